package com.milarel.passenger.app;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.dortanor.utils.util.Utils;
import com.fenvatia.cydjsj.im.utils.JMessageManager;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.milarel.passenger.common.callback.CallingWindmillCallback;
import com.milarel.passenger.common.callback.CancelWindmillOrderCallback;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.NoNetworkCallback;
import com.milarel.passenger.common.callback.PrimaryCallback;
import com.milarel.passenger.common.callback.QuaternaryCallback;
import com.milarel.passenger.common.callback.QuinaryCallback;
import com.milarel.passenger.common.callback.SecondaryCallback;
import com.milarel.passenger.common.callback.SenaryCallback;
import com.milarel.passenger.common.callback.SpecialLineErrorCallback;
import com.milarel.passenger.common.callback.TertiaryCallback;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.SpecialLineInfoBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.specialline.RecentlyLineItemBean;
import com.milarel.passenger.data.source.http.service.Api;
import com.milarel.passenger.data.source.local.LocalDataSourceImpl;
import com.milarel.passenger.module.im.bean.IMDriverToPassengersBean;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.velmetia.index.EventBusSubscriberIndex;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 应用：启动各组件，保存全局状态（当前城市、当前订单、首页所选业务等）
 */
public class AppApplication extends Application {

    private static AppApplication instance;

    // 应用启动时间，推送在启动 3 秒内到达时不处理
    private long startTime;
    // 当前城市
    private CitysBean currentCity;
    // 当前（正在下单或进行中的）订单
    private AppCurrentOrderData currentOrder = new AppCurrentOrderData();
    // 首页选中的业务大类型
    private int bigTypeId2;
    // 首页选中的标签 0-首页业务列表
    private int selectedTab;
    // 首页上一次选择的业务类型
    private int lastStatus;
    // 订单页已就绪，切到订单页时打开订单
    private boolean ready;
    // 页面间传递的少量数据，如当前打开的顺风车订单号
    private final Map<String, Object> extras = new HashMap<>();

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startTime = System.currentTimeMillis();
        Utils.init(this);
        ToastUtils.init(this);
        try {
            EventBus.builder().addIndex(new EventBusSubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // 同一进程里已装好（如测试中再次创建应用）
        }
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetworkCallback())
                .addCallback(new PrimaryCallback())
                .addCallback(new SecondaryCallback())
                .addCallback(new TertiaryCallback())
                .addCallback(new QuaternaryCallback())
                .addCallback(new QuinaryCallback())
                .addCallback(new SenaryCallback())
                .addCallback(new SpecialLineErrorCallback())
                .addCallback(new CallingWindmillCallback())
                .addCallback(new CancelWindmillOrderCallback())
                .setDefaultCallback(SuccessCallback.class)
                .commit();
        // 会员接口地址；系统属性 passenger.api.baseUrl 可指向其它服务器
        com.zhouyou.http.a_2.setBaseUrl(System.getProperty("passenger.api.baseUrl", Api.BaseUrl));
        // 登录后每个请求带上会员 token
        com.zhouyou.http.a_2.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("token", String.valueOf(LocalDataSourceImpl.getInstance().getToken())).build()));
        JMessageManager.getInstance().init(this);
        JPushInterface.init(this);
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(LocalDataSourceImpl.getInstance().getToken());
    }

    /** 未登录时去登录 */
    public void gotoLogin() {
        startLogin();
    }

    public void startLogin() {
        Intent intent = new Intent(this, LoginInInputPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public CitysBean getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(CitysBean currentCity) {
        this.currentCity = currentCity;
    }

    public AppCurrentOrderData getCurrentOrder() {
        return currentOrder;
    }

    /** 回到首页业务列表时清空当前订单，保留起点 */
    public void clearCurrentOrder() {
        AppCurrentOrderData old = currentOrder;
        currentOrder = new AppCurrentOrderData(old.getStartAreaId(), old.getStartLatitude(), old.getStartLongitude(),
                old.getStartAddress(), old.getStartAddressDetail());
        currentOrder.setBigTypeId(bigTypeId2);
    }

    public void setStartPoint(String areaId, String address, String addressDetail, double latitude, double longitude) {
        currentOrder.setStartAreaId(areaId);
        currentOrder.setStartAddress(address);
        currentOrder.setStartAddressDetail(addressDetail);
        currentOrder.setStartLatitude(latitude);
        currentOrder.setStartLongitude(longitude);
    }

    public void setEndPoint(String address, String addressDetail, double latitude, double longitude) {
        currentOrder.setEndAddress(address);
        currentOrder.setEndAddressDetail(addressDetail);
        currentOrder.setEndLatitude(latitude);
        currentOrder.setEndLongitude(longitude);
    }

    public void setAmountDetail(AmountDetailBean amountDetail) {
        currentOrder.setAmountBean(amountDetail);
    }

    /** 订单详情写入当前订单 */
    public void applyQueryDetail(QueryDetailBean detail) {
        if (detail == null) return;
        currentOrder.setOrder(detail.getOrder());
        currentOrder.setDriver(detail.getDriver());
        currentOrder.setEvaluate(detail.getEvaluate());
        currentOrder.setShowDispatchTime(detail.getShowDispatchTime());
        if (detail.getOrder() != null) {
            currentOrder.setBigTypeId(detail.getOrder().getBigTypeId());
            currentOrder.setCouponMemberId(detail.getOrder().getCouponMemberId());
        }
    }

    /** 下单成功：当前订单的业务类型即首页所选业务 */
    public void applyOrderDetail() {
        currentOrder.setBigTypeId(bigTypeId2);
    }

    /** 专线信息写入当前订单（起点为线路的上车站点） */
    public void applySpecialLine(SpecialLineInfoBean line) {
        currentOrder.setBigTypeId(6);
        currentOrder.setLineId(line.getLineId());
        currentOrder.setDepartureTime(line.getDepartureTime());
        currentOrder.setPassengerName(line.getPassengerName());
        currentOrder.setPassengerPhone(line.getPassengerPhone());
        currentOrder.setMaxSeatNum(line.getMaxSeatNum());
        currentOrder.setRemark(line.getRemark());
        currentOrder.setStartAreaName(line.getStartAreaName());
        currentOrder.setEndAreaName(line.getEndAreaName());
        currentOrder.setStartSpecialAreaId(line.getSpecialAreaId());
        currentOrder.setStartAreaSiteId(line.getAreaSiteId());
        currentOrder.setStartAddressZx(line.getSiteName());
        currentOrder.setStartAddressDetailZx(line.getSiteAddress());
        currentOrder.setStartLatitudeZx(line.getSiteLatitude());
        currentOrder.setStartLongitudeZx(line.getSiteLongitude());
    }

    /** 最近乘坐的专线的终点写入当前订单 */
    public void applyRecentLineEnd(RecentlyLineItemBean line) {
        currentOrder.setEndAreaSiteId(line.getEndAreaSiteId());
        currentOrder.setEndAddress(line.getEndAddress());
        currentOrder.setEndAddressDetail(line.getEndAddressDetail());
        currentOrder.setEndLatitude(line.getEndLatitude());
        currentOrder.setEndLongitude(line.getEndLongitude());
    }

    /**
     * 司机端推送的订单状态：是当前订单时更新其状态
     *
     * @return 是否是当前订单
     */
    public boolean updateOrderFromIm(IMDriverToPassengersBean bean) {
        QueryDetailOrderBean order = currentOrder.getOrder();
        if (bean == null || bean.getOrder() == null || order == null
                || !TextUtils.equals(order.getOrderId(), bean.getOrder().getOrderId())) {
            return false;
        }
        order.setOrderStatus(bean.getOrder().getStatus());
        return true;
    }

    /** 进行中订单的业务类型，没有订单时为当前业务类型 */
    public int getCurrentOnTripBigTypeId() {
        QueryDetailOrderBean order = currentOrder.getOrder();
        return order != null ? order.getBigTypeId() : currentOrder.getBigTypeId();
    }

    public int getBigTypeId2() {
        return bigTypeId2;
    }

    public void setBigTypeId2(int bigTypeId2) {
        this.bigTypeId2 = bigTypeId2;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(int lastStatus) {
        this.lastStatus = lastStatus;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
