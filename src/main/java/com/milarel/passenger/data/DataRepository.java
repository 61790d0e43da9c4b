/*
 * Routes every data request made through this repository to one of two sources: stored session
 * values and flags go to a local source, and server calls that return RxJava Observables of
 * ApiResult or PagingApiResult go to an HTTP source. Both sources are fixed when the single
 * instance is built by getInstance. After the constructor, every method is a one-line pass-through
 * that keeps the argument order and returns the source's value unchanged. No caching, retry,
 * threading or result mapping happens here, so any such behaviour belongs to the sources or to
 * whoever subscribes.
 */
package com.milarel.passenger.data;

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
import com.milarel.passenger.data.source.HttpDataSource;
import com.milarel.passenger.data.source.LocalDataSource;
import com.milarel.passenger.data.source.http.PagingApiResult;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Implementing both source interfaces lets one object be handed to any code that expects either
 * kind of source. The class holds no state of its own beyond the two delegates, so every answer
 * comes from them.
 */
public class DataRepository  extends BaseModel implements
        HttpDataSource, LocalDataSource {
    /**
     * The volatile modifier is what makes the double-checked locking in getInstance correct under
     * the Java memory model: without it, a thread could see a non-null reference to an object
     * whose final fields are not yet visible. The field is null before the first getInstance call
     * and again after destroyInstance.
     */
    private volatile static DataRepository INSTANCE = null;

    /**
     * Set once in the constructor and never reassigned. Every Observable-returning method below
     * forwards to this object.
     */
    private final HttpDataSource mHttpDataSource;

    /**
     * Set once in the constructor. Every synchronous getter and setter for stored values forwards
     * to this object.
     */
    private final LocalDataSource mLocalDataSource;

    /**
     * The constructor is private, so getInstance is the only way to create an instance. Neither
     * argument is checked for null, so a null source only fails with a NullPointerException when
     * one of its delegated methods is first called.
     */
    private DataRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance. The arguments matter only on the
     * call that creates the instance: after getInstance(a, b), a later getInstance(c, d) still
     * returns the repository backed by a and b.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        // After the first call has returned, this is non-null until destroyInstance runs.
        return INSTANCE;
    }

    /**
     * Only the static reference is cleared; the sources are not closed or reset. The next
     * getInstance builds a new repository from the sources passed then, while code that kept the
     * old reference goes on using the old sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * From here through setChatConversationTargetId, each method reads or writes one stored value
     * through the local source and returns synchronously. Each saveX or setX pairs with the
     * matching getX or isX, so the value read back is whatever the local source kept from the last
     * write.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    /**
     * Pairs with getPassword below. The string goes to the local source exactly as given; no
     * transformation happens here.
     */
    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    /**
     * Pairs with getRealName just below. The real name is stored separately from the user name, so
     * updating one does not change the other.
     */
    @Override
    public void saveRealName(String realName) {
        mLocalDataSource.saveRealName(realName);
    }

    @Override
    public String getRealName() {
        return mLocalDataSource.getRealName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * The QQ and WeChat binding flags are independent stored booleans. untyingWechat further down
     * calls only the server, so isBindWx changes only when setBindWx is called.
     */
    @Override
    public boolean isBindQQ() {
        return mLocalDataSource.isBindQQ();
    }

    @Override
    public void setBindQQ(boolean bindQQ) {
        mLocalDataSource.setBindQQ(bindQQ);
    }

    @Override
    public boolean isBindWx() {
        return mLocalDataSource.isBindWx();
    }

    @Override
    public void setBindWx(boolean bindWx) {
        mLocalDataSource.setBindWx(bindWx);
    }

    /**
     * This reads a stored flag only. It does not query the server, unlike getCertificationInfo,
     * and certification does not set it, so the flag changes only through setCertificate.
     */
    @Override
    public boolean isCertificate() {
        return mLocalDataSource.isCertificate();
    }

    @Override
    public void setCertificate(boolean certificate) {
        mLocalDataSource.setCertificate(certificate);
    }

    /**
     * A stored flag only; getCarpoolDriverInfo further down fetches driver data from the server
     * and does not update this value.
     */
    @Override
    public boolean isCarpoolDriver() {
        return mLocalDataSource.isCarpoolDriver();
    }

    @Override
    public void setCarpoolDriver(boolean carpoolDriver) {
        mLocalDataSource.setCarpoolDriver(carpoolDriver);
    }

    /**
     * Pairs with setToken. The token is read from the local source on each call and is not cached
     * in this class, so a new value from setToken is seen by the next getToken.
     */
    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public void setToken(String token) {
        mLocalDataSource.setToken(token);
    }

    /**
     * Pairs with setSecret; like the token, it is read from the local source on every call.
     */
    @Override
    public String getSecret() {
        return mLocalDataSource.getSecret();
    }

    @Override
    public void setSecret(String secret) {
        mLocalDataSource.setSecret(secret);
    }

    /**
     * Several server calls below take a memberId argument explicitly (nearByDriver,
     * getMemberCertificateInfo, getCarList, saveOrUpdateCarpoolRoute, cashOut). This repository
     * never fills that argument in from here, so callers must pass the stored id themselves.
     */
    @Override
    public String getMemberId() {
        return mLocalDataSource.getMemberId();
    }

    @Override
    public void setMemberId(String memberId) {
        mLocalDataSource.setMemberId(memberId);
    }

    /**
     * The phone setter comes before its getter here, but the two still form one stored pair.
     */
    @Override
    public void setUserPhone(String phone) {
        mLocalDataSource.setUserPhone(phone);
    }

    @Override
    public String getUserPhone() {
        return mLocalDataSource.getUserPhone();
    }

    /**
     * The getter is spelled isFirstLaunchApp and its setter setFirstLauchApp. Both names come from
     * the implemented interface, so a search for one will not find the other.
     */
    @Override
    public boolean isFirstLaunchApp() {
        return mLocalDataSource.isFirstLaunchApp();
    }

    @Override
    public void setFirstLauchApp(boolean firstLaunch) {
        mLocalDataSource.setFirstLauchApp(firstLaunch);
    }

    /**
     * uploadHeadImg further down does not write this value, so the stored head image changes only
     * through setHeadImg.
     */
    @Override
    public String getHeadImg() {
        return mLocalDataSource.getHeadImg();
    }

    @Override
    public void setHeadImg(String headImg) {
        mLocalDataSource.setHeadImg(headImg);
    }

    /**
     * A stored "already shown" flag. The tip content itself comes from the server through
     * driverConfirmGoTip, which does not change this flag.
     */
    @Override
    public boolean hasShowDriverConfirmGoTip() {
        return mLocalDataSource.hasShowDriverConfirmGoTip();
    }

    @Override
    public void setHasShowDriverConfirmGoTip(boolean has) {
        mLocalDataSource.setHasShowDriverConfirmGoTip(has);
    }

    /**
     * Activity, system and dialogue unread flags are three independent stored booleans.
     * isUnreadNotice, readNotice and clearNotice below only call the server and leave these flags
     * as they are.
     */
    @Override
    public boolean hasUnreadActivityNotice() {
        return mLocalDataSource.hasUnreadActivityNotice();
    }

    @Override
    public void setHasUnreadActivityNotice(boolean has) {
        mLocalDataSource.setHasUnreadActivityNotice(has);
    }

    @Override
    public boolean hasUnreadSystemNotice() {
        return mLocalDataSource.hasUnreadSystemNotice();
    }

    @Override
    public void setHasUnreadSystemNotice(boolean has) {
        mLocalDataSource.setHasUnreadSystemNotice(has);
    }

    @Override
    public boolean hasUnreadDialogueNotice() {
        return mLocalDataSource.hasUnreadDialogueNotice();
    }

    @Override
    public void setHasUnreadDialogueNotice(boolean has) {
        mLocalDataSource.setHasUnreadDialogueNotice(has);
    }

    /**
     * The last of the local pass-throughs; it stores the target id of a chat conversation as a
     * plain string.
     */
    @Override
    public String getChatConversationTargetId() {
        return mLocalDataSource.getChatConversationTargetId();
    }

    @Override
    public void setChatConversationTargetId(String targetId) {
        mLocalDataSource.setChatConversationTargetId(targetId);
    }

    /**
     * From here to the end, each method returns the HTTP source's Observable without subscribing
     * to it or adding operators. Whether and when a request runs, on which thread, and how errors
     * arrive are all decided by that Observable and its subscriber.
     */
    @Override
    public Observable<ApiResult<Object>> isLogin() {
        return mHttpDataSource.isLogin();
    }

    /**
     * Phone and type are both passed as strings without checks. The code the user receives is sent
     * back as the smsCode argument of loginBySms or loginByBindPhone.
     */
    @Override
    public Observable<ApiResult<Object>> getSmsCode(String phone, String type) {
        return mHttpDataSource.getSmsCode(phone, type);
    }

    /**
     * The argument order is phone, smsCode, inviterPhone. All three are Strings, so swapping them
     * still compiles and changes the request.
     */
    @Override
    public Observable<ApiResult<LoginBySmsEntity>> loginBySms(String phone, String smsCode, String inviterPhone) {
        return mHttpDataSource.loginBySms(phone, smsCode,inviterPhone);
    }

    /**
     * The area and company are sent together as one string argument, in whatever combined form the
     * caller builds.
     */
    @Override
    public Observable<ApiResult<Object>> updateAreaAndCompany(String area_and_company) {
        return mHttpDataSource.updateAreaAndCompany(area_and_company);
    }

    @Override
    public Observable<ApiResult<MemberInfoEntity>> getMemberInfo() {
        return mHttpDataSource.getMemberInfo();
    }

    /**
     * The argument order is userImg, name, idCard, drivingImg. All four are Strings, so a swap is
     * not caught by the compiler.
     */
    @Override
    public Observable<ApiResult<Object>> submit(String userImg, String name, String idCard, String drivingImg) {
        return mHttpDataSource.submit(userImg, name, idCard, drivingImg);
    }

    /**
     * Returns an untyped Object result. The stored isCertificate flag is not changed here;
     * getCertificationInfo below fetches the server's record.
     */
    @Override
    public Observable<ApiResult<Object>> certification(String name, String idCard, String faceImg) {
        return mHttpDataSource.certification(name, idCard, faceImg);
    }

    @Override
    public Observable<ApiResult<CertificationInfoEntity>> getCertificationInfo() {
        return mHttpDataSource.getCertificationInfo();
    }

    /**
     * The id argument is forwarded unchanged for the source to decide between save and update.
     * Coordinates here are Strings in lng, lat order; compare saveSearchAddress (double latitude
     * first) and mapAddressInfo (String lat first).
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateCommonAddress(String id, String name, String phone, String address, String lng, String lat) {
        return mHttpDataSource.saveOrUpdateCommonAddress(id, name, phone, address, lng, lat);
    }

    /**
     * Urgent contacts have save-or-update, delete by id, and list calls; the list result is typed
     * UrgentListBean.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateUrgent(String id, String name, String phone) {
        return mHttpDataSource.saveOrUpdateUrgent(id, name, phone);
    }

    @Override
    public Observable<ApiResult<Object>> delUrgent(String id) {
        return mHttpDataSource.delUrgent(id);
    }

    @Override
    public Observable<ApiResult<UrgentListBean>> getUrgentList() {
        return mHttpDataSource.getUrgentList();
    }

    /**
     * Passengers follow the same save-or-update, delete and list pattern as urgent contacts, with
     * only an id and a name.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdatePassenger(String id, String name) {
        return mHttpDataSource.saveOrUpdatePassenger(id, name);
    }

    @Override
    public Observable<ApiResult<Object>> delPassenger(String id) {
        return mHttpDataSource.delPassenger(id);
    }

    @Override
    public Observable<ApiResult<PassengersBean>> getPassengerList() {
        return mHttpDataSource.getPassengerList();
    }

    @Override
    public Observable<ApiResult<ServiceByAreaBean>> getServiceByArea(String cityId) {
        return mHttpDataSource.getServiceByArea(cityId);
    }

    /**
     * The parameters big_type and city_id keep snake_case names, while most other methods use
     * camelCase.
     */
    @Override
    public Observable<ApiResult<AreaByBigTypeBean>> getAreaByBigType(String big_type, String city_id) {
        return mHttpDataSource.getAreaByBigType(big_type, city_id);
    }

    /**
     * Coordinates here are doubles in latitude, longitude order, which is the reverse of
     * nearByDriver's longitude, latitude order.
     */
    @Override
    public Observable<ApiResult<Object>> saveSearchAddress(double latitude, double longitude, String name, String address, String area_id) {
        return mHttpDataSource.saveSearchAddress(latitude, longitude, name, address, area_id);
    }

    @Override
    public Observable<ApiResult<SearchAddressListBean>> getSearchAddressList(String keywords) {
        return mHttpDataSource.getSearchAddressList(keywords);
    }

    /**
     * Every argument is a String, including range and the coordinates, and they run longitude then
     * latitude. The memberId must be supplied by the caller, for example from getMemberId.
     */
    @Override
    public Observable<ApiResult<NearByDriverBean>> nearByDriver(String longitude, String latitude, String cityId, String range, String memberId) {
        return mHttpDataSource.nearByDriver(longitude, latitude, cityId, range, memberId);
    }

    /**
     * The progress callback is passed through to the HTTP source with the file. Nothing here
     * updates the stored head image on success.
     */
    @Override
    public Observable<ApiResult<UploadHeadImgBean>> uploadHeadImg(File file, ProgressResponseCallBack callback) {
        return mHttpDataSource.uploadHeadImg(file, callback);
    }

    @Override
    public Observable<ApiResult<MemberAuthBean>> getAuthList() {
        return mHttpDataSource.getAuthList();
    }

    /**
     * These two getQuestionList overloads are chosen by argument count: one int picks the hot-only
     * form, and three ints add typeId and pageIndex.
     */
    @Override
    public Observable<ApiResult<ServiceQuestionBean>> getQuestionList(int hot) {
        return mHttpDataSource.getQuestionList(hot);
    }

    @Override
    public Observable<ApiResult<ServiceQuestionBean>> getQuestionList(int hot, int typeId, int pageIndex) {
        return mHttpDataSource.getQuestionList(hot, typeId, pageIndex);
    }

    /**
     * Paging here uses pageNum and pageSize; some lists below, such as getComplainList and
     * myBillList, name the same pair pageIndex and pageSize.
     */
    @Override
    public Observable<ApiResult<ChooseOrderBean>> chooseOrderList(int type, int pageNum, int pageSize) {
        return mHttpDataSource.chooseOrderList(type, pageNum, pageSize);
    }

    @Override
    public Observable<ApiResult<CustomOrderBean>> getCustomOrder(String orderId) {
        return mHttpDataSource.getCustomOrder(orderId);
    }

    @Override
    public Observable<ApiResult<StringListBean>> getComplainList(int pageIndex, int pageSize) {
        return mHttpDataSource.getComplainList(pageIndex, pageSize);
    }

    /**
     * A complaint is filed against an orderNo with a label string. getComplainLogList and
     * getComplainLogInfo read filed complaints back.
     */
    @Override
    public Observable<ApiResult<Object>> submitComplain(String orderNo, String label) {
        return mHttpDataSource.submitComplain(orderNo, label);
    }

    @Override
    public Observable<ApiResult<ComplainLogInfoBean>> getComplainLogInfo(String id) {
        return mHttpDataSource.getComplainLogInfo(id);
    }

    @Override
    public Observable<ApiResult<ComplainLogBean>> getComplainLogList() {
        return mHttpDataSource.getComplainLogList();
    }

    @Override
    public Observable<ApiResult<FeedbackListBean>> myFeedbackList() {
        return mHttpDataSource.myFeedbackList();
    }

    /**
     * Feedback follows the same pattern: submit, then list with myFeedbackList and fetch one with
     * getFeedbackLogInfo.
     */
    @Override
    public Observable<ApiResult<Object>> submitFeedback(String content, String phone) {
        return mHttpDataSource.submitFeedback(content, phone);
    }

    @Override
    public Observable<ApiResult<FeedbackLogInfoBean>> getFeedbackLogInfo(String id) {
        return mHttpDataSource.getFeedbackLogInfo(id);
    }

    /**
     * Ten arguments, nine of them Strings, with type as the only int. applyAmount is first and
     * money sixth, and both are Strings, so a swap between them compiles without complaint.
     */
    @Override
    public Observable<ApiResult<Object>> submitInvoice(String applyAmount, int type, String invoiceContent, String receiveName,  String company, String money, String emailAddress, String phone, String taxNo,String address) {
        return mHttpDataSource.submitInvoice(applyAmount, type, invoiceContent, receiveName,company,money,emailAddress,phone,taxNo,address);
    }

    @Override
    public Observable<ApiResult<MyInvoiceListBean>> getMyInvoiceList(int pageIndex, int pageSize) {
        return mHttpDataSource.getMyInvoiceList(pageIndex, pageSize);
    }

    @Override
    public Observable<ApiResult<SpecialLineListBean>> getSpecialLineList(String cityId) {
        return mHttpDataSource.getSpecialLineList(cityId);
    }

    @Override
    public Observable<ApiResult<SpecialLineInfoBean>> getSpecialLineInfo(String lineId, double longitude, double latitude) {
        return mHttpDataSource.getSpecialLineInfo(lineId, longitude, latitude);
    }

    /**
     * The V2 form drops cityId and returns TimeListBeanV2. Both take the date as a long and
     * carType as an int.
     */
    @Override
    public Observable<ApiResult<TimeListBean>> getTimeList(String lineId, String cityId, int carType, long date) {
        return mHttpDataSource.getTimeList(lineId, cityId, carType, date);
    }

    @Override
    public Observable<ApiResult<TimeListBeanV2>> getTimeListV2(String lineId, int carType, long date) {
        return mHttpDataSource.getTimeListV2(lineId, carType, date);
    }

    @Override
    public Observable<ApiResult<AcceptOrderCarTypeBean>> getCarType(String startSiteId, String endSiteId) {
        return mHttpDataSource.getCarType(startSiteId, endSiteId);
    }

    /**
     * The start point is given both as a site id and as doubles in startLon, startLat order.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getEstimatedAmount(String startSiteId, int carType, double startLon, double startLat, String startTime, String endTime) {
        return mHttpDataSource.getEstimatedAmount(startSiteId, carType, startLon, startLat, startTime, endTime);
    }

    /**
     * The first getSiteList overload takes five arguments and returns a plain ApiResult.
     */
    @Override
    public Observable<ApiResult<SiteListBean>> getSiteList(String startSiteId, double startLon, double startLat, int siteType, String searchKey) {
        return mHttpDataSource.getSiteList(startSiteId, startLon, startLat, siteType, searchKey);
    }

    /**
     * The seven-argument overload with String lineId and cityId returns ApiResult. The other
     * seven-argument overload at 539 ends in int pageNum and pageSize and returns PagingApiResult,
     * so overload choice depends on the types of the last two arguments.
     */
    @Override
    public Observable<ApiResult<SiteListBean>> getSiteList(String startSiteId, double startLon, double startLat, int siteType, String searchKey, String lineId, String cityId) {
        return mHttpDataSource.getSiteList(startSiteId, startLon, startLat, siteType, searchKey, lineId, cityId);
    }

    @Override
    public Observable<PagingApiResult<SiteListBean>> getSiteList(String startSiteId, double startLon, double startLat, int siteType, String searchKey, int pageNum, int pageSize) {
        return mHttpDataSource.getSiteList(startSiteId, startLon, startLat, siteType, searchKey, pageNum, pageSize);
    }

    /**
     * Nine arguments combine the line and city filter with paging and return PagingApiResult.
     */
    @Override
    public Observable<PagingApiResult<SiteListBean>> getSiteList(String startSiteId, double startLon, double startLat, int siteType, String searchKey, String lineId, String cityId, int pageNum, int pageSize) {
        return mHttpDataSource.getSiteList(startSiteId, startLon, startLat, siteType, searchKey, lineId, cityId, pageNum, pageSize);
    }

    /**
     * The argument order is cityId then carType. The V2 call below puts carType before cityId and
     * adds four coordinates.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getSpecialEstimatedAmount(String lineId, String startSiteId, String endSiteId, String cityId, int carType, String startTime, String endTime, long date) {
        return mHttpDataSource.getSpecialEstimatedAmount(lineId, startSiteId, endSiteId, cityId, carType, startTime, endTime, date);
    }

    /**
     * The coordinates run startLon, startLat, endLon, endLat. The result type is
     * AmountDetailBeanV2 rather than AmountDetailBean.
     */
    @Override
    public Observable<ApiResult<AmountDetailBeanV2>> getSpecialEstimatedAmountV2(String lineId, String startSiteId, String endSiteId, int carType, String cityId, long date, double startLon, double startLat, double endLon, double endLat) {
        return mHttpDataSource.getSpecialEstimatedAmountV2(lineId, startSiteId, endSiteId, carType, cityId, date, startLon, startLat, endLon, endLat);
    }

    /**
     * This 21-argument overload has startCityId as its twentieth argument, just before
     * terminalCityId.
     */
    @Override
    public Observable<ApiResult<ReservationBean>> reservation(String lineId, String startSiteId, String endSiteId, long date, String startTime, String endTime, int carType, String startPassengerName, String startPassengerPhone, String terminalPassengerName, String terminalPassengerPhone, String note, String couponRecordId, double startLon, double startLat, double terminalLon, double terminalLat, String startAddress, String terminalAddress, String startCityId, String terminalCityId) {
        return mHttpDataSource.reservation(lineId, startSiteId, endSiteId, date, startTime, endTime, carType, startPassengerName, startPassengerPhone, terminalPassengerName, terminalPassengerPhone, note, couponRecordId, startLon, startLat, terminalLon, terminalLat, startAddress, terminalAddress, startCityId, terminalCityId);
    }

    /**
     * The 22-argument overload moves startCityId to the fourth position, after endSiteId, and adds
     * createSource at the end. Both overloads are long runs of Strings, so a misplaced string
     * changes the request without a compile error.
     */
    @Override
    public Observable<ApiResult<ReservationBean>> reservation(String lineId, String startSiteId, String endSiteId, String startCityId, long date, String startTime, String endTime, int carType, String startPassengerName, String startPassengerPhone, String terminalPassengerName, String terminalPassengerPhone, String note, String couponRecordId, double startLon, double startLat, double terminalLon, double terminalLat, String startAddress, String terminalAddress, String terminalCityId, String createSource) {
        return mHttpDataSource.reservation(lineId, startSiteId, endSiteId, startCityId, date, startTime, endTime, carType, startPassengerName, startPassengerPhone, terminalPassengerName, terminalPassengerPhone, note, couponRecordId, startLon, startLat, terminalLon, terminalLat, startAddress, terminalAddress, terminalCityId, createSource);
    }

    @Override
    public Observable<ApiResult<MyCouponListBean>> myCouponList(int pageNum,int pageSize) {
        return mHttpDataSource.myCouponList(pageNum, pageSize);
    }

    /**
     * The argument order is type, carType, pageNum, startSiteId, estimatedAmount, terminalSiteId,
     * startDate. There is no pageSize argument, unlike myCouponList.
     */
    @Override
    public Observable<ApiResult<AvailableCouponListBean>> getAvailableCouponList(int type, int carType, int pageNum, String startSiteId, double estimatedAmount, String terminalSiteId, long startDate) {
        return mHttpDataSource.getAvailableCouponList(type, carType, pageNum, startSiteId, estimatedAmount, terminalSiteId, startDate);
    }

    @Override
    public Observable<ApiResult<Object>> exchange(String unifyCode) {
        return mHttpDataSource.exchange(unifyCode);
    }

    @Override
    public Observable<ApiResult<Object>> repush(String id) {
        return mHttpDataSource.repush(id);
    }

    /**
     * This is the general order cancel, with a content string. Windmill orders use
     * cancelWindmillOrder, which takes only the carpool order id and returns CancelOrderBean.
     */
    @Override
    public Observable<ApiResult<Object>> cancelOrder(String id, String content) {
        return mHttpDataSource.cancelOrder(id, content);
    }

    @Override
    public Observable<ApiResult<ItineraryListBean>> myItineraryList( int pageNum, int pageSize) {
        return mHttpDataSource.myItineraryList( pageNum, pageSize);
    }

    /**
     * Twenty-one arguments. estimatedAmount, estimatedMileage and estimatedTime are adjacent
     * doubles, so their order matters and is not checked by the compiler.
     */
    @Override
    public Observable<ApiResult<CreateOrderBean>> createOrder(String oneWayIds, double startLon, double startLat, double terminalLon, double terminalLat, String departureAddress, String terminalAddress, String departureSiteId, String terminalSiteId, double estimatedAmount, double estimatedMileage, double estimatedTime, int carType, String startTime, String endTime, long orderDate, String passengerName, String passengerPhone, String emergencyContact, String emergencyPhone, String note) {
        return mHttpDataSource.createOrder(oneWayIds, startLon, startLat, terminalLon, terminalLat, departureAddress, terminalAddress, departureSiteId, terminalSiteId, estimatedAmount, estimatedMileage, estimatedTime, carType, startTime, endTime, orderDate, passengerName, passengerPhone, emergencyContact, emergencyPhone, note);
    }

    @Override
    public Observable<ApiResult<FindMemberIndexOrderBean>> findMemberIndexOrder() {
        return mHttpDataSource.findMemberIndexOrder();
    }

    /**
     * Recharge returns the same PayInfoBean type as payGoOrder and payMall, so one result handler
     * can serve all three.
     */
    @Override
    public Observable<ApiResult<PayInfoBean>> recharge(double amount, int payType) {
        return mHttpDataSource.recharge(amount, payType);
    }

    /**
     * The payGoOrder overloads differ only by the trailing double amount, and the compiler picks
     * one by argument count.
     */
    @Override
    public Observable<ApiResult<PayInfoBean>> payGoOrder(String orderId, int payType, String couponRecordId) {
        return mHttpDataSource.payGoOrder(orderId, payType, couponRecordId);
    }

    @Override
    public Observable<ApiResult<PayInfoBean>> payGoOrder(String orderId, int payType, String couponRecordId, double amount) {
        return mHttpDataSource.payGoOrder(orderId, payType, couponRecordId, amount);
    }

    /**
     * queryDetail with one id and queryDetail with oneWayNo plus orderId both return
     * QueryDetailBean.
     */
    @Override
    public Observable<ApiResult<QueryDetailBean>> queryDetail(String id) {
        return mHttpDataSource.queryDetail(id);
    }

    @Override
    public Observable<ApiResult<QueryDetailBean>> queryDetail(String oneWayNo, String orderId) {
        return mHttpDataSource.queryDetail(oneWayNo, orderId);
    }

    @Override
    public Observable<ApiResult<AmountDetailBean>> getAmountDetail(String lineOrderNo, String couponRecordId) {
        return mHttpDataSource.getAmountDetail(lineOrderNo, couponRecordId);
    }

    @Override
    public Observable<ApiResult<MyWalletInfoBean>> myWalletInfo() {
        return mHttpDataSource.myWalletInfo();
    }

    @Override
    public Observable<ApiResult<DispatchAmountBean>> getDispatchAmount() {
        return mHttpDataSource.getDispatchAmount();
    }

    /**
     * Adds a dispatch amount, as a double, to the order with the given id; getDispatchAmount above
     * reads the available amounts.
     */
    @Override
    public Observable<ApiResult<Object>> addDispatchAmount(String id, double amount) {
        return mHttpDataSource.addDispatchAmount(id, amount);
    }

    @Override
    public Observable<ApiResult<IsResponsibilityBean>> isResponsibility(String orderId) {
        return mHttpDataSource.isResponsibility(orderId);
    }

    /**
     * The label is sent both as an int id and as a string.
     */
    @Override
    public Observable<ApiResult<Object>> submitEvaluate(String orderId, int labelId, String labelStr) {
        return mHttpDataSource.submitEvaluate(orderId, labelId, labelStr);
    }

    @Override
    public Observable<ApiResult<EvaluateLabelBean>> getEvaluateLabel(int timeId, int labelId, int pageNum) {
        return mHttpDataSource.getEvaluateLabel(timeId, labelId, pageNum);
    }

    /**
     * The two WeChat login calls have the same signature and result type and differ here only by
     * name. Choosing between them is up to the caller and the HTTP source.
     */
    @Override
    public Observable<ApiResult<LoginByAppWechatBean>> loginByAppWechat(String code) {
        return mHttpDataSource.loginByAppWechat(code);
    }

    @Override
    public Observable<ApiResult<LoginByAppWechatBean>> loginByAppWechat2(String code) {
        return mHttpDataSource.loginByAppWechat2(code);
    }

    /**
     * Bind-phone login also has a second variant with an identical signature. The openId and
     * unionId come before phone and smsCode.
     */
    @Override
    public Observable<ApiResult<LoginByBindPhoneBean>> loginByBindPhone(String openId, String unionId, String phone, String smsCode) {
        return mHttpDataSource.loginByBindPhone(openId, unionId, phone, smsCode);
    }

    @Override
    public Observable<ApiResult<LoginByBindPhoneBean>> loginByBindPhone2(String openId, String unionId, String phone, String smsCode) {
        return mHttpDataSource.loginByBindPhone2(openId, unionId, phone, smsCode);
    }

    /**
     * Only the server call is made. Stored token, secret and member id remain until their setters
     * are called.
     */
    @Override
    public Observable<ApiResult<Object>> logout() {
        return mHttpDataSource.logout();
    }

    /**
     * Order ids are sent as one string, after pageNum and pageSize.
     */
    @Override
    public Observable<ApiResult<CanInvoiceOrderListBean>> canInvoiceOrderList(int pageNum, int pageSize, String orderIds) {
        return mHttpDataSource.canInvoiceOrderList(pageNum, pageSize, orderIds);
    }

    @Override
    public Observable<ApiResult<InvoiceInfoBean>> getInvoiceInfo(String invoiceId) {
        return mHttpDataSource.getInvoiceInfo(invoiceId);
    }

    @Override
    public Observable<ApiResult<NoticeListBean>> getNoticeList(int type, int pageNum, int pageSize) {
        return mHttpDataSource.getNoticeList(type, pageNum, pageSize);
    }

    @Override
    public Observable<ApiResult<NoticeInfoBean>> getNoticeInfo(String id) {
        return mHttpDataSource.getNoticeInfo(id);
    }

    /**
     * The type int selects which notices are cleared on the server. The local unread flags above
     * are not touched.
     */
    @Override
    public Observable<ApiResult<Object>> clearNotice(int type) {
        return mHttpDataSource.clearNotice(type);
    }

    /**
     * Here type is a String while status is an int, unlike getNoticeList, where type is an int.
     */
    @Override
    public Observable<ApiResult<AdListBean>> getAdList(String areaId, String type, int status) {
        return mHttpDataSource.getAdList(areaId, type, status);
    }

    @Override
    public Observable<ApiResult<MyBillListBean>> myBillList(int pageIndex, int pageSize) {
        return mHttpDataSource.myBillList(pageIndex, pageSize);
    }

    @Override
    public Observable<ApiResult<RechargeListBean>> getRechargeList() {
        return mHttpDataSource.getRechargeList();
    }

    /**
     * The common-language list comes back as a ChatMessageBean.
     */
    @Override
    public Observable<ApiResult<ChatMessageBean>> getCommonLanguage() {
        return mHttpDataSource.getCommonLanguage();
    }

    @Override
    public Observable<ApiResult<Object>> quickAlarm(String orderNo, String content) {
        return mHttpDataSource.quickAlarm(orderNo, content);
    }

    /**
     * The new end point is given as doubles in endLon, endLat order, together with a terminal site
     * id, an address and an area id.
     */
    @Override
    public Observable<ApiResult<Object>> updateEndAddress(String orderId, double endLon, double endLat, String terminalSiteId, String endAddress, String endAreaId) {
        return mHttpDataSource.updateEndAddress(orderId, endLon, endLat, terminalSiteId, endAddress, endAreaId);
    }

    @Override
    public Observable<ApiResult<IndexStartSiteBean>> getIndexStartSite(String areaId, double longitude, double latitude) {
        return mHttpDataSource.getIndexStartSite(areaId, longitude, latitude);
    }

    @Override
    public Observable<ApiResult<SuitableLineBean>> getSuitableLine(String startSiteId, String terminalSiteId) {
        return mHttpDataSource.getSuitableLine(startSiteId, terminalSiteId);
    }

    /**
     * Unbinding WeChat on the server does not reset the stored isBindWx flag.
     */
    @Override
    public Observable<ApiResult<Object>> untyingWechat() {
        return mHttpDataSource.untyingWechat();
    }

    @Override
    public Observable<ApiResult<TicketNoteBean>> getTicketNote(String type) {
        return mHttpDataSource.getTicketNote(type);
    }

    @Override
    public Observable<ApiResult<CharterCarLineBean>> getCharterCarLine(String cityId) {
        return mHttpDataSource.getCharterCarLine(cityId);
    }

    @Override
    public Observable<ApiResult<CarTypeListBean>> getCarTypeList(String lineId) {
        return mHttpDataSource.getCarTypeList(lineId);
    }

    @Override
    public Observable<ApiResult<CarBrandListBean>> getCarBrandList(String carTypeId, long departureDate, double startLon, double startLat, double terminalLon, double terminalLat) {
        return mHttpDataSource.getCarBrandList(carTypeId, departureDate, startLon, startLat, terminalLon, terminalLat);
    }

    /**
     * Fifteen arguments. startTime sits between terminalAddress and terminalLon rather than next
     * to departureDate, so keep that order when adding call sites.
     */
    @Override
    public Observable<ApiResult<SaveCharterCarOrderBean>> saveCharterCarOrder(String lineId, long departureDate, String departureAddress, double startLon, double startLat, String terminalAddress, String startTime, double terminalLon, double terminalLat, String passengerName, String passengerPhone, double estimatedAmount, String carTypeId, String carBrandId, String note) {
        return mHttpDataSource.saveCharterCarOrder(lineId, departureDate, departureAddress, startLon, startLat, terminalAddress, startTime, terminalLon, terminalLat, passengerName, passengerPhone, estimatedAmount, carTypeId, carBrandId, note);
    }

    /**
     * The estimate takes mileage as a double and the departure date as a long, and applies an
     * optional couponRecordId.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getCharteredEstimatedAmount(String carTypeId, double estimatedMileage, long departureDate, String couponRecordId) {
        return mHttpDataSource.getCharteredEstimatedAmount(carTypeId, estimatedMileage, departureDate, couponRecordId);
    }

    @Override
    public Observable<ApiResult<AreaAddressListBean>> getAreaAddressList(String areaId) {
        return mHttpDataSource.getAreaAddressList(areaId);
    }

    @Override
    public Observable<ApiResult<IndexCityLineListBean>> getIndexLineList(String areaId) {
        return mHttpDataSource.getIndexLineList(areaId);
    }

    @Override
    public Observable<ApiResult<CityLineTypeBean>> getCityLineType() {
        return mHttpDataSource.getCityLineType();
    }

    @Override
    public Observable<ApiResult<CityLineShowListBean>> getCityLineList(String lineId, int carType, String areaId) {
        return mHttpDataSource.getCityLineList(lineId, carType, areaId);
    }

    @Override
    public Observable<ApiResult<GetMemberCertificateBean>> getMemberCertificateInfo(String memberId, String id, int certificateType) {
        return mHttpDataSource.getMemberCertificateInfo(memberId, id, certificateType);
    }

    /**
     * Eighteen arguments: a long run of Strings, dueDate as a long in the middle, and
     * certificateType as the only int, at the end.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateMemberCertificate(String id, String certificateId, String memberId, String areaId, String nation, String politics, String mobile, String idCard, long dueDate, String postCode, String residence, String currentHome, String frontImg, String backImg, String education, String emergencyContact, String emergencyPhone, int certificateType) {
        return mHttpDataSource.saveOrUpdateMemberCertificate(id, certificateId, memberId, areaId, nation, politics, mobile, idCard, dueDate, postCode, residence, currentHome, frontImg, backImg, education, emergencyContact, emergencyPhone, certificateType);
    }

    @Override
    public Observable<ApiResult<CarListBean>> getCarList(String memberId) {
        return mHttpDataSource.getCarList(memberId);
    }

    @Override
    public Observable<ApiResult<CarModelListBean>> getCarModelList(String brandId) {
        return mHttpDataSource.getCarModelList(brandId);
    }

    /**
     * plyStatus is an int in third place, and departureTime is a long near the end. The memberId
     * is supplied by the caller.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateCarpoolRoute(String departureAreaId, String memberId, int plyStatus, String routeId, String routeName, String departureSiteId, String terminalSiteId, double startLon, double startLat, double terminalLon, double terminalLat, long departureTime, String departureAddress, String terminalAddress) {
        return mHttpDataSource.saveOrUpdateCarpoolRoute(departureAreaId, memberId, plyStatus, routeId, routeName, departureSiteId, terminalSiteId, startLon, startLat, terminalLon, terminalLat, departureTime, departureAddress, terminalAddress);
    }

    @Override
    public Observable<ApiResult<Object>> deleteCarpoolRoute(String id) {
        return mHttpDataSource.deleteCarpoolRoute(id);
    }

    @Override
    public Observable<ApiResult<GetCarpoolRouteListBean>> getCarpoolRouteList(int carpoolRouteType) {
        return mHttpDataSource.getCarpoolRouteList(carpoolRouteType);
    }

    /**
     * Eighteen arguments. carpoolTripSeatsNum and role are ints, mileageDiffLevel is a double, and
     * departureTime is a long, placed among the Strings and coordinates.
     */
    @Override
    public Observable<ApiResult<ReleaseTripBean>> releaseTrip(double startLon, double startLat, double terminalLon, double terminalLat, String departureAddress, String terminalAddress, String startAreaId, String terminalAreaId, int carpoolRouteType, long departureTime, String remark, int carpoolTripSeatsNum, double mileageDiffLevel, int role, String departurePassengerName, String departurePassengerPhone, String emergencyContact, String emergencyPhone) {
        return mHttpDataSource.releaseTrip(startLon, startLat, terminalLon, terminalLat, departureAddress, terminalAddress, startAreaId, terminalAreaId, carpoolRouteType, departureTime, remark, carpoolTripSeatsNum, mileageDiffLevel, role, departurePassengerName, departurePassengerPhone, emergencyContact, emergencyPhone);
    }

    @Override
    public Observable<ApiResult<Object>> updatePushId(String pushId) {
        return mHttpDataSource.updatePushId(pushId);
    }

    /**
     * Both amount and account are Strings, so the amount is not checked as a number here.
     */
    @Override
    public Observable<ApiResult<Object>> cashOut(String memberId, String amount, String account, String bankName) {
        return mHttpDataSource.cashOut(memberId, amount, account, bankName);
    }

    @Override
    public Observable<ApiResult<BankNameByCardNoBean>> getBankNameByCardNo(String bankCardNo) {
        return mHttpDataSource.getBankNameByCardNo(bankCardNo);
    }

    /**
     * The member account info comes back as a RecentlyWithdrawBean.
     */
    @Override
    public Observable<ApiResult<RecentlyWithdrawBean>> getMemberAccountInfo() {
        return mHttpDataSource.getMemberAccountInfo();
    }

    @Override
    public Observable<ApiResult<BankListBean>> getBankList(int pageNum, int pageSize) {
        return mHttpDataSource.getBankList(pageNum, pageSize);
    }

    @Override
    public Observable<ApiResult<WithdrawListBean>> cashOutLogList(int pageNum, int pageSize) {
        return mHttpDataSource.cashOutLogList(pageNum, pageSize);
    }

    /**
     * The log id is a long here, while most other ids in this class are Strings.
     */
    @Override
    public Observable<ApiResult<WithdrawDetailBean>> cashOutLogInfo(long id) {
        return mHttpDataSource.cashOutLogInfo(id);
    }

    @Override
    public Observable<ApiResult<AmountDetailBean>> getWindmillEstimatedAmount(double startLon, double startLat, double terminalLon, double terminalLat, int type, String cityId, double estimatedMileage) {
        return mHttpDataSource.getWindmillEstimatedAmount(startLon, startLat, terminalLon, terminalLat, type, cityId, estimatedMileage);
    }

    /**
     * carpoolTripType is an int here, but orderInfo below takes it as a String. Callers convert
     * between the two.
     */
    @Override
    public Observable<ApiResult<GetTripMatchListBean>> getTripMatchList(String carpoolTripId, int carpoolTripType, int pageNum, int pageSize) {
        return mHttpDataSource.getTripMatchList(carpoolTripId, carpoolTripType, pageNum, pageSize);
    }

    @Override
    public Observable<ApiResult<IncompleteOrderListBean>> getIncompleteOrderList(int carpoolTripType) {
        return mHttpDataSource.getIncompleteOrderList(carpoolTripType);
    }

    @Override
    public Observable<ApiResult<OrderInfoBean>> orderInfo(String orderId, String carpoolTripId, String carpoolTripType) {
        return mHttpDataSource.orderInfo(orderId, carpoolTripId, carpoolTripType);
    }

    @Override
    public Observable<ApiResult<GetReleaseOrder>> getReleaseOrder(String id) {
        return mHttpDataSource.getReleaseOrder(id);
    }

    /**
     * The carpool calls from inviteDriverGo to memberArrivedEnd are single server calls keyed by
     * order id. This class keeps no order state between them, so any required sequence is enforced
     * only by the server.
     */
    @Override
    public Observable<ApiResult<Object>> inviteDriverGo(String orderId, String carpoolTripId) {
        return mHttpDataSource.inviteDriverGo(orderId, carpoolTripId);
    }

    @Override
    public Observable<ApiResult<Object>> driverConfirmGo(String orderId, String carpoolTripId) {
        return mHttpDataSource.driverConfirmGo(orderId, carpoolTripId);
    }

    @Override
    public Observable<ApiResult<Object>> carpoolArrivedStart(String orderId) {
        return mHttpDataSource.carpoolArrivedStart(orderId);
    }

    @Override
    public Observable<ApiResult<Object>> memberGetOnCar(String orderId) {
        return mHttpDataSource.memberGetOnCar(orderId);
    }

    @Override
    public Observable<ApiResult<Object>> memberArrivedEnd(String orderId) {
        return mHttpDataSource.memberArrivedEnd(orderId);
    }

    @Override
    public Observable<ApiResult<CancelOrderBean>> cancelWindmillOrder(String carpoolOrderId) {
        return mHttpDataSource.cancelWindmillOrder(carpoolOrderId);
    }

    /**
     * The gratuity is a double passed with the carpool order id; getThankAmountList offers preset
     * amounts.
     */
    @Override
    public Observable<ApiResult<Object>> updateThankAmount(String carpoolOrderId, double gratuityAmount) {
        return mHttpDataSource.updateThankAmount(carpoolOrderId, gratuityAmount);
    }

    @Override
    public Observable<ApiResult<ThankAmountListBean>> getThankAmountList() {
        return mHttpDataSource.getThankAmountList();
    }

    @Override
    public Observable<ApiResult<TripRemarkListBean>> getTripRemarkList() {
        return mHttpDataSource.getTripRemarkList();
    }

    @Override
    public Observable<ApiResult<GetCancelReasonListBean>> getCancelReasonList(int pageNum, int pageSize) {
        return mHttpDataSource.getCancelReasonList(pageNum, pageSize);
    }

    /**
     * A reason is sent both as an id and as free text, for the given order.
     */
    @Override
    public Observable<ApiResult<Object>> submitCancelReason(String orderId, String id, String reason) {
        return mHttpDataSource.submitCancelReason(orderId, id, reason);
    }

    @Override
    public Observable<ApiResult<CarpoolDriverInfoBean>> getCarpoolDriverInfo() {
        return mHttpDataSource.getCarpoolDriverInfo();
    }

    /**
     * Both coordinates are Strings in lat, lng order, which is the reverse of nearByDriver.
     */
    @Override
    public Observable<ApiResult<MapAddressInfoBean>> mapAddressInfo(String lat, String lng) {
        return mHttpDataSource.mapAddressInfo(lat, lng);
    }

    @Override
    public Observable<ApiResult<BeforeCancelInfoBean>> beforeCancelInfo(String orderId) {
        return mHttpDataSource.beforeCancelInfo(orderId);
    }

    @Override
    public Observable<ApiResult<Object>> driverFaceMatch(String carpoolTripId, String imgFileId) {
        return mHttpDataSource.driverFaceMatch(carpoolTripId, imgFileId);
    }

    @Override
    public Observable<ApiResult<DriverConfirmGoTipBean>> driverConfirmGoTip() {
        return mHttpDataSource.driverConfirmGoTip();
    }

    @Override
    public Observable<ApiResult<UnreadNoticeBean>> isUnreadNotice() {
        return mHttpDataSource.isUnreadNotice();
    }

    /**
     * readNotice returns the same UnreadNoticeBean type as isUnreadNotice, so the caller can use
     * it to refresh unread state.
     */
    @Override
    public Observable<ApiResult<UnreadNoticeBean>> readNotice(String id) {
        return mHttpDataSource.readNotice(id);
    }

    /**
     * The step is a long passed with the line order id.
     */
    @Override
    public Observable<ApiResult<IsLimitTimeBean>> isLimitTime(String lineOrderId, long step) {
        return mHttpDataSource.isLimitTime(lineOrderId, step);
    }

    @Override
    public Observable<ApiResult<PayInfoBean>> payMall(String orderId, int payType) {
        return mHttpDataSource.payMall(orderId, payType);
    }

    @Override
    public Observable<ApiResult<CharteredLineListBean>> getLineList(int pageNum, int pageSize, String cityId, int carType) {
        return mHttpDataSource.getLineList(pageNum, pageSize, cityId, carType);
    }

    @Override
    public Observable<ApiResult<CharteredLineInfoBean>> getLineInfo(String lineId) {
        return mHttpDataSource.getLineInfo(lineId);
    }

    @Override
    public Observable<ApiResult<ParcelIndexLineListBean>> getParcelIndexLineList(String cityId) {
        return mHttpDataSource.getParcelIndexLineList(cityId);
    }

    @Override
    public Observable<ApiResult<ParcelLineInfoBean>> getParcelLineInfo(String lineId, double longitude, double latitude) {
        return mHttpDataSource.getParcelLineInfo(lineId, longitude, latitude);
    }

    /**
     * The parcel site list is paged and returns PagingApiResult, like the paged getSiteList
     * overloads.
     */
    @Override
    public Observable<PagingApiResult<SiteListBean>> getParcelSiteList(String lineId, double longitude, double latitude, int siteType, String cityId, int pageNum, int pageSize) {
        return mHttpDataSource.getParcelSiteList(lineId, longitude, latitude, siteType, cityId, pageNum, pageSize);
    }

    @Override
    public Observable<ApiResult<TimeListBean>> getParcelTimeList(String lineId) {
        return mHttpDataSource.getParcelTimeList(lineId);
    }

    /**
     * Twenty-one arguments. terminalPhone is separated from terminalPerson by departureDate and
     * departureTime, and couponRecordId, amount and payType come last.
     */
    @Override
    public Observable<ApiResult<CreateOrderBean>> createParcelOrder(double startLon, double startLat, double terminalLon, double terminalLat, String lineId, String startSiteId, String terminalSiteId, String departureAddress, String terminalAddress, String departurePerson, String departurePhone, String terminalPerson, long departureDate, String departureTime, String terminalPhone, String parceInfoName, String pbRemark, int pbSpaceType, String couponRecordId, double amount, int payType) {
        return mHttpDataSource.createParcelOrder(startLon, startLat, terminalLon, terminalLat, lineId, startSiteId, terminalSiteId, departureAddress, terminalAddress, departurePerson, departurePhone, terminalPerson, departureDate, departureTime, terminalPhone, parceInfoName, pbRemark, pbSpaceType, couponRecordId, amount, payType);
    }

    /**
     * The weight is passed as a String (pbWeight), while estimatedMileage is a double.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getParcelEstimatedAmount(String lineId, String startSiteId, String endSiteId, long departureDate, String pbWeight, int pbSpaceType, double estimatedMileage) {
        return mHttpDataSource.getParcelEstimatedAmount(lineId, startSiteId, endSiteId, departureDate, pbWeight, pbSpaceType, estimatedMileage);
    }

    @Override
    public Observable<ApiResult<GoodsTypeBean>> getGoodsType() {
        return mHttpDataSource.getGoodsType();
    }

    /**
     * Coordinates are doubles in latitude, longitude order, after the int siteType.
     */
    @Override
    public Observable<ApiResult<Object>> saveParcelSearchAddress(int siteType, double latitude, double longitude, String address, String areaId, String mobile, String name, String siteId) {
        return mHttpDataSource.saveParcelSearchAddress(siteType, latitude, longitude, address, areaId, mobile, name, siteId);
    }

    /**
     * Saved parcel addresses are listed by area, siteType and siteId, and deleted one at a time by
     * addressId.
     */
    @Override
    public Observable<ApiResult<ParcelSearchAddressBean>> getParcelSearchAddressList(String area, int siteType, String siteId) {
        return mHttpDataSource.getParcelSearchAddressList(area, siteType, siteId);
    }

    @Override
    public Observable<ApiResult<Object>> deleteParcelSearchAddress(String addressId) {
        return mHttpDataSource.deleteParcelSearchAddress(addressId);
    }

    @Override
    public Observable<ApiResult<InsuredInfoBean>> getInsuredInfo(int pageType) {
        return mHttpDataSource.getInsuredInfo(pageType);
    }

    @Override
    public Observable<ApiResult<CommonListStringBean>> getRebookRuleList() {
        return mHttpDataSource.getRebookRuleList();
    }

    @Override
    public Observable<ApiResult<LastInvoiceInfoBean>> getLastInvoiceInfo() {
        return mHttpDataSource.getLastInvoiceInfo();
    }

    @Override
    public Observable<ApiResult<IndexStartAreaNameBean>> getIndexStartAreaName(String areaId, double longitude, double latitude) {
        return mHttpDataSource.getIndexStartAreaName(areaId, longitude, latitude);
    }

    /**
     * The search takes a departure site id and a terminal site id. getSearchLineLog and
     * clearSearchLineLog read and clear the server's search history.
     */
    @Override
    public Observable<ApiResult<IndexSearchLineBean>> indexSearchLine(String departureSiteId, String terminalSiteId) {
        return mHttpDataSource.indexSearchLine(departureSiteId, terminalSiteId);
    }

    @Override
    public Observable<ApiResult<SearchLineLogListBean>> getSearchLineLog() {
        return mHttpDataSource.getSearchLineLog();
    }

    @Override
    public Observable<ApiResult<Object>> clearSearchLineLog() {
        return mHttpDataSource.clearSearchLineLog();
    }

    @Override
    public Observable<ApiResult<LineNameShowListBean>> getLineNameList(int type, String cityId, String lineName) {
        return mHttpDataSource.getLineNameList(type, cityId, lineName);
    }

    /**
     * Recent lines are read by getRecentlyLine and cleared by clearLineLog, which is separate from
     * clearSearchLineLog.
     */
    @Override
    public Observable<ApiResult<RecentlyLineListBean>> getRecentlyLine() {
        return mHttpDataSource.getRecentlyLine();
    }

    @Override
    public Observable<ApiResult<Object>> clearLineLog() {
        return mHttpDataSource.clearLineLog();
    }

    @Override
    public Observable<ApiResult<LineExplainBean>> getLineExplain(String lineId) {
        return mHttpDataSource.getLineExplain(lineId);
    }

    /**
     * Checks a city together with a start and terminal site; the result type is
     * IsExistSpecialLineBean.
     */
    @Override
    public Observable<ApiResult<IsExistSpecialLineBean>> isExist(String cityId, String startSiteId, String terminalSiteId) {
        return mHttpDataSource.isExist(cityId, startSiteId, terminalSiteId);
    }

    @Override
    public Observable<ApiResult<HotLineListBean>> getHotLineList(String cityId) {
        return mHttpDataSource.getHotLineList(cityId);
    }

    /**
     * The last pass-through; it deletes an order by id on the server and returns an untyped
     * result.
     */
    @Override
    public Observable<ApiResult<Object>> deleteOrder(String orderId) {
        return mHttpDataSource.deleteOrder(orderId);
    }
}
