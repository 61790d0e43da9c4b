/*
 * Shows a car owner's profile: avatar, name, order income, order count, score, evaluation tags,
 * plate, model and colour, and car photo. initData registers the header click and asks the view
 * model for driver info. The driverInfoData observer then fills every view from the returned bean.
 * The evaluation grid uses an adapter created on first use that later results refresh in place,
 * and tapping the user header opens MyInfoActivity.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.data.entity.windmill.CarpoolDriverInfoBean;
import com.milarel.passenger.data.entity.windmill.GetCancelReasonListBean;
import com.milarel.passenger.databinding.DriverInfoBindingBase;
import com.milarel.passenger.module.homepage.me.MyInfoActivity;
import com.milarel.passenger.module.windmill.adapter.WindmillCarOwnerEvaluateAdapter;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 车主信息
 */

public class WindmillCarOwnerInfoActivity extends BaseActivity<DriverInfoBindingBase, WindmillCarOwnerInfoActivityVM> {

    /**
     * Built on the first non-empty evaluation list and reused afterwards, so the layout manager
     * and item decoration are added only once.
     */
    private WindmillCarOwnerEvaluateAdapter evaluateAdapter;

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public WindmillCarOwnerInfoActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(WindmillCarOwnerInfoActivityVM.class);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_windmill_carownerinfo;
    }

    @Override
    protected void s() {
        super.s();
        binding.titlebar.titleBar.setTitle(ResourceUtils2.getString(R.string.owner_information));
        // Only the back button acts; it finishes the activity.
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // o() is called here to register the header click listener before the data request starts.
        o();
        viewModel.loadDriverInfo();
    }

    @Override
    protected void o() {
        super.o();
        binding.clUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MyInfoActivity.class);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.driverInfoData.observe(this, new Observer<CarpoolDriverInfoBean>() {
            @Override
            public void onChanged(CarpoolDriverInfoBean o) {
                showDriverInfo(o);
            }

            // The avatar comes from the view model's user info, not from the driver bean. The name
            // is the prefix 车主 plus the phone from index 7 on, so an 11-character phone shows its
            // last four characters, and one shorter than seven characters throws
            // StringIndexOutOfBoundsException.
            public void showDriverInfo(CarpoolDriverInfoBean driverInfoBean){
                CarpoolDriverInfoBean.CarpoolDriverBean carpoolDriver=driverInfoBean.getCarpoolDriver();
                CarpoolDriverInfoBean.EvaluateBean evaluate=driverInfoBean.getEvaluate();
                ImageLoader.loadImage(B(),
                        viewModel.getUserInfo().getHeadImg(), R.drawable.driver,
                        binding.civPortrait);
                binding.tvName.setText("车主" + carpoolDriver.getPhone().substring(7));
                binding.tvOrderReceiptIncome.setText(ResourceUtils2.formatNumber(carpoolDriver.getOrderIncome()));
                // Appending an empty string turns the order count into text for setText.
                binding.tvTotalNumberOfOrders.setText(carpoolDriver.getOrderNum() + "");
                binding.tvCumulativeScore.setText(ResourceUtils2.formatNumber(carpoolDriver.getOrderGrade()));
                List<GetCancelReasonListBean.ShowListBean.CancelReasonListBean> evaluates =evaluate.getEvaluates();
                showEvaluates(evaluates);
                binding.tvCarPlate.setText(carpoolDriver.getPlateNo());
                // Model and colour are joined with a hyphen into one label.
                binding.tvCarModelColor.setText(carpoolDriver.getCarModel() + "-" + carpoolDriver.getCarColor());
                ImageLoader.loadRoundedImage(getApplicationContext(),
                        carpoolDriver.getCarImg(), 10,
                        binding.ivCarPic);

            }
        });

    }

    /**
     * A null or empty list hides the grid and shows the no-evaluation placeholder instead.
     */
    private void showEvaluates(List<GetCancelReasonListBean.ShowListBean.CancelReasonListBean> evaluates) {
        if (ObjectUtils.isEmpty(evaluates)) {
            binding.rvEvaluationLabel.setVisibility(View.GONE);
            binding.llNoEvaluationLabel.setVisibility(View.VISIBLE);
            return;
        }
        if (evaluateAdapter == null) {
            // Two columns with 10dp transparent gaps in both directions; nested scrolling is
            // turned off so the grid does not scroll on its own inside its parent.
            binding.rvEvaluationLabel.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 2));
            ItemDecorationBuilder.DividerBuilder builder = new ItemDecorationBuilder.DividerBuilder(B())
                    .horizontalColor(R.color.color_transparent)
                    .horizontalSize(ConvertUtils.dp2px(10))
                    .verticalColor(R.color.color_transparent)
                    .verticalSize(ConvertUtils.dp2px(10));
            binding.rvEvaluationLabel.addItemDecoration(builder.build());
            binding.rvEvaluationLabel.setNestedScrollingEnabled(false);
            evaluateAdapter = new WindmillCarOwnerEvaluateAdapter(R.layout.item_windmillcarownerevaluate, evaluates);
            binding.rvEvaluationLabel.setAdapter(evaluateAdapter);
        } else {
            // Later lists replace the adapter's items in place instead of building a new adapter.
            evaluateAdapter.setNewData(evaluates);
        }
    }
}
