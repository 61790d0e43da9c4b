package com.milarel.passenger.module.msg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.dortanor.titlebar.TitleBarListener;
import com.fenvatia.dialog.ConfirmDialog;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.FragmentTabAdapter;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.margicindicator.HomePagerTitleView;
import com.milarel.passenger.databinding.MsgCenterBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.msg.activity.ActivityFragment;
import com.milarel.passenger.module.msg.dialogue.DialogueFragment;
import com.milarel.passenger.module.msg.system.SystemFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

/** Message centre: activity, system and chat messages, one tab each; the title bar clears the current tab. */
public class MsgCenterActivity extends BaseActivity<MsgCenterBinding, MsgCenterActivityViewModel> {

    private static final String[] TITLES = {"活动", "系统", "对话"};

    private final List<Fragment> fragments = new ArrayList<>();
    private HomePageDialogs dialogs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_msg_act_msgcenter;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MsgCenterActivityViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MsgCenterActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        dialogs = new HomePageDialogs(this);
        binding.includedTitleBar.titleBar.setTitle("消息中心");
        binding.includedTitleBar.titleBar.setRightTitle("清空");
        binding.includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                final int type = binding.viewPager.getCurrentItem() + 1;
                dialogs.showClearRouteDialog("确定清空全部" + TITLES[type - 1] + "消息吗？", new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick(ConfirmDialog dialog) {
                        viewModel.clearNotice(type);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        fragments.add(ActivityFragment.newInstance());
        fragments.add(SystemFragment.newInstance());
        fragments.add(DialogueFragment.newInstance());
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomePagerTitleView titleView = new HomePagerTitleView(context);
                titleView.setText(TITLES[index]);
                titleView.setNormalColor(getResources().getColor(R.color.color_7F5D6494));
                titleView.setSelectedColor(getResources().getColor(R.color.color_5D6494));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_4D82FF));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }
        });
        viewModel.refreshUnread();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clearedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                EventBus.getDefault().post(new PassengerEvents.ClearMsgEvent(type));
            }
        });
    }
}
