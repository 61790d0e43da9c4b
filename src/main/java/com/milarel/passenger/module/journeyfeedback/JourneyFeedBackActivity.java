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

    List<ComplaintsEntity> complaintsList = new ArrayList<>();
    ArrayList<String> selectedComplaints = new ArrayList<>();

    ChooseOrderItemBean currentOrder;
    private ComplaintsAdapter complaintsAdapter;
    private HomePageDialogs phoneCallHelper;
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
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE_SOURCE", 0);
                a(ComplaintsHistoryActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);

        o();
        initRecyclerView();
        phoneCallHelper = new HomePageDialogs(this);
        if (ObjectUtils.isNotEmpty(orderId)) {
            viewModel.loadCustomOrder(orderId);
        } else {
            viewModel.loadChooseOrders(1, 1, 2);
        }
    }

    @Override
    public void o() {
        binding.otherText.setOnClickListener(this::onClick);
        binding.driverCallImage.setOnClickListener(this::onClick);
        binding.passengerCallImage.setOnClickListener(this::onClick);
        binding.submitButton.setOnClickListener(this::onClick);
        binding.hasFeedbackLayout.setOnClickListener(this::onClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.customOrderLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<CustomOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CustomOrderBean> data) {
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
                binding.submitButton.setEnabled(false);
                binding.otherEditText.setText("");
                if (ObjectUtils.isEmpty(showList)) {
                    binding.viewFlipper.setVisibility(View.GONE);
                } else {
                    binding.viewFlipper.setVisibility(View.VISIBLE);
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
        if (ObjectUtils.isEmpty(orders)) {
            binding.cardInfoLayout.setVisibility(View.GONE);
            binding.cardTipText.setVisibility(View.VISIBLE);
            binding.driverInfoLayout.setVisibility(View.GONE);
            binding.passengerInfoLayout.setVisibility(View.GONE);
        } else {
            showOrderDetail(orders.get(0));
        }
    }

    private void setFeedbackMode(boolean hasFeedback) {
        if (hasFeedback) {
            binding.hasFeedbackLayout.setVisibility(View.VISIBLE);
            binding.noFeedbackLayout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
        } else {
            binding.hasFeedbackLayout.setVisibility(View.GONE);
            binding.noFeedbackLayout.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
        }
    }

    private void showOrderDetail(ChooseOrderItemBean orderItemBean) {
        currentOrder = orderItemBean;
        orderId = currentOrder.getOrderId();
        binding.cardInfoLayout.setVisibility(View.VISIBLE);
        binding.cardTipText.setVisibility(View.GONE);

        if (ObjectUtils.isNotEmpty(orderItemBean.getComplainLogId()) && !orderItemBean.getComplainLogId().equals("0")) {
            setFeedbackMode(true);
        } else {
            setFeedbackMode(false);
            viewModel.loadComplainList(currentOrder.getBigTypeId(), TextUtils.equals("Y",orderItemBean.getIsMember()) ? 1 : 2);
        }

        binding.bigTypeText.setText(ResourceUtils2.getBigTypeName(currentOrder.getBigTypeId()));
        if (ObjectUtils.isNotEmpty(currentOrder.getBehindTitle())) {
            binding.smallTypeText.setVisibility(View.VISIBLE);
            binding.smallTypeText.setText(currentOrder.getBehindTitle());
        } else {
            binding.smallTypeText.setVisibility(View.GONE);
        }

        DateTime dateTime = new DateTime();
        binding.dateText.setText(dateTime.withMillis(currentOrder.getDepartureTime()).toString("yyyy-MM-dd HH:mm:ss"));

        binding.upAddressText.setText(currentOrder.getStartAddress());
        if (currentOrder.getBigTypeId() == 7 && (currentOrder.getLineType() == 2 || currentOrder.getLineType() == 3)) {
            binding.downAddressText.setText(currentOrder.getCarLineDesc());
        } else {
            binding.downAddressText.setText(currentOrder.getEndAddress());
        }

        if (TextUtils.equals(currentOrder.getIsMember(), "N")) {
            binding.driverInfoLayout.setVisibility(View.GONE);
            binding.passengerInfoLayout.setVisibility(View.VISIBLE);

            ChooseOrderItemMemberInfoBean memberInfoBean = currentOrder.getMemberInfo();
            if (ObjectUtils.isNotEmpty(memberInfoBean.getHeadImg())) {
                ImageLoader.loadImage(this,memberInfoBean.getHeadImg(),R.drawable.passenger,binding.passengerPortraitImage);
            }
            binding.passengerNameText.setText(memberInfoBean.getNickName());
            binding.passengerOrderScoreText.setText(memberInfoBean.getOrderGrade());
            binding.passengerOrderNumText.setText(memberInfoBean.getOrderNum() + "单");
            binding.carColorText.setText("");
            binding.plateNoText.setText("");
        } else {
            binding.driverInfoLayout.setVisibility(View.VISIBLE);
            binding.passengerInfoLayout.setVisibility(View.GONE);

            ChooseOrderItemDriverInfoBean driverInfoBean = currentOrder.getDriverInfo();
            if (ObjectUtils.isNotEmpty(driverInfoBean.getHeadPortrait())) {
                ImageLoader.loadImage(this,driverInfoBean.getHeadPortrait(),R.drawable.driver,binding.driverPortraitImage);
            }
            binding.driverNameText.setText(driverInfoBean.getNickName());
            binding.driverOrderScoreText.setText(driverInfoBean.getScore());
            binding.driverOrderNumText.setText(driverInfoBean.getOrderNumber() + "单");
            binding.carColorText.setText(driverInfoBean.getCarColor());
            binding.plateNoText.setText(driverInfoBean.getPlateNo());
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerView.setNestedScrollingEnabled(false);

        complaintsAdapter = new ComplaintsAdapter(complaintsList, false);
        complaintsAdapter.setOnSelectChangeListener(new ComplaintsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(ArrayList<String> indexList, int position) {
                LogUtils.e("indexList" + indexList.toString());
                selectedComplaints.clear();
                selectedComplaints.addAll(indexList);
                if (ObjectUtils.isEmpty(selectedComplaints)) {
                    binding.submitButton.setEnabled(false);
                } else {
                    binding.submitButton.setEnabled(true);
                }
            }
        });
        binding.recyclerView.setAdapter(complaintsAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseOrderEvent(final PassengerEvents.ChooseOrderEvent event) {
        LogUtils.e("选择订单：" + event.getData().getOrderId());
        showOrderDetail(event.getData());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                binding.viewFlipper.setDisplayedChild(1);
                break;
            case R.id.iv_driver_call:
            case R.id.iv_passenger_call:
                if (currentOrder.getIsGTOneDay().equals("Y")) {
                    phoneCallHelper.showTripEndedDialog();
                } else {
                    String phone;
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
                StringBuilder stringBuilder = new StringBuilder(StringUtils.join(",", selectedComplaints));
                // 获取其他内容
                String otherMsg = binding.otherEditText.getText().toString();
                if (!TextUtils.isEmpty(otherMsg)) {
                    stringBuilder.append(",").append(otherMsg);
                }
                viewModel.submitComplain2(String.valueOf(currentOrder.getOrderId()), stringBuilder.toString());
                break;
            case R.id.ll_hasfeedback:
                Bundle bundle = new Bundle();
                bundle.putString("TYPE_ID", currentOrder.getComplainLogId());
                bundle.putInt("TYPE_SOURCE", 0);
                a(ComplaintsDetailsActivity.class, bundle);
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
