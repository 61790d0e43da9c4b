/*
 * Holds the service base address and one string constant per server endpoint, each a path relative
 * to that base. Paths are grouped by their first segment: member, upload, invoice, index, order,
 * driver, coupon, pay, chartered, special, carpool, membercertificate, custom, memberCenter,
 * notice and parcel. Newer variants put a v2 segment after the group, as in special/v2/getTimeList
 * next to special/getTimeList. Constant names do not always match their paths: getOrderList holds
 * driver/getDriverOrderList and cancelWindmillOrder holds carpool/cancelOrder.
 */
package com.milarel.passenger.data.source.http.service;

/**
 * Holds only static final strings and no methods. Each value is a compile-time constant that the
 * Java compiler copies into calling classes, so a changed path takes effect only in code compiled
 * after the change. Several constants share a last segment under different groups;
 * getEstimatedAmount appears under order, chartered, carpool, special and parcel. Search by the
 * full path, not the last segment.
 */
public class Api {
    /**
     * Ends in a slash while every path below starts without one, so plain concatenation of base
     * and path, for example with getsmscode, gives exactly one separator before member/getSmsCode.
     */
    public final static String BaseUrl = "https://member.api.rideapp.example/api/";

    //获取短信验证码
    public final static String getsmscode = "member/getSmsCode";
    //短信登录
    public final static String loginBySms = "member/loginBySms";
    //APP微信登录
    public final static String loginByAppWechat = "member/loginByAppWechat";
    //APP绑定手机号
    public final static String loginByBindPhone = "member/loginByBindPhone";
    //实名认证
    public final static String certification = "member/certification";
    //获取实名认证信息
    public final static String getCertificationInfo = "member/getCertificationInfo";
    //获取登录状态
    public final static String isLogin = "member/isLogin";
    //退出
    public final static String logout = "member/logout";
    //更新用户籍贯跟公司
    public final static String updateAreaAndCompany = "member/updateAreaAndCompany";
    //获取个人信息
    public final static String getMemberInfo = "member/getMemberInfo";
    //获取会员账户信息
    public final static String getMemberAccountInfo = "member/getMemberAccountInfo";
    //修改个人信息
    public final static String submit = "member/submit";
    //上传头像
    public final static String uploadHeadImg = "upload/uploadHeadImg";
    //解绑微信
    public final static String untyingWechat = "member/untyingWechat";
    //获取紧急联系人
    public final static String getUrgentList = "member/getUrgentList";
    //保存/修改紧急联系人
    public final static String saveOrUpdateUrgent = "member/saveOrUpdateUrgent";
    //删除紧急联系人
    public final static String delUrgent = "member/delUrgent";
    //获取常用地址
    public final static String getCommonAddress = "member/getCommonAddress";
    //保存/修改常用地址
    public final static String saveOrUpdateCommonAddress = "member/saveOrUpdateCommonAddress";
    //获取乘车人列表
    public final static String getPassengerList = "member/getPassengerList";
    //保存/修改乘车人
    public final static String saveOrUpdatePassenger = "member/saveOrUpdatePassenger";
    //删除乘车人
    public final static String delPassenger = "member/delPassenger";
    //我的钱包
    public final static String myWalletInfo = "member/myWalletInfo";
    //我的账单
    public final static String myBillList = "member/myBillList";
    //获取提现银行列表
    public final static String getBankList = "member/getBankList";
    //根据银行卡号查询银行名称
    public final static String getBankNameByCardNo = "member/getBankNameByCardNo";
    //提现操作
    public final static String cashOut = "member/cashOut";
    //提现记录列表
    public final static String cashOutLogList = "member/cashOutLogList";
    //提现日志详情
    public final static String cashOutLogInfo = "member/cashOutLogInfo";
    //获取可开票的行程列表
    public final static String canInvoiceOrderList = "invoice/canInvoiceOrderList";
    //保存发票信息
    public final static String submitInvoice = "invoice/submitInvoice";
    //获取发票信息提交的默认数据
    public final static String getInvoiceInfo = "invoice/getInvoiceInfo";
    //获取上次的发票信息
    public final static String getLastInvoiceInfo = "invoice/getLastInvoiceInfo";
    //开票记录列表
    public final static String getMyInvoiceList = "invoice/getMyInvoiceList";
    //获取赠送红包金额列表
    public final static String getThankAmountList = "index/getThankAmountList";
    //获取搜索地址列表
    public final static String getSearchAddressList = "index/getSearchAddressList";
    //获取某地区所在的服务中心的id
    public final static String getServiceByArea = "index/getServiceByArea";
    //获取服务中心服务的地区列表
    public final static String getAreaAddressList = "index/getAreaAddressList";
    //获取车辆类型列表
    public final static String getCarType = "index/getCarType";
    //根据大类型获取地区
    public final static String getAreaByBigType = "index/getAreaByBigType";
    //获取预估费用
    public final static String getEstimatedAmount = "order/getEstimatedAmount";
    //获取调度费用
    public final static String getDispatchAmount = "order/getDispatchAmount";
    //追加调度费用
    public final static String addDispatchAmount = "order/addDispatchAmount";
    //保存历史搜索地址
    public final static String saveSearchAddress = "index/saveSearchAddress";
    //生成订单
    public final static String createOrder = "order/createOrder";
    //查询订单详情
    public final static String queryDetail = "order/queryDetail";
    //取消订单
    public final static String cancelOrder = "order/cancelOrder";
    //获取首页会员订单
    public final static String findMemberIndexOrder = "order/findMemberIndexOrder";
    //获取未完成订单
    public final static String getIncompleteOrderList = "order/getIncompleteOrderList";
    //我的行程列表
    public final static String myItineraryList = "order/myItineraryList";
    //获取司机订单列表
    public final static String getOrderList = "driver/getDriverOrderList";
    //进入评价页面的信息
    public final static String getEvaluateLabel = "order/getEvaluateLabel";
    //提交评价
    public final static String submitEvaluate = "order/submitEvaluate";
    //是否有责
    public final static String isResponsibility = "order/isResponsibility";
    //获取取消原因
    public final static String getCancelReasonList = "order/getCancelReasonList";
    //重新呼叫
    public final static String repush = "order/repush";
    //查询消费明细
    public final static String getAmountDetail = "order/getAmountDetail";
    //修改终点
    public final static String updateEndAddress = "order/updateEndAddress";
    //可用优惠券列表
    public final static String getAvailableCouponList = "coupon/getAvailableCouponList";
    //兑换优惠券
    public final static String exchange = "coupon/exchange";
    //我的优惠券列表
    public final static String myCouponList = "coupon/myCouponList";
    //更新推送ID
    public final static String updatePushId = "member/updatePushId";
    //城际获取行程提示
    public final static String getTicketNote = "index/getTicketNote";
    //行程备注列表
    public final static String getTripRemarkList = "index/getTripRemarkList";
    //获取附近车辆
    public final static String nearByDriver = "index/nearByDriver";
    //quickAlarm
    public final static String quickAlarm = "index/quickAlarm";
    //订单支付
    public final static String payGoOrder = "pay/payGoOrder";
    //商城支付
    public final static String payMall = "pay/payMall";
    //充值
    public final static String recharge = "pay/recharge";
    //获取城际线路列表
    public final static String getLineList = "chartered/getLineList";
    //:获取城际车辆品牌列表
    public final static String getCarBrandList = "chartered/getCarBrandList";
    //:获取城际车辆类型列表
    public final static String getCarTypeList = "chartered/getCarTypeList";
    //:获取线路信息
    public final static String getLineInfo = "chartered/getLineInfo";
    //线路预估
    public final static String getCharteredEstimatedAmount = "chartered/getEstimatedAmount";
    //获取包车线路
    public final static String getCharterCarLine = "chartered/v2/getCharterCarLine";
    //提交城际订单
    public final static String saveCharterCarOrder = "chartered/saveCharterCarOrder";
    //筛选线路
    public static final String getSuitableLine = "special/getSuitableLine";
    //发布行程
    public final static String releaseTrip = "carpool/releaseTrip";
    //我的行程
    public final static String getReleaseOrder = "carpool/getReleaseOrder";
    //获取配对乘客列表
    public final static String getTripMatchList = "carpool/getTripMatchList";
    //邀请配对乘客
    public final static String inviteDriverGo = "carpool/inviteDriverGo";
    //同意、拒绝邀请
    public final static String driverConfirmGo = "carpool/driverConfirmGo";
    //是否展示司机同意顺风车邀请的tip
    public final static String driverConfirmGoTip = "carpool/driverConfirmGoTip";
    //顺风车预估费
    public final static String getWindmillEstimatedAmount = "carpool/getEstimatedAmount";
    //删除行程
    public final static String deleteOrder = "order/deleteOrder";
    //获取顺风车搜索常用地址
    public final static String getCarpoolRouteList = "carpool/getCarpoolRouteList";
    //新增或修改顺风车搜索常用地址
    public final static String saveOrUpdateCarpoolRoute = "carpool/saveOrUpdateCarpoolRoute";
    //刪除顺风车搜索常用地址
    public final static String deleteCarpoolRoute = "carpool/deleteCarpoolRoute";
    //更新打赏费用
    public final static String updateThankAmount = "carpool/updateThankAmount";
    //取消行程
    public final static String cancelWindmillOrder = "carpool/cancelOrder";
    //获取车主信息
    public final static String getCarpoolDriverInfo = "membercertificate/getCarpoolDriverInfo";
    //获取车辆品牌列表
    public final static String getBrandCarList = "membercertificate/getBrandCarList";
    //获取车辆型号
    public final static String getCarModel = "membercertificate/getCarModel";
    //提交车主信息
    public final static String saveOrUpdateMemberCertificate = "membercertificate/saveOrUpdateMemberCertificate";
    //车主人脸比对
    public final static String driverFaceMatch = "membercertificate/driverFaceMatch";
    //根据订单 编号 获取订单信息
    public final static String orderInfo = "carpool/orderInfo";
    //会员获取具体地址信息
    public final static String mapAddressInfo = "carpool/mapAddressInfo";
    //车主获取前置取消信息
    public final static String beforeCancelInfo = "carpool/beforeCancelInfo";
    //司机点击到达顺风车起点
    public final static String carpoolArrivedStart = "carpool/carpoolArrivedStart";
    //乘客点击已上车
    public final static String memberGetOnCar = "carpool/memberGetOnCar";
    //乘客点击已到达
    public final static String memberArrivedEnd = "carpool/memberArrivedEnd";
    //获取车主认证信息
    public final static String getMemberCertificateInfo = "membercertificate/getMemberCertificateInfo";
    //公共
    //获取常用语
    public final static String getCommonLanguage = "index/getCommonLanguage";
    //投诉问题类型列表
    public final static String getQuestionList = "custom/getQuestionList";
    //投诉列表
    public final static String getComplainList = "custom/getComplainList";
    //选择投诉订单列表
    public final static String chooseOrderList = "custom/chooseOrderList";
    //获取投诉订单
    public final static String getCustomOrder = "custom/getCustomOrder";
    //提交投诉
    public final static String submitComplain = "custom/submitComplain";
    //投诉日志列表
    public final static String getComplainLogList = "custom/getComplainLogList";
    //投诉日志详情
    public final static String getComplainLogInfo = "custom/getComplainLogInfo";
    //我的反馈列表
    public final static String myFeedbackList = "custom/myFeedbackList";
    //提交反馈
    public final static String submitFeedback = "custom/submitFeedback";
    //反馈日志详情
    public final static String getFeedbackLogInfo = "custom/getFeedbackLogInfo";
    //提交取消原因
    public final static String submitCancelReason = "order/submitCancelReason";
    //getAuthList
    public final static String getAuthList = "memberCenter/getAuthList";
    //获取消息列表
    public final static String getNoticeList = "notice/getNoticeList";
    //获取公告详情
    public final static String getNoticeInfo = "notice/getNoticeInfo";
    //检测是否有更新APP
    public final static String checkAppVersion = "index/checkAppVersion";
    //是否有未读消息
    public final static String isUnreadNotice = "notice/isUnreadNotice";
    //标记已读
    public final static String readNotice = "notice/readNotice";
    //获取广告
    public final static String getAdList = "notice/getAdList";
    //清空通知
    public final static String clearNotice = "notice/clearNotice";
    //获取风车线路列表
    public final static String getSpecialLineList = "special/getSpecialLineList";
    //获取风车线路列表(首页)
    public static final String getIndexLineList = "special/getIndexLineList";
    //获取风车线路类型
    public final static String getCityLineType = "special/getCityLineType";
    //获取风车线路站点列表
    public final static String getSiteList = "special/getSiteList";
    //获取风车线路时间列表
    public final static String getTimeList = "special/getTimeList";
    //获取风车线路时间列表(新版)
    public final static String getTimeListV2 = "special/v2/getTimeList";
    //获取线路名称列表
    public final static String getLineNameList = "special/getLineNameList";
    //获取风车线路预估费
    public final static String getSpecialEstimatedAmount = "special/getEstimatedAmount";
    //获取风车线路预估费(新版)
    public final static String getSpecialEstimatedAmountV2 = "special/v2/getEstimatedAmount";
    //获取线路详情
    public final static String getSpecialLineInfo = "special/getSpecialLineInfo";
    //预约
    public final static String reservation = "special/reservation";
    //获取线路简介说明
    public final static String getLineExplain = "special/getLineExplain";
    //是否存在线路
    public final static String isExist = "special/isExist";
    //判断是否在风车期间内
    public final static String isLimitTime = "special/isLimitTime";
    //获取充值金额列表
    public final static String getRechargeList = "member/getRechargeList";
    //保存搜索地址
    public final static String saveParcelSearchAddress = "parcel/saveSearchAddress";
    //获取搜索地址列表
    public final static String getParcelSearchAddressList = "parcel/getSearchAddressList";
    //删除搜索地址列表
    public final static String deleteParcelSearchAddress = "parcel/deleteSearchAddress";
    //获取物品类型列表
    public final static String getGoodsType = "parcel/getGoodsType";
    //获取配送时间列表
    public final static String getParcelTimeList = "parcel/getTimeList";
    //获取配送站点列表
    public final static String getParcelSiteList = "parcel/getSiteList";
    //配送预估费接口
    public final static String getParcelEstimatedAmount = "parcel/getEstimatedAmount";
    //获取线路列表
    public final static String getParcelIndexLineList = "parcel/getIndexLineList";
    //获取线路详情
    public final static String getParcelLineInfo = "parcel/getParcelLineInfo";
    //获取保价信息
    public final static String getInsuredInfo = "parcel/getInsuredInfo";
    //生成订单
    public final static String createParcelOrder = "parcel/createOrder";
    //获取城市线路列表
    public final static String getCityLineList = "special/getCityLineList";
    //获取热门线路列表
    public final static String getHotLineList = "special/getHotLineList";
    //获取搜索线路记录
    public final static String getSearchLineLog = "special/getSearchLineLog";
    //删除搜索线路记录
    public final static String clearSearchLineLog = "special/clearSearchLineLog";
    //删除浏览线路记录
    public final static String clearLineLog = "special/clearLineLog";
    //获取浏览线路记录
    public final static String getRecentlyLine = "special/getRecentlyLine";
    //直接搜索线路记录
    public final static String indexSearchLine = "special/indexSearchLine";
    //获取改签规则列表
    public final static String getRebookRuleList = "index/getRebookRuleList";
    //根据站点名称获取站点信息
    public final static String getIndexStartSite = "special/getIndexStartSite";
    //获取首页起点区域名称
    public final static String getIndexStartAreaName = "special/getIndexStartAreaName";
}
