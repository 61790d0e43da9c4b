/*
 * Shows the onboarding pager and leads into the home page. Each time a page is selected, a
 * progress bar (stvGo) is resized to that page's share of the indicator width, and a go button
 * (stvIndicator) is shown only on page index 2. Both that button and the skip text open the home
 * page and finish this activity, so pressing back from the home page does not return here. The
 * lifecycle overrides only log.
 */
package com.milarel.passenger.module.guide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.milarel.passenger.R;
import com.milarel.passenger.databinding.GuideBindingBase;
import com.milarel.passenger.module.guide.adapter.GuidePagerAdapter;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.dortanor.utils.util.LogUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 描    述： 导航界面
 */
public class GuideActivity extends BaseActivity<GuideBindingBase, GuideActivityViewModel> {


    @Override
    public void initData() {
        super.initData();
        //设置适配器
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        binding.viewPager.setAdapter(adapter);
        //滚动监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // This is not called for the page shown first, so until the user swipes, the bar width
            // and button visibility come from the layout.
            @Override
            public void onPageSelected(int position) {
                // Multiplying before dividing by 3 keeps integer precision. With a 300 px
                // indicator, pages 0, 1 and 2 give widths of 100, 200 and 300. The measured width
                // is 0 before layout, which gives a width of 0.
                int width = binding.flIndicator.getMeasuredWidth() * (position + 1) / 3;
                LogUtils.e("width: " + width);
                ViewGroup.LayoutParams layoutParams = binding.stvGo.getLayoutParams();
                layoutParams.width = width;
                binding.stvGo.setLayoutParams(layoutParams);

                // Index 2 is the page where the width reaches the full indicator, so the button
                // appears only when the bar is full.
                if (position == 2) {
                    binding.stvIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.stvIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //底部点击事件
        binding.stvIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start keeps the guide out of the back stack.
                startActivity(HomePageActivity.class);
                finish();
            }
        });

        //跳过
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HomePageActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_guide_act_guide;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
