/*
 * Declares the passenger app's request operations: sign-in, profile, contacts, orders, payments,
 * wallet, invoices, notices, lines, sites, parcel and windmill trips. Each operation takes its
 * request fields as plain parameters and hands back an RxJava Observable that callers subscribe to
 * for the outcome. Nearly all of them emit an ApiResult envelope around a typed bean, or around
 * Object when only success or failure matters. The three paged site queries emit PagingApiResult
 * instead. The interface keeps no state and enforces no call order; related calls are tied
 * together only by shared identifiers such as orderNo, lineId, cityCode and specialLineCode.
 */
package com.milarel.passenger.data.source;

import com.milarel.passenger.data.BankListBean;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.AcceptOrderCarTypeBean;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.AmountDetailBeanV2;
import com.milarel.passenger.data.entity.AreaAddressListBean;
import com.milarel.passenger.data.entity.AreaByBigTypeBean;
import com.milarel.passenger.data.entity.AvailableCouponListBean;
import com.milarel.passenger.data.entity.BankNameByCardNoBean;
import com.milarel.passenger.data.entity.CanInvoiceOrderListBean;
import com.milarel.passenger.data.entity.CarBrandListBean;
import com.milarel.passenger.data.entity.CarTypeListBean;
import com.milarel.passenger.data.entity.CertificationInfoEntity;
import com.milarel.passenger.data.entity.CharterCarLineBean;
import com.milarel.passenger.data.entity.CharteredLineInfoBean;
import com.milarel.passenger.data.entity.CharteredLineListBean;
import com.milarel.passenger.data.entity.ChatMessageBean;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.entity.CityLineShowListBean;
import com.milarel.passenger.data.entity.CityLineTypeBean;
import com.milarel.passenger.data.entity.ComplainLogBean;
import com.milarel.passenger.data.entity.ComplainLogInfoBean;
import com.milarel.passenger.data.entity.CreateOrderBean;
import com.milarel.passenger.data.entity.CustomOrderBean;
import com.milarel.passenger.data.entity.DispatchAmountBean;
import com.milarel.passenger.data.entity.EvaluateLabelBean;
import com.milarel.passenger.data.entity.FeedbackListBean;
import com.milarel.passenger.data.entity.FeedbackLogInfoBean;
import com.milarel.passenger.data.entity.FindMemberIndexOrderBean;
import com.milarel.passenger.data.entity.GoodsTypeBean;
import com.milarel.passenger.data.entity.IndexCityLineListBean;
import com.milarel.passenger.data.entity.IndexStartSiteBean;
import com.milarel.passenger.data.entity.InsuredInfoBean;
import com.milarel.passenger.data.entity.InvoiceInfoBean;
import com.milarel.passenger.data.entity.IsLimitTimeBean;
import com.milarel.passenger.data.entity.IsResponsibilityBean;
import com.milarel.passenger.data.entity.ItineraryListBean;
import com.milarel.passenger.data.entity.LastInvoiceInfoBean;
import com.milarel.passenger.data.entity.LoginByAppWechatBean;
import com.milarel.passenger.data.entity.LoginByBindPhoneBean;
import com.milarel.passenger.data.entity.LoginBySmsEntity;
import com.milarel.passenger.data.entity.MemberAuthBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.entity.MyBillListBean;
import com.milarel.passenger.data.entity.MyCouponListBean;
import com.milarel.passenger.data.entity.MyInvoiceListBean;
import com.milarel.passenger.data.entity.MyWalletInfoBean;
import com.milarel.passenger.data.entity.NearByDriverBean;
import com.milarel.passenger.data.entity.NoticeInfoBean;
import com.milarel.passenger.data.entity.NoticeListBean;
import com.milarel.passenger.data.entity.ParcelIndexLineListBean;
import com.milarel.passenger.data.entity.ParcelLineInfoBean;
import com.milarel.passenger.data.entity.ParcelSearchAddressBean;
import com.milarel.passenger.data.entity.PassengersBean;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.RechargeListBean;
import com.milarel.passenger.data.entity.ReservationBean;
import com.milarel.passenger.data.entity.SaveCharterCarOrderBean;
import com.milarel.passenger.data.entity.SearchAddressListBean;
import com.milarel.passenger.data.entity.ServiceByAreaBean;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.entity.SiteListBean;
import com.milarel.passenger.data.entity.SpecialLineInfoBean;
import com.milarel.passenger.data.entity.SpecialLineListBean;
import com.milarel.passenger.data.entity.StringListBean;
import com.milarel.passenger.data.entity.SuitableLineBean;
import com.milarel.passenger.data.entity.TicketNoteBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.TimeListBeanV2;
import com.milarel.passenger.data.entity.UnreadNoticeBean;
import com.milarel.passenger.data.entity.UrgentListBean;
import com.milarel.passenger.data.entity.common.CommonListStringBean;
import com.milarel.passenger.data.entity.specialline.HotLineListBean;
import com.milarel.passenger.data.entity.specialline.IndexSearchLineBean;
import com.milarel.passenger.data.entity.specialline.IndexStartAreaNameBean;
import com.milarel.passenger.data.entity.specialline.IsExistSpecialLineBean;
import com.milarel.passenger.data.entity.specialline.LineExplainBean;
import com.milarel.passenger.data.entity.specialline.LineNameShowListBean;
import com.milarel.passenger.data.entity.specialline.RecentlyLineListBean;
import com.milarel.passenger.data.entity.specialline.SearchLineLogListBean;
import com.milarel.passenger.data.entity.windmill.BeforeCancelInfoBean;
import com.milarel.passenger.data.entity.windmill.CancelOrderBean;
import com.milarel.passenger.data.entity.windmill.CarListBean;
import com.milarel.passenger.data.entity.windmill.CarModelListBean;
import com.milarel.passenger.data.entity.windmill.CarpoolDriverInfoBean;
import com.milarel.passenger.data.entity.windmill.DriverConfirmGoTipBean;
import com.milarel.passenger.data.entity.windmill.GetCancelReasonListBean;
import com.milarel.passenger.data.entity.windmill.GetCarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.GetMemberCertificateBean;
import com.milarel.passenger.data.entity.windmill.GetReleaseOrder;
import com.milarel.passenger.data.entity.windmill.GetTripMatchListBean;
import com.milarel.passenger.data.entity.windmill.IncompleteOrderListBean;
import com.milarel.passenger.data.entity.windmill.MapAddressInfoBean;
import com.milarel.passenger.data.entity.windmill.OrderInfoBean;
import com.milarel.passenger.data.entity.windmill.RecentlyWithdrawBean;
import com.milarel.passenger.data.entity.windmill.ReleaseTripBean;
import com.milarel.passenger.data.entity.windmill.ThankAmountListBean;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailBean;
import com.milarel.passenger.data.entity.windmill.WithdrawListBean;
import com.milarel.passenger.data.source.http.PagingApiResult;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;

import java.io.File;

/**
 * Contract that a concrete data source implements. Overloads here are resolved by the compiler
 * from argument count and types, so adding or reordering parameters can silently retarget existing
 * callers to another overload. Many adjacent parameters share a type (String codes, double
 * coordinates, int flags). A swapped pair, such as lat and lng, still compiles, so argument order
 * must be checked against each declaration.
 */
public interface HttpDataSource {
    /**
     * Takes only a cityCode and emits the parcel line list for the index screen. This is separate
     * from getIndexLineList, which takes the same argument but emits IndexCityLineListBean.
     */
    Observable<ApiResult<ParcelIndexLineListBean>> getParcelIndexLineList(String cityCode);

    /**
     * Pays for an order keyed by orderNo with an int payType. It emits PayInfoBean, the same
     * payload type as payGoOrder and recharge, so the three payment paths can share result
     * handling.
     */
    Observable<ApiResult<PayInfoBean>> payMall(String orderNo, int payType);

    /**
     * Keyword search scoped to one cityCode that emits IndexSearchLineBean. Both arguments are
     * Strings, so passing keyword first would compile but send the wrong values.
     */
    Observable<ApiResult<IndexSearchLineBean>> indexSearchLine(String cityCode, String keyword);

    /**
     * Looks up a released order by tripId rather than orderNo. The payload type GetReleaseOrder is
     * distinct from the ReleaseTripBean that releaseTrip emits.
     */
    Observable<ApiResult<GetReleaseOrder>> getReleaseOrder(String tripId);

    /**
     * Takes orderNo plus a targetId and emits only the envelope. Compare driverConfirmGo, which
     * takes orderNo with a driverId and also returns ApiResult of Object.
     */
    Observable<ApiResult<Object>> inviteDriverGo(String orderNo, String targetId);

    /**
     * Single-argument overload keyed by orderNo. The two-argument overload further down takes
     * linkedId and atype and emits the same QueryDetailBean, so callers choose the lookup by how
     * many Strings they pass.
     */
    Observable<ApiResult<QueryDetailBean>> queryDetail(String orderNo);

    /**
     * Takes no arguments and emits the shared CommonListStringBean type from the common entity
     * package, rather than a rule-specific bean.
     */
    Observable<ApiResult<CommonListStringBean>> getRebookRuleList();

    /**
     * Reads parcel search addresses filtered by cityCode, an int type and a name. The matching
     * save call, saveParcelSearchAddress, names its own int discriminator atype, and
     * deleteParcelSearchAddress removes entries by id.
     */
    Observable<ApiResult<ParcelSearchAddressBean>> getParcelSearchAddressList(String cityCode, int type, String name);

    /**
     * Parameterless query emitting MemberAuthBean. It is independent of getCertificationInfo,
     * which emits CertificationInfoEntity.
     */
    Observable<ApiResult<MemberAuthBean>> getAuthList();

    /**
     * Paged line query. Here pageNum and pageSize come first, followed by cityCode and an int
     * type. Other paged calls such as getEvaluateLabel put type first, so positions differ between
     * methods.
     */
    Observable<ApiResult<CharteredLineListBean>> getLineList(int pageNum, int pageSize, String cityCode, int type);

    /**
     * Parameterless list of trip remarks emitting TripRemarkListBean. It pairs with the String
     * remark parameter that releaseTrip accepts.
     */
    Observable<ApiResult<TripRemarkListBean>> getTripRemarkList();

    /**
     * Takes an areaId String, not an areaCode. Other area-related calls, such as getServiceByArea
     * and updateAreaAndCompany, take areaCode, so the two identifiers must not be interchanged.
     */
    Observable<ApiResult<AreaAddressListBean>> getAreaAddressList(String areaId);

    /**
     * Adds to an order's dispatch amount, taking the increment as a double addAmount. It emits
     * only the envelope, so callers that need the new total must read it elsewhere, for example
     * through getDispatchAmount or getAmountDetail.
     */
    Observable<ApiResult<Object>> addDispatchAmount(String orderNo, double addAmount);

    /**
     * Replaces the thank amount on an existing order. The value is a double, and
     * getThankAmountList supplies the selectable amounts. releaseTrip and
     * getWindmillEstimatedAmount take a thankAmount of their own when a trip is first priced or
     * released.
     */
    Observable<ApiResult<Object>> updateThankAmount(String orderNo, double thankAmount);

    /**
     * Takes the ids as one String rather than a list, so any joining of several ids happens before
     * the call. Emits InvoiceInfoBean.
     */
    Observable<ApiResult<InvoiceInfoBean>> getInvoiceInfo(String ids);

    /**
     * Second-generation special-line estimate emitting AmountDetailBeanV2. Unlike the other
     * estimate calls, it receives a token argument directly. It also takes startLandLng as a
     * String alongside four double coordinates, ordered lat then lng for both the start and end
     * points.
     */
    Observable<ApiResult<AmountDetailBeanV2>> getSpecialEstimatedAmountV2(String token, String cityCode, String lineId, int routeType,
                                                                 String startLandLng, long startTime,
                                                                 double startLat, double startLng, double endLat, double endLng);

    /**
     * Stores a searched address from a double lat and lng, a text addr, areaId and startCity. The
     * read side is getSearchAddressList, which filters only by cityCode.
     */
    Observable<ApiResult<Object>> saveSearchAddress(double lat, double lng, String addr, String areaId, String startCity);

    /**
     * Lists unfinished orders for a single int orderType. Querying several order types requires
     * one call per value.
     */
    Observable<ApiResult<IncompleteOrderListBean>> getIncompleteOrderList(int orderType);

    /**
     * Hot special lines for one cityCode, emitting HotLineListBean from the specialline entity
     * package.
     */
    Observable<ApiResult<HotLineListBean>> getHotLineList(String cityCode);

    /**
     * Sends an atlas String for the order identified by orderNo and emits only the envelope. The
     * content and encoding of atlas are set by the caller.
     */
    Observable<ApiResult<Object>> driverFaceMatch(String orderNo, String atlas);

    //上传头像
    Observable<ApiResult<UploadHeadImgBean>> uploadHeadImg(File file, ProgressResponseCallBack listener);

    //用户认证
    Observable<ApiResult<Object>> certification(String realName, String idNo, String phone);

    //查询用户认证信息
    Observable<ApiResult<CertificationInfoEntity>> getCertificationInfo();

    //查询我的紧急联系人列表
    Observable<ApiResult<UrgentListBean>> getUrgentList();

    //快捷报警
    Observable<ApiResult<Object>> quickAlarm(String orderNo, String carPlate);

    //查询个人信息
    Observable<ApiResult<MemberInfoEntity>> getMemberInfo();

    //保存或修改我的紧急联系人
    Observable<ApiResult<Object>> saveOrUpdateUrgent(String urgentId, String name, String phone);

    //删除紧急联系人
    Observable<ApiResult<Object>> delUrgent(String urgentId);

    //反馈列表
    Observable<ApiResult<FeedbackListBean>> myFeedbackList();

    //反馈信息
    Observable<ApiResult<FeedbackLogInfoBean>> getFeedbackLogInfo(String feedbackId);

    //短信登录
    Observable<ApiResult<LoginBySmsEntity>> loginBySms(String mobile, String code, String pushId);

    //查询常用乘车人列表
    Observable<ApiResult<PassengersBean>> getPassengerList();

    //保存或修改常用乘车人信息
    Observable<ApiResult<Object>> saveOrUpdatePassenger(String passengerId, String passengerName);

    //取消原因列表
    Observable<ApiResult<GetCancelReasonListBean>> getCancelReasonList(int pageNum, int pageSize);

    //添加客服投诉
    Observable<ApiResult<Object>> submitComplain(String content, String detail);

    //客服投诉列表
    Observable<ApiResult<ComplainLogBean>> getComplainLogList();

    //删除常用乘车人
    Observable<ApiResult<Object>> delPassenger(String id);

    //客服投诉信息
    Observable<ApiResult<ComplainLogInfoBean>> getComplainLogInfo(String complainId);

    //取消订单
    Observable<ApiResult<Object>> cancelOrder(String orderNo, String cancelReason);

    //接单列表
    Observable<ApiResult<ChooseOrderBean>> chooseOrderList(int pageNum, int pageSize, int type);

    //查询车型
    Observable<ApiResult<AcceptOrderCarTypeBean>> getCarType(String orderNo, String driverId);

    //评价标签列表
    Observable<ApiResult<EvaluateLabelBean>> getEvaluateLabel(int type, int pageNum, int pageSize);

    //常见问题列表
    Observable<ApiResult<ServiceQuestionBean>> getQuestionList(int type);

    /**
     * Paged overload of the single-argument getQuestionList above. Both emit ServiceQuestionBean,
     * and the arity alone picks the overload: getQuestionList(1, 20, 2) sends page 1 of size 20
     * for type 2, while getQuestionList(2) sends only the type.
     */
    Observable<ApiResult<ServiceQuestionBean>> getQuestionList(int pageNum, int pageSize, int type);

    //查询未读通知
    Observable<ApiResult<UnreadNoticeBean>> isUnreadNotice();

    //查询通知列表
    Observable<ApiResult<NoticeListBean>> getNoticeList(int pageNum, int pageSize, int type);

    //阅读通知
    Observable<ApiResult<UnreadNoticeBean>> readNotice(String noticeId);

    //删除通知信息
    Observable<ApiResult<Object>> clearNotice(int messageType);

    //通知详情
    Observable<ApiResult<NoticeInfoBean>> getNoticeInfo(String messageId);

    //我的发票列表
    Observable<ApiResult<MyInvoiceListBean>> getMyInvoiceList(int pageNum, int pageSize);

    //投诉选项列表
    Observable<ApiResult<StringListBean>> getComplainList(int pageNum, int pageSize);

    //添加开票信息
    Observable<ApiResult<Object>> submitInvoice(String orderNos, int type, String title, String taxNo, String address, String phone,
                                      String bankName, String bankAccount, String email, String remark);

    //查询可申请发票的订单列表
    Observable<ApiResult<CanInvoiceOrderListBean>> canInvoiceOrderList(int pageNum, int pageSize, String feeFlowNo);

    /**
     * Parameterless query for the most recently used invoice details. It lets an invoice form be
     * prefilled before submitInvoice, which takes the same title, tax and bank fields.
     */
    Observable<ApiResult<LastInvoiceInfoBean>> getLastInvoiceInfo();

    /**
     * Takes four String arguments: orderNo, addr, content and detail. Because all four share one
     * type, the compiler cannot catch a wrong order. Only the envelope is emitted.
     */
    Observable<ApiResult<Object>> submit(String orderNo, String addr, String content, String detail);

    /**
     * Paged list of the member's own coupons. getAvailableCouponList instead filters coupons by
     * majorRank, cityCode, amount, countLineCode and startTime.
     */
    Observable<ApiResult<MyCouponListBean>> myCouponList(int pageNum, int pageSize);

    /**
     * Booking overload without supplyId. The start point is passed twice: as startLng and startLat
     * Strings and as the startLngD and startLatD doubles. In both forms longitude comes before
     * latitude, the reverse of most other methods here. Emits ReservationBean.
     */
    Observable<ApiResult<ReservationBean>> reservation(String cityCode, String startAddr, String destAddr, long departTime, String startLng, String startLat, int majorRank, String remark,
                                              String contactName, String contactPhone, String assistName, String assistPhone, String couponId,
                                              double startLngD, double startLatD, double endLngD, double endLatD,
                                              String startCityName, String startAreaName, String endCityName, String endAreaName);

    /**
     * Same booking request as the overload above, with a supplyId String inserted after destAddr.
     * That fourth argument is a String here and the long departTime in the other overload, which
     * is how the compiler tells the two apart.
     */
    Observable<ApiResult<ReservationBean>> reservation(String cityCode, String startAddr, String destAddr, String supplyId, long departTime, String startLng, String startLat, int majorRank, String remark,
                                              String contactName, String contactPhone, String assistName, String assistPhone, String couponId,
                                              double startLngD, double startLatD, double endLngD, double endLatD, String startCityName, String startAreaName, String endCityName, String endAreaName);

    /**
     * Parameterless wallet summary emitting MyWalletInfoBean. getMemberAccountInfo emits
     * RecentlyWithdrawBean instead, so the two are not interchangeable.
     */
    Observable<ApiResult<MyWalletInfoBean>> myWalletInfo();

    /**
     * Time slots for a line, keyed by cityCode and mrLineId, with an int timeShareOneDate flag and
     * a long searchTime. getTimeListV2 is the other variant, keyed by specialLineCode and emitting
     * TimeListBeanV2.
     */
    Observable<ApiResult<TimeListBean>> getTimeList(String cityCode, String mrLineId, int timeShareOneDate, long searchTime);

    /**
     * Pays an order with a payType code and a walletPayPassword String. There is no amount
     * argument, so the charged value is not supplied by the caller in this form.
     */
    Observable<ApiResult<PayInfoBean>> payGoOrder(String orderNo, int payType, String walletPayPassword);

    /**
     * Overload that also sends a double amount. Callers that pass the amount reach this version,
     * and callers that omit it reach the three-argument form above.
     */
    Observable<ApiResult<PayInfoBean>> payGoOrder(String orderNo, int payType, String walletPayPassword, double amount);

    /**
     * Paged bill history emitting MyBillListBean. It uses the same pageNum and pageSize order as
     * cashOutLogList.
     */
    Observable<ApiResult<MyBillListBean>> myBillList(int pageNum, int pageSize);

    /**
     * Paged withdrawal log emitting WithdrawListBean. A single entry is fetched with
     * cashOutLogInfo, which takes a long cashLogId rather than a String.
     */
    Observable<ApiResult<WithdrawListBean>> cashOutLogList(int pageNum, int pageSize);

    /**
     * Looks up areas from majorName and cityCode, both Strings. Swapping them compiles without
     * error.
     */
    Observable<ApiResult<AreaByBigTypeBean>> getAreaByBigType(String majorName, String cityCode);

    /**
     * Parameterless list backing the recharge call, which takes a double amount and an int payType
     * and emits PayInfoBean.
     */
    Observable<ApiResult<RechargeListBean>> getRechargeList();

    /**
     * Parameterless unbinding request that emits only the envelope. Binding happens through
     * loginByAppWechat or loginByAppWechat2, which take an authorization code.
     */
    Observable<ApiResult<Object>> untyingWechat();

    //地图地址信息转换
    Observable<ApiResult<MapAddressInfoBean>> mapAddressInfo(String latitude, String longitude);

    //查询车辆信息
    Observable<ApiResult<CarListBean>> getCarList(String cityCode);

    //查询车辆品牌型号
    Observable<ApiResult<CarBrandListBean>> getCarBrandList(String cityCode, long startTime,
                                                   double startLng, double startLat,
                                                   double destLng, double destLat);

    //查询车辆型号车型列表
    Observable<ApiResult<CarModelListBean>> getCarModelList(String modelRule);

    //查询匹配行程列表
    Observable<ApiResult<GetTripMatchListBean>> getTripMatchList(String orderNo, int pageNum, int pageSize, int orderType);

    //查询证件信息
    Observable<ApiResult<GetMemberCertificateBean>> getMemberCertificateInfo(String address, String allowType, int orderNo);

    //保存或修改证件信息
    Observable<ApiResult<Object>> saveOrUpdateMemberCertificate(String realName, String idNo, String address, String allowType, String birthDate, String certificateFront, String certificateBack, String issueOrg, long firstIssueDate, String startCanUseDate, String endCanUseDate, String nationalNo, String picPrinted, String picRecognition, String useCarTelephone, String useCarUserName, String id, int type);

    //取消前信息
    Observable<ApiResult<BeforeCancelInfoBean>> beforeCancelInfo(String orderNo);

    //获取银行名称
    Observable<ApiResult<BankNameByCardNoBean>> getBankNameByCardNo(String bankCardNo);

    //查询拼车路线列表
    Observable<ApiResult<GetCarpoolRouteListBean>> getCarpoolRouteList(int diffDay);

    //感谢费金额列表
    Observable<ApiResult<ThankAmountListBean>> getThankAmountList();

    //查询车辆分类列表
    Observable<ApiResult<CarTypeListBean>> getCarTypeList(String cityCode);

    //查询调度费
    Observable<ApiResult<DispatchAmountBean>> getDispatchAmount();

    //查询银行列表
    Observable<ApiResult<BankListBean>> getBankList(int code, int pageNum);

    //可用优惠券列表
    Observable<ApiResult<AvailableCouponListBean>> getAvailableCouponList(int pageNum, int pageSize, int majorRank, String cityCode,
                                                                 double amount, String countLineCode, long startTime);

    //删除线路
    Observable<ApiResult<Object>> deleteCarpoolRoute(String id);

    //首页线路列表
    Observable<ApiResult<IndexCityLineListBean>> getIndexLineList(String cityCode);

    //最近线路
    Observable<ApiResult<RecentlyLineListBean>> getRecentlyLine();

    //预估费用
    Observable<ApiResult<AmountDetailBean>> getEstimatedAmount(String cityCode, int majorId, double goLat, double goLng, String goAddr, String stopAddr);

    //查询搜索地址列表
    Observable<ApiResult<SearchAddressListBean>> getSearchAddressList(String cityCode);

    //乘客到达终点
    Observable<ApiResult<Object>> memberArrivedEnd(String orderNo);

    //判断是否在服务范围
    Observable<ApiResult<ServiceByAreaBean>> getServiceByArea(String areaCode);

    //一键回复常用语
    Observable<ApiResult<ChatMessageBean>> getCommonLanguage();

    //我的行程
    Observable<ApiResult<ItineraryListBean>> myItineraryList(int pageNum, int pageSize);

    //时间列表
    Observable<ApiResult<TimeListBeanV2>> getTimeListV2(String specialLineCode, int serviceType, long startTime);

    //确认司机出发
    Observable<ApiResult<Object>> driverConfirmGo(String orderNo, String driverId);

    //附近司机
    Observable<ApiResult<NearByDriverBean>> nearByDriver(String start, String startLon, String startLat, String major, String city);

    //修改终点地址
    Observable<ApiResult<Object>> updateEndAddress(String orderNo, double endLat, double endLng, String endAddr, String endArea, String endAreaCode);

    //提现
    Observable<ApiResult<Object>> cashOut(String amount, String bankCardNo, String bankOwner, String walletPayPassword);

    //修改区域和公司
    Observable<ApiResult<Object>> updateAreaAndCompany(String areaCode);

    //获取票务说明
    Observable<ApiResult<TicketNoteBean>> getTicketNote(String type);

    //绑定手机号登录
    Observable<ApiResult<LoginByBindPhoneBean>> loginByBindPhone(String mobile, String code, String deviceNo, String loginPid);

    //绑定手机号登录
    Observable<ApiResult<LoginByBindPhoneBean>> loginByBindPhone2(String mobile, String code, String deviceNo, String loginPid);

    //保存物流搜索地址
    Observable<ApiResult<Object>> saveParcelSearchAddress(int atype, double latitude, double longitude, String cityCode, String cityName, String fullAddr, String userName, String mobile);

    //重新推送
    Observable<ApiResult<Object>> repush(String orderNo);

    //获取物流时间列表
    Observable<ApiResult<TimeListBean>> getParcelTimeList(String specialLineCode);

    //专线预估费用
    Observable<ApiResult<AmountDetailBean>> getSpecialEstimatedAmount(String cityCode, String specialLineCode, String goAddr, String stopAddr,
                                                             int serviceType, String goAreaCode, String couponId, long startTime);

    //退出登陆app
    Observable<ApiResult<Object>> logout();

    //删除搜索历史记录
    Observable<ApiResult<Object>> clearSearchLineLog();

    //搜索历史记录
    Observable<ApiResult<SearchLineLogListBean>> getSearchLineLog();

    //物流线路详情
    Observable<ApiResult<ParcelLineInfoBean>> getParcelLineInfo(String specialLineCode, double lat, double lng);

    //物流站点列表
    Observable<PagingApiResult<SiteListBean>> getParcelSiteList(String specialLineCode, double lat, double lng, int serviceType, String status, int pageNum, int pageSize);

    //更新推送id
    Observable<ApiResult<Object>> updatePushId(String token);

    //保险信息
    Observable<ApiResult<InsuredInfoBean>> getInsuredInfo(int type);

    //修改添加常用地址
    Observable<ApiResult<Object>> saveOrUpdateCommonAddress(String addrId, String areaCode, String detailAddr, String fullAddr, String latitude, String longitude);

    //查询专线列表
    Observable<ApiResult<SpecialLineListBean>> getSpecialLineList(String cityCode);

    //查询专线详情
    Observable<ApiResult<SpecialLineInfoBean>> getSpecialLineInfo(String specialLineCode, double lat, double lng);

    //查询包车线路
    Observable<ApiResult<CharterCarLineBean>> getCharterCarLine(String cityCode);

    //站点列表
    Observable<ApiResult<SiteListBean>> getSiteList(String specialLineCode, double lat, double lng, int serviceType, String status);

    //站点列表（分页）
    Observable<PagingApiResult<SiteListBean>> getSiteList(String specialLineCode, double lat, double lng, int serviceType, String status, int pageNum, int pageSize);

    //按起止区域查询站点列表
    Observable<ApiResult<SiteListBean>> getSiteList(String specialLineCode, double lat, double lng, int serviceType, String status, String startAreaCode, String endAreaCode);

    //按起止区域查询站点列表（分页）
    Observable<PagingApiResult<SiteListBean>> getSiteList(String specialLineCode, double lat, double lng, int serviceType, String status, String startAreaCode, String endAreaCode, int pageNum, int pageSize);

    //创建订单
    Observable<ApiResult<CreateOrderBean>> createOrder(String specialLineCode, double goLat, double goLng, double stopLat, double stopLng,
                                              String goAddr, String stopAddr, String goArea, String stopArea,
                                              double orderAmount, double couponAmount, double thankAmount, int passengerNum,
                                              String mobile, String remark, long goReservationTime,
                                              String couponId, String passengerName, String startSiteId, String endSiteId, String payType);

    //首页起点区域名称
    Observable<ApiResult<IndexStartAreaNameBean>> getIndexStartAreaName(String cityCode, double lat, double lng);

    //首页起点站点
    Observable<ApiResult<IndexStartSiteBean>> getIndexStartSite(String cityCode, double lat, double lng);

    //是否限时
    Observable<ApiResult<IsLimitTimeBean>> isLimitTime(String specialLineCode, long goReservationTime);

    //是否登录
    Observable<ApiResult<Object>> isLogin();

    //查询线路的解释
    Observable<ApiResult<LineExplainBean>> getLineExplain(String specialLineCode);

    //线路名称列表
    Observable<ApiResult<LineNameShowListBean>> getLineNameList(int type, String cityCode, String keyword);

    //订单详情
    Observable<ApiResult<OrderInfoBean>> orderInfo(String orderNo, String goLat, String goLng);

    //城市线路类型
    Observable<ApiResult<CityLineTypeBean>> getCityLineType();

    //主页线路名称显示列表
    Observable<ApiResult<CityLineShowListBean>> getCityLineList(String genre, int atype, String cityCode);

    //保存包车订单
    Observable<ApiResult<SaveCharterCarOrderBean>> saveCharterCarOrder(String pricingMethod, long goReservationTime, String goAddr, double goLat,
                                                              double goLng, String stopAddr, String cityCode,
                                                              double stopLat, double stopLng, String mobile, String name,
                                                              double uncharExpect, String remark, String source, String lineId);

    //是否有责
    Observable<ApiResult<IsResponsibilityBean>> isResponsibility(String routeId);

    //获取提现详情
    Observable<ApiResult<WithdrawDetailBean>> cashOutLogInfo(long cashLogId);

    //查询订单详情
    Observable<ApiResult<QueryDetailBean>> queryDetail(String linkedId, String atype);

    //乘客上车
    Observable<ApiResult<Object>> memberGetOnCar(String orderNo);

    //物品类型
    Observable<ApiResult<GoodsTypeBean>> getGoodsType();

    /**
     * Creates a parcel order and emits the same CreateOrderBean type as createOrder. Here payType
     * is an int, whereas createOrder takes it as a String. Coordinates come first as from and to
     * latitude–longitude pairs, and weight is a double while nums is an int. The String counts and
     * wdType values are passed through as given.
     */
    Observable<ApiResult<CreateOrderBean>> createParcelOrder(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude,
                                                    String orderAddrNames, String endAddrNames, String sendCity, String toCity,
                                                    String name, String mobiles, String atypes, String guestNames, long serviceTime
            , String remark, String typeNames, String typeValues, String wdType, int nums, String counts, double weight, int payType);

    //取消顺风车订单
    Observable<ApiResult<CancelOrderBean>> cancelWindmillOrder(String orderNo);

    //拼车到达起点
    Observable<ApiResult<Object>> carpoolArrivedStart(String orderNo);

    //清除线路记录
    Observable<ApiResult<Object>> clearLineLog();

    //删除订单
    Observable<ApiResult<Object>> deleteOrder(String orderNo);

    //删除物流搜索地址
    Observable<ApiResult<Object>> deleteParcelSearchAddress(String id);

    //确认出发提示
    Observable<ApiResult<DriverConfirmGoTipBean>> driverConfirmGoTip();

    //兑换
    Observable<ApiResult<Object>> exchange(String code);

    //首页订单
    Observable<ApiResult<FindMemberIndexOrderBean>> findMemberIndexOrder();

    //广告列表
    Observable<ApiResult<AdListBean>> getAdList(String cityCode, String position, int type);

    //费用明细
    Observable<ApiResult<AmountDetailBean>> getAmountDetail(String orderNo, String type);

    //拼车司机信息
    Observable<ApiResult<CarpoolDriverInfoBean>> getCarpoolDriverInfo();

    //包车预估费用
    Observable<ApiResult<AmountDetailBean>> getCharteredEstimatedAmount(String lineId, double distance, long startTime, String cityCode);

    //定制订单
    Observable<ApiResult<CustomOrderBean>> getCustomOrder(String orderNo);

    //包车线路详情
    Observable<ApiResult<CharteredLineInfoBean>> getLineInfo(String lineId);

    //账户信息
    Observable<ApiResult<RecentlyWithdrawBean>> getMemberAccountInfo();

    //物流预估费用
    Observable<ApiResult<AmountDetailBean>> getParcelEstimatedAmount(String specialLineCode, String goodsType, String startSiteId, long startTime,
                                                            String endSiteId, int serviceType, double weight);

    //获取短信验证码
    Observable<ApiResult<Object>> getSmsCode(String mobile, String type);

    //合适线路
    Observable<ApiResult<SuitableLineBean>> getSuitableLine(String startAreaCode, String endAreaCode);

    //顺风车预估费用
    Observable<ApiResult<AmountDetailBean>> getWindmillEstimatedAmount(double startLat, double startLng, double endLat, double endLng,
                                                              int passengerNum, String cityCode, double thankAmount);

    //专线是否存在
    Observable<ApiResult<IsExistSpecialLineBean>> isExist(String startCityCode, String endCityCode, String type);

    //微信登录
    Observable<ApiResult<LoginByAppWechatBean>> loginByAppWechat(String code);

    /**
     * Same signature and payload as loginByAppWechat, differing only in name. Which one a caller
     * invokes cannot be inferred from the arguments, mirroring the loginByBindPhone and
     * loginByBindPhone2 pair.
     */
    Observable<ApiResult<LoginByAppWechatBean>> loginByAppWechat2(String code);

    //充值
    Observable<ApiResult<PayInfoBean>> recharge(double amount, int payType);

    //发布行程
    Observable<ApiResult<ReleaseTripBean>> releaseTrip(double startLat, double startLng, double endLat, double endLng,
                                              String startAddr, String endAddr, String startCityCode, String endCityCode,
                                              int passengerNum, long departTime, String remark, int isShare, double thankAmount,
                                              int tripType, String startAreaName, String endAreaName, String startCityName, String endCityName);

    //保存或修改拼车路线
    Observable<ApiResult<Object>> saveOrUpdateCarpoolRoute(String id, String name, int type, String startAddr, String endAddr,
                                                  String startCityCode, String endCityCode, double startLat, double startLng,
                                                  double endLat, double endLng, long departTime, String startAreaName, String endAreaName);

    //提交取消原因
    Observable<ApiResult<Object>> submitCancelReason(String orderNo, String reasonId, String content);

    //提交评价
    Observable<ApiResult<Object>> submitEvaluate(String orderNo, int score, String labels);

    //提交反馈
    Observable<ApiResult<Object>> submitFeedback(String content, String images);
}
