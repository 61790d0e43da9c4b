/*
 * Shows one trip order on a feedback card and lets the user either file a complaint about it or
 * open the complaint already filed. On start it loads the order named by an id in the incoming
 * bundle, or otherwise the first order of a one-item order query. A ChooseOrderEvent posted on
 * EventBus can later swap in another order. Every shown order goes through showOrderDetail, which
 * stores it in currentOrder and orderId, fills the card and the driver or passenger panel, and,
 * when no complaint log exists, asks the view model for the complaint options listed in the
 * RecyclerView. Selections reported by ComplaintsAdapter fill selectedComplaints and enable
 * submit, and a successful submit reloads the current order by id.
 */
package com.milarel.passenger.module.journeyfeedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.common.adapter.ComplaintsAdapter;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.entity.ChooseOrderItemBean;
import com.milarel.passenger.data.entity.ChooseOrderItemDriverInfoBean;
import com.milarel.passenger.data.entity.ChooseOrderItemMemberInfoBean;
import com.milarel.passenger.data.entity.ComplaintsEntity;
import com.milarel.passenger.data.entity.CustomOrderBean;
import com.milarel.passenger.data.entity.StringListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.JourneyFeedBackActivityBindingBase;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * @description:行程反馈
 */
public class JourneyFeedBackActivity extends BaseActivity<JourneyFeedBackActivityBindingBase, JourneyFeedBackActivityViewModel> implements View.OnClickListener {

    /**
     * Backing list handed to ComplaintsAdapter when it is built; it is refilled in place when
     * complaint options arrive, and then given to the adapter again.
     */
    List<ComplaintsEntity> complaintsList = new ArrayList<>();
    /**
     * Strings last reported by the adapter's selection callback; they are joined into the
     * submitted content.
     */
    ArrayList<String> selectedComplaints = new ArrayList<>();

    /**
     * Order shown on the card; null until an order loads or is chosen, and the call, submit and
     * existing-feedback click branches all read it.
     */
    ChooseOrderItemBean currentOrder;
    private ComplaintsAdapter complaintsAdapter;
    private HomePageDialogs phoneCallHelper;
    /**
     * Order id from the incoming bundle, or empty; each shown order overwrites it, so the reload
     * after a submit targets the order on screen.
     */
    private String orderId;

    @Override
    public JourneyFeedBackActivityViewModel initViewModel() {
        return getFeedbackViewModel();
    }

    public JourneyFeedBackActivityViewModel getFeedbackViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(JourneyFeedBackActivityViewModel.class);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Falls back to an empty string when the key is absent, which makes initData run the order
        // query instead of loading a single order.
        orderId = savedInstanceState.getString("PARM_ORDER_ID", "");
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle("行程反馈");
        binding.titleBar.titleBar.setRightIcon(R.drawable.record);
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // Opens the complaint history with source type 0, the same value the
                // existing-feedback row passes to the details screen.
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE_SOURCE", 0);
                startActivity(ComplaintsHistoryActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so ChooseOrderEvent posts reach
        // onChooseOrderEvent only while the activity is alive.
        EventBus.getDefault().register(this);

        o();
        // Creates complaintsAdapter, which the complaint-options observer writes into; it is built
        // here, before the order load below that leads to the options request.
        initRecyclerView();
        phoneCallHelper = new HomePageDialogs(this);
        // With an order id, loads that order's details. Otherwise it queries page 1 with one item
        // and status 2, and showOrderList displays the first order that comes back.
        if (ObjectUtils.isNotEmpty(orderId)) {
            viewModel.loadCustomOrder(orderId);
        } else {
            viewModel.loadChooseOrders(1, 1, 2);
        }
    }

    @Override
    public void o() {
        binding.tvOther.setOnClickListener(this::onClick);
        // Both call icons share one branch in onClick, so the number dialled depends on the order
        // and not on which icon was tapped.
        binding.ivDriverCall.setOnClickListener(this::onClick);
        binding.ivPassengerCall.setOnClickListener(this::onClick);
        binding.tvSubmit.setOnClickListener(this::onClick);
        binding.llHasfeedback.setOnClickListener(this::onClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.customOrderLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<CustomOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CustomOrderBean> data) {
                // Uses the same display path as a chosen order; the custom order bean wraps a
                // ChooseOrderItemBean.
                showOrderDetail(data.getData().getOrder());
            }
        });

        viewModel.chooseOrderLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<ChooseOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ChooseOrderBean> data) {
                showOrderList(data);
            }
        });

        viewModel.complainListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<StringListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<StringListBean> data) {
                List<String> showList = data.getData().getShowList();
                // Each new option list resets the form: submit stays disabled until the adapter
                // reports a selection, and the free-text field is emptied.
                binding.tvSubmit.setEnabled(false);
                binding.etOther.setText("");
                // On an empty list the flipper is hidden, and complaintsList and the adapter keep
                // their previous items.
                if (ObjectUtils.isEmpty(showList)) {
                    binding.viewFlipper.setVisibility(View.GONE);
                } else {
                    binding.viewFlipper.setVisibility(View.VISIBLE);
                    // Cleared in place because the adapter was built on this same list object.
                    complaintsList.clear();
                    for (String item: showList) {
                        ComplaintsEntity entity = new ComplaintsEntity();
                        entity.setTitle(item);
                        complaintsList.add(entity);
                    }
                    complaintsAdapter.setData(complaintsList);
                    complaintsAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.submitLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show("提交成功！");

                // Reloads by orderId, which showOrderDetail set to the shown order's id. The card
                // is then redrawn from the server's reply, and feedback mode is chosen again from
                // that reply's complaint log id.
                viewModel.loadCustomOrder(orderId);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showOrderList(CYBaseLiveData<ChooseOrderBean> data) {
        List<ChooseOrderItemBean> orders = data.getData().getOrderList();
        // Only the first order is used. With none, the card and both person panels are hidden and
        // the tip text is shown instead.
        if (ObjectUtils.isEmpty(orders)) {
            binding.llCardInfo.setVisibility(View.GONE);
            binding.tvCardTip.setVisibility(View.VISIBLE);
            binding.llDriverInfo.setVisibility(View.GONE);
            binding.llPassengerInfo.setVisibility(View.GONE);
        } else {
            showOrderDetail(orders.get(0));
        }
    }

    /**
     * Switches between the link to an existing complaint and the option list with its submit
     * button; each call shows one of the two and hides the other.
     */
    private void setFeedbackMode(boolean hasFeedback) {
        if (hasFeedback) {
            binding.llHasfeedback.setVisibility(View.VISIBLE);
            binding.llNofeedback.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.GONE);
        } else {
            binding.llHasfeedback.setVisibility(View.GONE);
            binding.llNofeedback.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    private void showOrderDetail(ChooseOrderItemBean orderItemBean) {
        // Stored first so that the click handlers and the reload after a submit act on this order.
        currentOrder = orderItemBean;
        orderId = currentOrder.getOrderId();
        binding.llCardInfo.setVisibility(View.VISIBLE);
        binding.tvCardTip.setVisibility(View.GONE);

        // A complaint counts as filed only when the log id is non-empty and not the string "0";
        // for example, "0" or an empty id both lead to loading options.
        if (ObjectUtils.isNotEmpty(orderItemBean.getComplainLogId()) && !orderItemBean.getComplainLogId().equals("0")) {
            setFeedbackMode(true);
        } else {
            setFeedbackMode(false);
            // The second argument is 1 when isMember is "Y" and 2 for any other value, null
            // included; for example, "N" sends 2.
            viewModel.loadComplainList(currentOrder.getBigTypeId(), TextUtils.equals("Y",orderItemBean.getIsMember()) ? 1 : 2);
        }

        binding.tvBigType.setText(ResourceUtils2.getBigTypeName(currentOrder.getBigTypeId()));
        if (ObjectUtils.isNotEmpty(currentOrder.getBehindTitle())) {
            binding.tvSmallType.setVisibility(View.VISIBLE);
            binding.tvSmallType.setText(currentOrder.getBehindTitle());
        } else {
            binding.tvSmallType.setVisibility(View.GONE);
        }

        // A new DateTime carries the default time zone, so the departure millis are formatted as
        // local time in the yyyy-MM-dd HH:mm:ss pattern.
        DateTime dateTime = new DateTime();
        binding.tvDate.setText(dateTime.withMillis(currentOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));

        binding.tvUpAddress.setText(currentOrder.getStartAddress());
        // For big type 7 with line type 2 or 3, the drop-off line shows the route description
        // instead of the end address; type 7 with line type 1 still shows the end address.
        if (currentOrder.getBigTypeId() == 7 && (currentOrder.getLineType() == 2 || currentOrder.getLineType() == 3)) {
            binding.tvDownAddress.setText(currentOrder.getCarLineDesc());
        } else {
            binding.tvDownAddress.setText(currentOrder.getEndAddress());
        }

        // Only an isMember of exactly "N" shows the passenger panel; any other value, null
        // included, shows the driver panel.
        if (TextUtils.equals(currentOrder.getIsMember(), "N")) {
            binding.llDriverInfo.setVisibility(View.GONE);
            binding.llPassengerInfo.setVisibility(View.VISIBLE);

            ChooseOrderItemMemberInfoBean memberInfoBean = currentOrder.getMemberInfo();
            // The portrait is loaded only for a non-empty URL; otherwise the view keeps whatever
            // image it already had.
            if (ObjectUtils.isNotEmpty(memberInfoBean.getHeadImg())) {
                ImageLoader.loadImage(this,memberInfoBean.getHeadImg(),R.drawable.passenger,binding.ivPassengerPortrait);
            }
            binding.tvPassengerName.setText(memberInfoBean.getNickName());
            binding.tvPassengerOrderScore.setText(memberInfoBean.getOrderGrade());
            binding.tvPassengerOrderNum.setText(memberInfoBean.getOrderNum() + "单");
            // Car colour and plate describe a driver, so they are blanked here so they do not keep
            // values from an earlier driver order.
            binding.tvCarColor.setText("");
            binding.tvPlateNo.setText("");
        } else {
            binding.llDriverInfo.setVisibility(View.VISIBLE);
            binding.llPassengerInfo.setVisibility(View.GONE);

            ChooseOrderItemDriverInfoBean driverInfoBean = currentOrder.getDriverInfo();
            if (ObjectUtils.isNotEmpty(driverInfoBean.getHeadPortrait())) {
                ImageLoader.loadImage(this,driverInfoBean.getHeadPortrait(),R.drawable.driver,binding.ivDriverPortrait);
            }
            binding.tvDriverName.setText(driverInfoBean.getNickName());
            binding.tvDriverOrderScore.setText(driverInfoBean.getScore());
            binding.tvDriverOrderNum.setText(driverInfoBean.getOrderNumber() + "单");
            binding.tvCarColor.setText(driverInfoBean.getCarColor());
            binding.tvPlateNo.setText(driverInfoBean.getPlateNo());
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Shares complaintsList with this activity, so clearing and refilling that list changes
        // the adapter's data.
        complaintsAdapter = new ComplaintsAdapter(complaintsList, false);
        complaintsAdapter.setOnSelectChangeListener(new ComplaintsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(ArrayList<String> indexList, int position) {
                LogUtils.e("indexList" + indexList.toString());
                // Copies the reported entries instead of keeping the adapter's list, and enables
                // submit only while at least one entry is selected.
                selectedComplaints.clear();
                selectedComplaints.addAll(indexList);
                if (ObjectUtils.isEmpty(selectedComplaints)) {
                    binding.tvSubmit.setEnabled(false);
                } else {
                    binding.tvSubmit.setEnabled(true);
                }
            }
        });
        binding.recyclerView.setAdapter(complaintsAdapter);
    }

    /**
     * Runs on the main thread so it can touch views. The chosen order replaces the current one and
     * may start a new complaint-options request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseOrderEvent(final PassengerEvents.ChooseOrderEvent event) {
        LogUtils.e("选择订单：" + event.getData().getOrderId());
        showOrderDetail(event.getData());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // Shows the flipper's child at index 1.
                binding.viewFlipper.setDisplayedChild(1);
                break;
            case R.id.iv_driver_call:
            case R.id.iv_passenger_call:
                // For an order flagged "Y", no call is offered and a trip-ended dialog appears
                // instead.
                if (currentOrder.getIsGTOneDay().equals("Y")) {
                    phoneCallHelper.showTripEndedDialog();
                } else {
                    String phone;
                    // The number is picked by the same "N" test as the displayed panel: the
                    // passenger's for "N", the driver's otherwise. A missing info object stops the
                    // call with a toast.
                    if (TextUtils.equals(currentOrder.getIsMember(), "N")) {
                        if (ObjectUtils.isEmpty(currentOrder.getMemberInfo())) {
                            ToastUtils.show("获取不到乘客信息");
                            return;
                        }
                        phone = currentOrder.getMemberInfo().getPhone();
                    } else {
                        if (ObjectUtils.isEmpty(currentOrder.getDriverInfo())) {
                            ToastUtils.show("获取不到司机信息");
                            return;
                        }
                        phone = currentOrder.getDriverInfo().getPhone();
                    }
                    // Big type 5 goes through the privacy call dialog; every other type uses the
                    // plain call dialog.
                    if (currentOrder.getBigTypeId() == 5) {
                        phoneCallHelper.showPrivacyCallDialog(phone);
                    } else {
                        phoneCallHelper.showCallDialog(phone);
                    }
                }
                break;
            case R.id.tv_submit:
                if (ObjectUtils.isEmpty(currentOrder)) {
                    ToastUtils.show("请选择问题订单！");
                    return;
                }
                // Content is the selected strings joined by commas, with any free text added after
                // one more comma; for example, selections A and B plus the text C give A,B,C.
                StringBuilder stringBuilder = new StringBuilder(StringUtils.join(",", selectedComplaints));
                // 获取其他内容
                String otherMsg = binding.etOther.getText().toString();
                if (!TextUtils.isEmpty(otherMsg)) {
                    stringBuilder.append(",").append(otherMsg);
                }
                viewModel.submitComplain2(String.valueOf(currentOrder.getOrderId()), stringBuilder.toString());
                break;
            case R.id.ll_hasfeedback:
                Bundle bundle = new Bundle();
                // This row is shown only by setFeedbackMode(true), which is chosen only for a
                // non-empty log id other than "0".
                bundle.putString("TYPE_ID", currentOrder.getComplainLogId());
                bundle.putInt("TYPE_SOURCE", 0);
                startActivity(ComplaintsDetailsActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_journeyfeedback_act_journeyfeedback;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 4;
    }
}
