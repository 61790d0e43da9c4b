/*
 * Shows the member center. On start it requests member info and the authentication list and lays
 * out a grid of tag views. The member-info result fills in the points and expiry text and picks
 * one of five visual styles from the level value. Each style sets the card background, level icon,
 * level label colors and text, and the shadow color. initTagLayout builds the tag grid from a
 * computed item width so that three square items fit a row, and it sets each item's margins by
 * position rather than leaving spacing to the flow layout.
 */
package com.milarel.passenger.module.member;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.noober.background.drawable.DrawableCreator;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.EvaluationTagEntity;
import com.milarel.passenger.data.entity.MemberAuthBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.entity.MemberLevelEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.databinding.MemberCenterBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.joda.time.DateTime;

public class MemberCenterActivity extends BaseActivity<MemberCenterBinding, MemberCenterActivityViewModel> {

    /**
     * Created in initTagLayout, and left unset when the tag list is empty.
     */
    TagAdapter tagAdapter;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_member_act_membercenter;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void s() {
        super.s();

        // The title text is set here, and the back arrow closes the screen.
        binding.includedTitleBar.titleBar.setTitle("会员中心");
        binding.includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    /**
     * obtain activity scope viewmodel
     *
     * @return activity scope viewmodel
     */
    public MemberCenterActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MemberCenterActivityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives on memberInfoResult in initViewObservable.
        viewModel.loadMemberInfo();

        // Width of one square tag: screen width minus two 18 dp spans and two 20 dp spans, divided
        // by 3. For a 1080 px screen with 1 dp = 3 px, that is (1080 - 108 - 120) / 3 = 284 px.
        int itemWidth = (ScreenUtils.getScreenWidth() - (ConvertUtils.dp2px(18) * 2) - (ConvertUtils.dp2px(20) * 2)) / 3;

        List<EvaluationTagEntity> tags = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            tags.add(new EvaluationTagEntity("驾驶平稳"));
        }
        initTagLayout(tags, itemWidth);

        // Requested after the tag grid is set up; its result is observed on memberAuthResult.
        viewModel.loadAuthList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 获取会员信息
        viewModel.memberInfoResult.observe(this, new Observer<CYBaseLiveData<MemberInfoEntity>>() {
            @Override
            public void onChanged(CYBaseLiveData<MemberInfoEntity> data) {
                MemberInfoEntity memberInfoEntity = data.getData();
                MemberLevelEntity memberLevel = memberInfoEntity.getMemberLevel();

                binding.tvCurrentScore.setText("当前积分：" + memberLevel.getPoint());
                // validTime is treated as epoch milliseconds and formatted as year-month-day in
                // Joda's default time zone.
                binding.tvValidDate.setText("有效期至" + new DateTime().withMillis(memberLevel.getValidTime()).toString("yyyy-MM-dd"));
                // Levels 1 to 5 map to the normal, silver, gold, platinum and brilliant styles.
                // Any other value leaves the current look unchanged.
                switch (memberLevel.getLevel()) {
                    case 1:
                        applyNormalStyle();
                        break;
                    case 2:
                        applySilverStyle();
                        break;
                    case 3:
                        applyGoldStyle();
                        break;
                    case 4:
                        applyPlatinumStyle();
                        break;
                    case 5:
                        applyBrilliantStyle();
                        break;
                }
            }
        });

        // 获取可认证会员列表
        viewModel.memberAuthResult.observe(this, new Observer<CYBaseLiveData<MemberAuthBean>>() {
            @Override
            public void onChanged(CYBaseLiveData<MemberAuthBean> data) {
            }
        });
    }

    private void applyNormalStyle() {
        // Only this style also sets the same figure for the disabled state, and it sets no corner
        // radius.
        Drawable background = new DrawableCreator.Builder()
                .setEnabledDrawable(ContextCompat.getDrawable(this, R.drawable.figure1))
                .setUnEnabledDrawable(ContextCompat.getDrawable(this, R.drawable.figure1))
                .build();

        binding.clLabel.setBackground(background);
        binding.ivUserLevel.setBackgroundResource(R.drawable.plain_big);
        // Both color calls get the same color resource before the level name is set as the right
        // text.
        binding.stvUserLevel.c(ContextCompat.getColor(this, R.color.color_8B6645))
                .d(ContextCompat.getColor(this, R.color.color_8B6645))
                .setRightText("普通会员").a();
        binding.shadowLayout.setShadowColor(getResources().getColor(R.color.color_shapdow_668B6645));

    }

    /**
     * Silver uses its own figure and, like the normal style, no corner radius.
     */
    private void applySilverStyle() {
        Drawable background = new DrawableCreator.Builder()
                .setEnabledDrawable(ContextCompat.getDrawable(this, R.drawable.figure2))
                .build();

        binding.clLabel.setBackground(background);
        binding.ivUserLevel.setBackgroundResource(R.drawable.siliver_big);
        binding.stvUserLevel.c(ContextCompat.getColor(this, R.color.color_89908E))
                .d(ContextCompat.getColor(this, R.color.color_89908E))
                .setRightText("白银会员").a();
        binding.shadowLayout.setShadowColor(getResources().getColor(R.color.color_shapdow_6689908E));
    }

    private void applyGoldStyle() {
        // Gold, platinum and brilliant all round the background with a 20 dp corner radius.
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(ConvertUtils.dp2px(20))
                .setEnabledDrawable(ContextCompat.getDrawable(this, R.drawable.figure3))
                .build();

        binding.clLabel.setBackground(background);
        binding.ivUserLevel.setBackgroundResource(R.drawable.gold_big);
        binding.stvUserLevel.c(ContextCompat.getColor(this, R.color.color_BD9235))
                .d(ContextCompat.getColor(this, R.color.color_BD9235))
                .setRightText("黄金会员").a();
        binding.shadowLayout.setShadowColor(getResources().getColor(R.color.color_shapdow_66BD9235));
    }

    private void applyPlatinumStyle() {
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(ConvertUtils.dp2px(20))
                .setEnabledDrawable(ContextCompat.getDrawable(this, R.drawable.figure4))
                .build();

        binding.clLabel.setBackground(background);
        binding.ivUserLevel.setBackgroundResource(R.drawable.platinum_big);
        binding.stvUserLevel.c(ContextCompat.getColor(this, R.color.color_5AA398))
                .d(ContextCompat.getColor(this, R.color.color_5AA398))
                .setRightText("铂金会员").a();
        binding.shadowLayout.setShadowColor(getResources().getColor(R.color.color_shapdow_665AA398));
    }

    private void applyBrilliantStyle() {
        Drawable background = new DrawableCreator.Builder()
                .setCornersRadius(ConvertUtils.dp2px(20))
                .setEnabledDrawable(ContextCompat.getDrawable(this, R.drawable.figure5))
                .build();

        binding.clLabel.setBackground(background);
        binding.ivUserLevel.setBackgroundResource(R.drawable.brilliant_big);
        binding.stvUserLevel.c(ContextCompat.getColor(this, R.color.color_8597AC))
                .d(ContextCompat.getColor(this, R.color.color_8597AC))
                .setRightText("钻石会员").a();
        binding.shadowLayout.setShadowColor(getResources().getColor(R.color.color_shapdow_668597AC));
    }

    /**
     * Builds the tag grid. It returns without touching the layout when ObjectUtils reports the
     * list empty, which leaves tagAdapter unset.
     */
    private void initTagLayout(List<EvaluationTagEntity> tags, final int itemWidth) {
        if (ObjectUtils.isEmpty(tags)) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        tagAdapter = new TagAdapter<EvaluationTagEntity>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluationTagEntity item) {
                // attachToRoot is false, so the view is returned unattached for the flow layout to
                // add.
                LinearLayout inflate = (LinearLayout) mInflater.inflate(R.layout.tag_member_auth_item, binding.tagFlowLayout, false);
                // Each item is itemWidth by itemWidth, replacing the inflated layout params.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(itemWidth, itemWidth);
                int index = position + 1;
                // index is 1-based. Index 2 and every third index after it (5, 8, 11 …) is the
                // middle of a three-item row and gets 18 dp on both sides. For position 4, index 5
                // gives (5 - 2) % 3 == 0, so the margins apply.
                if (index == 2 || (index > 2 && (index - 2) % 3 == 0)) {
                    marginLayoutParams.leftMargin = ConvertUtils.dp2px(18);
                    marginLayoutParams.rightMargin = ConvertUtils.dp2px(18);
                }
                // Items after the first row (index 4 onward) get a 20 dp top margin to separate
                // the rows.
                if (index > 3) {
                    marginLayoutParams.topMargin = ConvertUtils.dp2px(20);
                }


                inflate.setLayoutParams(marginLayoutParams);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        binding.tagFlowLayout.setAdapter(tagAdapter);
        // Selection changes are only logged.
        binding.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                LogUtils.e(selectPosSet);
            }
        });

    }


}
