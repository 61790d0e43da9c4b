/*
 * Shows one ride order for a lost-item report and lets the passenger call that order's driver or
 * customer service. initData registers on EventBus, asks the view model for the first page of
 * orders and wires the click handlers. The view model's reply arrives through chooseOrderLiveData,
 * and a later ChooseOrderEvent replaces the shown order. Both paths store the order in
 * chosenOrder, which the call button reads at click time, and both fill the same card views. The
 * EventBus registration made in initData is undone in onDestroy.
 */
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
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ItemLostActivity extends BaseActivity<ItemLostActivityBinding, ItemLostActivityViewModel> {
    /**
     * Created in o() just before the two click listeners that use it, so it exists before any
     * click can reach it.
     */
    private HomePageDialogs phoneCallHelper;
    /**
     * Order currently on the card: the first item of the list reply or the order from a
     * ChooseOrderEvent, whichever came last; the call button reads it when clicked.
     */
    private ChooseOrderItemBean chosenOrder;

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.module_itemlost_act_itemlost;
    }

    @Override
    public ItemLostActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void s() {
        super.s();
        binding.includedTitleBar.titleBar.setTitle("物品遗失");
        binding.includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The left title-bar button closes the screen; title and right-button clicks do
                // nothing.
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    public ItemLostActivityViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ItemLostActivityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registering here lets ChooseOrderEvent reach onChooseOrderEvent; it is paired with the
        // unregister in onDestroy so the bus drops this activity once it is destroyed.
        EventBus.getDefault().register(this);
        // Requests page 1 with orderState 1 and orderStyle 1; the reply is handled by the observer
        // set up in initViewObservable.
        viewModel.loadChooseOrders(1, 1, 1);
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
        binding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An order flagged "Y" shows the trip-ended dialog and dials nothing; otherwise
                // type 5 goes through the privacy-call dialog and every other type through the
                // plain call dialog, both with the driver's phone.
                if (chosenOrder.getIsGTOneDay().equals("Y")) {
                    phoneCallHelper.showTripEndedDialog();
                } else {
                    String driverPhone = chosenOrder.getDriverInfo().getPhone();
                    if (chosenOrder.getBigTypeId() == 5) {
                        phoneCallHelper.showPrivacyCallDialog(driverPhone);
                    } else {
                        phoneCallHelper.showCallDialog(driverPhone);
                    }
                }
            }
        });
        binding.llCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not read chosenOrder, so customer service can be called even when no order
                // is shown.
                phoneCallHelper.callCustomerService();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chooseOrderLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The observer is raw, so the payload is cast to the type chooseOrderLiveData is
                // declared with.
                handleResponse((CYBaseLiveData<ChooseOrderBean>) o);
            }

            public void handleResponse(CYBaseLiveData<ChooseOrderBean> data) {
                // Only code 200 counts as success; any other code shows the server message as a
                // toast and leaves the card as it was.
                if (data.getCode() == 200) {
                    List<ChooseOrderItemBean> dataList = data.getData().getOrderList();
                    // With an empty list the card is hidden and the no-order text shown, while
                    // chosenOrder keeps whatever it held before.
                    if (ObjectUtils.isEmpty(dataList)) {
                        binding.llCardInfo.setVisibility(View.GONE);
                        binding.tvNoCardInfo.setVisibility(View.VISIBLE);
                    } else {
                        // Only the first order of the page is shown.
                        chosenOrder = dataList.get(0);
                        binding.llCardInfo.setVisibility(View.VISIBLE);
                        binding.tvNoCardInfo.setVisibility(View.GONE);

                        // For an order flagged "Y" the call row is swapped for the cannot-call
                        // text and the type, time, addresses and driver fields are not filled, so
                        // they keep any earlier content.
                        if (chosenOrder.getIsGTOneDay().equals("Y")) {
                            toggleOrderView(false);
                        } else {
                            toggleOrderView(true);

                            // Ids 5, 1, 7, 3, 6 and 2 set a label; any other id leaves the label
                            // that stvOrderType already had.
                            switch (chosenOrder.getBigTypeId()) {
                                case 5:
                                    //顺风车
                                    binding.stvOrderType.a("顺风车");
                                    break;
                                case 1:
                                    //专车
                                    binding.stvOrderType.a("专车");
                                    break;
                                case 7:
                                    //包车
                                    binding.stvOrderType.a("包车");
                                    break;
                                case 3:
                                    //出租车
                                    binding.stvOrderType.a("出租车");
                                    break;
                                case 6:
                                    //专线
                                    binding.stvOrderType.a("专线");
                                    break;
                                case 2:
                                    //代驾
                                    binding.stvOrderType.a("代驾");
                                    break;
                            }
                            // departureTime is taken as epoch milliseconds and formatted in the
                            // device's default time zone.
                            DateTime dateTime = new DateTime();
                            binding.stvOrderType.setRightText(dateTime.withMillis(chosenOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));
                            binding.tvUpAddress.setText(chosenOrder.getStartAddress());
                            binding.tvDownAddress.setText(chosenOrder.getEndAddress());

                            ChooseOrderItemDriverInfoBean driverInfo = chosenOrder.getDriverInfo();
                            ImageLoader.loadWithPlaceholder(ItemLostActivity.this, driverInfo.getHeadPortrait(), R.drawable.headn, binding.ivPortrait);
                            binding.tvName.setText(driverInfo.getNickName());
                            binding.tvOrderScore.setText(driverInfo.getScore());
                            // The order count gets a unit suffix, so 12 is shown as "12单".
                            binding.tvOrderNum.setText(driverInfo.getOrderNumber() + "单");
                            binding.tvCarColor.setText(driverInfo.getCarColor());
                            binding.tvPlateNo.setText(driverInfo.getPlateNo());
                        }
                    }
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }
        });
    }

    /**
     * true shows the call row and hides the cannot-call text, false does the reverse, so exactly
     * one of the two is visible afterwards.
     */
    private void toggleOrderView(boolean show) {
        if (show) {
            binding.llCanCall.setVisibility(View.VISIBLE);
            binding.tvCannotCall.setVisibility(View.GONE);
        } else {
            binding.llCanCall.setVisibility(View.GONE);
            binding.tvCannotCall.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseOrderEvent(PassengerEvents.ChooseOrderEvent event) {
        // chosenOrder is replaced before the empty check, so an event with no order still replaces
        // it and then returns without touching the views.
        chosenOrder = event.getData();
        if (ObjectUtils.isEmpty(chosenOrder)) return;
        binding.llCardInfo.setVisibility(android.view.View.VISIBLE);
        binding.tvNoCardInfo.setVisibility(android.view.View.GONE);

        switch (chosenOrder.getBigTypeId()) {
            case 5:
                //顺风车
                binding.stvOrderType.a("顺风车");
                break;
            case 1:
                //专车
                binding.stvOrderType.a("专车");
                break;
            case 7:
                //包车
                binding.stvOrderType.a("包车");
                break;
            case 3:
                //出租车
                binding.stvOrderType.a("出租车");
                break;
            case 6:
                //专线
                binding.stvOrderType.a("专线");
                break;
            case 2:
                //代驾
                binding.stvOrderType.a("代驾");
                break;
        }
        DateTime dateTime = new DateTime();
        binding.stvOrderType.setRightText(dateTime.withMillis(chosenOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));
        binding.tvUpAddress.setText(chosenOrder.getStartAddress());
        binding.tvDownAddress.setText(chosenOrder.getEndAddress());

        // Unlike the list reply, type, time and addresses are filled before this check, so an
        // order flagged "Y" still shows them while the driver fields keep older content.
        if (chosenOrder.getIsGTOneDay().equals("Y")) {
            toggleOrderView(false);
            return;
        } else {
            toggleOrderView(true);
        }

        ChooseOrderItemDriverInfoBean driverInfo = chosenOrder.getDriverInfo();
        ImageLoader.loadWithPlaceholder(this, driverInfo.getHeadPortrait(), R.drawable.headn, binding.ivPortrait);
        binding.tvName.setText(driverInfo.getNickName());
        binding.tvOrderScore.setText(driverInfo.getScore());
        binding.tvOrderNum.setText(driverInfo.getOrderNumber() + "单");
        binding.tvCarColor.setText(driverInfo.getCarColor());
        binding.tvPlateNo.setText(driverInfo.getPlateNo());
    }
}
