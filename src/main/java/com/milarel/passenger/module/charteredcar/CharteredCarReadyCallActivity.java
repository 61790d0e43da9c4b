/*
 * Confirms a chartered-car booking: it takes the order data passed in the launch bundle, shows its
 * route, time, passenger and message, and asks the view model for the car types that fit those
 * values. Each view-model LiveData feeds one observer here. Route, time or line changes write into
 * the shared order data and call loadCarBrandList again, and the car-type result rebuilds both the
 * top indicator and a flat list of car models. The indicator and the list stay linked through
 * typeStartPositions, the first flat index of each type, plus flags that tell a finger drag apart
 * from a scroll started by a tab click. Item buttons open the cost detail, coupon choice or order
 * submission for the row whose index is stored in the view model.
 */
package com.milarel.passenger.module.charteredcar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.margicindicator.CharteredCarTitleView;
import com.milarel.passenger.common.popup.charteredcar.CharteredCarTimePopup;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.CarBrandListISubtemBean;
import com.milarel.passenger.data.entity.CarBrandListItemBean;
import com.milarel.passenger.data.entity.CarBrandListItemCouponBean;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.TimeListItemBean;
import com.milarel.passenger.data.entity.TimeListItemItemBean;
import com.milarel.passenger.data.entity.app.SaveCharteredCarOrderData;
import com.milarel.passenger.data.entity.pickview.Date;
import com.milarel.passenger.data.entity.pickview.Hour;
import com.milarel.passenger.data.entity.pickview.Minutes;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.databinding.ReadyCallBaseBinding;
import com.milarel.passenger.module.charteredcar.adapter.CharteredCarCarModelAdapter;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.homepage.main.PickerDialogHelper;
import com.milarel.passenger.module.journey.ChangePassengerActivity;
import com.milarel.passenger.module.journey.ChooseCouponsActivity;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.fenvatia.dialog.ConfirmDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import razerdp.basepopup.BasePopupWindow;

/**
 * The screen is driven by orderData, which is null until the launch bundle is read. initData stops
 * at once without it, so no helper is built, no listener is set and nothing is loaded.
 */
public class CharteredCarReadyCallActivity extends BaseActivity {

    // 车型列表
    private List<CarBrandListItemBean> carTypeList = new ArrayList<>();
    // 顶部指示器辅助工具
    private FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();
    // 指示器导航实现类
    private CommonNavigator commonNavigator;
    /**
     * Created once by initTitleIndicator and reused after that. It reads carTypeList on each call,
     * so refilling that list and refreshing the adapter is enough to redraw the tabs.
     */
    private CommonNavigatorAdapter navigatorAdapter;
    private String[] carTypeNames;
    // 车型适配器
    private CharteredCarCarModelAdapter carModelAdapter;
    /**
     * Flat list of every car model of every type, in type order; indexes into it are the adapter
     * positions used by the click listener, the coupon observer and the scroll logic. The
     * carSubItemsLive observer may replace this reference with the adapter's own data list.
     */
    private List<CarBrandListISubtemBean> carModelList = new ArrayList<>();
    // 记录每个车型第一个item的下标，用于联动指示器和点击指示器滚动recycleView
    private ArrayList<Integer> typeStartPositions = new ArrayList<>();
    // LinearLayoutManager
    private LinearLayoutManager layoutManager;
    // 实现RecycleView滚动和列表联动效果
    private int pendingScrollPosition;
    /**
     * pendingScroll and pendingScrollPosition are a pair. They are set when a target row lies
     * below the visible area, and the next scroll-state change uses them to finish aligning that
     * row at the top.
     */
    private boolean pendingScroll;
    /**
     * True after a finger touches the list and false after a tab click. Only while it is true does
     * onScrolled move the indicator, so a scroll started by a tab click doesn't drag the tabs
     * through each type it passes.
     */
    private boolean userScrolling;
    // 顶部车型当前选中位置
    private int selectedIndex;
    // 首页PopupWindow管理类
    private HomepagePopupManager charterPopupManager;
    // 首页自定义弹窗管理类
    private HomePageDialogs carOrderDialogHelper;
    // 选择日期对话框
    private PickerDialogHelper dateTimePicker;
    // 选择车型时操作按钮事件监听
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Every button on a car row needs a signed-in member; with no member id the login
            // screen opens and the click is dropped.
            if (ObjectUtils.isEmpty(((CharteredCarReadyCallActivityVM) viewModel).getUserInfo().getMemberId())) {
                startActivity(LoginInInputPhoneActivity.class);
                return;
            }
            // 获取当前车型
            CarBrandListISubtemBean carBrandListISubtemBean = carModelList.get(position);
            // 记录当前操作的车型下标，用于更新同一车型信息，如：优惠券信息
            ((CharteredCarReadyCallActivityVM) viewModel).setPassengerCount(position);
            // The row position has just been stored in the view model under setPassengerCount. The
            // coupon observer and the confirm case read it back with getPassengerCount as an index
            // into carModelList, so a coupon picked later lands on the row whose button was
            // tapped.
            switch (view.getId()) {
                case R.id.tv_amount: // 费用明细/联系客服
                    // One view serves two roles, chosen by its current text: if it shows the
                    // contact-customer-service string the service dialog opens, otherwise the cost
                    // detail page opens.
                    if (TextUtils.equals(((TextView) view).getText().toString(), ResourceUtils2.getString(R.string.Contact_customer_service_for_inquiry))) {
                        //联系客服
                        carOrderDialogHelper.callCustomerService();
                    } else {
                        // 费用明细页面
                        Bundle bundle = new Bundle();
                        // The cost page gets the row's price id, the order's distance and
                        // departure time, and the row's coupon member id, or an empty string if
                        // the row has no coupon.
                        bundle.putInt("PARM_BIG_TYPE_ID", 7);
                        bundle.putString("PARM_CARPRICEID", carBrandListISubtemBean.getCarPriceId());
                        bundle.putDouble("PARM_DISTANCE", orderData.getDistance());
                        bundle.putLong("PARM_DEPARTURETIME", orderData.getDepartureTime());
                        bundle.putString("PARM_COUPONMEMBERID", ObjectUtils.isNotEmpty(carBrandListISubtemBean.getCoupon()) ? carBrandListISubtemBean.getCoupon().getCouponMemberId() : "");
                        startActivity(CommonCostDetailActivity.class, bundle);
                    }
                    break;
                case R.id.tv_coupons: // 使用优惠券
                    String couponMemberId = ObjectUtils.isNotEmpty(carBrandListISubtemBean.getCoupon()) ? carBrandListISubtemBean.getCoupon().getCouponMemberId() : "";
                    // Passes the row amount, the line id, the departure time and the current
                    // coupon member id (empty if none) to the coupon screen, so that screen can
                    // price against this row and mark the coupon already in use.
                    startActivity(ChooseCouponsActivity.class, ChooseCouponsActivity.newArguments(carBrandListISubtemBean.getAmount(), 71, "", orderData.getLineId(), orderData.getDepartureTime(), couponMemberId));
                    break;
                case R.id.tv_confirmation_car: // 确认用车
                    // Reads the stored index again instead of using position directly; both hold
                    // the same value here, since it was set a few lines above.
                    submitOrder(carModelList.get(((CharteredCarReadyCallActivityVM) viewModel).getPassengerCount()));
                    break;
            }
        }
    };
    // 订单类型
    private int orderType;
    // 创建用车订单数据
    private SaveCharteredCarOrderData orderData;
    // 提示对话框
    private ConfirmDialog tipDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_charteredcar_act_readycall;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // carOrderDialogHelper stays null when initData returned early for lack of order data, so
        // the null check keeps destroy from failing on that path.
        if (carOrderDialogHelper != null) {
            carOrderDialogHelper.dismissDialogs();
        }
    }

    /**
     * 声明 CharteredCarReadyCallActivityVM 对象，用来与页面交互
     *
     * @return CharteredCarReadyCallActivityVM
     */
    public CharteredCarReadyCallActivityVM createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CharteredCarReadyCallActivityVM.class);
    }

    /**
     * Reads the order data built by the previous screen from the launch bundle; a missing key
     * leaves orderData null and initData then does nothing.
     */
    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // 获取传过来的参数
        orderData = bundle.getParcelable("PARM_SAVECHARTEREDCARORDERDATA");
    }

    /**
     * Sets the confirm-car title and the ordering-instructions action; the left button closes the
     * screen.
     */
    @Override
    protected void s() {
        super.s();
        ((ReadyCallBaseBinding) binding).titleBar.titleBar.setTitle(R.string.Confirm_the_car);
        ((ReadyCallBaseBinding) binding).titleBar.titleBar.setRightTitle(R.string.ordering_instructions);
        ((ReadyCallBaseBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Opens the notice web page for the current line id, so a line picked later on
                // this screen is the one shown.
                WebViewActivity.start(B(), AppConstant.getTicketsNoticeH5Url(orderData.getLineId(), 7), ResourceUtils2.getString(R.string.h5_ticket_purchase_notice));
            }
        });
    }

    /**
     * The helpers must exist before refreshOrderInfo runs, because that call can show a tip dialog
     * and starts the car-type load whose result needs them. Listeners are set last.
     */
    @Override
    public void initData() {
        super.initData();
        // 获取前一页面传过来的数据
        if (orderData == null) return;
        // 初始化订单类型
        orderType = orderData.getType();
        // 初始化首页PopupWindow管理类
        charterPopupManager = new HomepagePopupManager(this);
        // 初始化日期对话框管理类
        dateTimePicker = new PickerDialogHelper(this);
        // 初始化首页自定义弹窗管理类
        carOrderDialogHelper = new HomePageDialogs(this);
        // 初始化（“起点-终点”、“用车时间”、“乘车人”）
        refreshOrderInfo();
        // 设置事件监听
        o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 观察ViewModel层 carBrandListLiveData LiveData对象 数据变化，动态加载车型
        ((CharteredCarReadyCallActivityVM) viewModel).carBrandListLive.observe(this, new Observer<List<CarBrandListItemBean>>() {
            @Override
            public void onChanged(List<CarBrandListItemBean> list) {
                // The whole car-type result replaces carTypeList, then the indicator is rebuilt
                // from it before the flat model list and start positions are rebuilt.
                carTypeList.clear();
                carTypeList.addAll(list);
                // 刷新车型指示器
                initTitleIndicator();
                /**
                 * 每一番改变车型信息时，应该先操作下面这些属性，否则recycleView会出现车型内容混乱的问题
                 */
                // 车型类型开始下标
                typeStartPositions.clear();
                // 选中位置
                selectedIndex = 0;
                // 待滚动
                pendingScroll = false;
                // 待滚动位置
                pendingScrollPosition = 0;
                // 清空车型数据
                carModelList.clear();
                // Builds typeStartPositions next to the flat list. For example, types with 2, 3
                // and 1 models give starts 0, 2 and 5 and a flat list of 6 rows. A type with no
                // models records the same start as the type after it.
                for (CarBrandListItemBean carBrandList : carTypeList) {
                    List<CarBrandListISubtemBean> carList = carBrandList.getCarBrandList();
                    // 记录当前新车型的开始下标
                    typeStartPositions.add(carModelList.size());
                    // 追加车型
                    for (CarBrandListISubtemBean carBrandListISubtemBean : carList) {
                        carModelList.add(carBrandListISubtemBean);
                    }
                }
                // A new adapter is built over the refilled carModelList, replacing any earlier
                // one, so rows never mix old and new types.
                LogUtils.e(typeStartPositions);
                // 创建车型适配器
                initCarModelList();
            }
        });
        // 观察ViewModel层 timeListBeanLiveData LiveData对象 数据变化，展示日期对话框
        ((CharteredCarReadyCallActivityVM) viewModel).timeListLive.observe(this, new Observer<TimeListBean>() {
            @Override
            public void onChanged(TimeListBean timeListBean) {
                // Turns the server's day, hour and minute lists into the nested Date, Hour and
                // Minutes objects the picker shows. Each level keeps both a display label and the
                // raw value used on confirm.
                List<TimeListItemBean> showList = timeListBean.getShowList();
                ArrayList<Date> dates = new ArrayList<>();
                // 添加日期
                for (int dayIndex = 0; dayIndex < showList.size(); dayIndex++) {
                    TimeListItemBean timeListItemBean = showList.get(dayIndex);
                    Date date = new Date(ResourceUtils2.formatDate(new DateTime(timeListItemBean.getDay())), timeListItemBean.getDay());
                    date.hours = new ArrayList<>();
                    List<TimeListItemItemBean> timeList = timeListItemBean.getTimeList();
                    // 添加日期对应的时
                    for (int hourIndex = 0; hourIndex < timeList.size(); hourIndex++) {
                        TimeListItemItemBean timeListItemItemBean = timeList.get(hourIndex);
                        // The label is the hour with a suffix appended; the raw hour string is
                        // kept apart so parsing on confirm doesn't see the suffix.
                        Hour hour = new Hour(timeListItemItemBean.getHour() + "时", timeListItemItemBean.getHour());
                        hour.minutes = new ArrayList<>();
                        List<String> mins = timeListItemItemBean.getMins();
                        // 添加时对应的分
                        for (int minIndex = 0; minIndex < mins.size(); minIndex++) {
                            Minutes minutes = new Minutes(mins.get(minIndex) + "分", mins.get(minIndex));
                            hour.minutes.add(minutes);
                        }
                        date.hours.add(hour);
                    }
                    dates.add(date);
                }
                // 供选择的日期集合
                dateTimePicker.showDepartureTimePicker(new PickerDialogHelper.PickerConfirmListener() {
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        // The confirm callback gets a generic picker and casts it to the
                        // time-picker type built from the nested list; a different picker type
                        // here would throw ClassCastException.
                        org.jaaksi.pickerview.d.b_2 timePicker = (org.jaaksi.pickerview.d.b_2) picker;
                        LogUtils.e(timePicker.g()[0].getValue());
                        // 关闭对话框
                        dialog.dismiss();
                        // Index 0 is parsed as a yyyy-MM-dd day, index 1 as the hour and index 2
                        // as the minute, so the picker columns must stay in that order.
                        org.jaaksi.pickerview.b.a_2[] items = timePicker.g();
                        // 日期格式：年-月-日
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        // Only a bad day string is caught; in that case the title, departure time
                        // and car list stay as they were.
                        try {
                            // 解析数据，重新赋值
                            java.util.Date date = format.parse(items[0].getValue());
                            // The parsed day is midnight in the default zone with zero seconds;
                            // setting hour and minute on it, e.g. raw values 9 and 30, gives 09:30
                            // on that day with seconds and millis still zero.
                            DateTime dateTime = new DateTime().withMillis(date.getTime()).withHourOfDay(Integer.parseInt(items[1].getValue())).withMinuteOfHour(Integer.parseInt(items[2].getValue()));

                            ((ReadyCallBaseBinding) binding).tvTitle.setText(ResourceUtils2.formatDateTime(dateTime));
                            // The new time is stored before the reload, because car prices are
                            // asked for that departure time.
                            orderData.setDepartureTime(dateTime.toDate().getTime());
                            // 刷新車型列表
                            ((CharteredCarReadyCallActivityVM) viewModel).loadCarBrandList(orderData.getLineId(), orderData.getDepartureTime(), orderData.getStartLng(), orderData.getStartLat(), orderData.getEndLng(), orderData.getEndLat());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, dates);
            }
        });
        // 观察ViewModel层 leaveMessageLiveData LiveData对象 数据变化，展示“留言信息”
        ((CharteredCarReadyCallActivityVM) viewModel).leaveMessageLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                ((ReadyCallBaseBinding) binding).tvPrice.setText(ResourceUtils2.getString(ObjectUtils.isEmpty(message) ? R.string.leave_a_message : R.string.already_message));
            }
        });
        // 观察ViewModel层 passengerNameLD LiveData对象 数据变化，展示“乘车人姓名”
        ((CharteredCarReadyCallActivityVM) viewModel).passengerNameLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                ((ReadyCallBaseBinding) binding).tvDistance.setText(name);
            }
        });
        // 观察ViewModel层 usingCouponLiveData LiveData对象 数据变化，更新“优惠券”
        ((CharteredCarReadyCallActivityVM) viewModel).selectedCouponLive.observe(this, new Observer<AvailableCouponListItemBean>() {
            @Override
            public void onChanged(AvailableCouponListItemBean availableCouponListItemBean) {
                // The coupon chosen on the coupon screen is copied onto the row whose index the
                // click listener stored, and only that one row is refreshed in the adapter.
                int passengerCount = ((CharteredCarReadyCallActivityVM) viewModel).getPassengerCount();
                CarBrandListISubtemBean tempCarBrand = carModelList.get(passengerCount);
                tempCarBrand.setCoupon(new CarBrandListItemCouponBean(availableCouponListItemBean.getCouponMemberId(), availableCouponListItemBean.getCouponType(), availableCouponListItemBean.getAmount(), availableCouponListItemBean.getBaseAmount(), availableCouponListItemBean.getPercent(), availableCouponListItemBean.getPercentAmount()));
                // setData replaces the row at that index, so the index must still be valid in the
                // current list; a car-type reload in between can change what row it names.
                carModelAdapter.setData(passengerCount, tempCarBrand);
            }
        });
        // 观察ViewModel层 selectedTravelAddressStart LiveData对象 数据变化，更新“出发地址”信息
        ((CharteredCarReadyCallActivityVM) viewModel).departureAddressAltLive.observe(this, new Observer<SearchAddressItemBean>() {
            @Override
            public void onChanged(SearchAddressItemBean searchAddressItemBean) {
                // The alternate departure stream changes the order itself: name, detail and
                // coordinates are written into orderData, then cars are reloaded for the new start
                // point. The plain departure stream below only updates the shown text.
                orderData.setStartAddress(searchAddressItemBean.getSimpleAddress());
                orderData.setStartAddressDetail(searchAddressItemBean.getDetailAddress());
                orderData.setStartLat(searchAddressItemBean.getLatitude());
                orderData.setStartLng(searchAddressItemBean.getLongitude());
                ((CharteredCarReadyCallActivityVM) viewModel).loadCarBrandList(orderData.getLineId(), orderData.getDepartureTime(), orderData.getStartLng(), orderData.getStartLat(), orderData.getEndLng(), orderData.getEndLat());
            }
        });
        // 观察ViewModel层 selectedTravelAddressEnd LiveData对象 数据变化，更新“终点地址”信息
        ((CharteredCarReadyCallActivityVM) viewModel).destinationAddressAltLive.observe(this, new Observer<SearchAddressItemBean>() {
            @Override
            public void onChanged(SearchAddressItemBean searchAddressItemBean) {
                // Same as the departure case for the destination; the new end coordinates go into
                // orderData before the car list reload that reads them.
                orderData.setEndAddress(searchAddressItemBean.getSimpleAddress());
                orderData.setEndAddressDetail(searchAddressItemBean.getDetailAddress());
                orderData.setEndLat(searchAddressItemBean.getLatitude());
                orderData.setEndLng(searchAddressItemBean.getLongitude());
                ((CharteredCarReadyCallActivityVM) viewModel).loadCarBrandList(orderData.getLineId(), orderData.getDepartureTime(), orderData.getStartLng(), orderData.getStartLat(), orderData.getEndLng(), orderData.getEndLat());
            }
        });
        // 观察ViewModel层 selectedDepartureAddressLiveData LiveData对象 数据变化，更新“出发地址”信息
        ((CharteredCarReadyCallActivityVM) viewModel).departureAddressLive.observe(this, new Observer<SearchAddressItemBean>() {
            @Override
            public void onChanged(SearchAddressItemBean searchAddressItemBean) {
                ((ReadyCallBaseBinding) binding).tvStatus.setText(searchAddressItemBean.getSimpleAddress());
            }
        });
        // 观察ViewModel层 selectedDestinationAddressLiveData LiveData对象 数据变化，更新“目的地址”信息
        ((CharteredCarReadyCallActivityVM) viewModel).destinationAddressLive.observe(this, new Observer<SearchAddressItemBean>() {
            @Override
            public void onChanged(SearchAddressItemBean searchAddressItemBean) {
                ((ReadyCallBaseBinding) binding).tvSubtitle.setText(searchAddressItemBean.getSimpleAddress());
            }
        });
        // 观察ViewModel层 carModelListLiveData LiveData对象 数据变化，更新“车辆列表”
        ((CharteredCarReadyCallActivityVM) viewModel).carSubItemsLive.observe(this, new Observer<List<CarBrandListISubtemBean>>() {
            @Override
            public void onChanged(List<CarBrandListISubtemBean> list) {
                // Replaces the adapter data and then points carModelList at the adapter's list, so
                // later index lookups read what the list shows. typeStartPositions is not rebuilt
                // here.
                carModelAdapter.setNewData(list);
                carModelList = carModelAdapter.getData();
            }
        });
        // 观察ViewModel层 charterEvent LiveData对象 数据变化，展示留言弹窗
        ((CharteredCarReadyCallActivityVM) viewModel).tripRemarksLive.observe(this, new Observer<TripRemarkListBean>() {
            @Override
            public void onChanged(TripRemarkListBean tripRemarkListBean) {
                // Shows the message popup filled with the remark options loaded by
                // loadTripRemarkList.
                charterPopupManager.showCommonLeaveMessagePopup(7, tripRemarkListBean.getShowList());
            }
        });
        // 观察ViewModel层 charterCarBeanLiveData LiveData对象 数据变化，更新“包车线路”
        ((CharteredCarReadyCallActivityVM) viewModel).lineItemsLive.observe(this, new Observer<List<CharterCarLineItemBean>>() {
            @Override
            public void onChanged(List<CharterCarLineItemBean> lineItemBeans) {
                // The line popup shows the lines returned by loadCharterCarLine.
                HomepagePopupManager.showCharteredCarTimePopup(B(), lineItemBeans, new CharteredCarTimePopup.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(BasePopupWindow basePopup, BaseQuickAdapter baseQuickAdapter, List<CharterCarLineItemBean> dataList, View view, int position) {
                        basePopup.dismiss();
                        // Picking a line rewrites the subtitle as the line name with the remark in
                        // full-width brackets, if a remark exists, then stores line id and remark
                        // and reloads the cars.
                        CharterCarLineItemBean carLineItemBean = dataList.get(position);
                        StringBuilder subTitle = new StringBuilder(carLineItemBean.getLineName());
                        if (ObjectUtils.isNotEmpty(carLineItemBean.getRemark())) {
                            subTitle.append("（" + carLineItemBean.getRemark() + "）");
                        }
                        ((ReadyCallBaseBinding) binding).tvSubtitle.setText(subTitle.toString());
                        orderData.setLineId(carLineItemBean.getLineId());
                        orderData.setRemark(carLineItemBean.getRemark());
                        // 刷新车型列表
                        ((CharteredCarReadyCallActivityVM) viewModel).loadCarBrandList(orderData.getLineId(), orderData.getDepartureTime(), orderData.getStartLng(), orderData.getStartLat(), orderData.getEndLng(), orderData.getEndLat());
                    }
                });
            }
        });
    }

    @Override
    protected void o() {
        super.o();
        // 点击后发送选择站点事件
        ((ReadyCallBaseBinding) binding).tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a site-request event on the event bus; whichever subscriber handles it is
                // expected to answer through the address LiveData this screen observes.
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(7, 5));
            }
        });
        // 按订单类型处理点击事件
        ((ReadyCallBaseBinding) binding).bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only order types 1 and 2 react; any other type ignores the tap. Type 1 posts a
                // site request with a different second code from the top row, and type 2 opens
                // line selection.
                switch (orderType) {
                    case 1:// 发送选择站点事件
                        EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(7, 6));
                        break;
                    case 2:// 加载包车线路
                        // Uses the order's start area id, or the current city's area id when it is
                        // empty, as the area for the line lookup.
                        String code = ObjectUtils.isNotEmpty(orderData.getStartAreaId()) ? orderData.getStartAreaId() : AppApplication.getInstance().getCurrentCity().getAreaId();
                        ((CharteredCarReadyCallActivityVM) viewModel).loadCharterCarLine(code);
                        break;
                }
            }
        });
        // 选择出发时间
        ((ReadyCallBaseBinding) binding).headerLayout.setOnClickListener(new View.OnClickListener() {
            // Asks the view model for available times on the current line; the answer arrives
            // through timeListLive, whose observer opens the picker.
            @Override
            public void onClick(View v) {
                ((CharteredCarReadyCallActivityVM) viewModel).loadTimeList(orderData.getLineId(), "7", 62, 0L);
            }
        });
        // “乘车人信息”布局事件监听
        ((ReadyCallBaseBinding) binding).rightBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the passenger needs a signed-in member, as the car row buttons do.
                if (ObjectUtils.isEmpty(((CharteredCarReadyCallActivityVM) viewModel).getUserInfo().getMemberId())) {
                    startActivity(LoginInInputPhoneActivity.class);
                    return;
                }
                // The chosen passenger comes back through passengerNameLive and the view model's
                // passenger name and phone, which submitOrder reads.
                Bundle bundle = new Bundle();
                bundle.putInt("PARM_PAGE_TYPE", 7);
                startActivity(ChangePassengerActivity.class, bundle);
            }
        });
        // “留言信息”布局事件监听
        ((ReadyCallBaseBinding) binding).leftBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CharteredCarReadyCallActivityVM) viewModel).loadTripRemarkList();
            }
        });
        // 车型列表触摸
        ((ReadyCallBaseBinding) binding).recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断手指为按下动作时
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only a press marks the scroll as the user's; returning false keeps the
                    // list's own touch handling working.
                    userScrolling = true;
                }
                return false;
            }
        });
        // 车型列表事件监听
        ((ReadyCallBaseBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 若有待滚动位置，再次滚动到该位置
                if (pendingScroll) {
                    pendingScroll = false;
                    scrollToPosition(layoutManager, recyclerView, pendingScrollPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滚动自动联动顶部车型指示器
                if (userScrolling) {
                    // 获取最上面一条车型的下标
                    int topItemPos = layoutManager.findFirstVisibleItemPosition();
                    // 获取当前车型属于第几个车型
                    int index = getCarTypeIndex(topItemPos);
                    // 指示器指示指定车型
                    if (selectedIndex != index) {
                        // Only a change of type moves the indicator. Example with starts 0, 2 and
                        // 5: a top row of 3 maps to type 1, and scrolling within rows 2 to 4 makes
                        // no further indicator calls.
                        indicatorHelper.handlePageSelected(index);
                    }
                    // Kept in step even if unchanged, so the next comparison uses the latest type.
                    selectedIndex = index;
                }
            }
        });
    }

    /**
     * 刷新“起点-终点”、“用车时间”、“乘车人”
     */
    private void refreshOrderInfo() {
        // Each order type fills its own views: type 1 shows the end address, opens the bottom row
        // and may show a tip dialog; types 2 and 3 show the line name in the content area.
        // Afterwards the start address, time, passenger and message are filled and the first
        // car-type load starts.
        switch (orderType) {
            case 1:
                ((ReadyCallBaseBinding) binding).tvSubtitle.setText(orderData.getEndAddress());
                ((ReadyCallBaseBinding) binding).bottomLayout.setVisibility(View.VISIBLE);
                // The tip dialog only appears when the order carries tip text; its confirm just
                // closes it.
                if (!TextUtils.isEmpty(orderData.getShowTip())) {
                    tipDialog = HomePageDialogs.createInfoDialog(this, orderData.getShowTip(), new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(ConfirmDialog dialog) {

                        }
                    });
                    tipDialog.show();
                }
                break;
            case 2:
                // Type 2 shows the line name with its remark in full-width brackets, the same
                // format used when a line is picked from the popup.
                StringBuilder subTitle = new StringBuilder(orderData.getLineName());
                if (ObjectUtils.isNotEmpty(orderData.getRemark())) {
                    subTitle.append("（" + orderData.getRemark() + "）");
                }
                ((ReadyCallBaseBinding) binding).tvDuration.setText(subTitle.toString());
                ((ReadyCallBaseBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                ((ReadyCallBaseBinding) binding).tvDuration.setText(orderData.getLineName());
                ((ReadyCallBaseBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                break;
        }
        // 出发地址
        ((ReadyCallBaseBinding) binding).tvStatus.setText(orderData.getStartAddress());
        // 出发时间
        if (orderType != 3) {
            // A positive time is shown. Anything else is forced to 0 so submitOrder, which rejects
            // values of 0 or below, makes the user pick a time first.
            if (orderData.getDepartureTime() > 0) {
                DateTime departureTime = new DateTime(orderData.getDepartureTime());
                ((ReadyCallBaseBinding) binding).tvTitle.setText(ResourceUtils2.formatDateTime(departureTime));
            } else {
                orderData.setDepartureTime(0);
            }
        } else {
            // Type 3 always starts with no departure time, even if one was passed in.
            orderData.setDepartureTime(0);
        }
        // 乘车人
        if (orderType == 1) {
            // Only type 1 takes a passenger from the incoming order; it is pushed into the view
            // model so submitOrder uses it in place of the signed-in user.
            if (ObjectUtils.isNotEmpty(orderData.getPassengerName())) {
                ((CharteredCarReadyCallActivityVM) viewModel).setPassengerPhone(orderData.getPassengerPhone());
                ((CharteredCarReadyCallActivityVM) viewModel).setPassengerName(orderData.getPassengerName());
                ((ReadyCallBaseBinding) binding).tvDistance.setText(orderData.getPassengerName());
            }
        }
        // 留言信息
        if (ObjectUtils.isNotEmpty(orderData.getLeaveMessage())) {// 已输入
            ((ReadyCallBaseBinding) binding).tvPrice.setText(ResourceUtils2.getString(R.string.already_message));
        }
        ((CharteredCarReadyCallActivityVM) viewModel).loadCarBrandList(orderData.getLineId(), orderData.getDepartureTime(), orderData.getStartLng(), orderData.getStartLat(), orderData.getEndLng(), orderData.getEndLat());
    }

    /**
     * 创建顶部车型指示器（使用的第三方库MagicIndicator）
     */
    private void initTitleIndicator() {
        // The navigator and its adapter are built once; later car-type results only refresh them,
        // so the indicator keeps one navigator attached to the indicator helper.
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(this);
        }

        if (navigatorAdapter == null) {
            navigatorAdapter = new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Tab count follows carTypeList, which matches the number of
                    // typeStartPositions entries once the observer has rebuilt both.
                    return carTypeList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    CharteredCarTitleView simplePagerTitleView = new CharteredCarTitleView(context);
                    simplePagerTitleView.setText(carTypeList.get(index).getCarTypeName());
                    simplePagerTitleView.setTextColor(ResourceUtils2.getColor(R.color.color_5D6494));
                    simplePagerTitleView.setClipColor(ResourceUtils2.getColor(R.color.color_5D6494));
                    simplePagerTitleView.setNormalColor(ResourceUtils2.getColor(R.color.color_5D6494));
                    simplePagerTitleView.setSelectedColor(ResourceUtils2.getColor(R.color.color_5D6494));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tab click moves the indicator at once and then scrolls the list to
                            // that type's first row; scrollToCarType clears userScrolling so the
                            // scroll doesn't move the indicator back.
                            indicatorHelper.handlePageSelected(index);
                            scrollToCarType(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(1);
                    indicator.setRoundRadius(UIUtil.dip2px(context, 5.0));// 圆弧
                    indicator.setLineWidth(UIUtil.dip2px(context, 20.0));// 线宽
                    indicator.setColors(ResourceUtils2.getColor(R.color.color_4D82FF));
                    return indicator;
                }
            };
            // Attaching happens only on the first build, so the helper isn't attached again on
            // later reloads.
            commonNavigator.setAdapter(navigatorAdapter);
            // 指示器配置
            ((ReadyCallBaseBinding) binding).tabIndicator.setNavigator(commonNavigator);
            indicatorHelper.attachMagicIndicator(((ReadyCallBaseBinding) binding).tabIndicator);
        }
        carTypeNames = new String[carTypeList.size()];
        for (int i = 0; i < carTypeList.size(); i++) {
            carTypeNames[i] = carTypeList.get(i).getCarTypeName();
        }
        // Adjust mode off lets tabs keep their own widths instead of being stretched across the
        // bar.
        commonNavigator.setAdjustMode(false);
        // Each new result selects tab 0, matching selectedIndex being reset to 0 by the observer.
        indicatorHelper.handlePageSelected(0);
        commonNavigator.getAdapter().b();
    }

    /**
     * 创建车型适配器
     */
    private void initCarModelList() {
        // The adapter wraps carModelList itself, so later edits to that list are what the adapter
        // shows.
        carModelAdapter = new CharteredCarCarModelAdapter(R.layout.item_charteredcar_car_model, carModelList);

        // Screen height less a value from a dialog helper and two fixed dp amounts gives the
        // footer height; it adds empty space after the last row.
        int leftScreenHeight = ScreenUtils.getScreenHeight() - com.flyco.dialog.a.b_2.a(this) - ConvertUtils.dp2px(245) - ConvertUtils.dp2px(120);
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_charteredcarcarmodel_space, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = leftScreenHeight;
        inflate.setLayoutParams(layoutParams);
        // The footer is an extra adapter row after all models, so scroll positions past the last
        // model fall on it and getCarTypeIndex maps them to the last type.
        carModelAdapter.addFooterView(inflate);

        carModelAdapter.setOnItemChildClickListener(itemChildClickListener);
        // The layout manager is kept in a field because the scroll listener and scrollToPosition
        // read visible positions from it.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        ((ReadyCallBaseBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ReadyCallBaseBinding) binding).recyclerView.setAdapter(carModelAdapter);
    }

    /**
     * 通过指示器滚动车型列表
     *
     * @param index
     */
    private void scrollToCarType(int index) {
        // Marks the coming scroll as not the user's, so onScrolled leaves the indicator alone
        // until the next finger press.
        userScrolling = false;
        // 滚动到对应位置
        scrollToPosition(layoutManager, ((ReadyCallBaseBinding) binding).recyclerView, getCarTypeStartPosition(index));
    }

    /**
     * RecycleView滚动
     *
     * @param manager
     * @param recyclerView
     * @param n
     */
    public void scrollToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int n) {
        // 最上面一条
        int firstItem = manager.findFirstVisibleItemPosition();
        // 最下面一条
        int lastItem = manager.findLastVisibleItemPosition();
        // 向上滚动
        if (n <= firstItem) {
            // 如果跳转位置firstItem 之前(滚动+显示)，使用smoothScrollToPosition
            recyclerView.smoothScrollToPosition(n);
            // 向下滚动
        } else if (n <= lastItem) {
            // 如果在显示区域,调用smoothScrollBy
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            // Three cases by target n against the visible range. Example: first visible 3, last
            // visible 7. n of 3 or less scrolls up until n shows. n of 5 is on screen, so child 5
            // minus 3, which is 2, has its top scrolled to the list top. n of 10 is below the view
            // and is handled in the last branch.
            recyclerView.smoothScrollBy(0, top);
            // 向下滚动
        } else {
            // 跳转位置在lastItem 之后，将n设置成last的位置 然后 再滑动到n的位置
            recyclerView.smoothScrollToPosition(n);
            // A smooth scroll to a row below the view only brings it to the bottom edge. The
            // pending pair makes the next scroll-state change call this method again, and now the
            // row is on screen, so the middle case moves it to the top.
            pendingScrollPosition = n;
            pendingScroll = true;
        }
    }

    /**
     * 预定用车，提交订单
     */
    private void submitOrder(CarBrandListISubtemBean carBrandListISubtemBean) {
        // 判断是否选择了出发时间
        if (orderData.getDepartureTime() <= 0) {
            // A departure time of 0 or below means none was chosen; refreshOrderInfo sets 0 when
            // none was passed in.
            ToastUtils.show(R.string.please_choose_departure_time);
            return;
        }
        // 取出乘客姓名（手机号）
        String tPassengerName = ((CharteredCarReadyCallActivityVM) viewModel).getPassengerName();
        String tPassengerPhone = ((CharteredCarReadyCallActivityVM) viewModel).getPassengerPhone();
        // 判断是否选择、姓名手机号
        String passengerName = ObjectUtils.isEmpty(tPassengerName) ? ((CharteredCarReadyCallActivityVM) viewModel).getUserInfo().getUserName() : tPassengerName;
        // A name or phone picked on this screen wins; an empty one falls back to the signed-in
        // user's own value, and each field falls back on its own.
        String passengerPhone = ObjectUtils.isEmpty(tPassengerPhone) ? ((CharteredCarReadyCallActivityVM) viewModel).getUserInfo().getUserPhone() : tPassengerPhone;

        // Both must be non-empty after the fallback, or the order is not sent.
        if (ObjectUtils.isEmpty(passengerName) || ObjectUtils.isEmpty(passengerPhone)) {
            ToastUtils.show(R.string.Please_select_the_passenger_first);
            return;
        }
        // 备注信息
        String remark = ((CharteredCarReadyCallActivityVM) viewModel).getLeaveMessage();
        // The price id and the coupon come from the tapped row; the other order fields come from
        // orderData as it stands now.
        String carPriceId = carBrandListISubtemBean.getCarPriceId();

        // tempCoupon may be null when the row has no coupon; it is passed on as is.
        CarBrandListItemCouponBean tempCoupon = carBrandListISubtemBean.getCoupon();
        ((CharteredCarReadyCallActivityVM) viewModel).submitCharterCarOrder(tempCoupon, carBrandListISubtemBean.getIsOnlinePay(), orderData.getDepartureTime(), remark, orderData.getStartAreaId(), orderData.getStartLng(), orderData.getStartLat(), orderData.getStartAddress(), orderData.getStartAddressDetail(), orderData.getEndLng(), orderData.getEndLat(), orderData.getEndAddress(), orderData.getEndAddressDetail(), orderData.getDistance(), carPriceId, passengerName, passengerPhone);
    }

    /**
     * 获取指定车型对应的位置
     *
     * @param index
     * @return
     */
    private int getCarTypeStartPosition(int index) {
        // Index must be below the number of car types; ArrayList.get throws
        // IndexOutOfBoundsException otherwise.
        return typeStartPositions.get(index);
    }

    /**
     * 返回指定位置对应第几个车型
     *
     * @param topItemPos
     * @return
     */
    private int getCarTypeIndex(int topItemPos) {
        // Returns the last type whose start lies at or before the position, returning at once on
        // an exact match. Starts 0, 2 and 5 give: position 3 is type 1, position 5 is type 2, and
        // any position past 5, including the footer, is type 2.
        int typeIndex = 0;
        for (int i = 0; i < typeStartPositions.size(); i++) {
            int typeStart = typeStartPositions.get(i);
            // With an empty type, starts can repeat, e.g. 0, 2 and 2. Position 2 then returns type
            // 1 at the first equal start, and position 3 moves past both and ends on type 2.
            if (topItemPos > typeStart) {
                typeIndex = i;
            } else if (topItemPos == typeStart) {
                return i;
            }
        }
        // Also reached when the list of starts is empty, which gives type 0.
        return typeIndex;
    }
}
