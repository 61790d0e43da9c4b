package com.milarel.passenger.module.windmill.order;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.popup.windmill.AddSchedulingFeePopup;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.data.entity.app.ReleaseWindmillParamBean;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.GetReleaseOrder;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.databinding.OrderCardBinding;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.homepage.main.PickerDialogHelper;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.windmill.order.adapter.WindmillMenuGridAdapter;
import com.milarel.passenger.utils.CommonUtils;
import com.milarel.passenger.widget.CenteredImageSpan;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.SpanUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

public class ReleaseWindmillJourneyActivity
        extends BaseActivity<OrderCardBinding, ReleaseWindmillJourneyActivityVM> implements View.OnClickListener {

    private static final String KEY_PARAM_BEAN = "PARM_RELEASE_WINMILL_PARM";

    private ReleaseWindmillParamBean paramBean;
    private HomepagePopupManager popupHelper;
    private PickerDialogHelper datePicker;
    private WindmillMenuGridAdapter menuAdapter;
    private ArrayList<PopupGridItemBean> gridItems;

    public static ReleaseWindmillParamBean createManualParam(int type, String areaId, String startAddress,
                                                             String startAddressDetail,
                                                             String endAddress, String endAddressDetail,
                                                             double startLongitude, double startLatitude,
                                                             double endLongitude, double endLatitude,
                                                             String endAreaId) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setProcessType(0);
        param.setUserType(type);
        param.setAreaId(areaId);
        param.setStartAddress(startAddress);
        param.setStartAddressDetail(startAddressDetail);
        param.setEndAddress(endAddress);
        param.setEndAddressDetail(endAddressDetail);
        param.setStartLatitude(startLatitude);
        param.setStartLongitude(startLongitude);
        param.setEndLatitude(endLatitude);
        param.setEndLongitude(endLongitude);
        param.setEndAreaId(endAreaId);
        return param;
    }

    public static ReleaseWindmillParamBean fromCarpoolRoute(CarpoolRouteListBean routeBean) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setProcessType(1);
        param.setUserType(routeBean.getType());
        param.setAreaId(routeBean.getAreaId());
        param.setStartAddress(routeBean.getStartAddress());
        param.setStartAddressDetail(routeBean.getStartAddressDetail());
        param.setEndAddress(routeBean.getEndAddress());
        param.setEndAddressDetail(routeBean.getEndAddressDetail());
        param.setStartLatitude(routeBean.getStartLatitude());
        param.setStartLongitude(routeBean.getStartLongitude());
        param.setEndLatitude(routeBean.getEndLatitude());
        param.setEndLongitude(routeBean.getEndLongitude());
        param.setDepartureTime(routeBean.getDepartureTime());
        param.setEndAreaId(routeBean.getEndAreaId());
        return param;
    }

    public static ReleaseWindmillParamBean createScheduledParam(int type, String areaId,
                                                                String startAddress, String startAddressDetail,
                                                                String endAddress, String endAddressDetail,
                                                                double startLongitude, double startLatitude,
                                                                double endLongitude, double endLatitude,
                                                                String endAreaId, long departureTime,
                                                                int peopleNum) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setAreaId(areaId);
        param.setStartAddress(startAddress);
        param.setStartAddressDetail(startAddressDetail);
        param.setEndAddress(endAddress);
        param.setEndAddressDetail(endAddressDetail);
        param.setStartLongitude(startLongitude);
        param.setStartLatitude(startLatitude);
        param.setEndLongitude(endLongitude);
        param.setEndLatitude(endLatitude);
        param.setUserType(type);
        param.setDepartureTime(departureTime);
        param.setProcessType(2);
        param.setEndAreaId(endAreaId);
        param.setPeopleNum(peopleNum);
        return param;
    }

    public static ReleaseWindmillParamBean fromReleaseOrder(GetReleaseOrder order) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setProcessType(3);
        param.setUserType(order.getReleaseType());
        param.setAreaId(order.getAreaId());
        param.setStartAddress(order.getStartAddress());
        param.setStartAddressDetail(order.getStartAddressDetail());
        param.setEndAddress(order.getEndAddress());
        param.setEndAddressDetail(order.getEndAddressDetail());
        param.setStartLatitude(order.getStartLatitude());
        param.setStartLongitude(order.getStartLongitude());
        param.setEndLatitude(order.getEndLatitude());
        param.setEndLongitude(order.getEndLongitude());
        param.setDepartureTime(order.getDepartureTime());
        param.setOrderId(order.getOrderId());
        param.setPeopleNum(order.getPeopleNum());
        param.setRemark(order.getRemark());
        param.setThankAmount(order.getThankAmount());
        return param;
    }

    public static ReleaseWindmillParamBean createOrderParam(String orderId, int type, String areaId,
                                                            String startAddress, String startAddressDetail,
                                                            String endAddress, String endAddressDetail,
                                                            double startLongitude, double startLatitude,
                                                            double endLongitude, double endLatitude,
                                                            String endAreaId, long departureTime, int peopleNum) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setUserType(type);
        param.setOrderId(orderId);
        param.setEndAreaId(endAreaId);
        param.setEndAddress(endAddress);
        param.setEndAddressDetail(endAddressDetail);
        param.setEndLongitude(endLongitude);
        param.setEndLatitude(endLatitude);
        param.setStartAddress(startAddress);
        param.setStartAddressDetail(startAddressDetail);
        param.setStartLongitude(startLongitude);
        param.setStartLatitude(startLatitude);
        param.setAreaId(areaId);
        param.setDepartureTime(departureTime);
        param.setPeopleNum(peopleNum);
        param.setProcessType(4);
        return param;
    }

    @Override
    public ReleaseWindmillJourneyActivityVM r() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(ReleaseWindmillJourneyActivityVM.class);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.act_releasewindmilljourney;
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    public void b(Bundle extras) {
        super.b(extras);
        paramBean = extras.getParcelable(KEY_PARAM_BEAN);
    }

    @Override
    protected void s() {
        super.s();
        v.titleBar.titleBarView.setTitle(CommonUtils.getString(R.string.release_journey));
        v.titleBar.titleBarView.setOnTitleBarListener(new TitleBarListener() {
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
    public void n() {
        super.n();

        popupHelper = new HomepagePopupManager(B());
        datePicker = new PickerDialogHelper(B());

        w.setUserType(paramBean.getUserType());
        initMenuGrid();


        int processType = paramBean.getProcessType();
        int userType = paramBean.getUserType();
        v.tvSecond.setText(paramBean.getStartAddress());
        v.tvFourth.setText(paramBean.getEndAddress());
        w.setAreaId(paramBean.getAreaId());
        w.setEndAreaId(paramBean.getEndAreaId());
        w.setStartAddress(paramBean.getStartAddress());
        w.setStartAddressDetail(paramBean.getStartAddressDetail());
        w.setStartLatitude(paramBean.getStartLatitude());
        w.setStartLongitude(paramBean.getStartLongitude());
        w.setEndAddress(paramBean.getEndAddress());
        w.setEndAddressDetail(paramBean.getEndAddressDetail());
        w.setEndLatitude(paramBean.getEndLatitude());
        w.setEndLongitude(paramBean.getEndLongitude());
        DateTime systemTime = new DateTime().plusMinutes(15);
        if (paramBean.getDepartureTime() > 0) {
            DateTime tmp = new DateTime(paramBean.getDepartureTime());
            DateTime preTime = tmp
                    .withYear(systemTime.getYear())
                    .withMonthOfYear(systemTime.getMonthOfYear())
                    .withDayOfMonth(systemTime.getDayOfMonth());
            if (preTime.getMillis() < systemTime.getMillis()) {
                if (paramBean.getProcessType() != 1) {
                    preTime = CommonUtils.alignDepartureTime(systemTime);
                } else {
                    preTime = preTime.plusDays(1);
                }
            }
            w.setDepartureTime(preTime.toDate().getTime());
            updateGridItemTitle(0, CommonUtils.formatDepartureTime(preTime));
        } else {
            DateTime defaultTime = CommonUtils.alignDepartureTime(systemTime);
            w.setDepartureTime(defaultTime.toDate().getTime());
            updateGridItemTitle(0, CommonUtils.formatDepartureTime(defaultTime));
        }

        if (processType == 3) {
            w.setModifyFlag("Y");
            w.setOrderId(paramBean.getOrderId());
        }

        if (processType == 0 || (userType == 1 && processType == 2)) {
            w.pickDepartureTime();
        }

        if (paramBean.getPeopleNum() > 1 && !(processType == 4 && userType == 2)) {
            w.setPeopleNum(paramBean.getPeopleNum());
        }

        if (processType == 3 && userType == 1) {
            w.setRemark(paramBean.getRemark());
            w.setThankAmount(paramBean.getThankAmount());
        }

        if (w.getUserType() == 1) {
            w.estimateAmount();
        } else {
            v.btnAction.setEnabled(true);
        }

        o();

    }

    @Override
    protected void o() {
        super.o();
        v.clInner.setOnClickListener(this);
        v.clOuter.setOnClickListener(this);
        v.tvThird.setOnClickListener(this);
        v.btnAction.setOnClickListener(this);
        v.llThird.setOnClickListener(this);
    }

    @Override
    public void p() {
        super.p();
        //监听起点地址
        w.startAddressEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showStartAddress((String) o);
            }

            public void showStartAddress(String address) {
                v.tvSecond.setText(address);
            }
        });

        //监听终点地址
        w.endAddressEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showEndAddress((String) o);
            }

            public void showEndAddress(String address) {
                v.tvFourth.setText(address);
            }
        });

        //监听出发时间选择
        w.pickTimeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showPickTimeDialog((Bundle) o);
            }

            public void showPickTimeDialog(Bundle bundle) {
                ArrayList dates = bundle.getParcelableArrayList("PARM_PICKTIME_DATES");
                datePicker.showDepartureTimePicker(new PickerDialogHelper.PickerConfirmListener() {
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        org.jaaksi.pickerview.d.b_2 cPicker = (org.jaaksi.pickerview.d.b_2) picker;
                        org.jaaksi.pickerview.b.a_2[] columns = cPicker.g();
                        DateTime tmpTime = new DateTime();
                        if (!TextUtils.isEmpty(columns[0].getValue())
                                && !TextUtils.isEmpty(columns[1].getValue())
                                && !TextUtils.isEmpty(columns[2].getValue())) {
                            DateTime selectTime = tmpTime
                                    .withMillis(Long.parseLong(columns[0].getValue()))
                                    .withHourOfDay(Integer.parseInt(columns[1].getValue()))
                                    .withMinuteOfHour(Integer.parseInt(columns[2].getValue()))
                                    .withSecondOfMinute(0);
                            DateTime now = new DateTime().withSecondOfMinute(0);
                            long minuteChoose = Math.round(selectTime.toDate().getTime() - now.toDate().getTime()) / (1000 * 60);
                            if (minuteChoose < 14) {
                                ToastUtils.show("请选择最近15分钟及以后！");
                            } else {
                                w.setDepartureTime(selectTime.toDate().getTime());
                                updateGridItemTitle(0,CommonUtils.formatDepartureTime(selectTime));
                                dialog.dismiss();
                            }
                        }
                    }
                }, dates);
            }
        });

        //乘客人数选择
        w.peopleNumTitleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updatePassengerNumTitle((String) o);
            }

            public void updatePassengerNumTitle(String number) {
                if (w.getUserType() == 1) {
                    updateGridItemTitle(1, number);
                } else {
                    updateGridItemTitle(2, number);
                }
            }
        });

        //更新第3项标题
        w.thankAmountTitleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateAmountTitle((String) o);
            }

            public void updateAmountTitle(String title) {
                updateGridItemTitle(3, title);
            }
        });

        //留言标题变化
        w.remarkEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateLeaveMessageTitle((String) o);
            }

            public void updateLeaveMessageTitle(String title) {
                updateGridItemTitle(4, CommonUtils.getString(ObjectUtils.isEmpty(title) ? R.string.leave_a_message : R.string.already_message));
            }
        });

        //监听预估费用变化
        w.amountResultEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAmountDetail((ApiResult<AmountDetailBean>) o);
            }

            public void showAmountDetail(ApiResult<AmountDetailBean> bean) {
                if (bean.getCode() == 200) {
                    AmountDetailBean detailBean = bean.getData();
                    v.tvThird.setText(buildPriceText(detailBean.getTotalAmount()));
                    if (ObjectUtils.isNotEmpty(detailBean.getCouponMemberId())) {
                        v.tvFirst.setText(CommonUtils.formatString(R.string.coupon_has_been_deducted, detailBean.getCouponDiscountAmount()));
                        v.tvFirst.setVisibility(View.VISIBLE);
                    } else {
                        v.tvFirst.setVisibility(View.GONE);
                    }
                    v.shadowLayout.setVisibility(View.VISIBLE);
                    v.llSecond.setVisibility(View.VISIBLE);
                    v.llFirst.setVisibility(View.GONE);
                    w.setAmountDetail(detailBean);
                    v.btnAction.setEnabled(true);
                } else {
                    v.shadowLayout.setVisibility(View.VISIBLE);
                    v.llSecond.setVisibility(View.GONE);
                    v.llFirst.setVisibility(View.VISIBLE);
                    v.btnAction.setEnabled(false);
                }
            }
        });

        //显示感谢费列表
        w.thankAmountListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showThankAmountPopup((List<Integer>) o);
            }

            public void showThankAmountPopup(List<Integer> thankAmountConfig) {
                popupHelper.showAddSchedulingFeePopup(thankAmountConfig, w.getThankAmount(), new AddSchedulingFeePopup.OnFeeSelectedListener() {
                    @Override
                    public void onFeeSelected(double selectedAmount) {
                        w.setThankAmount(selectedAmount);
                        w.estimateAmount();
                    }
                });
            }
        });

        //显示留言列表
        w.tripRemarkListEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showTripRemarkPopup((TripRemarkListBean) o);
            }

            public void showTripRemarkPopup(TripRemarkListBean bean) {
                popupHelper.showCommonLeaveMessagePopup(5, bean.getShowList());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupHelper != null) {
            popupHelper.dismissPopups(true);
        }
    }

    private void initMenuGrid() {
        int[] itemTypes;
        if (w.getUserType() == 1) {
            itemTypes = new int[]{0, 1, 3, 4};
        } else {
            itemTypes = new int[]{0, 2};
        }

        v.rvList.setLayoutManager(new GridLayoutManager(B(), itemTypes.length));
        v.rvList.addItemDecoration(new GridSpaceItemDecoration(B()));

        gridItems = WindmillMenuGridAdapter.buildItems(itemTypes);
        menuAdapter = new WindmillMenuGridAdapter(R.layout.item_popup_grid, gridItems);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position + "," + gridItems.get(0).getDataType());
                int dt = gridItems.get(position).getDataType();

                switch (dt) {
                    case 0:
                        w.pickDepartureTime();
                        break;
                    case 1:
                        popupHelper.showChoosePassengerNumPopup(dt, w.getPeopleNum());
                        break;
                    case 2:
                        popupHelper.showChoosePassengerNumPopup(dt, w.getPeopleNum());
                        break;
                    case 3:
                        w.requestThankAmountList();
                        break;
                    case 4:
                        w.requestTripRemarkList();
                        break;
                }
            }
        });
        v.rvList.setAdapter(menuAdapter);
    }

    private void updateGridItemTitle(int dataType, String newTitle) {
        for (PopupGridItemBean item : gridItems) {
            if (item.getDataType() == dataType) {
                item.setTitle(newTitle);
            }
        }
        menuAdapter.setNewData(gridItems);
    }

    protected SpannableString buildPriceText(double price) {
        String priceStr = "预计¥" + CommonUtils.formatAmount(price);
        SpannableString spanTemp = new SpannableString(priceStr + "xx");
        spanTemp.setSpan(new ForegroundColorSpan(B().getResources().getColor(R.color.color_5D6494)), 0, spanTemp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new AbsoluteSizeSpan(14, true), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new AbsoluteSizeSpan(24, true), 3, spanTemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new SpanUtils.SpaceSpan(5), priceStr.length(), priceStr.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawableInfo = B().getResources().getDrawable(R.drawable.rulen);
        drawableInfo.setBounds(0, 0, drawableInfo.getMinimumWidth(), drawableInfo.getMinimumHeight());
        spanTemp.setSpan(new CenteredImageSpan(drawableInfo), priceStr.length() + 1, priceStr.length() + 2, 1); //紧跟价格
        return spanTemp;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;

        switch (view.getId()){
            case R.id.cl_start_address:
                bundle = new Bundle();
                bundle.putInt("TYPE",17);
                bundle.putInt("TYPEOFBUSINESS",5);
                a(PickAddressActivity.class,bundle);
                break;

            case R.id.cl_end_address:
                bundle = new Bundle();
                bundle.putInt("TYPE",18);
                bundle.putInt("TYPEOFBUSINESS",5);
                a(PickAddressActivity.class,bundle);
                break;

            case R.id.tv_price:
                bundle = new Bundle();
                bundle.putInt("PARM_BIG_TYPE_ID", 5);
                bundle.putParcelable("PARM_AMOUNT_DETAIL",w.getAmountDetail());
                a(CommonCostDetailActivity.class, bundle);
                break;

            case R.id.tv_release_schedule:
                w.releaseJourney();
                break;

            case R.id.ll_retry_estimate:
                w.estimateAmount();
                break;
        }

    }
}
