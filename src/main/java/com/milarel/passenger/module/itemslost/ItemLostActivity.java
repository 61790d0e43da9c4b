package com.milarel.passenger.module.itemslost;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.entity.ChooseOrderItemBean;
import com.milarel.passenger.data.entity.ChooseOrderItemDriverInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.databinding.ItemLostActivityBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.util.image.ImageLoader;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ItemLostActivity extends BaseActivity<ItemLostActivityBinding, ItemLostActivityViewModel> {
    private HomePageDialogs phoneCallHelper;
    private ChooseOrderItemBean chosenOrder;

    @Override
    public int a(@Nullable Bundle bundle) {
        return R.layout.module_itemlost_act_itemlost;
    }

    @Override
    public ItemLostActivityViewModel r() {
        return obtainViewModel();
    }

    @Override
    protected void s() {
        super.s();
        v.includedTitleBar.titleBar.setTitle("物品遗失");
        v.includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void a(View view) {
                finish();
            }

            @Override
            public void b(View view) {

            }

            @Override
            public void c(View view) {

            }
        });
    }

    @Override
    public int l() {
        return 4;
    }

    public ItemLostActivityViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ItemLostActivityViewModel.class);
    }

    @Override
    public void n() {
        super.n();
        EventBus.getDefault().register(this);
        w.loadChooseOrders(1, 1, 1);
        o();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void o() {
        phoneCallHelper = new HomePageDialogs(this);
        v.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosenOrder.getIsGTOneDay().equals("Y")) {
                    phoneCallHelper.showOrderExpiredTip();
                } else {
                    String driverPhone = chosenOrder.getDriverInfo().getPhone();
                    if (chosenOrder.getBigTypeId() == 5) {
                        phoneCallHelper.callHitchDriver(driverPhone);
                    } else {
                        phoneCallHelper.callDriver(driverPhone);
                    }
                }
            }
        });
        v.llCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneCallHelper.callCustomerService();
            }
        });
    }

    @Override
    public void p() {
        super.p();
        w.chooseOrderLiveData.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResponse((CYBaseLiveData<ChooseOrderBean>) o);
            }

            public void handleResponse(CYBaseLiveData<ChooseOrderBean> data) {
                if (data.getCode() == 200) {
                    List<ChooseOrderItemBean> dataList = data.getData().getOrderList();
                    if (ObjectUtils.isEmpty(dataList)) {
                        v.llCardInfo.setVisibility(View.GONE);
                        v.tvNoCardInfo.setVisibility(View.VISIBLE);
                    } else {
                        chosenOrder = dataList.get(0);
                        v.llCardInfo.setVisibility(View.VISIBLE);
                        v.tvNoCardInfo.setVisibility(View.GONE);

                        if (chosenOrder.getIsGTOneDay().equals("Y")) {
                            toggleOrderView(false);
                        } else {
                            toggleOrderView(true);

                            switch (chosenOrder.getBigTypeId()) {
                                case 5:
                                    //顺风车
                                    v.stvOrderType.a("顺风车");
                                    break;
                                case 1:
                                    //专车
                                    v.stvOrderType.a("专车");
                                    break;
                                case 7:
                                    //包车
                                    v.stvOrderType.a("包车");
                                    break;
                                case 3:
                                    //出租车
                                    v.stvOrderType.a("出租车");
                                    break;
                                case 6:
                                    //专线
                                    v.stvOrderType.a("专线");
                                    break;
                                case 2:
                                    //代驾
                                    v.stvOrderType.a("代驾");
                                    break;
                            }
                            DateTime dateTime = new DateTime();
                            v.stvOrderType.b(dateTime.withMillis(chosenOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));
                            v.tvUpAddress.setText(chosenOrder.getStartAddress());
                            v.tvDownAddress.setText(chosenOrder.getEndAddress());

                            ChooseOrderItemDriverInfoBean driverInfo = chosenOrder.getDriverInfo();
                            ImageLoader.loadWithPlaceholder(ItemLostActivity.this, driverInfo.getHeadPortrait(), R.drawable.headn, v.ivPortrait);
                            v.tvName.setText(driverInfo.getNickName());
                            v.tvOrderScore.setText(driverInfo.getScore());
                            v.tvOrderNum.setText(driverInfo.getOrderNumber() + "单");
                            v.tvCarColor.setText(driverInfo.getCarColor());
                            v.tvPlateNo.setText(driverInfo.getPlateNo());
                        }
                    }
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }
        });
    }

    private void toggleOrderView(boolean show) {
        if (show) {
            v.llCanCall.setVisibility(View.VISIBLE);
            v.tvCannotCall.setVisibility(View.GONE);
        } else {
            v.llCanCall.setVisibility(View.GONE);
            v.tvCannotCall.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseOrderEvent(PassengerEvents.ChooseOrderEvent event) {
        chosenOrder = event.getData();
        if (ObjectUtils.isEmpty(chosenOrder)) return;
        v.llCardInfo.setVisibility(android.view.View.VISIBLE);
        v.tvNoCardInfo.setVisibility(android.view.View.GONE);

        switch (chosenOrder.getBigTypeId()) {
            case 5:
                //顺风车
                v.stvOrderType.a("顺风车");
                break;
            case 1:
                //专车
                v.stvOrderType.a("专车");
                break;
            case 7:
                //包车
                v.stvOrderType.a("包车");
                break;
            case 3:
                //出租车
                v.stvOrderType.a("出租车");
                break;
            case 6:
                //专线
                v.stvOrderType.a("专线");
                break;
            case 2:
                //代驾
                v.stvOrderType.a("代驾");
                break;
        }
        DateTime dateTime = new DateTime();
        v.stvOrderType.b(dateTime.withMillis(chosenOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));
        v.tvUpAddress.setText(chosenOrder.getStartAddress());
        v.tvDownAddress.setText(chosenOrder.getEndAddress());

        if (chosenOrder.getIsGTOneDay().equals("Y")) {
            toggleOrderView(false);
            return;
        } else {
            toggleOrderView(true);
        }

        ChooseOrderItemDriverInfoBean driverInfo = chosenOrder.getDriverInfo();
        ImageLoader.loadWithPlaceholder(this, driverInfo.getHeadPortrait(), R.drawable.headn, v.ivPortrait);
        v.tvName.setText(driverInfo.getNickName());
        v.tvOrderScore.setText(driverInfo.getScore());
        v.tvOrderNum.setText(driverInfo.getOrderNumber() + "单");
        v.tvCarColor.setText(driverInfo.getCarColor());
        v.tvPlateNo.setText(driverInfo.getPlateNo());
    }
}
