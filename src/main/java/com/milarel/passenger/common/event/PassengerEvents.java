package com.milarel.passenger.common.event;

import android.text.TextUtils;

import com.milarel.passenger.data.BankListItemBean;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.entity.ChooseOrderItemBean;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.entity.NearByDriverItemBean;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.SiteListItemBean;
import com.milarel.passenger.data.entity.ZxRequestSite;
import com.milarel.passenger.data.entity.app.PushBean;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.module.im.bean.IMDriverToPassengersBean;

import java.util.List;

import lombok.Getter;
import org.jaaksi.pickerview.b.a_2;

/**
 * EventBus 事件。posted 的事件若是另一事件的子类，会送到订阅父类的方法（EventBus 默认按继承分发）。
 */
public class PassengerEvents {

    /** 选择寄/收件人信息后回传，type 0-寄件 1-收件 */
    public static class ActivityResultByFillParcelHumanInfoActivityEvent {
        private final int type;
        private final ParcelSearchAddressItemBean data;

        public ActivityResultByFillParcelHumanInfoActivityEvent(int type, ParcelSearchAddressItemBean data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public ParcelSearchAddressItemBean getData() {
            return data;
        }
    }

    /** 点击了广告 */
    public static class AdvertiseItemClickedEvent {
        private final AdListItemBean data;

        public AdvertiseItemClickedEvent(AdListItemBean data) {
            this.data = data;
        }

        public AdListItemBean getData() {
            return data;
        }
    }

    /** 代驾面板“呼叫司机”，即不带终点下单 */
    public static class CallDriverEvent extends CreateDjWithNoEndAddressEvent {
    }

    /** 订单已取消，行程页重新加载 */
    public static class CancelOrderEvent extends UpdateCancelOrderDataEvent {
    }

    /** 顺风车订单已取消 */
    public static class CancelWindmillUpdateOrderEvent {
        private final String orderId;

        public CancelWindmillUpdateOrderEvent(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    /** 车主认证已提交 */
    public static class CertificationSubmittedEvent extends UpdateMemberCertificateStatusEvent {
    }

    /** 选择了银行 */
    public static class ChooseBankResponseEvent {
        private final BankListItemBean data;

        public ChooseBankResponseEvent(BankListItemBean data) {
            this.data = data;
        }

        public BankListItemBean getData() {
            return data;
        }
    }

    /** 选择了行程 */
    public static class ChooseOrderEvent {
        private final ChooseOrderItemBean data;

        public ChooseOrderEvent(ChooseOrderItemBean data) {
            this.data = data;
        }

        public ChooseOrderItemBean getData() {
            return data;
        }
    }

    /** 选择了排序规则 */
    public static class ChooseSortRuleEvent {
        private final int sortType;

        public ChooseSortRuleEvent(int sortType) {
            this.sortType = sortType;
        }

        public int getSortType() {
            return sortType;
        }
    }

    /** 清空消息，type 1-活动 2-系统 3-会话 */
    public static class ClearMsgEvent {
        private final int type;

        public ClearMsgEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** 代驾不带终点直接下单 */
    public static class CreateDjWithNoEndAddressEvent {
    }

    /** 删除了常用路线 */
    public static class DeleteCommonRouteEvent extends UpdateCarpoolRouteEvent {
    }

    /** 保存了常用路线 */
    public static class EmptyEvent14 extends UpdateCarpoolRouteEvent {
    }

    /** 无订阅者 */
    public static class EmptyEvent16 {
    }

    /** 弹窗宫格“消息” */
    public static class EmptyEvent17 extends GoSendMsgEvent {
    }

    /** 无订阅者 */
    public static class EmptyEvent18 {
    }

    /** 无订阅者 */
    public static class EmptyEvent20 {
    }

    /** 等待司机接单（显示取消呼叫的对话框） */
    public static class EmptyEvent21 {
    }

    /** 无订阅者 */
    public static class EmptyEvent22 {
    }

    /** 车主认证状态变化 */
    public static class EmptyEvent3 {
    }

    /** 消息已读，刷新首页红点 */
    public static class EmptyEvent4 extends UpdateHomePageMsgRedDotEvent {
    }

    /** 地图“定位”按钮 */
    public static class EmptyEvent6 extends RequestLocationEvent {
    }

    /** 登录失效，已清除登录信息（同退出登录） */
    public static class EmptyEvent7 extends LogoutSuccessEvent {
    }

    /** 切换首页底部标签，tabIndex 0-首页 1-订单；value 为要打开的订单 */
    public static class EnterFragmentEvent {
        private final int tabIndex;
        private QueryDetailBean value;

        public EnterFragmentEvent(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        public EnterFragmentEvent(int tabIndex, QueryDetailBean value) {
            this.tabIndex = tabIndex;
            this.value = value;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public QueryDetailBean getValue() {
            return value;
        }
    }

    /**
     * 进入业务线：formType 0 按订单号打开行程（orderId），formType 1 打开业务 typeOfBusiness 的订单页（type）
     */
    public static class EnterLineOfBusinessEvent {
        private String orderId;
        private int typeOfBusiness;
        private int type;
        private int formType;

        public EnterLineOfBusinessEvent() {
        }

        public EnterLineOfBusinessEvent(String orderId) {
            this.orderId = orderId;
        }

        public EnterLineOfBusinessEvent(int typeOfBusiness, int type, int formType) {
            this.typeOfBusiness = typeOfBusiness;
            this.type = type;
            this.formType = formType;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public int getType() {
            return type;
        }

        public int getFormType() {
            return formType;
        }
    }

    /** 打开订单详情 */
    public static class EnterOrderDetailsEvent {
        private final QueryDetailBean value;

        public EnterOrderDetailsEvent(QueryDetailBean value) {
            this.value = value;
        }

        public QueryDetailBean getValue() {
            return value;
        }
    }

    /**
     * 车主认证各页填写的资料（每次只带本次填写的项）。
     * setText1/2/3 为身份证正面、反面、驾驶证照片；setText8/9 为行驶证识别出的车主、车牌，
     * 紧随 setText8 的 setText2 为注册日期。
     */
    @Getter
    public static class EventBuilder {
        private String idCardImgObverse;
        private String idCardImgReverse;
        private String licenseImg;
        private String driverName;
        private String idCardNo;
        private String gender;
        private String couldDriveCarType;
        private String firstLicenseDate;
        private String carOwner;
        private String carRegisterDate;
        private String plateNo;
        private String brand;
        private String carModel;
        private String carColor;
        private String drivingLicenseImg;
        private String carImg;
        private String plateImg;

        public EventBuilder setText1(String idCardImgObverse) {
            this.idCardImgObverse = idCardImgObverse;
            return this;
        }

        public EventBuilder setText2(String value) {
            if (carOwner != null) {
                this.carRegisterDate = value;
            } else {
                this.idCardImgReverse = value;
            }
            return this;
        }

        public EventBuilder setText3(String licenseImg) {
            this.licenseImg = licenseImg;
            return this;
        }

        public EventBuilder setText8(String carOwner) {
            this.carOwner = carOwner;
            return this;
        }

        public EventBuilder setText9(String plateNo) {
            this.plateNo = plateNo;
            return this;
        }

        public EventBuilder setDriverName(String driverName) {
            this.driverName = driverName;
            return this;
        }

        public EventBuilder setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
            return this;
        }

        public EventBuilder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public EventBuilder setCouldDriveCarType(String couldDriveCarType) {
            this.couldDriveCarType = couldDriveCarType;
            return this;
        }

        public EventBuilder setFirstLicenseDate(String firstLicenseDate) {
            this.firstLicenseDate = firstLicenseDate;
            return this;
        }

        public EventBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public EventBuilder setCarModel(String carModel) {
            this.carModel = carModel;
            return this;
        }

        public EventBuilder setCarColor(String carColor) {
            this.carColor = carColor;
            return this;
        }

        public EventBuilder setDrivingLicenseImg(String drivingLicenseImg) {
            this.drivingLicenseImg = drivingLicenseImg;
            return this;
        }

        public EventBuilder setCarImg(String carImg) {
            this.carImg = carImg;
            return this;
        }

        public EventBuilder setPlateImg(String plateImg) {
            this.plateImg = plateImg;
            return this;
        }
    }

    /** 关闭专线下单页 */
    public static class FinishSpecialLineReadyCallActivityEvent {
    }

    /** 关闭顺风车页面 */
    public static class FinishWindmillPageEvent {
        private final int pageType;

        public FinishWindmillPageEvent(int pageType) {
            this.pageType = pageType;
        }

        public int getPageType() {
            return pageType;
        }
    }

    /** 去一键报警 */
    public static class GoAkeyAlarmEvent {
    }

    /** 去更换乘车人 */
    public static class GoChangePassengerEvent {
        private int formType;

        public GoChangePassengerEvent(int formType) {
            this.formType = formType;
        }

        public GoChangePassengerEvent() {
        }

        public int getFormType() {
            return formType;
        }
    }

    /** 去选优惠券：businessId 业务小类型，orderAmount 订单金额 */
    public static class GoChooseCouponsEvent {
        private final int businessId;
        private final double orderAmount;
        private String orderId = "";

        public GoChooseCouponsEvent(int businessId, double orderAmount) {
            this.businessId = businessId;
            this.orderAmount = orderAmount;
        }

        public GoChooseCouponsEvent(int businessId, String orderAmount) {
            this(businessId, TextUtils.isEmpty(orderAmount) ? 0 : Double.parseDouble(orderAmount));
        }

        public int getBusinessId() {
            return businessId;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }
    }

    /** 去费用明细：estimate 为预估价；或指定订单（bigTypeId、orderId、orderStatus、couponMemberId） */
    public static class GoCostDetailEvent {
        private boolean estimate;
        private int bigTypeId;
        private String orderId;
        private int orderStatus;
        private String couponMemberId;

        public GoCostDetailEvent() {
        }

        public GoCostDetailEvent(boolean estimate) {
            this.estimate = estimate;
        }

        public GoCostDetailEvent(int bigTypeId, String orderId, int orderStatus, String couponMemberId) {
            this.bigTypeId = bigTypeId;
            this.orderId = orderId;
            this.orderStatus = orderStatus;
            this.couponMemberId = couponMemberId;
        }

        public boolean isEstimate() {
            return estimate;
        }

        public int getBigTypeId() {
            return bigTypeId;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCouponMemberId() {
            return couponMemberId;
        }
    }

    /** 去修改目的地 */
    public static class GoModifyDestinationEvent {
    }

    /** 给司机发消息 */
    public static class GoSendMsgEvent {
    }

    /** 是否有未完成的行程 */
    public static class HasUnFinishJourneyOrderEvent {
        private final boolean has;

        public HasUnFinishJourneyOrderEvent(boolean has) {
            this.has = has;
        }

        public boolean isHas() {
            return has;
        }
    }

    /** 登录成功 */
    public static class LoginSuccessEvent {
    }

    /** 退出登录 */
    public static class LogoutSuccessEvent {
    }

    /** 首页地图状态变化 */
    public static class MapStatusChangeEvent {
        private final int type;

        public MapStatusChangeEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** 车主认证信息填写完成，提交页展示 */
    public static class MemberCertificateEvent extends SubmitRegisterInfoEvent {
        public MemberCertificateEvent(MemberCertificateBean bean) {
            super(bean);
        }
    }

    /** 宫格“客服” */
    public static class OpenCustomerServiceEvent extends ShowContactServiceEvent {
    }

    /** 宫格“消息” */
    public static class OpenMessageEvent extends GoSendMsgEvent {
    }

    /** 宫格“安全中心” */
    public static class OpenSafetyCenterEvent extends GoAkeyAlarmEvent {
    }

    /** 包车下单成功 */
    public static class OrderCreatedEvent {
    }

    /** 选择了城市专线 */
    public static class PickCityLineEvent {
        private final String lineId;

        public PickCityLineEvent(String lineId) {
            this.lineId = lineId;
        }

        public String getLineId() {
            return lineId;
        }
    }

    /** 选择了选项（性别/拍照等） */
    public static class PickOptionEvent {
        private final int type;

        public PickOptionEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** 选择了班次 */
    public static class PickShiftResponseEvent {
        private final long time;
        private final String content;

        public PickShiftResponseEvent(long time, String content) {
            this.time = time;
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }

    /** 选择了专线起终点区域，type 0-起点 1-终点 */
    public static class PickSpecialLineRouteAreaEvent {
        private final int type;
        private final String areaName;

        public PickSpecialLineRouteAreaEvent(int type, String areaName) {
            this.type = type;
            this.areaName = areaName;
        }

        public int getType() {
            return type;
        }

        public String getAreaName() {
            return areaName;
        }
    }

    /** 刷新专线首页 */
    public static class RefreshSpecialLineEvent extends UpdateSpecialIndexLineListEvent {
    }

    /** 刷新顺风车首页 */
    public static class RefreshWindmillEvent extends UpdateWindmillHomepageEvent {
    }

    /** 重新定位 */
    public static class RequestLocationEvent {
    }

    /**
     * 选址页回传：typeOfBusiness 业务类型（1 快车 2 代驾 3 出租车 5 顺风车 6 专线 7 包车 8 包裹），
     * type 选址类型（1 起点 2 终点 … 10/11 专线上下车站点）；地址为普通地址或站点
     */
    public static class ResponsePickAddressEvent {
        private final int typeOfBusiness;
        private final int type;
        private final Object address;

        public ResponsePickAddressEvent(int typeOfBusiness, int type, SearchAddressItemBean address) {
            this.typeOfBusiness = typeOfBusiness;
            this.type = type;
            this.address = address;
        }

        public ResponsePickAddressEvent(int typeOfBusiness, int type, SiteListItemBean address) {
            this.typeOfBusiness = typeOfBusiness;
            this.type = type;
            this.address = address;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public int getBigTypeId() {
            return typeOfBusiness;
        }

        public int getBusinessType() {
            return typeOfBusiness;
        }

        public int getRentType() {
            return typeOfBusiness;
        }

        public int getPageType() {
            return typeOfBusiness;
        }

        public int getType() {
            return type;
        }

        public int getAddressType() {
            return type;
        }

        public int getFromType() {
            return type;
        }

        public int getRequestCode() {
            return type;
        }

        public int getRequestType() {
            return type;
        }

        public SearchAddressItemBean getNonSiteAddress() {
            return address instanceof SearchAddressItemBean ? (SearchAddressItemBean) address : null;
        }

        public SiteListItemBean getSiteAddress() {
            return address instanceof SiteListItemBean ? (SiteListItemBean) address : null;
        }
    }

    /** 选择了城市，fromType 为打开选城市页的来源 */
    public static class ResponsePickCityEvent {
        private final CitysBean value;
        private final int fromType;

        public ResponsePickCityEvent(CitysBean value, int fromType) {
            this.value = value;
            this.fromType = fromType;
        }

        public CitysBean getValue() {
            return value;
        }

        public int getFromType() {
            return fromType;
        }
    }

    /** 保存了搜索地址，同步首页上车点 */
    public static class SearchAddressSavedEvent extends SysnHomePageUpAddressEvent {
    }

    /** 宫格“安全中心” */
    public static class SecurityCenterEvent extends GoAkeyAlarmEvent {
    }

    /** 联系司机 */
    public static class ShowCallDriverEvent {
        private final String phone;

        public ShowCallDriverEvent(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }
    }

    /** 显示取消呼叫 */
    public static class ShowCancelCallingEvent extends EmptyEvent21 {
    }

    /** 去取消订单 */
    public static class ShowCancelOrderEvent {
    }

    /** 联系客服 */
    public static class ShowContactServiceEvent {
    }

    /** 给司机留言：value 为业务类型 */
    public static class ShowLeaveMsgEvent {
        private final String message;
        private final int value;

        public ShowLeaveMsgEvent(String message, int value) {
            this.message = message;
            this.value = value;
        }

        public String getMessage() {
            return message;
        }

        public int getValue() {
            return value;
        }
    }

    /** 显示附近司机 */
    public static class ShowNearByDriverMarkerEvent {
        private final List<NearByDriverItemBean> driverList;

        public ShowNearByDriverMarkerEvent(List<NearByDriverItemBean> driverList) {
            this.driverList = driverList;
        }

        public List<NearByDriverItemBean> getDriverList() {
            return driverList;
        }
    }

    /** 显示评价详情：type 1 去评价（rating），type 2 查看评价（details） */
    public static class ShowOrderEvaluationEvent {
        private final int type;
        private float rating;
        private QueryDetailEvaluateBean details;

        public ShowOrderEvaluationEvent(int type, float rating) {
            this.type = type;
            this.rating = rating;
        }

        public ShowOrderEvaluationEvent(int type, QueryDetailEvaluateBean details) {
            this.type = type;
            this.details = details;
            if (details != null) {
                this.rating = details.getStarNum();
            }
        }

        public int getType() {
            return type;
        }

        public float getRating() {
            return rating;
        }

        public QueryDetailEvaluateBean getDetails() {
            return details;
        }
    }

    /** 选择乘车人数：value 为最多可选人数 */
    public static class ShowPassengerDialogEvent {
        private final int typeOfBusiness;
        private final int type;
        private final int value;

        public ShowPassengerDialogEvent(int typeOfBusiness, int type, int value) {
            this.typeOfBusiness = typeOfBusiness;
            this.type = type;
            this.value = value;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public int getType() {
            return type;
        }

        public int getValue() {
            return value;
        }
    }

    /** 选择出发时间：typeOfBusiness 业务类型，type 请求码，rentType 专线订单类型 */
    public static class ShowPickTimeEvent {
        private final int typeOfBusiness;
        private final int type;
        private int rentType;

        public ShowPickTimeEvent(int typeOfBusiness, int type) {
            this.typeOfBusiness = typeOfBusiness;
            this.type = type;
        }

        public ShowPickTimeEvent(int typeOfBusiness, int type, int rentType) {
            this(typeOfBusiness, type);
            this.rentType = rentType;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public int getType() {
            return type;
        }

        public int getRentType() {
            return rentType;
        }
    }

    /** 重新呼叫 */
    public static class ShowReCallingEvent {
    }

    /** 设置调度费 */
    public static class ShowSchedulingFeeEvent {
    }

    /** 分享行程 */
    public static class ShowShareJourneyEvent {
    }

    /** 包车修改了起点，同步首页上车点 */
    public static class StartAddressChangedEvent extends SysnHomePageUpAddressEvent {
    }

    /** 顺风车修改了起点，同步首页上车点 */
    public static class StartAddressSavedEvent extends SysnHomePageUpAddressEvent {
    }

    /** 提交车主认证信息 */
    public static class SubmitRegisterInfoEvent {
        private final MemberCertificateBean bean;

        public SubmitRegisterInfoEvent(MemberCertificateBean bean) {
            this.bean = bean;
        }

        public MemberCertificateBean getBean() {
            return bean;
        }
    }

    /** 同步首页上车点 */
    public static class SysnHomePageUpAddressEvent {
    }

    /** 顺风车订单已过期 */
    public static class TipWindmillOrderExpiredEvent {
        private final PushBean pushBean;

        public TipWindmillOrderExpiredEvent(PushBean pushBean) {
            this.pushBean = pushBean;
        }

        public PushBean getPushBean() {
            return pushBean;
        }
    }

    /** 包裹选择了取件时间 */
    public static class UpdateByPickupTimeSelectorPopupEvent {
        private final int typeOfBusiness;
        private final long timestamp;
        private final String showText;

        public UpdateByPickupTimeSelectorPopupEvent(int typeOfBusiness, long timestamp, String showText) {
            this.typeOfBusiness = typeOfBusiness;
            this.timestamp = timestamp;
            this.showText = showText;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getShowText() {
            return showText;
        }
    }

    /** 顺风车呼叫中的订单有新数据 */
    public static class UpdateCallingWindmillOrderDataEvent {
        private final PushBean pushBean;

        public UpdateCallingWindmillOrderDataEvent(PushBean pushBean) {
            this.pushBean = pushBean;
        }

        public PushBean getPushBean() {
            return pushBean;
        }
    }

    /** 订单取消，刷新 */
    public static class UpdateCancelOrderDataEvent {
    }

    /** 刷新常用路线 */
    public static class UpdateCarpoolRouteEvent {
    }

    /** 更换了乘车人，formType 为业务类型 */
    public static class UpdateChangePassengerEvent {
        private final String name;
        private final String phone;
        private final int formType;

        public UpdateChangePassengerEvent(String name, String phone, int formType) {
            this.name = name;
            this.phone = phone;
            this.formType = formType;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getFormType() {
            return formType;
        }
    }

    /** 包车订单状态变化 */
    public static class UpdateCharteredCarOrderStatusEvent {
        private final IMDriverToPassengersBean data;

        public UpdateCharteredCarOrderStatusEvent(IMDriverToPassengersBean data) {
            this.data = data;
        }

        public IMDriverToPassengersBean getData() {
            return data;
        }
    }

    /** 选择了优惠券 */
    public static class UpdateChooseCouponsEvent {
        private final AvailableCouponListItemBean value;

        public UpdateChooseCouponsEvent(AvailableCouponListItemBean value) {
            this.value = value;
        }

        public AvailableCouponListItemBean getValue() {
            return value;
        }

        public AvailableCouponListItemBean getCoupon() {
            return value;
        }
    }

    /** 填写了留言 */
    public static class UpdateCommonLeaveMsgEvent {
        private final int typeOfBusiness;
        private final String text;

        public UpdateCommonLeaveMsgEvent(int typeOfBusiness, String text) {
            this.typeOfBusiness = typeOfBusiness;
            this.text = text;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public int getBigTypeId() {
            return typeOfBusiness;
        }

        public String getText() {
            return text;
        }

        public String getMessage() {
            return text;
        }
    }

    /** 刷新首页消息红点 */
    public static class UpdateHomePageMsgRedDotEvent extends UpdateHomeUnReadMsgEvent {
    }

    /** 刷新首页未读消息 */
    public static class UpdateHomeUnReadMsgEvent {
    }

    /** 刷新车主认证状态 */
    public static class UpdateMemberCertificateStatusEvent {
    }

    /** 刷新会员信息 */
    public static class UpdateMemberInfoEvent {
    }

    /** 评价已提交 */
    public static class UpdateOrderEvaluationResultEvent {
        private final int bigTypeId;
        private final QueryDetailEvaluateBean evaluate;

        public UpdateOrderEvaluationResultEvent(int bigTypeId, QueryDetailEvaluateBean evaluate) {
            this.bigTypeId = bigTypeId;
            this.evaluate = evaluate;
        }

        public int getBigTypeId() {
            return bigTypeId;
        }

        public QueryDetailEvaluateBean getEvaluate() {
            return evaluate;
        }
    }

    /** 选择了乘车人数 */
    public static class UpdatePassengerNumEvent {
        private final int value;

        public UpdatePassengerNumEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** 设置了常用地址 */
    public static class UpdatePickCommonAddressEvent {
        private final SearchAddressItemBean address;

        public UpdatePickCommonAddressEvent(SearchAddressItemBean address) {
            this.address = address;
        }

        public SearchAddressItemBean getAddress() {
            return address;
        }
    }

    /** 首页选择了上车点 */
    public static class UpdatePickStartAddressEvent {
        private final SearchAddressItemBean address;

        public UpdatePickStartAddressEvent(SearchAddressItemBean address) {
            this.address = address;
        }

        public SearchAddressItemBean getAddress() {
            return address;
        }
    }

    /** 选择了时间：type 业务类型，requestCode 请求码，value 选中的各列 */
    public static class UpdatePickTimeEvent {
        private final int type;
        private final int requestCode;
        private final a_2[] value;

        public UpdatePickTimeEvent(int type, int requestCode, a_2[] value) {
            this.type = type;
            this.requestCode = requestCode;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public int getRentType() {
            return type;
        }

        public int getPageType() {
            return type;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public a_2[] getValue() {
            return value;
        }

        public a_2[] getOptions() {
            return value;
        }
    }

    /** 设置了调度费 */
    public static class UpdateSchedulingFeeEvent {
        private final String fee;

        public UpdateSchedulingFeeEvent(String fee) {
            this.fee = fee;
        }

        public String getFee() {
            return fee;
        }
    }

    /** 刷新专线首页线路 */
    public static class UpdateSpecialIndexLineListEvent {
    }

    /** 刷新专线历史行程 */
    public static class UpdateSpecialLineHistoricalRideRecordsEvent {
    }

    /** 头像已更新 */
    public static class UpdateUserInfoEvent {
        private final String headImg;

        public UpdateUserInfoEvent(String headImg) {
            this.headImg = headImg;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /** 刷新顺风车历史地址 */
    public static class UpdateWindmillHistoryAddressEvent {
    }

    /** 刷新顺风车首页 */
    public static class UpdateWindmillHomepageEvent {
    }

    /** 顺风车订单状态变化：推送的订单数据，或仅新状态 */
    public static class UpdateWindmillOrderStatusEvent {
        private IMDriverToPassengersBean data;
        private int orderStatus;

        public UpdateWindmillOrderStatusEvent(IMDriverToPassengersBean data) {
            this.data = data;
        }

        public UpdateWindmillOrderStatusEvent(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public IMDriverToPassengersBean getData() {
            return data;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }

    /** 选择了顺风车乘车人数 */
    public static class UpdateWindmillPassengerNumEvent {
        private final int num;

        public UpdateWindmillPassengerNumEvent(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }
    }

    /** 宫格“消息” */
    public static class WindmillOrderEvent extends GoSendMsgEvent {
    }

    /** 去选址：typeOfBusiness 业务类型，type 选址类型，site 专线站点请求参数 */
    public static class ZxRequestSiteEvent {
        private final int typeOfBusiness;
        private final int type;
        private ZxRequestSite site;

        public ZxRequestSiteEvent(int typeOfBusiness, int type) {
            this.typeOfBusiness = typeOfBusiness;
            this.type = type;
        }

        public ZxRequestSiteEvent(int typeOfBusiness, int type, ZxRequestSite site) {
            this(typeOfBusiness, type);
            this.site = site;
        }

        public int getTypeOfBusiness() {
            return typeOfBusiness;
        }

        public int getType() {
            return type;
        }

        public ZxRequestSite getSite() {
            return site;
        }
    }
}
