/*
 * Drives a booking popup for a fixed line: it seeds its state from the application's current
 * order, loads the car types for an area, asks the server for a price estimate whenever an input
 * changes, and submits a reservation. Clicks mostly post EventBus events that open pickers
 * elsewhere. Their answers come back through the overridden handlers and
 * onResponsePickAddressEvent, and each of these updates a field and then calls fetchPrice.
 * Pick-up, drop-off, line and coupon choices are written back into the shared current order as
 * well. No estimate is requested until the car-type list has loaded, because fetchPrice returns
 * early while that list is empty.
 */
package com.milarel.passenger.common.popup.zx;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.hjq.toast.ToastUtils;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.adapter.CarTypeAdapter;
import com.milarel.passenger.common.adapter.CarTypeTransformer;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.data.entity.AcceptOrderCarTypeBean;
import com.milarel.passenger.data.entity.AcceptOrderCarTypeItemBean;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.ReservationBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.milarel.passenger.data.entity.SpecialLineInfoBean;
import com.milarel.passenger.data.entity.SuitableLineBean;
import com.milarel.passenger.data.entity.ZxRequestSite;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.util.FormatUtils;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class ZxReadyCallPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.dot_1)
    BLView dot1;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_root)
    BLLinearLayout llRoot;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_time)
    TextView tvTime;//出发时间
    @BindView(R.id.ll_time)
    LinearLayout llTime;//出发时间点击
    @BindView(R.id.tv_up_address)
    TextView tvUpAddress;//上客地址
    @BindView(R.id.tv_down_address)
    TextView tvDownAddress;//下车地址
    @BindView(R.id.dot_2)
    BLView dot2;
    @BindView(R.id.tv_switch_passenger)
    TextView tvPassengerName;//乘车人联系方式
    @BindView(R.id.ll_switch_passenger)
    LinearLayout llSwitchPassenger;//乘车人联系方式点击
    @BindView(R.id.tv_peopleNum)
    TextView tvPeopleNum;//乘车人数
    @BindView(R.id.ll_people_num)
    LinearLayout llPeopleNum;//乘车人数点击
    @BindView(R.id.ll_leaveMessage)
    LinearLayout llLeaveMessage;//留言
    @BindView(R.id.tv_leaveMessage)
    TextView tvLeaveMessage;//留言
    @BindView(R.id.radioGroup)
    BLRadioGroup radioGroup;
    @BindView(R.id.rb_carpooling)
    BLRadioButton rbCarpooling;
    @BindView(R.id.rb_charter)
    BLRadioButton rbCharter;
    @BindView(R.id.tv_carType)
    TextView tvCarType;//车型
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;//车型图标
    @BindView(R.id.discreteScrollView)
    DiscreteScrollView discreteScrollView;//车型图标
    @BindView(R.id.ll_carType)
    LinearLayout llCarType;//车型
    @BindView(R.id.v_line_peopleNum)
    View vLinePeopleNum;//线条
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.ll_price)
    LinearLayout llPrice;//价格
    @BindView(R.id.tv_call)
    BLTextView tvCall;//下单

    @BindView(R.id.tv_choose_coupons)
    TextView tvChooseCoupons;

    @BindView(R.id.ll_gpxz)
    LinearLayout llGpxz;
    @BindView(R.id.tv_depositActivityText)
    TextView tvDepositActivityText;//押金减免

    /**
     * Current order read in onCreateContentView. It is read again after a drop-off choice changes
     * the line, so later getLineId and getMaxSeatNum calls see the new line.
     */
    private AppCurrentOrderData currentOrder;
    /**
     * The adapter is built on the same carTypeList instance, so adding to that list and calling
     * notifyDataSetChanged is enough to refresh the scroll view.
     */
    private CarTypeAdapter carTypeAdapter;

    /**
     * Last successful estimate, null until the first one succeeds. The coupon click checks it
     * against null, and the price-detail click checks it for emptiness before use.
     */
    private AmountDetailBean amountDetail;

    // 可用车型
    private List<AcceptOrderCarTypeItemBean> carTypeList = new ArrayList<>();

    /**
     * Area used for the car-type request and for both site-picker requests. It is replaced by the
     * site's area when a new pick-up site is chosen.
     */
    private String areaId;//乘车城市id
    // 默认拼车
    private int orderType = 61;
    // 出发时间
    private long departureTime;
    // 用户填写的信息
    private String passengerName, passengerPhone, leaveMessage = "";
    /**
     * Starts at 1 and is reset to 1 after each line change. It is validated only when orderType is
     * 61, the value the carpooling button sets.
     */
    private int peopleNum = 1;
    /**
     * Empty means no coupon, "-1" means the user declined a coupon, and any other value is the
     * chosen coupon's id.
     */
    private String couponMemberId;
    /**
     * Discount applied to the shown price. It is zero whenever no coupon is in use.
     */
    private double couponDiscount;

    // 上车点信息
    private double startLongitude, startLatitude;
    private String startAddress, startAddressDetail;
    /**
     * "0" or empty means no pick-up site has been chosen. In either case fetchPrice shows a toast
     * and requests nothing.
     */
    private String startAreaSiteId = "0";
    private String startSpecialAreaId = "";

    // 下车点信息
    private double endLongitude, endLatitude;
    private String endAddress, endAddressDetail;
    /**
     * Remains "0" until a drop-off is copied from the order or picked on the map. While it is "0"
     * or empty, fetchPrice returns without a toast.
     */
    private String endAreaSiteId = "0";
    private String endSpecialAreaId = "";

    public ZxReadyCallPopup(Context context) {
        super(context);
    }

    /**
     * Inflates and binds the layout, copies the order's time and endpoints into fields, sets up
     * the car-type carousel and the carpool/charter switch, starts loading car types, and watches
     * the root's height.
     */
    @Override
    public View onCreateContentView() {
        ConstraintLayout va = (ConstraintLayout) createPopupById(R.layout.popup_zx_ready_call);
        layoutPopupViews(va, true, true);
        // Binding has to come before any @BindView field is touched below; until then those fields
        // are null.
        ButterKnife.bind(this, va);

        currentOrder = AppApplication.getInstance().getCurrentOrder();

        departureTime = currentOrder.getDepartureTime();
        // The stored departure time is milliseconds since the epoch and is shown through a Joda
        // DateTime.
        tvTime.setText(FormatUtils.formatDateTime(new DateTime().withMillis(departureTime)));


        startLatitude = currentOrder.getStartLatitudeZx();
        startLongitude = currentOrder.getStartLongitudeZx();
        startAddress = currentOrder.getStartAddressZx();
        startAddressDetail = currentOrder.getStartAddressDetailZx();
        startAreaSiteId = currentOrder.getStartAreaSiteId();
        startSpecialAreaId = currentOrder.getStartSpecialAreaId();
        tvUpAddress.setText(currentOrder.getStartAddressZx());

        // The drop-off is copied from the order only in this mode. Otherwise endAreaSiteId stays
        // "0", and no estimate is requested until a drop-off is picked.
        if (currentOrder.isFreeUpAndDown()) {
            endAreaSiteId = currentOrder.getEndAreaSiteId();
            endAddress = currentOrder.getEndAddress();
            endAddressDetail = currentOrder.getEndAddressDetail();
            endLatitude = currentOrder.getEndLatitude();
            endLongitude = currentOrder.getEndLongitude();
            tvDownAddress.setText(currentOrder.getEndAddress());
            endSpecialAreaId = currentOrder.getEndSpecialAreaId();
        }

        discreteScrollView.setOrientation(DSVOrientation.HORIZONTAL);
        carTypeAdapter = new CarTypeAdapter(carTypeList);
        discreteScrollView.setAdapter(carTypeAdapter);
        discreteScrollView.setItemTransitionTimeMillis(200);
        discreteScrollView.setItemTransformer(new CarTypeTransformer.Builder().build());
        // Index i points into carTypeList. fetchPrice separately reads getCurrentItem to pick the
        // car type id it sends, so both must refer to the same list order.
        discreteScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int i) {
                // 车型切换后刷新底部车型名称及实时报价
                tvCarType.setText(carTypeList.get(i).getCarTypeName());
                fetchPrice();
            }
        });

        // orderType is set before fetchPrice in each branch so that the estimate uses the newly
        // selected type. Carpooling shows the people-count row and hides the car-type row; charter
        // does the reverse.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                EventTracker.onEvent(AppApplication.getInstance(), "zx_switch_pc_bc");
                switch (checkedId) {
                    case R.id.rb_carpooling: {
                        orderType = 61;
                        fetchPrice();
                        llCarType.setVisibility(View.GONE);
                        llPeopleNum.setVisibility(View.VISIBLE);
                        vLinePeopleNum.setVisibility(View.VISIBLE);
                        // The params object is changed in place and never passed back through
                        // setLayoutParams. The visibility changes just above request a layout, and
                        // that layout picks up the new margin.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.topMargin = ConvertUtils.dp2px(15);
                        break;
                    }
                    case R.id.rb_charter: {
                        orderType = 62;
                        fetchPrice();
                        llCarType.setVisibility(View.VISIBLE);
                        llPeopleNum.setVisibility(View.GONE);
                        vLinePeopleNum.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.topMargin = ConvertUtils.dp2px(0);
                        break;
                    }
                }
            }
        });

        // Works out the area and starts the car-type request. The success callback of that request
        // triggers the first price estimate.
        registerEventBus();

        llRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a change in vertical position or size counts, for example when a row is
                // shown or hidden. Events are posted only while the popup is showing, so layouts
                // done before it appears post nothing.
                if (top != oldTop || bottom != oldBottom) {
                    if (isShowing())
                        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
                }
            }
        });

        return va;
    }

    /**
     * Error state: the retry panel replaces the content. Called when an estimate fails or comes
     * back without code 200; tapping the panel retries the estimate.
     */
    @Override
    public void onDataChanged() {
        llError.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
    }

    /**
     * Normal state, restored after each successful estimate.
     */
    @Override
    protected void onInitData() {
        llError.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the current city's area by default. In free pick-up and drop-off mode it uses the
     * order's start area instead, and it stops with a toast if that is empty. In that case no car
     * types load, so fetchPrice never reaches its request.
     */
    private void registerEventBus() {
        areaId = AppApplication.getInstance().getCurrentCity().getAreaId();
        if (AppApplication.getInstance().getCurrentOrder().isFreeUpAndDown()) {
            if (ObjectUtils.isEmpty(AppApplication.getInstance().getCurrentOrder().getStartAreaIdZx())) {
                ToastUtils.show("获取不到城市编号！");
                return;
            }
            areaId = AppApplication.getInstance().getCurrentOrder().getStartAreaIdZx();
            LogUtils.e("获取专线城市编号：" + areaId);
        } else {
            LogUtils.e("获取全局城市编号：" + areaId);
        }
        requestCarTypes(areaId, String.valueOf(6), new ResultCallback<AcceptOrderCarTypeBean>() {
            @Override
            public void onResult(ApiResult<AcceptOrderCarTypeBean> result) {
                // Any code other than 200 shows the server message and leaves the car-type list
                // empty.
                if (result.getCode() != 200) {
                    ToastUtils.show(result.getMsg());
                    return;
                }
                // 获取可用车型列表
                AcceptOrderCarTypeBean data = result.getData();
                // Appends to the list the adapter shares. The list starts empty and is not cleared
                // here.
                carTypeList.addAll(data.getCarTypeList());
                carTypeAdapter.notifyDataSetChanged();
                // 预估价
                fetchPrice();
            }

            @Override
            public void onComplete2() {

            }

            @Override
            public void onError2(Throwable e) {

            }
        });
    }

    /**
     * The price is reset to zero first, so no old price stays on screen when a guard below
     * returns. The guards run in this order: pick-up site (with a toast), drop-off site (silent),
     * people count for carpooling, then car types loaded. For example, a drop-off picked before
     * car types arrive leaves the price at zero until the car-type callback calls this method
     * again.
     */
    private void fetchPrice() {
        tvPrice.setText(formatPrice(0));
        if (ObjectUtils.isEmpty(startAreaSiteId) || startAreaSiteId.equals("0")) {
            ToastUtils.show("请选择上车站点");
            return;
        }
        if (ObjectUtils.isEmpty(endAreaSiteId) || endAreaSiteId.equals("0")) {
            return;
        }
        // 校验人数信息
        if (orderType == 61) {
            if (peopleNum <= 0) {
                ToastUtils.show("请选择乘车人数");
                return;
            }
        }
        if (carTypeList.isEmpty()) {
            return;
        }
        // 获取实时报价
        requestSpecialEstimatedAmount(
                String.valueOf(orderType),
                AppApplication.getInstance().getCurrentOrder().getLineId(),
                startAreaSiteId,
                endAreaSiteId,
                peopleNum,
                carTypeList.get(discreteScrollView.getCurrentItem()).getCarTypeId(),
                "0",
                departureTime,
                new ResultCallback<AmountDetailBean>() {
                    @Override
                    public void onResult(ApiResult<AmountDetailBean> result) {
                        // A failed reply swaps the content for the retry panel via onDataChanged.
                        if (result.getCode() != 200) {
                            ToastUtils.show(result.getMsg());
                            onDataChanged();
                            return;
                        }
                        onInitData();
                        amountDetail = result.getData();
                        // The estimate is also stored on the application, where the cost-detail
                        // flow can reach it.
                        AppApplication.getInstance().setAmountDetail(amountDetail);
                        // The deposit text is overwritten only when the new estimate carries one,
                        // so an earlier text remains otherwise.
                        if (ObjectUtils.isNotEmpty(amountDetail.getDepositActivityText())) {
                            tvDepositActivityText.setText(amountDetail.getDepositActivityText());
                        }
                        // 获取优惠券
                        if (!AppApplication.getInstance().isLoggedIn()) {
                            tvChooseCoupons.setText("登录后优惠可见");
                            tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_4D82FF));
                        } else {
                            String couponMemberId = amountDetail.getCouponMemberId();
                            if (ObjectUtils.isEmpty(couponMemberId) || couponMemberId.equals("0")) {
                                ZxReadyCallPopup.this.couponMemberId = "";
                                couponDiscount = 0;
                                tvChooseCoupons.setText("暂无可用优惠券");
                                tvChooseCoupons.setTextSize(12);
                                tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                                tvChooseCoupons.setVisibility(View.VISIBLE);
                            } else if (couponMemberId.equals("-1")) {
                                ZxReadyCallPopup.this.couponMemberId = "-1";
                                couponDiscount = 0;
                                tvChooseCoupons.setText("不使用优惠券");
                                tvChooseCoupons.setTextSize(12);
                                tvChooseCoupons.setTextColor(getContext().getResources().getColor(R.color.color_5D6494));
                                tvChooseCoupons.setVisibility(View.VISIBLE);
                            } else {
                                ZxReadyCallPopup.this.couponMemberId = couponMemberId;
                                couponDiscount = amountDetail.getCouponDiscountAmount();
                                tvChooseCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                                        .text("劵已抵扣").size(12).color(getContext().getResources().getColor(R.color.color_5D6494))
                                        .text(FormatUtils.formatAmount(amountDetail.getCouponDiscountAmount()) + "元").size(12).color(getContext().getResources().getColor(R.color.color_4D82FF))
                                        .build());
                                tvChooseCoupons.setVisibility(View.VISIBLE);
                            }
                            // The resolved coupon id is copied to the current order so that other
                            // screens read the same choice.
                            AppApplication.getInstance().getCurrentOrder().setCouponMemberId(ZxReadyCallPopup.this.couponMemberId);
                        }
                        // Shows the server's total amount. onCouponChosen instead computes the
                        // actual amount minus the chosen coupon itself.
                        tvPrice.setText(formatPrice(amountDetail.getTotalAmount()));
                    }

                    @Override
                    public void onError2(Throwable e) {
                        onDataChanged();
                    }

                    @Override
                    public void onComplete2() {

                    }
                }
        );
    }

    /**
     * Validates in this order: pick-up, drop-off, time, passenger, then people count for
     * carpooling. The first failure shows a toast and stops. Unlike fetchPrice, the site checks
     * here test only for emptiness and the address, not for "0".
     */
    private void submitReservation() {

        // 校验上车站点
        if (ObjectUtils.isEmpty(startAreaSiteId) || ObjectUtils.isEmpty(startAddress)) {
            ToastUtils.show("请选择上车站点");
            return;
        }
        // 校验下车点
        if (ObjectUtils.isEmpty(endAreaSiteId) || ObjectUtils.isEmpty(endAddress)) {
            ToastUtils.show("请选择下车站点");
            return;
        }

        // 校验出发时间
        if (departureTime <= 0) {
            ToastUtils.show("请选择出发时间");
            return;
        }
        // 校验乘车人信息
        if (ObjectUtils.isEmpty(passengerName) || ObjectUtils.isEmpty(passengerPhone)) {
            // With no passenger chosen, the logged-in user's name and phone from repository are
            // used. onClick sends logged-out users to login before this method runs, so the check
            // after this block normally only fails when the account lacks those values.
            if (AppApplication.getInstance().isLoggedIn()) {
                // 获取登录用户信息，默认用该信息下单
                passengerName = repository.getUserName();
                passengerPhone = repository.getUserPhone();
            }
        }
        if (ObjectUtils.isEmpty(passengerName) || ObjectUtils.isEmpty(passengerPhone)) {
            ToastUtils.show("请选择乘车人");
            return;
        }

        // 校验人数信息
        if (orderType == 61) {
            if (peopleNum <= 0) {
                ToastUtils.show("请选择乘车人数");
                return;
            }
        }

        // 提交预约下单
        requestReservation(
                startAreaSiteId,
                endAreaSiteId,
                String.valueOf(orderType),
                departureTime,
                currentOrder.getLineId(),
                leaveMessage,
                peopleNum,
                passengerName,
                passengerPhone,
                "",
                "",
                carTypeList.get(discreteScrollView.getCurrentItem()).getCarTypeId(),
                String.valueOf(couponMemberId),
                startLongitude,
                startLatitude,
                endLongitude,
                endLatitude,
                startAddress,
                endAddress,
                startAddressDetail,
                endAddressDetail,
                new ResultCallback<ReservationBean>() {
                    @Override
                    public void onResult(ApiResult<ReservationBean> result) {
                        // On success the new order id is posted so the order flow can take over.
                        // Any other code shows the server message; network errors are ignored.
                        if (result.getCode() == 200) {
                            ReservationBean data = result.getData();
                            EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(data.getOrderId()));
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError2(Throwable e) {

                    }

                    @Override
                    public void onComplete2() {

                    }
                }
        );

    }

    @Override
    @OnClick({
            R.id.ll_time,
            R.id.ll_switch_passenger,
            R.id.ll_people_num,
            R.id.ll_leaveMessage,
            R.id.ll_price,
            R.id.tv_choose_coupons,
            R.id.tv_call,
            R.id.ll_error,
            R.id.tv_down_address,
            R.id.tv_up_address,
            R.id.ll_gpxz
    })
    public void onClick(View v) {
        // The location is read once for every click but is used only by the two address cases.
        AMapLocation location = LocationHelper.getInstance().getLocation();
        switch (v.getId()) {
            case R.id.ll_error:
                // 重新获取报价
                if (ObjectUtils.isEmpty(endAreaSiteId) || endAreaSiteId.equals("0")) {
                    ToastUtils.show("请选择下车站点");
                    return;
                }
                fetchPrice();
                break;
            case R.id.tv_up_address: {
                EventTracker.onEvent(AppApplication.getInstance(), "qrxd_xzzxqddz");
                // Asks for a pick-up site using the current location and areaId. Request code 10
                // is the one onResponsePickAddressEvent handles as a pick-up.
                ZxRequestSite zxRequestSite = new ZxRequestSite(
                        currentOrder.getLineId(),
                        location.getLongitude(),
                        location.getLatitude(),
                        0,
                        "0",
                        areaId
                );
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(6, 10, zxRequestSite));
                break;
            }
            case R.id.tv_down_address: {
                EventTracker.onEvent(AppApplication.getInstance(), "qrxd_xzzxzddz");
                // The drop-off request passes startSpecialAreaId together with the location and
                // area. Request code 11 brings the result back as a drop-off.
                ZxRequestSite zxRequestSite = new ZxRequestSite(
                        currentOrder.getLineId(),
                        location.getLongitude(),
                        location.getLatitude(),
                        1,
                        startSpecialAreaId,
                        areaId,
                        "0"
                );
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(6, 11, zxRequestSite));
                break;
            }
            case R.id.ll_time:
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djxgxdsj");
                // Opens the time picker for the current orderType; the result comes back through
                // onPickTime.
                EventBus.getDefault().post(new PassengerEvents.ShowPickTimeEvent(6, 2001, orderType));
                break;
            case R.id.ll_switch_passenger:
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djghccr");
                postGoChangePassengerEvent();
                break;
            case R.id.ll_people_num:
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djggrs");
                // The seat count offered is capped by the order's max seat number, which is
                // refreshed after each line change.
                EventBus.getDefault().post(
                        new PassengerEvents.ShowPassengerDialogEvent(
                                6,
                                0,
                                currentOrder.getMaxSeatNum()
                        )
                );
                break;
            case R.id.ll_leaveMessage:
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djbjly");
                // Opens a text editor that is pre-filled with the current message.
                postKeyValueEvent(leaveMessage, 6);
                break;
            case R.id.tv_choose_coupons: {
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djxzyhj");
                // Coupons can be chosen only after an estimate exists, and they are priced against
                // its actual amount.
                if (amountDetail != null) {
                    postLoggedInWithAmount(orderType, amountDetail.getActuralAmount());
                }
                break;
            }
            case R.id.ll_price:
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djfyxq");
                // Cost details need an estimate first, otherwise a toast is shown.
                if (ObjectUtils.isEmpty(amountDetail)) {
                    ToastUtils.show("请先获取预估价格！");
                    return;
                }
                postGoCostDetailEvent();
                break;
            case R.id.tv_call:
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djqrxd");
                // 提交预约单
                if (!AppApplication.getInstance().isLoggedIn()) {
                    AppApplication.getInstance().gotoLogin();
                    break;
                }
                submitReservation();
                break;
            // This case only records the tracking event.
            case R.id.ll_gpxz: {
                EventTracker.onEvent(AppApplication.getInstance(), "zx_djgpxz");
                break;
            }
        }
    }

    @Override
    protected void onPickTime(PassengerEvents.UpdatePickTimeEvent event) {
        super.onPickTime(event);
        if (event.getRentType() == 6) {
            org.jaaksi.pickerview.b.a_2[] value = event.getValue();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(value[0].getValue());
                // Starts from midnight of the parsed day in the default time zone, then sets the
                // hour and minute. For example, hour "8" and minute "30" give 08:30:00.000 on that
                // day.
                DateTime dateTime = new DateTime()
                        .withMillis(date.getTime())
                        .withHourOfDay(Integer.parseInt(value[1].getValue()))
                        .withMinuteOfHour(Integer.parseInt(value[2].getValue()));
                tvTime.setText(FormatUtils.formatDateTime(dateTime));
                // Stored as epoch milliseconds, the same form that the order and the line info
                // use, and the estimate is then refreshed.
                departureTime = dateTime.toDate().getTime();
                fetchPrice();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPassengerNum(PassengerEvents.UpdatePassengerNumEvent event) {
        super.onPassengerNum(event);
        // The new count is shown and re-priced. Because fetchPrice validates only carpool counts,
        // a count of zero while chartering still gets an estimate.
        peopleNum = event.getValue();
        tvPeopleNum.setText(peopleNum + "人");
        fetchPrice();
    }

    @Override
    protected void onChangePassenger(PassengerEvents.UpdateChangePassengerEvent event) {
        super.onChangePassenger(event);
        // Once set, these take priority over the logged-in user's details in submitReservation.
        passengerName = event.getName();
        passengerPhone = event.getPhone();
        tvPassengerName.setText(passengerName);
    }

    @Override
    protected void onCouponChosen(PassengerEvents.UpdateChooseCouponsEvent event) {
        super.onCouponChosen(event);
        AvailableCouponListItemBean value = event.getValue();
        couponMemberId = value.getCouponMemberId();
        if (couponMemberId.equals("-1")) {
            // 不使用优惠券
            tvChooseCoupons.setText("不使用优惠券");
            couponDiscount = 0;
            tvPrice.setText(formatPrice(amountDetail.getActuralAmount()));
        } else {
            couponDiscount = Double.valueOf(value.getAmount());
            tvPrice.setText(formatPrice(amountDetail.getActuralAmount() - couponDiscount));
            // 重新生成span
            tvChooseCoupons.setText(new com.zrq.spanbuilder.Spans.Builder()
                    .text("劵已抵扣").size(12).color(getContext().getResources().getColor(R.color.color_5D6494))
                    .text(FormatUtils.formatAmount(Double.valueOf(value.getAmount())) + "元").size(12).color(getContext().getResources().getColor(R.color.color_4D82FF))
                    .build());
        }
    }

    @Override
    protected void onLocateClick() {
        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
    }

    /**
     * Runs on the main thread because it updates views. It ignores other tags and request codes,
     * as well as empty site results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        if (event.getRentType() != 6) return;
        if (event.getRequestCode() != 10 && event.getRequestCode() != 11) return;
        // 地图选点结果返回
        SiteListItemBean siteItem = event.getSiteAddress();
        if (ObjectUtils.isEmpty(siteItem)) return;
        switch (event.getRequestCode()) {
            // A new pick-up replaces the area, the start fields and the order's start values. It
            // then clears the drop-off name, detail and coordinates in both the fields and the
            // order, since the old drop-off was chosen against the previous start.
            case 10:
                // 更新上车站点信息
                tvUpAddress.setText(siteItem.getSiteName());
                // The site's start area becomes areaId, so the next address requests use it.
                areaId = siteItem.getStartAreaId();
                startSpecialAreaId = siteItem.getSpecialAreaId();
                startAddress = siteItem.getSiteName();
                startAddressDetail = siteItem.getAddress();
                startLatitude = siteItem.getLatitude();
                startLongitude = siteItem.getLongitude();
                startAreaSiteId = siteItem.getAreaSiteId();

                AppApplication.getInstance().getCurrentOrder().setStartAreaIdZx(areaId);
                AppApplication.getInstance().getCurrentOrder().setStartLatitudeZx(startLatitude);
                AppApplication.getInstance().getCurrentOrder().setStartLongitudeZx(startLongitude);
                AppApplication.getInstance().getCurrentOrder().setStartAddressZx(startAddress);
                AppApplication.getInstance().getCurrentOrder().setStartAddressDetailZx(startAddressDetail);

                // 清空下车站点信息
                tvDownAddress.setText("");
                endLatitude = 0;
                endLongitude = 0;
                endAddress = "";
                endAddressDetail = "";

                AppApplication.getInstance().getCurrentOrder().setEndLongitude(0);
                AppApplication.getInstance().getCurrentOrder().setEndLatitude(0);
                AppApplication.getInstance().getCurrentOrder().setEndAddress("");
                AppApplication.getInstance().getCurrentOrder().setEndAddressDetail("");

                EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
                break;
            // The label changes at once, but the drop-off fields change only after two requests
            // succeed in turn: the matching line for the start and end special areas, then that
            // line's info. If either step fails, a toast is shown while the label already shows
            // the new name and the fields keep their old values.
            case 11:
                // 更新下车站点信息
                tvDownAddress.setText(siteItem.getSiteName());
                // 获取匹配路线
                requestSuitableLine(startSpecialAreaId, siteItem.getSpecialAreaId(), new ResultCallback<SuitableLineBean>() {
                    @Override
                    public void onResult(ApiResult<SuitableLineBean> result) {
                        if (result.getCode() != 200) {
                            ToastUtils.show(result.getMsg());
                            return;
                        }
                        SuitableLineBean data = result.getData();
                        // 获取专线线路信息
                        requestSpecialLineInfo(
                                data.getLineId(),
                                LocationHelper.getInstance().getLocation().getLongitude(),
                                LocationHelper.getInstance().getLocation().getLatitude(),
                                new ResultCallback<SpecialLineInfoBean>() {
                                    @Override
                                    public void onResult(ApiResult<SpecialLineInfoBean> lineResult) {
                                        if (lineResult.getCode() != 200) {
                                            ToastUtils.show(lineResult.getMsg());
                                            return;
                                        }
                                        SpecialLineInfoBean lineInfo = lineResult.getData();
                                        // A line change resets the time to the line's departure
                                        // time, clears the message and sets the people count back
                                        // to 1. The previous choices may not suit the new line.
                                        departureTime = lineInfo.getDepartureTime();
                                        tvTime.setText(FormatUtils.formatDateTime(new DateTime().withMillis(departureTime)));
                                        leaveMessage = "";
                                        tvLeaveMessage.setText("");
                                        tvPeopleNum.setText("1人");
                                        peopleNum = 1;
                                        // The new line id and seat limit go into the application's
                                        // order. The later estimate and reservation read the line
                                        // id from there.
                                        AppApplication.getInstance().getCurrentOrder().setLineId(data.getLineId());
                                        AppApplication.getInstance().getCurrentOrder().setMaxSeatNum(lineInfo.getMaxSeatNum());
                                        currentOrder = AppApplication.getInstance().getCurrentOrder();
                                        // 更新下车站点
                                        endAddress = siteItem.getSiteName();
                                        endAddressDetail = siteItem.getAddress();
                                        endLatitude = siteItem.getLatitude();
                                        endLongitude = siteItem.getLongitude();
                                        endAreaSiteId = siteItem.getAreaSiteId();
                                        endSpecialAreaId = siteItem.getSpecialAreaId();
                                        AppApplication.getInstance().getCurrentOrder().setEndLongitude(siteItem.getLongitude());
                                        AppApplication.getInstance().getCurrentOrder().setEndLatitude(siteItem.getLatitude());
                                        AppApplication.getInstance().getCurrentOrder().setEndAddress(siteItem.getSiteName());
                                        AppApplication.getInstance().getCurrentOrder().setEndAddressDetail(siteItem.getAddress());

                                        // 获取预估价格
                                        fetchPrice();

                                        // 刷新地图视野
                                        EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(11));
                                    }

                                    @Override
                                    public void onError2(Throwable e) {
                                        ToastUtils.show("获取线路信息失败！");
                                    }

                                    @Override
                                    public void onComplete2() {

                                    }
                                }
                        );
                    }

                    @Override
                    public void onError2(Throwable e) {
                        ToastUtils.show("获取不到匹配线路！");
                    }

                    @Override
                    public void onComplete2() {

                    }
                });

                break;
        }
    }
}
