/*
 * Implements HttpDataSource as one shared object whose methods each pair a fixed path string with
 * text built from their arguments, and return an RxJava Observable typed to the expected reply.
 * Methods with arguments copy them into an org.json JSONObject under wire key names, which often
 * differ from the parameter names, and pass its toString text onward. Methods without arguments
 * pass an empty string, and uploadHeadImg passes a file and callback instead. Each reply type is
 * captured by an anonymous Gson TypeToken subclass, so the full generic type survives erasure and
 * is handed to a c_2 instance. The class keeps no state besides the singleton field, so the
 * methods can be called in any order.
 */
package com.milarel.passenger.data.source.http;

import com.google.gson.reflect.TypeToken;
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
import com.milarel.passenger.data.source.HttpDataSource;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.a_2;
import com.zhouyou.http.c.c_2;
import com.zhouyou.http.i.d;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields, so every instance built by getInstance behaves the same and any of its
 * methods can be called from any thread without shared mutable data.
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object written
     * by another thread. It is null before the first getInstance call and again after
     * destroyInstance.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: the unlocked null test skips the monitor once an instance exists,
     * and the second test inside the lock stops two threads that both saw null from building two
     * objects. The same object comes back until destroyInstance clears the field.
     */
    public static HttpDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the field and takes no lock; callers still holding the old reference keep using
     * it, and the next getInstance builds a new object. Since the class has no other state, the
     * old and new instances give the same results.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private HttpDataSourceImpl() {
    }

    /**
     * Takes no arguments, so an empty string is passed where other methods pass JSON text; the
     * declared reply type is ApiResult<Object>, which names no specific entity class for the
     * reply's data.
     */
    @Override
    public Observable<ApiResult<Object>> isLogin() {
        // The anonymous TypeToken subclass records ApiResult<Object> as a full parameterized Type
        // at runtime; a plain class literal could not carry the type argument, which erasure would
        // otherwise lose. Every method below repeats this shape with its own reply type.
        return ((d) a_2.b("member/isLogin").a(""))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Puts phone and type under keys of the same names. A null argument makes JSONObject.put
     * remove that key instead of writing a JSON null, so the text carries only the other field.
     */
    @Override
    public Observable<ApiResult<Object>> getSmsCode(String phone, String type) {
        JSONObject jsonObject = new JSONObject();
        // Every JSON-building method wraps its puts like this; on JSONException the trace is
        // printed and the partly built object is still serialized, so keys put after the failing
        // one are missing instead of the call failing.
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("type", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/getSmsCode").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends phone, smsCode and areaId. With only String values and literal keys, put does not
     * throw here, so the catch is not reached; a null areaId simply leaves that key out of the
     * text.
     */
    @Override
    public Observable<ApiResult<LoginBySmsEntity>> loginBySms(String phone, String smsCode, String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/loginBySms").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LoginBySmsEntity>>(new TypeToken<ApiResult<LoginBySmsEntity>>() {
                }.getType()) {
                });
    }

    /**
     * Only areaId goes into the text; no other field is put despite the path naming a company as
     * well.
     */
    @Override
    public Observable<ApiResult<Object>> updateAreaAndCompany(String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/updateAreaAndCompany").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read; the reply is typed ApiResult<MemberInfoEntity> through the TypeToken
     * below.
     */
    @Override
    public Observable<ApiResult<MemberInfoEntity>> getMemberInfo() {
        return ((d) a_2.b("member/getMemberInfo").a(""))
                .a(new c_2<ApiResult<MemberInfoEntity>>(new TypeToken<ApiResult<MemberInfoEntity>>() {
                }.getType()) {
                });
    }

    /**
     * Unlike most methods here, each field is added only when ObjectUtils.isNotEmpty accepts it,
     * so any argument it rejects is absent from the text, and with all four rejected the text is
     * {}. Keys are renamed on the way: name becomes nickName, sex becomes gender, birthday becomes
     * birthdayTime.
     */
    @Override
    public Observable<ApiResult<Object>> submit(String headImg, String name, String sex, String birthday) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (ObjectUtils.isNotEmpty(headImg))
                jsonObject.put("headImg", headImg);
            if (ObjectUtils.isNotEmpty(name))
                jsonObject.put("nickName", name);
            if (ObjectUtils.isNotEmpty(sex))
                jsonObject.put("gender", sex);
            if (ObjectUtils.isNotEmpty(birthday))
                jsonObject.put("birthdayTime", birthday);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/submit").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Puts realName, idCardNo and idCardUrl under their own names without any check; a null value
     * removes its key, so the text may hold fewer than three fields.
     */
    @Override
    public Observable<ApiResult<Object>> certification(String realName, String idCardNo, String idCardUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("realName", realName);
            jsonObject.put("idCardNo", idCardNo);
            jsonObject.put("idCardUrl", idCardUrl);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/certification").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read whose reply is typed ApiResult<CertificationInfoEntity>.
     */
    @Override
    public Observable<ApiResult<CertificationInfoEntity>> getCertificationInfo() {
        return ((d) a_2.b("member/getCertificationInfo").a(""))
                .a(new c_2<ApiResult<CertificationInfoEntity>>(new TypeToken<ApiResult<CertificationInfoEntity>>() {
                }.getType()) {
                });
    }

    /**
     * Longitude and latitude arrive as Strings and are put as JSON strings, unlike
     * saveSearchAddress where doubles become JSON numbers. type and areaId are also Strings; all
     * six keys keep the parameter names.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateCommonAddress(String type, String simpleAddress, String detailAddress, String longitude, String latitude, String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("simpleAddress", simpleAddress);
            jsonObject.put("detailAddress", detailAddress);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/saveOrUpdateCommonAddress").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends only areaId to the index/getSearchAddressList path; a null areaId gives the text {}.
     */
    @Override
    public Observable<ApiResult<SearchAddressListBean>> getSearchAddressList(String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/getSearchAddressList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SearchAddressListBean>>(new TypeToken<ApiResult<SearchAddressListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read whose reply is typed ApiResult<UrgentListBean>.
     */
    @Override
    public Observable<ApiResult<UrgentListBean>> getUrgentList() {
        return ((d) a_2.b("member/getUrgentList").a(""))
                .a(new c_2<ApiResult<UrgentListBean>>(new TypeToken<ApiResult<UrgentListBean>>() {
                }.getType()) {
                });
    }

    /**
     * One method serves both saving and updating: urgentId is sent as contactId, urgentName as
     * name and urgentPhone as phone. A null urgentId drops contactId from the text entirely.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateUrgent(String urgentId, String urgentName, String urgentPhone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contactId", urgentId);
            jsonObject.put("name", urgentName);
            jsonObject.put("phone", urgentPhone);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/saveOrUpdateUrgent").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Uses the same contactId key as saveOrUpdateUrgent and delPassenger, so the identifier passed
     * here is the one under that key.
     */
    @Override
    public Observable<ApiResult<Object>> delUrgent(String urgentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contactId", urgentId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/delUrgent").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Puts only phone and name, with no contactId key at all, unlike saveOrUpdateUrgent;
     * contactPhone maps to phone and contactName to name.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdatePassenger(String contactPhone, String contactName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", contactPhone);
            jsonObject.put("name", contactName);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/saveOrUpdatePassenger").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * passengerId is sent under contactId, the same key delUrgent uses, only the path differs.
     */
    @Override
    public Observable<ApiResult<Object>> delPassenger(String passengerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contactId", passengerId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/delPassenger").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read whose reply is typed ApiResult<PassengersBean>.
     */
    @Override
    public Observable<ApiResult<PassengersBean>> getPassengerList() {
        return ((d) a_2.b("member/getPassengerList").a(""))
                .a(new c_2<ApiResult<PassengersBean>>(new TypeToken<ApiResult<PassengersBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends only areaId to index/getServiceByArea; the reply is typed
     * ApiResult<ServiceByAreaBean>.
     */
    @Override
    public Observable<ApiResult<ServiceByAreaBean>> getServiceByArea(String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/getServiceByArea").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ServiceByAreaBean>>(new TypeToken<ApiResult<ServiceByAreaBean>>() {
                }.getType()) {
                });
    }

    /**
     * Both arguments are Strings and keep their names as keys, bigTypeId and searchArea.
     */
    @Override
    public Observable<ApiResult<AreaByBigTypeBean>> getAreaByBigType(String bigTypeId, String searchArea) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("searchArea", searchArea);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/getAreaByBigType").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AreaByBigTypeBean>>(new TypeToken<ApiResult<AreaByBigTypeBean>>() {
                }.getType()) {
                });
    }

    /**
     * longitude and latitude are doubles, put as JSON numbers; put rejects NaN and infinite
     * doubles. Example: a NaN latitude throws after longitude is in, so simpleAddress,
     * detailAddress and areaId are missing from the text that still goes out.
     */
    @Override
    public Observable<ApiResult<Object>> saveSearchAddress(double longitude, double latitude, String simpleAddress, String detailAddress, String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("simpleAddress", simpleAddress);
            jsonObject.put("detailAddress", detailAddress);
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/saveSearchAddress").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Coordinates are Strings here, put as JSON strings; the argument named index is sent under
     * maxDistance, unchanged.
     */
    @Override
    public Observable<ApiResult<NearByDriverBean>> nearByDriver(String longitude, String latitude, String areaId, String bigTypeId, String index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("areaId", areaId);
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("maxDistance", index);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/nearByDriver").a(jsonObject.toString()))
                .a(new c_2<ApiResult<NearByDriverBean>>(new TypeToken<ApiResult<NearByDriverBean>>() {
                }.getType()) {
                });
    }

    /**
     * Builds no JSON: the field name "file", the File and the progress callback go straight to a,
     * and the file is neither opened nor checked here.
     */
    @Override
    public Observable<ApiResult<UploadHeadImgBean>> uploadHeadImg(File file, com.zhouyou.http.body.ProgressResponseCallBack progressResponseCallBack) {
        return ((d) a_2.b("upload/uploadHeadImg").a("file", file, progressResponseCallBack))
                .a(new c_2<ApiResult<UploadHeadImgBean>>(new TypeToken<ApiResult<UploadHeadImgBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read under the memberCenter path, typed ApiResult<MemberAuthBean>.
     */
    @Override
    public Observable<ApiResult<MemberAuthBean>> getAuthList() {
        return ((d) a_2.b("memberCenter/getAuthList").a(""))
                .a(new c_2<ApiResult<MemberAuthBean>>(new TypeToken<ApiResult<MemberAuthBean>>() {
                }.getType()) {
                });
    }

    /**
     * The single int, although the parameter is named secondType, is sent under firstType; this
     * overload puts no other key, while the three-argument one sends three.
     */
    @Override
    public Observable<ApiResult<ServiceQuestionBean>> getQuestionList(int secondType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstType", secondType);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/getQuestionList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ServiceQuestionBean>>(new TypeToken<ApiResult<ServiceQuestionBean>>() {
                }.getType()) {
                });
    }

    /**
     * Keys are shifted against parameter names: type goes to firstType, bigTypeId to secondType
     * and smallTypeId to bigTypeId. Example: (1, 2, 3) gives
     * {"firstType":1,"secondType":2,"bigTypeId":3}. Both overloads use custom/getQuestionList.
     */
    @Override
    public Observable<ApiResult<ServiceQuestionBean>> getQuestionList(int type, int bigTypeId, int smallTypeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstType", type);
            jsonObject.put("secondType", bigTypeId);
            jsonObject.put("bigTypeId", smallTypeId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/getQuestionList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ServiceQuestionBean>>(new TypeToken<ApiResult<ServiceQuestionBean>>() {
                }.getType()) {
                });
    }

    /**
     * pageNum and pageSize pass through unchanged, so zero or negative values are not caught here;
     * orderType is sent under fromType.
     */
    @Override
    public Observable<ApiResult<ChooseOrderBean>> chooseOrderList(int pageNum, int pageSize, int orderType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("fromType", orderType);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/chooseOrderList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ChooseOrderBean>>(new TypeToken<ApiResult<ChooseOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId only; reply typed ApiResult<CustomOrderBean>.
     */
    @Override
    public Observable<ApiResult<CustomOrderBean>> getCustomOrder(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/getCustomOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CustomOrderBean>>(new TypeToken<ApiResult<CustomOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Two ints under bigTypeId and type; int values cannot make put throw, so the catch is not
     * reached.
     */
    @Override
    public Observable<ApiResult<StringListBean>> getComplainList(int bigTypeId, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("type", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/getComplainList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<StringListBean>>(new TypeToken<ApiResult<StringListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Puts orderId and content; nothing limits the content length here.
     */
    @Override
    public Observable<ApiResult<Object>> submitComplain(String orderId, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("content", content);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/submitComplain").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends complainLogId under its own name to custom/getComplainLogInfo.
     */
    @Override
    public Observable<ApiResult<ComplainLogInfoBean>> getComplainLogInfo(String complainLogId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("complainLogId", complainLogId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/getComplainLogInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ComplainLogInfoBean>>(new TypeToken<ApiResult<ComplainLogInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free list read typed ApiResult<ComplainLogBean>.
     */
    @Override
    public Observable<ApiResult<ComplainLogBean>> getComplainLogList() {
        return ((d) a_2.b("custom/getComplainLogList").a(""))
                .a(new c_2<ApiResult<ComplainLogBean>>(new TypeToken<ApiResult<ComplainLogBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free list read typed ApiResult<FeedbackListBean>.
     */
    @Override
    public Observable<ApiResult<FeedbackListBean>> myFeedbackList() {
        return ((d) a_2.b("custom/myFeedbackList").a(""))
                .a(new c_2<ApiResult<FeedbackListBean>>(new TypeToken<ApiResult<FeedbackListBean>>() {
                }.getType()) {
                });
    }

    /**
     * picUrlList is a single String put as a JSON string, not a JSON array, so any joining of
     * several URLs has to happen before this call.
     */
    @Override
    public Observable<ApiResult<Object>> submitFeedback(String content, String picUrlList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
            jsonObject.put("picUrlList", picUrlList);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/submitFeedback").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends feedbackLogId under its own name; reply typed ApiResult<FeedbackLogInfoBean>.
     */
    @Override
    public Observable<ApiResult<FeedbackLogInfoBean>> getFeedbackLogInfo(String feedbackLogId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feedbackLogId", feedbackLogId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("custom/getFeedbackLogInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<FeedbackLogInfoBean>>(new TypeToken<ApiResult<FeedbackLogInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Most keys are renamed: orderId goes to orderIds as one String, invoiceType to titleType,
     * taxpayerIdentificationNumber to taxNo, consigneeName to receiveUser, consigneePhone to
     * phone, consigneeProvince to area, consigneeAddress to address. Any null String argument is
     * left out of the text.
     */
    @Override
    public Observable<ApiResult<Object>> submitInvoice(String orderId, int invoiceType, String invoiceTitle, String taxpayerIdentificationNumber, String consigneeName, String consigneePhone, String consigneeProvince, String consigneeAddress, String email, String remark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderIds", orderId);
            jsonObject.put("titleType", invoiceType);
            jsonObject.put("title", invoiceTitle);
            jsonObject.put("taxNo", taxpayerIdentificationNumber);
            jsonObject.put("receiveUser", consigneeName);
            jsonObject.put("phone", consigneePhone);
            jsonObject.put("area", consigneeProvince);
            jsonObject.put("address", consigneeAddress);
            jsonObject.put("email", email);
            jsonObject.put("remark", remark);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("invoice/submitInvoice").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Paging values pass through unchanged as pageNum and pageSize; the reply is typed
     * ApiResult<MyInvoiceListBean>.
     */
    @Override
    public Observable<ApiResult<MyInvoiceListBean>> getMyInvoiceList(int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("invoice/getMyInvoiceList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<MyInvoiceListBean>>(new TypeToken<ApiResult<MyInvoiceListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends areaId only, to special/getSpecialLineList.
     */
    @Override
    public Observable<ApiResult<SpecialLineListBean>> getSpecialLineList(String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSpecialLineList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SpecialLineListBean>>(new TypeToken<ApiResult<SpecialLineListBean>>() {
                }.getType()) {
                });
    }

    /**
     * lineId is a String, while longitude and latitude are doubles put as JSON numbers; a NaN
     * longitude throws before latitude is put, leaving only lineId in the text.
     */
    @Override
    public Observable<ApiResult<SpecialLineInfoBean>> getSpecialLineInfo(String lineId, double longitude, double latitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSpecialLineInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SpecialLineInfoBean>>(new TypeToken<ApiResult<SpecialLineInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * bigTypeId is a String but smallTypeId an int, so one is sent as a JSON string and the other
     * as a number; startTime is sent under chooseDepartureTime unchanged, in whatever unit the
     * caller used.
     */
    @Override
    public Observable<ApiResult<TimeListBean>> getTimeList(String lineId, String bigTypeId, int smallTypeId, long startTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("smallTypeId", smallTypeId);
            jsonObject.put("chooseDepartureTime", startTime);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getTimeList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<TimeListBean>>(new TypeToken<ApiResult<TimeListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Uses the special/v2/getTimeList path with no type keys; the int named startSpecialArea is
     * sent under sortType, and startTime again goes under chooseDepartureTime.
     */
    @Override
    public Observable<ApiResult<TimeListBeanV2>> getTimeListV2(String lineId, int startSpecialArea, long startTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("sortType", startSpecialArea);
            jsonObject.put("chooseDepartureTime", startTime);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/v2/getTimeList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<TimeListBeanV2>>(new TypeToken<ApiResult<TimeListBeanV2>>() {
                }.getType()) {
                });
    }

    /**
     * carTypeId is sent under bigTypeId, with areaId kept as is.
     */
    @Override
    public Observable<ApiResult<AcceptOrderCarTypeBean>> getCarType(String areaId, String carTypeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
            jsonObject.put("bigTypeId", carTypeId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/getCarType").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AcceptOrderCarTypeBean>>(new TypeToken<ApiResult<AcceptOrderCarTypeBean>>() {
                }.getType()) {
                });
    }

    /**
     * carType is sent as smallTypeId and couponId as couponMemberId; isAppointment stays a String.
     * Both distance and duration are rescaled before sending, as the next lines show.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getEstimatedAmount(String areaId, int carType, double duration, double distance, String couponId, String isAppointment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
            jsonObject.put("smallTypeId", carType);
            // duration is multiplied by 1000 before it is put: 12.5 becomes 12500.0. The result
            // stays a double, so fractional values are sent as they are.
            jsonObject.put("duration", duration * 1000);
            // distance is divided by 1000: 3200 becomes 3.2 and 850 becomes 0.85. A NaN or
            // infinite input survives the arithmetic and makes put throw, leaving couponMemberId
            // and isAppointment out of the text.
            jsonObject.put("distance", distance / 1000);
            jsonObject.put("couponMemberId", couponId);
            jsonObject.put("isAppointment", isAppointment);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/getEstimatedAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBean>>(new TypeToken<ApiResult<AmountDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * All four getSiteList overloads share the special/getSiteList path and differ only in which
     * keys they add and whether the reply is ApiResult or PagingApiResult. This one sends siteId
     * under startSpecialAreaId.
     */
    @Override
    public Observable<ApiResult<SiteListBean>> getSiteList(String lineId, double longitude, double latitude, int type, String siteId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("startSpecialAreaId", siteId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSiteList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SiteListBean>>(new TypeToken<ApiResult<SiteListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Adds areaId and endSpecialAreaId to the five keys of the shorter overload; startSiteId and
     * endId map to startSpecialAreaId and endSpecialAreaId.
     */
    @Override
    public Observable<ApiResult<SiteListBean>> getSiteList(String lineId, double longitude, double latitude, int type, String startSiteId, String areaId, String endId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("startSpecialAreaId", startSiteId);
            jsonObject.put("areaId", areaId);
            jsonObject.put("endSpecialAreaId", endId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSiteList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SiteListBean>>(new TypeToken<ApiResult<SiteListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paged variant: currentPage goes to pageNum, and the reply type is
     * PagingApiResult<SiteListBean> instead of ApiResult. Example: page 2 of size 20 adds
     * {"pageNum":2,"pageSize":20} to the site keys.
     */
    @Override
    public Observable<PagingApiResult<SiteListBean>> getSiteList(String lineId, double longitude, double latitude, int type, String startSpecialAreaId, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("startSpecialAreaId", startSpecialAreaId);
            jsonObject.put("pageNum", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSiteList").a(jsonObject.toString()))
                .a(new c_2<PagingApiResult<SiteListBean>>(new TypeToken<PagingApiResult<SiteListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Widest overload: the keys of the seven-argument form plus pageNum and pageSize, with a
     * PagingApiResult reply.
     */
    @Override
    public Observable<PagingApiResult<SiteListBean>> getSiteList(String lineId, double longitude, double latitude, int type, String startSpecialAreaId, String areaId, String endSpecialAreaId, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("startSpecialAreaId", startSpecialAreaId);
            jsonObject.put("areaId", areaId);
            jsonObject.put("endSpecialAreaId", endSpecialAreaId);
            jsonObject.put("pageNum", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSiteList").a(jsonObject.toString()))
                .a(new c_2<PagingApiResult<SiteListBean>>(new TypeToken<PagingApiResult<SiteListBean>>() {
                }.getType()) {
                });
    }

    /**
     * startSiteId and endSiteId become startAreaSiteId and endAreaSiteId, passengerSum becomes
     * seatNum, menorId becomes couponMemberId. carTypeId is included only under the condition on
     * the line below.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getSpecialEstimatedAmount(String smallTypeId, String lineId, String startSiteId, String endSiteId, int passengerSum, String carTypeId, String menorId, long departureTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("smallTypeId", smallTypeId);
            jsonObject.put("lineId", lineId);
            jsonObject.put("startAreaSiteId", startSiteId);
            jsonObject.put("endAreaSiteId", endSiteId);
            jsonObject.put("seatNum", passengerSum);
            // carTypeId is put only when smallTypeId equals the exact text "62"; "062" or " 62" do
            // not match. A null smallTypeId throws NullPointerException here, which the
            // JSONException catch does not handle, so it leaves the method.
            if (smallTypeId.equals(String.valueOf(62)))
                jsonObject.put("carTypeId", carTypeId);
            jsonObject.put("couponMemberId", menorId);
            jsonObject.put("departureTime", departureTime);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getEstimatedAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBean>>(new TypeToken<ApiResult<AmountDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * The v2 estimate sends no smallTypeId or carTypeId, and adds start and end coordinates as
     * JSON numbers; a NaN coordinate throws and drops that key and the ones after it.
     */
    @Override
    public Observable<ApiResult<AmountDetailBeanV2>> getSpecialEstimatedAmountV2(String lineId, String startAreaSiteId, String endAreaSiteId, int seatNum, String couponMemberId, long departureTime, double startLongitude, double startLatitude, double endLongitude, double endLatitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("startAreaSiteId", startAreaSiteId);
            jsonObject.put("endAreaSiteId", endAreaSiteId);
            jsonObject.put("seatNum", seatNum);
            jsonObject.put("couponMemberId", couponMemberId);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/v2/getEstimatedAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBeanV2>>(new TypeToken<ApiResult<AmountDetailBeanV2>>() {
                }.getType()) {
                });
    }

    /**
     * Renames several fields: passengerSum to seatNum, offerId to driverId, subjectId to
     * businessId, ticketId to couponMemberId. smallTypeId is put as a String, and carTypeId is
     * added only under the test below.
     */
    @Override
    public Observable<ApiResult<ReservationBean>> reservation(String startSiteId, String endSiteId, String smallTypeId, long departureTime, String lineId, String remark, int passengerSum, String passengerName, String passengerPhone, String offerId, String subjectId, String carTypeId, String ticketId, double startLongitude, double startLatitude, double endLongitude, double endLatitude, String startAddress, String endAddress, String startAddressDetail, String endAddressDetail) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startAreaSiteId", startSiteId);
            jsonObject.put("endAreaSiteId", endSiteId);
            jsonObject.put("smallTypeId", smallTypeId);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("lineId", lineId);
            jsonObject.put("remark", remark);
            jsonObject.put("seatNum", passengerSum);
            jsonObject.put("passengerName", passengerName);
            jsonObject.put("passengerPhone", passengerPhone);
            jsonObject.put("driverId", offerId);
            jsonObject.put("businessId", subjectId);
            // Parses smallTypeId with Integer.valueOf, unlike the string equality in
            // getSpecialEstimatedAmount: "062" parses to 62, so carTypeId is put here but not
            // there. A null or non-numeric smallTypeId throws NumberFormatException, which escapes
            // the method since only JSONException is caught.
            if (Integer.valueOf(smallTypeId) == 62) {
                jsonObject.put("carTypeId", carTypeId);
            }
            jsonObject.put("couponMemberId", ticketId);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endAddressDetail", endAddressDetail);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/reservation").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ReservationBean>>(new TypeToken<ApiResult<ReservationBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same keys as the other reservation overload plus rebookOrderId from id. When id is null that
     * key is dropped, and the text holds the same fields the shorter overload builds from the same
     * arguments.
     */
    @Override
    public Observable<ApiResult<ReservationBean>> reservation(String id, String startSiteId, String endSiteId, String smallTypeId, long departureTime, String lineId, String remark, int passengerSum, String passengerName, String passengerPhone, String offerId, String subjectId, String carTypeId, String ticketId, double startLongitude, double startLatitude, double endLongitude, double endLatitude, String startAddress, String endAddress, String startAddressDetail, String endAddressDetail) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rebookOrderId", id);
            jsonObject.put("startAreaSiteId", startSiteId);
            jsonObject.put("endAreaSiteId", endSiteId);
            jsonObject.put("smallTypeId", smallTypeId);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("lineId", lineId);
            jsonObject.put("remark", remark);
            jsonObject.put("seatNum", passengerSum);
            jsonObject.put("passengerName", passengerName);
            jsonObject.put("passengerPhone", passengerPhone);
            jsonObject.put("driverId", offerId);
            jsonObject.put("businessId", subjectId);
            // Same parse-and-compare as the shorter overload, so the same NumberFormatException
            // escapes on a null or non-numeric smallTypeId.
            if (Integer.valueOf(smallTypeId) == 62) {
                jsonObject.put("carTypeId", carTypeId);
            }
            jsonObject.put("couponMemberId", ticketId);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endAddressDetail", endAddressDetail);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/reservation").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ReservationBean>>(new TypeToken<ApiResult<ReservationBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paging values pass straight through as pageNum and pageSize.
     */
    @Override
    public Observable<ApiResult<MyCouponListBean>> myCouponList(int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("coupon/myCouponList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<MyCouponListBean>>(new TypeToken<ApiResult<MyCouponListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Keys do not follow parameter names: bigTypeId goes to smallTypeId, couponSeriesAmount to
     * amount, the String carTypeId to lineId and the long lineId to departureTime. Example:
     * carTypeId "7" and lineId 1000 give "lineId":"7" and "departureTime":1000.
     */
    @Override
    public Observable<ApiResult<AvailableCouponListBean>> getAvailableCouponList(int pageNum, int pageSize, int bigTypeId, String orderId, double couponSeriesAmount, String carTypeId, long lineId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("smallTypeId", bigTypeId);
            jsonObject.put("orderId", orderId);
            jsonObject.put("amount", couponSeriesAmount);
            jsonObject.put("lineId", carTypeId);
            jsonObject.put("departureTime", lineId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("coupon/getAvailableCouponList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AvailableCouponListBean>>(new TypeToken<ApiResult<AvailableCouponListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends couponNo only, to coupon/exchange.
     */
    @Override
    public Observable<ApiResult<Object>> exchange(String couponNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponNo", couponNo);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("coupon/exchange").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId only, to order/repush; the reply carries no specific entity type.
     */
    @Override
    public Observable<ApiResult<Object>> repush(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/repush").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Ride cancel under order/cancelOrder with a free-text cancelReason; the carpool cancel in
     * cancelWindmillOrder uses a different path, sends no reason and expects a CancelOrderBean
     * reply.
     */
    @Override
    public Observable<ApiResult<Object>> cancelOrder(String orderID, String cancelReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderID);
            jsonObject.put("cancelReason", cancelReason);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/cancelOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * page is sent under pageNum and pageSize unchanged.
     */
    @Override
    public Observable<ApiResult<ItineraryListBean>> myItineraryList(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/myItineraryList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ItineraryListBean>>(new TypeToken<ApiResult<ItineraryListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Builds the largest order text here; estimateAmount is sent unchanged, while distance and
     * time are rescaled the same way getEstimatedAmount does, so the same inputs give matching
     * values in both texts.
     */
    @Override
    public Observable<ApiResult<CreateOrderBean>> createOrder(String areaId, double startLatitude, double startLongitude, double endLongitude, double endLatitude, String startAddress, String endAddress, String startAddressDetail, String endAddressDetail, double estimateDistance, double estimateAmount, double estimateTime, int smallTypeId, String driverId, String businessId, long departureTime, String passengerName, String passengerPhone, String remark, String startPoiId, String endPoiId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endAddressDetail", endAddressDetail);
            // Divided by 1000 before sending: 5400 becomes 5.4.
            jsonObject.put("estimateDistance", estimateDistance / 1000);
            jsonObject.put("estimateAmount", estimateAmount);
            // Multiplied by 1000 before sending: 9.5 becomes 9500.0. A NaN here throws and drops
            // every key from smallTypeId onward.
            jsonObject.put("estimateTime", estimateTime * 1000);
            jsonObject.put("smallTypeId", smallTypeId);
            jsonObject.put("driverId", driverId);
            jsonObject.put("businessId", businessId);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("passengerName", passengerName);
            jsonObject.put("passengerPhone", passengerPhone);
            jsonObject.put("remark", remark);
            jsonObject.put("startPoiId", startPoiId);
            jsonObject.put("endPoiId", endPoiId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/createOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CreateOrderBean>>(new TypeToken<ApiResult<CreateOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read under order/findMemberIndexOrder.
     */
    @Override
    public Observable<ApiResult<FindMemberIndexOrderBean>> findMemberIndexOrder() {
        return ((d) a_2.b("order/findMemberIndexOrder").a(""))
                .a(new c_2<ApiResult<FindMemberIndexOrderBean>>(new TypeToken<ApiResult<FindMemberIndexOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * amount is put under price and channel under payChannel; the reply is typed
     * ApiResult<PayInfoBean>, the same type the other pay paths use.
     */
    @Override
    public Observable<ApiResult<PayInfoBean>> recharge(double amount, int channel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("price", amount);
            jsonObject.put("payChannel", channel);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("pay/recharge").a(jsonObject.toString()))
                .a(new c_2<ApiResult<PayInfoBean>>(new TypeToken<ApiResult<PayInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId, payChannel and couponId under couponMemberId; a null couponId drops that key.
     */
    @Override
    public Observable<ApiResult<PayInfoBean>> payGoOrder(String orderId, int channel, String couponId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("payChannel", channel);
            jsonObject.put("couponMemberId", couponId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("pay/payGoOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<PayInfoBean>>(new TypeToken<ApiResult<PayInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same path as the three-argument overload; the String named dispatchAmount goes under
     * couponMemberId, and the double amount is added under amount.
     */
    @Override
    public Observable<ApiResult<PayInfoBean>> payGoOrder(String orderId, int channel, String dispatchAmount, double amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("payChannel", channel);
            jsonObject.put("couponMemberId", dispatchAmount);
            jsonObject.put("amount", amount);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("pay/payGoOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<PayInfoBean>>(new TypeToken<ApiResult<PayInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId only; the two-argument overload can also add a coupon id.
     */
    @Override
    public Observable<ApiResult<QueryDetailBean>> queryDetail(String orderID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderID);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/queryDetail").a(jsonObject.toString()))
                .a(new c_2<ApiResult<QueryDetailBean>>(new TypeToken<ApiResult<QueryDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Shares order/queryDetail with the one-argument overload; couponMemberId is added only when
     * ObjectUtils.isNotEmpty accepts ticketId, otherwise the text matches the shorter overload's.
     */
    @Override
    public Observable<ApiResult<QueryDetailBean>> queryDetail(String orderID, String ticketId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderID);
            if (ObjectUtils.isNotEmpty(ticketId))
                jsonObject.put("couponMemberId", ticketId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/queryDetail").a(jsonObject.toString()))
                .a(new c_2<ApiResult<QueryDetailBean>>(new TypeToken<ApiResult<QueryDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Unlike queryDetail, ticketId is put without the isNotEmpty check, so any non-null value is
     * sent as given; only null leaves couponMemberId out.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getAmountDetail(String orderID, String ticketId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderID);
            jsonObject.put("couponMemberId", ticketId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/getAmountDetail").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBean>>(new TypeToken<ApiResult<AmountDetailBean>>() {
                }.getType()) {
                });
    }


    /**
     * Argument-free read under member/myWalletInfo.
     */
    @Override
    public Observable<ApiResult<MyWalletInfoBean>> myWalletInfo() {
        return ((d) a_2.b("member/myWalletInfo").a(""))
                .a(new c_2<ApiResult<MyWalletInfoBean>>(new TypeToken<ApiResult<MyWalletInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<DispatchAmountBean>.
     */
    @Override
    public Observable<ApiResult<DispatchAmountBean>> getDispatchAmount() {
        return ((d) a_2.b("order/getDispatchAmount").a(""))
                .a(new c_2<ApiResult<DispatchAmountBean>>(new TypeToken<ApiResult<DispatchAmountBean>>() {
                }.getType()) {
                });
    }

    /**
     * The double amount is sent under dispatchAmount; a NaN throws and leaves only orderId in the
     * text.
     */
    @Override
    public Observable<ApiResult<Object>> addDispatchAmount(String orderId, double amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("dispatchAmount", amount);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/addDispatchAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId only; reply typed ApiResult<IsResponsibilityBean>.
     */
    @Override
    public Observable<ApiResult<IsResponsibilityBean>> isResponsibility(String orderID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderID);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/isResponsibility").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IsResponsibilityBean>>(new TypeToken<ApiResult<IsResponsibilityBean>>() {
                }.getType()) {
                });
    }

    /**
     * starNum is an int sent unchanged, so no range check happens here; content may be null and is
     * then left out.
     */
    @Override
    public Observable<ApiResult<Object>> submitEvaluate(String orderId, int starNum, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("starNum", starNum);
            jsonObject.put("content", content);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/submitEvaluate").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The first two arguments cross keys: starNum goes under bigTypeId and bigTypeId under
     * starNum. Example: (5, 3, 1) gives {"bigTypeId":5,"starNum":3,"type":1}.
     */
    @Override
    public Observable<ApiResult<EvaluateLabelBean>> getEvaluateLabel(int starNum, int bigTypeId, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigTypeId", starNum);
            jsonObject.put("starNum", bigTypeId);
            jsonObject.put("type", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/getEvaluateLabel").a(jsonObject.toString()))
                .a(new c_2<ApiResult<EvaluateLabelBean>>(new TypeToken<ApiResult<EvaluateLabelBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends code under its own name to member/loginByAppWechat.
     */
    @Override
    public Observable<ApiResult<LoginByAppWechatBean>> loginByAppWechat(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/loginByAppWechat").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LoginByAppWechatBean>>(new TypeToken<ApiResult<LoginByAppWechatBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same path as loginByAppWechat, but unionId is sent under openid and no code key is put, so
     * the two texts never share a field.
     */
    @Override
    public Observable<ApiResult<LoginByAppWechatBean>> loginByAppWechat2(String unionId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openid", unionId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/loginByAppWechat").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LoginByAppWechatBean>>(new TypeToken<ApiResult<LoginByAppWechatBean>>() {
                }.getType()) {
                });
    }

    /**
     * key, phone, sms and cityId map to key, phone, smsCode and areaId.
     */
    @Override
    public Observable<ApiResult<LoginByBindPhoneBean>> loginByBindPhone(String key, String phone, String sms, String cityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("phone", phone);
            jsonObject.put("smsCode", sms);
            jsonObject.put("areaId", cityId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/loginByBindPhone").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LoginByBindPhoneBean>>(new TypeToken<ApiResult<LoginByBindPhoneBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same path and fields as loginByBindPhone, except openId goes under openid instead of key.
     */
    @Override
    public Observable<ApiResult<LoginByBindPhoneBean>> loginByBindPhone2(String openId, String phone, String phoneCode, String cityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("openid", openId);
            jsonObject.put("phone", phone);
            jsonObject.put("smsCode", phoneCode);
            jsonObject.put("areaId", cityId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/loginByBindPhone").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LoginByBindPhoneBean>>(new TypeToken<ApiResult<LoginByBindPhoneBean>>() {
                }.getType()) {
                });
    }

    /**
     * Passes an empty string to member/logout; nothing local, including the singleton, is cleared
     * here.
     */
    @Override
    public Observable<ApiResult<Object>> logout() {
        return ((d) a_2.b("member/logout").a(""))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * risingId is sent under isDriving as a String, with the paging values unchanged.
     */
    @Override
    public Observable<ApiResult<CanInvoiceOrderListBean>> canInvoiceOrderList(int pageNum, int pageSize, String risingId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("isDriving", risingId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("invoice/canInvoiceOrderList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CanInvoiceOrderListBean>>(new TypeToken<ApiResult<CanInvoiceOrderListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends invoiceId only, to invoice/getInvoiceInfo.
     */
    @Override
    public Observable<ApiResult<InvoiceInfoBean>> getInvoiceInfo(String invoiceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("invoiceId", invoiceId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("invoice/getInvoiceInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<InvoiceInfoBean>>(new TypeToken<ApiResult<InvoiceInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * type is sent as noticeType, the same key clearNotice uses.
     */
    @Override
    public Observable<ApiResult<NoticeListBean>> getNoticeList(int pageNum, int pageSize, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("noticeType", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("notice/getNoticeList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<NoticeListBean>>(new TypeToken<ApiResult<NoticeListBean>>() {
                }.getType()) {
                });
    }

    /**
     * messageId is sent under noticeId, the key readNotice also uses.
     */
    @Override
    public Observable<ApiResult<NoticeInfoBean>> getNoticeInfo(String messageId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noticeId", messageId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("notice/getNoticeInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<NoticeInfoBean>>(new TypeToken<ApiResult<NoticeInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * status is sent under noticeType, so it takes values of the same kind as getNoticeList's
     * type.
     */
    @Override
    public Observable<ApiResult<Object>> clearNotice(int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noticeType", status);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("notice/clearNotice").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * cityId goes to areaId, from to advertisementCode and the int type to bigTypeId;
     * getMemberCertificateInfo uses the same three keys.
     */
    @Override
    public Observable<ApiResult<AdListBean>> getAdList(String cityId, String from, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", cityId);
            jsonObject.put("advertisementCode", from);
            jsonObject.put("bigTypeId", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("notice/getAdList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AdListBean>>(new TypeToken<ApiResult<AdListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paging values pass through unchanged as pageNum and pageSize.
     */
    @Override
    public Observable<ApiResult<MyBillListBean>> myBillList(int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/myBillList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<MyBillListBean>>(new TypeToken<ApiResult<MyBillListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read under member/getRechargeList.
     */
    @Override
    public Observable<ApiResult<RechargeListBean>> getRechargeList() {
        return ((d) a_2.b("member/getRechargeList").a(""))
                .a(new c_2<ApiResult<RechargeListBean>>(new TypeToken<ApiResult<RechargeListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read whose reply is typed ApiResult<ChatMessageBean>.
     */
    @Override
    public Observable<ApiResult<ChatMessageBean>> getCommonLanguage() {
        return ((d) a_2.b("index/getCommonLanguage").a(""))
                .a(new c_2<ApiResult<ChatMessageBean>>(new TypeToken<ApiResult<ChatMessageBean>>() {
                }.getType()) {
                });
    }

    /**
     * ID goes under orderId and location under currentLocation as a single String, so any
     * formatting of the position is done by the caller.
     */
    @Override
    public Observable<ApiResult<Object>> quickAlarm(String ID, String location) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", ID);
            jsonObject.put("currentLocation", location);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/quickAlarm").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The coordinate keys here are endlongitude and endlatitude in lower case; JSON keys are
     * case-sensitive, so they are distinct from the endLongitude and endLatitude keys createOrder
     * puts.
     */
    @Override
    public Observable<ApiResult<Object>> updateEndAddress(String orderId, double longitude, double latitude, String endAddress, String endAddressDetail, String endPoiId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("endlongitude", longitude);
            jsonObject.put("endlatitude", latitude);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("endAddressDetail", endAddressDetail);
            jsonObject.put("endPoiId", endPoiId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/updateEndAddress").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * city_id is sent under areaId; the doubles go in as JSON numbers.
     */
    @Override
    public Observable<ApiResult<IndexStartSiteBean>> getIndexStartSite(String city_id, double longitude, double latitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", city_id);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getIndexStartSite").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IndexStartSiteBean>>(new TypeToken<ApiResult<IndexStartSiteBean>>() {
                }.getType()) {
                });
    }

    /**
     * Both ids are Strings sent under startSpecialAreaId and endSpecialAreaId.
     */
    @Override
    public Observable<ApiResult<SuitableLineBean>> getSuitableLine(String startAreaId, String endAreaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startSpecialAreaId", startAreaId);
            jsonObject.put("endSpecialAreaId", endAreaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getSuitableLine").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SuitableLineBean>>(new TypeToken<ApiResult<SuitableLineBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free call under member/untyingWechat with an untyped reply.
     */
    @Override
    public Observable<ApiResult<Object>> untyingWechat() {
        return ((d) a_2.b("member/untyingWechat").a(""))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends lineId to a path under index/ instead of special/, typed ApiResult<TicketNoteBean>.
     */
    @Override
    public Observable<ApiResult<TicketNoteBean>> getTicketNote(String lineId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/getTicketNote").a(jsonObject.toString()))
                .a(new c_2<ApiResult<TicketNoteBean>>(new TypeToken<ApiResult<TicketNoteBean>>() {
                }.getType()) {
                });
    }

    /**
     * cityId goes under areaId to the chartered/v2/getCharterCarLine path.
     */
    @Override
    public Observable<ApiResult<CharterCarLineBean>> getCharterCarLine(String cityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", cityId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/v2/getCharterCarLine").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CharterCarLineBean>>(new TypeToken<ApiResult<CharterCarLineBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends lineId only, typed ApiResult<CarTypeListBean>.
     */
    @Override
    public Observable<ApiResult<CarTypeListBean>> getCarTypeList(String lineId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/getCarTypeList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CarTypeListBean>>(new TypeToken<ApiResult<CarTypeListBean>>() {
                }.getType()) {
                });
    }

    /**
     * charterTime is sent under departureTime; the coordinates follow as JSON numbers, so a NaN
     * drops the remaining ones.
     */
    @Override
    public Observable<ApiResult<CarBrandListBean>> getCarBrandList(String lineId, long charterTime, double startLongitude, double startLatitude, double endLongitude, double endLatitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("departureTime", charterTime);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/getCarBrandList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CarBrandListBean>>(new TypeToken<ApiResult<CarBrandListBean>>() {
                }.getType()) {
                });
    }

    /**
     * kilometer is sent under distance without scaling, unlike createOrder which divides by 1000:
     * 12.0 goes out as 12.0. All other arguments keep their names as keys.
     */
    @Override
    public Observable<ApiResult<SaveCharterCarOrderBean>> saveCharterCarOrder(String areaId, long departureTime,
                                                                     String remark, double startLongitude,
                                                                     double startLatitude, String startAddress,
                                                                     String startAddressDetail, double endLongitude,
                                                                     double endLatitude, String endAddress,
                                                                     String endAddressDetail, double kilometer,
                                                                     String carPriceId, String passengerName,
                                                                     String passengerPhone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("remark", remark);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("endAddressDetail", endAddressDetail);
            jsonObject.put("distance", kilometer);
            jsonObject.put("carPriceId", carPriceId);
            jsonObject.put("passengerName", passengerName);
            jsonObject.put("passengerPhone", passengerPhone);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/saveCharterCarOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<SaveCharterCarOrderBean>>(new TypeToken<ApiResult<SaveCharterCarOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * carBrandId goes to carPriceId and menorId to couponMemberId; kilometer is put under distance
     * unscaled, matching saveCharterCarOrder.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getCharteredEstimatedAmount(String carBrandId, double kilometer,
                                                                      long charterTime, String menorId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("carPriceId", carBrandId);
            jsonObject.put("distance", kilometer);
            jsonObject.put("departureTime", charterTime);
            jsonObject.put("couponMemberId", menorId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/getEstimatedAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBean>>(new TypeToken<ApiResult<AmountDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends areaId only, to index/getAreaAddressList.
     */
    @Override
    public Observable<ApiResult<AreaAddressListBean>> getAreaAddressList(String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("index/getAreaAddressList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AreaAddressListBean>>(new TypeToken<ApiResult<AreaAddressListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends areaId to special/getIndexLineList; the reply type is IndexCityLineListBean.
     */
    @Override
    public Observable<ApiResult<IndexCityLineListBean>> getIndexLineList(String areaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getIndexLineList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IndexCityLineListBean>>(new TypeToken<ApiResult<IndexCityLineListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<CityLineTypeBean>.
     */
    @Override
    public Observable<ApiResult<CityLineTypeBean>> getCityLineType() {
        return ((d) a_2.b("special/getCityLineType").a(""))
                .a(new c_2<ApiResult<CityLineTypeBean>>(new TypeToken<ApiResult<CityLineTypeBean>>() {
                }.getType()) {
                });
    }

    /**
     * lineName is sent as searchLineName; when it is null the key is left out instead of sent
     * empty.
     */
    @Override
    public Observable<ApiResult<CityLineShowListBean>> getCityLineList(String cityId, int type, String lineName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", cityId);
            jsonObject.put("type", type);
            jsonObject.put("searchLineName", lineName);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getCityLineList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CityLineShowListBean>>(new TypeToken<ApiResult<CityLineShowListBean>>() {
                }.getType()) {
                });
    }

    /**
     * from goes to advertisementCode, the same key getAdList uses, with areaId and the int
     * bigTypeId.
     */
    @Override
    public Observable<ApiResult<GetMemberCertificateBean>> getMemberCertificateInfo(String from, String areaId, int bigTypeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("advertisementCode", from);
            jsonObject.put("areaId", areaId);
            jsonObject.put("bigTypeId", bigTypeId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("membercertificate/getMemberCertificateInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<GetMemberCertificateBean>>(new TypeToken<ApiResult<GetMemberCertificateBean>>() {
                }.getType()) {
                });
    }

    /**
     * Puts all eighteen arguments under their own names; firstLicenseDate is a long and becomes a
     * JSON number, while carRegisterDate is a String. A null memberCertificateId drops that key.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateMemberCertificate(String idCardImgObverse,
                                                              String idCardImgReverse,
                                                              String licenseImg,
                                                              String drivingLicenseImg,
                                                              String carImg,
                                                              String plateImg,
                                                              String driverName,
                                                              String idCardNo,
                                                              long firstLicenseDate,
                                                              String couldDriveCarType,
                                                              String carOwner,
                                                              String plateNo,
                                                              String carModel,
                                                              String carRegisterDate,
                                                              String carColor,
                                                              String brand,
                                                              String memberCertificateId,
                                                              int gender) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idCardImgObverse", idCardImgObverse);
            jsonObject.put("idCardImgReverse", idCardImgReverse);
            jsonObject.put("licenseImg", licenseImg);
            jsonObject.put("drivingLicenseImg", drivingLicenseImg);
            jsonObject.put("carImg", carImg);
            jsonObject.put("plateImg", plateImg);
            jsonObject.put("driverName", driverName);
            jsonObject.put("idCardNo", idCardNo);
            jsonObject.put("firstLicenseDate", firstLicenseDate);
            jsonObject.put("couldDriveCarType", couldDriveCarType);
            jsonObject.put("carOwner", carOwner);
            jsonObject.put("plateNo", plateNo);
            jsonObject.put("carModel", carModel);
            jsonObject.put("carRegisterDate", carRegisterDate);
            jsonObject.put("carColor", carColor);
            jsonObject.put("brand", brand);
            jsonObject.put("memberCertificateId", memberCertificateId);
            jsonObject.put("gender", gender);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("membercertificate/saveOrUpdateMemberCertificate").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * carName is sent to membercertificate/getBrandCarList, whose path name differs from the
     * method name.
     */
    @Override
    public Observable<ApiResult<CarListBean>> getCarList(String carName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("carName", carName);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("membercertificate/getBrandCarList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CarListBean>>(new TypeToken<ApiResult<CarListBean>>() {
                }.getType()) {
                });
    }

    /**
     * brandName is sent to membercertificate/getCarModel.
     */
    @Override
    public Observable<ApiResult<CarModelListBean>> getCarModelList(String brandName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brandName", brandName);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("membercertificate/getCarModel").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CarModelListBean>>(new TypeToken<ApiResult<CarModelListBean>>() {
                }.getType()) {
                });
    }

    /**
     * startAreaId goes under areaId and EndAreaId under endAreaId; a null routeId removes the
     * routeId key. Coordinates are doubles, so a NaN cuts the text short at that key.
     */
    @Override
    public Observable<ApiResult<Object>> saveOrUpdateCarpoolRoute(String routeId,
                                                         String routeName,
                                                         int type,
                                                         String startAddress, String startAddressDetail,
                                                         String endAddress, String endAddressDetail,
                                                         double startLongitude,
                                                         double startLatitude,
                                                         double endLongitude,
                                                         double endLatitude,
                                                         long departureTime, String startAreaId, String EndAreaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("routeId", routeId);
            jsonObject.put("routeName", routeName);
            jsonObject.put("type", type);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("endAddressDetail", endAddressDetail);
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("areaId", startAreaId);
            jsonObject.put("endAreaId", EndAreaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/saveOrUpdateCarpoolRoute").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends routeId only, to carpool/deleteCarpoolRoute.
     */
    @Override
    public Observable<ApiResult<Object>> deleteCarpoolRoute(String routeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("routeId", routeId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/deleteCarpoolRoute").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The int type is the only key; reply typed ApiResult<GetCarpoolRouteListBean>.
     */
    @Override
    public Observable<ApiResult<GetCarpoolRouteListBean>> getCarpoolRouteList(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/getCarpoolRouteList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<GetCarpoolRouteListBean>>(new TypeToken<ApiResult<GetCarpoolRouteListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Keys keep parameter names. Coordinates come first, so a NaN startLongitude throws before
     * anything is put and the text is {}; a NaN thankAmount keeps everything up to peopleNum but
     * drops the keys after it. isAgain and cancelOrderId are Strings and vanish when null.
     */
    @Override
    public Observable<ApiResult<ReleaseTripBean>> releaseTrip(double startLongitude,
                                                     double startLatitude,
                                                     double endLongitude,
                                                     double endLatitude,
                                                     String startAddress, String endAddress,
                                                     String startAddressDetail, String endAddressDetail,
                                                     int type,
                                                     long departureTime,
                                                     String remark,
                                                     int peopleNum,
                                                     double thankAmount,
                                                     int smallTypeId, String areaId, String isAgain, String cancelOrderId,
                                                     String endAreaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endAddressDetail", endAddressDetail);
            jsonObject.put("type", type);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("remark", remark);
            jsonObject.put("peopleNum", peopleNum);
            jsonObject.put("thankAmount", thankAmount);
            jsonObject.put("smallTypeId", smallTypeId);
            jsonObject.put("areaId", areaId);
            jsonObject.put("isAgain", isAgain);
            jsonObject.put("cancelOrderId", cancelOrderId);
            jsonObject.put("endAreaId", endAreaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/releaseTrip").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ReleaseTripBean>>(new TypeToken<ApiResult<ReleaseTripBean>>() {
                }.getType()) {
                });
    }

    /**
     * id is sent under jgPushId.
     */
    @Override
    public Observable<ApiResult<Object>> updatePushId(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jgPushId", id);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/updatePushId").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Names shift: bankNo goes to cardNo, bankName to openingBank, and the argument named province
     * to bankName. amount is a String, so withdrawAmount is a JSON string rather than a number.
     */
    @Override
    public Observable<ApiResult<Object>> cashOut(String bankNo,
                                        String bankName,
                                        String province,
                                        String amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardNo", bankNo);
            jsonObject.put("openingBank", bankName);
            jsonObject.put("bankName", province);
            jsonObject.put("withdrawAmount", amount);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/cashOut").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * bankNo is sent under cardNo, the same key cashOut uses.
     */
    @Override
    public Observable<ApiResult<BankNameByCardNoBean>> getBankNameByCardNo(String bankNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardNo", bankNo);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/getBankNameByCardNo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<BankNameByCardNoBean>>(new TypeToken<ApiResult<BankNameByCardNoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read under member/getMemberAccountInfo whose reply is typed
     * RecentlyWithdrawBean.
     */
    @Override
    public Observable<ApiResult<RecentlyWithdrawBean>> getMemberAccountInfo() {
        return ((d) a_2.b("member/getMemberAccountInfo").a(""))
                .a(new c_2<ApiResult<RecentlyWithdrawBean>>(new TypeToken<ApiResult<RecentlyWithdrawBean>>() {
                }.getType()) {
                });
    }


    /**
     * page goes under pageNum and pageSize unchanged.
     */
    @Override
    public Observable<ApiResult<BankListBean>> getBankList(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/getBankList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<BankListBean>>(new TypeToken<ApiResult<BankListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paging values pass through as pageNum and pageSize, typed ApiResult<WithdrawListBean>.
     */
    @Override
    public Observable<ApiResult<WithdrawListBean>> cashOutLogList(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/cashOutLogList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<WithdrawListBean>>(new TypeToken<ApiResult<WithdrawListBean>>() {
                }.getType()) {
                });
    }

    /**
     * The long id is sent as withdrawId, a JSON number.
     */
    @Override
    public Observable<ApiResult<WithdrawDetailBean>> cashOutLogInfo(long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("withdrawId", id);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("member/cashOutLogInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<WithdrawDetailBean>>(new TypeToken<ApiResult<WithdrawDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Uses the carpool/getEstimatedAmount path; coordinates and thankAmount are sent unscaled,
     * unlike order/getEstimatedAmount where distance and duration are rescaled.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getWindmillEstimatedAmount(double startLongitude,
                                                                     double startLatitude,
                                                                     double endLongitude,
                                                                     double endLatitude,
                                                                     int peopleNum,
                                                                     String areaId,
                                                                     double thankAmount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("peopleNum", peopleNum);
            jsonObject.put("areaId", areaId);
            jsonObject.put("thankAmount", thankAmount);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/getEstimatedAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBean>>(new TypeToken<ApiResult<AmountDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * screen is sent under sortType next to the paging values and orderId.
     */
    @Override
    public Observable<ApiResult<GetTripMatchListBean>> getTripMatchList(String orderId, int page, int pageSize, int screen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("sortType", screen);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/getTripMatchList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<GetTripMatchListBean>>(new TypeToken<ApiResult<GetTripMatchListBean>>() {
                }.getType()) {
                });
    }

    /**
     * The int type is the only key; the path is under order/ although the reply type sits with the
     * carpool entities.
     */
    @Override
    public Observable<ApiResult<IncompleteOrderListBean>> getIncompleteOrderList(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/getIncompleteOrderList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IncompleteOrderListBean>>(new TypeToken<ApiResult<IncompleteOrderListBean>>() {
                }.getType()) {
                });
    }

    /**
     * driverId is sent under ownTripId and couponId under couponMemberId.
     */
    @Override
    public Observable<ApiResult<OrderInfoBean>> orderInfo(String orderId, String driverId, String couponId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("ownTripId", driverId);
            jsonObject.put("couponMemberId", couponId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/orderInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<OrderInfoBean>>(new TypeToken<ApiResult<OrderInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId only; reply typed ApiResult<GetReleaseOrder>.
     */
    @Override
    public Observable<ApiResult<GetReleaseOrder>> getReleaseOrder(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/getReleaseOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<GetReleaseOrder>>(new TypeToken<ApiResult<GetReleaseOrder>>() {
                }.getType()) {
                });
    }

    /**
     * orderId goes to memberTripId and memberId to driverTripId.
     */
    @Override
    public Observable<ApiResult<Object>> inviteDriverGo(String orderId, String memberId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberTripId", orderId);
            jsonObject.put("driverTripId", memberId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/inviteDriverGo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * offerId is sent under ownTripId, the key orderInfo and mapAddressInfo also use.
     */
    @Override
    public Observable<ApiResult<Object>> driverConfirmGo(String orderId, String offerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("ownTripId", offerId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/driverConfirmGo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends only orderId; carpoolArrivedStart, memberGetOnCar and memberArrivedEnd build identical
     * texts and differ only in path, and no call order between them is checked here.
     */
    @Override
    public Observable<ApiResult<Object>> carpoolArrivedStart(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/carpoolArrivedStart").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Same single-key text as carpoolArrivedStart under a different path.
     */
    @Override
    public Observable<ApiResult<Object>> memberGetOnCar(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/memberGetOnCar").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Same single-key text as the two calls above under carpool/memberArrivedEnd.
     */
    @Override
    public Observable<ApiResult<Object>> memberArrivedEnd(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/memberArrivedEnd").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Uses carpool/cancelOrder with no reason key and a CancelOrderBean reply, unlike cancelOrder
     * which shares no path with it.
     */
    @Override
    public Observable<ApiResult<CancelOrderBean>> cancelWindmillOrder(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/cancelOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CancelOrderBean>>(new TypeToken<ApiResult<CancelOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * thankAmount is a double; a NaN throws after orderId is put, so only orderId is sent.
     */
    @Override
    public Observable<ApiResult<Object>> updateThankAmount(String orderId, double thankAmount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("thankAmount", thankAmount);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/updateThankAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<ThankAmountListBean>.
     */
    @Override
    public Observable<ApiResult<ThankAmountListBean>> getThankAmountList() {
        return ((d) a_2.b("index/getThankAmountList").a(""))
                .a(new c_2<ApiResult<ThankAmountListBean>>(new TypeToken<ApiResult<ThankAmountListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<TripRemarkListBean>.
     */
    @Override
    public Observable<ApiResult<TripRemarkListBean>> getTripRemarkList() {
        return ((d) a_2.b("index/getTripRemarkList").a(""))
                .a(new c_2<ApiResult<TripRemarkListBean>>(new TypeToken<ApiResult<TripRemarkListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Two ints under bigTypeId and type, the same pair getComplainList sends.
     */
    @Override
    public Observable<ApiResult<GetCancelReasonListBean>> getCancelReasonList(int bigTypeId, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bigTypeId", bigTypeId);
            jsonObject.put("type", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/getCancelReasonList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<GetCancelReasonListBean>>(new TypeToken<ApiResult<GetCancelReasonListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Puts cancelReason and otherReason separately; a null otherReason leaves that key out.
     */
    @Override
    public Observable<ApiResult<Object>> submitCancelReason(String orderId, String cancelReason, String otherReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("cancelReason", cancelReason);
            jsonObject.put("otherReason", otherReason);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/submitCancelReason").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read under membercertificate/ typed ApiResult<CarpoolDriverInfoBean>.
     */
    @Override
    public Observable<ApiResult<CarpoolDriverInfoBean>> getCarpoolDriverInfo() {
        return ((d) a_2.b("membercertificate/getCarpoolDriverInfo").a(""))
                .a(new c_2<ApiResult<CarpoolDriverInfoBean>>(new TypeToken<ApiResult<CarpoolDriverInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * offerId goes under ownTripId with orderId.
     */
    @Override
    public Observable<ApiResult<MapAddressInfoBean>> mapAddressInfo(String orderId, String offerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("ownTripId", offerId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/mapAddressInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<MapAddressInfoBean>>(new TypeToken<ApiResult<MapAddressInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * order_id is sent under orderId.
     */
    @Override
    public Observable<ApiResult<BeforeCancelInfoBean>> beforeCancelInfo(String order_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", order_id);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("carpool/beforeCancelInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<BeforeCancelInfoBean>>(new TypeToken<ApiResult<BeforeCancelInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * idCard goes under idCardImg and head under faceImg, both as Strings.
     */
    @Override
    public Observable<ApiResult<Object>> driverFaceMatch(String idCard, String head) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idCardImg", idCard);
            jsonObject.put("faceImg", head);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("membercertificate/driverFaceMatch").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<DriverConfirmGoTipBean>.
     */
    @Override
    public Observable<ApiResult<DriverConfirmGoTipBean>> driverConfirmGoTip() {
        return ((d) a_2.b("carpool/driverConfirmGoTip").a(""))
                .a(new c_2<ApiResult<DriverConfirmGoTipBean>>(new TypeToken<ApiResult<DriverConfirmGoTipBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<UnreadNoticeBean>.
     */
    @Override
    public Observable<ApiResult<UnreadNoticeBean>> isUnreadNotice() {
        return ((d) a_2.b("notice/isUnreadNotice").a(""))
                .a(new c_2<ApiResult<UnreadNoticeBean>>(new TypeToken<ApiResult<UnreadNoticeBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends noticeId, and its reply is typed with the same UnreadNoticeBean as isUnreadNotice.
     */
    @Override
    public Observable<ApiResult<UnreadNoticeBean>> readNotice(String noticeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noticeId", noticeId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("notice/readNotice").a(jsonObject.toString()))
                .a(new c_2<ApiResult<UnreadNoticeBean>>(new TypeToken<ApiResult<UnreadNoticeBean>>() {
                }.getType()) {
                });
    }

    /**
     * chooseDepartureTime keeps its name and is sent as a JSON number, the same key getTimeList
     * uses.
     */
    @Override
    public Observable<ApiResult<IsLimitTimeBean>> isLimitTime(String lineId, long chooseDepartureTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("chooseDepartureTime", chooseDepartureTime);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/isLimitTime").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IsLimitTimeBean>>(new TypeToken<ApiResult<IsLimitTimeBean>>() {
                }.getType()) {
                });
    }

    /**
     * The argument named orderId is sent under cardId, with channel under payChannel.
     */
    @Override
    public Observable<ApiResult<PayInfoBean>> payMall(String orderId, int channel) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", orderId);
            jsonObject.put("payChannel", channel);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("pay/payMall").a(jsonObject.toString()))
                .a(new c_2<ApiResult<PayInfoBean>>(new TypeToken<ApiResult<PayInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * type goes under lineType next to paging and areaId.
     */
    @Override
    public Observable<ApiResult<CharteredLineListBean>> getLineList(int page, int pageSize, String areaId, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("areaId", areaId);
            jsonObject.put("lineType", type);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/getLineList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CharteredLineListBean>>(new TypeToken<ApiResult<CharteredLineListBean>>() {
                }.getType()) {
                });
    }

    /**
     * id is sent under lineId.
     */
    @Override
    public Observable<ApiResult<CharteredLineInfoBean>> getLineInfo(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", id);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("chartered/getLineInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CharteredLineInfoBean>>(new TypeToken<ApiResult<CharteredLineInfoBean>>() {
                }.getType()) {
                });
    }


    /**
     * mCityId is sent under areaId to parcel/getIndexLineList.
     */
    @Override
    public Observable<ApiResult<ParcelIndexLineListBean>> getParcelIndexLineList(String mCityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", mCityId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getIndexLineList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ParcelIndexLineListBean>>(new TypeToken<ApiResult<ParcelIndexLineListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same three keys as getSpecialLineInfo but under the parcel path.
     */
    @Override
    public Observable<ApiResult<ParcelLineInfoBean>> getParcelLineInfo(String lineId, double longitude, double latitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getParcelLineInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ParcelLineInfoBean>>(new TypeToken<ApiResult<ParcelLineInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Paged site list under parcel/; startParcelAreaId replaces startSpecialAreaId, and
     * currentPage goes to pageNum.
     */
    @Override
    public Observable<PagingApiResult<SiteListBean>> getParcelSiteList(String lineId, double longitude, double latitude, int type, String startParcelAreaId, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("type", type);
            jsonObject.put("startParcelAreaId", startParcelAreaId);
            jsonObject.put("pageNum", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getSiteList").a(jsonObject.toString()))
                .a(new c_2<PagingApiResult<SiteListBean>>(new TypeToken<PagingApiResult<SiteListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends only lineId, whereas getTimeList also sends type keys and a departure time.
     */
    @Override
    public Observable<ApiResult<TimeListBean>> getParcelTimeList(String mLineId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", mLineId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getTimeList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<TimeListBean>>(new TypeToken<ApiResult<TimeListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Puts all twenty-one arguments under their own names without scaling; insuredAmount is a
     * double and parcelPrice an int. A NaN insuredAmount throws after parcelInfo is put, leaving
     * parcelPrice out.
     */
    @Override
    public Observable<ApiResult<CreateOrderBean>> createParcelOrder(double startLongitude,
                                                           double startLatitude,
                                                           double endLongitude,
                                                           double endLatitude,
                                                           String startAddress,
                                                           String endAddress,
                                                           String startAddressDetail,
                                                           String endAddressDetail,
                                                           String lineId,
                                                           String startAreaSiteId,
                                                           String endAreaSiteId,
                                                           String remark,
                                                           long departureTime,
                                                           String passengerName,
                                                           String passengerPhone,
                                                           String addresseeName,
                                                           String addresseePhone,
                                                           int parcelNum,
                                                           String parcelInfo,
                                                           double insuredAmount,
                                                           int parcelPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startLongitude", startLongitude);
            jsonObject.put("startLatitude", startLatitude);
            jsonObject.put("endLongitude", endLongitude);
            jsonObject.put("endLatitude", endLatitude);
            jsonObject.put("startAddress", startAddress);
            jsonObject.put("endAddress", endAddress);
            jsonObject.put("startAddressDetail", startAddressDetail);
            jsonObject.put("endAddressDetail", endAddressDetail);
            jsonObject.put("lineId", lineId);
            jsonObject.put("startAreaSiteId", startAreaSiteId);
            jsonObject.put("endAreaSiteId", endAreaSiteId);
            jsonObject.put("remark", remark);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("passengerName", passengerName);
            jsonObject.put("passengerPhone", passengerPhone);
            jsonObject.put("addresseeName", addresseeName);
            jsonObject.put("addresseePhone", addresseePhone);
            jsonObject.put("parcelNum", parcelNum);
            jsonObject.put("parcelInfo", parcelInfo);
            jsonObject.put("insuredAmount", insuredAmount);
            jsonObject.put("parcelPrice", parcelPrice);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/createOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<CreateOrderBean>>(new TypeToken<ApiResult<CreateOrderBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same key names as createParcelOrder for the shared fields, plus couponMemberId.
     */
    @Override
    public Observable<ApiResult<AmountDetailBean>> getParcelEstimatedAmount(String lineId,
                                                                   String startAreaSiteId,
                                                                   String endAreaSiteId,
                                                                   long departureTime,
                                                                   String couponMemberId,
                                                                   int parcelNum,
                                                                   double insuredAmount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("startAreaSiteId", startAreaSiteId);
            jsonObject.put("endAreaSiteId", endAreaSiteId);
            jsonObject.put("departureTime", departureTime);
            jsonObject.put("couponMemberId", couponMemberId);
            jsonObject.put("parcelNum", parcelNum);
            jsonObject.put("insuredAmount", insuredAmount);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getEstimatedAmount").a(jsonObject.toString()))
                .a(new c_2<ApiResult<AmountDetailBean>>(new TypeToken<ApiResult<AmountDetailBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<GoodsTypeBean>.
     */
    @Override
    public Observable<ApiResult<GoodsTypeBean>> getGoodsType() {
        return ((d) a_2.b("parcel/getGoodsType").a(""))
                .a(new c_2<ApiResult<GoodsTypeBean>>(new TypeToken<ApiResult<GoodsTypeBean>>() {
                }.getType()) {
                });
    }

    /**
     * name is sent under userName; the doubles are put early, so a NaN there drops siteId and
     * every key after it.
     */
    @Override
    public Observable<ApiResult<Object>> saveParcelSearchAddress(int type,
                                                        double longitude,
                                                        double latitude,
                                                        String siteId,
                                                        String simpleAddress,
                                                        String detailAddress,
                                                        String name,
                                                        String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
            jsonObject.put("siteId", siteId);
            jsonObject.put("simpleAddress", simpleAddress);
            jsonObject.put("detailAddress", detailAddress);
            jsonObject.put("userName", name);
            jsonObject.put("phone", phone);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/saveSearchAddress").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Three keys: lineId, the int type and startParcelAreaId.
     */
    @Override
    public Observable<ApiResult<ParcelSearchAddressBean>> getParcelSearchAddressList(String lineId,
                                                                            int type,
                                                                            String startParcelAreaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("type", type);
            jsonObject.put("startParcelAreaId", startParcelAreaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getSearchAddressList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<ParcelSearchAddressBean>>(new TypeToken<ApiResult<ParcelSearchAddressBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends addressId only, to parcel/deleteSearchAddress.
     */
    @Override
    public Observable<ApiResult<Object>> deleteParcelSearchAddress(String addressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/deleteSearchAddress").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * The int named premiumRate is sent under price.
     */
    @Override
    public Observable<ApiResult<InsuredInfoBean>> getInsuredInfo(int premiumRate) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("price", premiumRate);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("parcel/getInsuredInfo").a(jsonObject.toString()))
                .a(new c_2<ApiResult<InsuredInfoBean>>(new TypeToken<ApiResult<InsuredInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<CommonListStringBean>.
     */
    @Override
    public Observable<ApiResult<CommonListStringBean>> getRebookRuleList() {
        return ((d) a_2.b("index/getRebookRuleList").a(""))
                .a(new c_2<ApiResult<CommonListStringBean>>(new TypeToken<ApiResult<CommonListStringBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<LastInvoiceInfoBean>.
     */
    @Override
    public Observable<ApiResult<LastInvoiceInfoBean>> getLastInvoiceInfo() {
        return ((d) a_2.b("invoice/getLastInvoiceInfo").a(""))
                .a(new c_2<ApiResult<LastInvoiceInfoBean>>(new TypeToken<ApiResult<LastInvoiceInfoBean>>() {
                }.getType()) {
                });
    }

    /**
     * Same three keys as getIndexStartSite but a different path and reply type.
     */
    @Override
    public Observable<ApiResult<IndexStartAreaNameBean>> getIndexStartAreaName(String areaId,
                                                                      double longitude,
                                                                      double latitude) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", areaId);
            jsonObject.put("longitude", longitude);
            jsonObject.put("latitude", latitude);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getIndexStartAreaName").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IndexStartAreaNameBean>>(new TypeToken<ApiResult<IndexStartAreaNameBean>>() {
                }.getType()) {
                });
    }

    /**
     * Both names are sent as Strings under startAreaName and endAreaName.
     */
    @Override
    public Observable<ApiResult<IndexSearchLineBean>> indexSearchLine(String startAreaName, String endAreaName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startAreaName", startAreaName);
            jsonObject.put("endAreaName", endAreaName);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/indexSearchLine").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IndexSearchLineBean>>(new TypeToken<ApiResult<IndexSearchLineBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read; clearSearchLineLog works on the same special/ group with its own path.
     */
    @Override
    public Observable<ApiResult<SearchLineLogListBean>> getSearchLineLog() {
        return ((d) a_2.b("special/getSearchLineLog").a(""))
                .a(new c_2<ApiResult<SearchLineLogListBean>>(new TypeToken<ApiResult<SearchLineLogListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free call with an untyped reply.
     */
    @Override
    public Observable<ApiResult<Object>> clearSearchLineLog() {
        return ((d) a_2.b("special/clearSearchLineLog").a(""))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * endAreaName is sent under searchAreaName, while startAreaName keeps its name.
     */
    @Override
    public Observable<ApiResult<LineNameShowListBean>> getLineNameList(int type, String startAreaName, String endAreaName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("startAreaName", startAreaName);
            jsonObject.put("searchAreaName", endAreaName);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getLineNameList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LineNameShowListBean>>(new TypeToken<ApiResult<LineNameShowListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free read typed ApiResult<RecentlyLineListBean>; clearLineLog is the matching
     * argument-free call.
     */
    @Override
    public Observable<ApiResult<RecentlyLineListBean>> getRecentlyLine() {
        return ((d) a_2.b("special/getRecentlyLine").a(""))
                .a(new c_2<ApiResult<RecentlyLineListBean>>(new TypeToken<ApiResult<RecentlyLineListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Argument-free call with an untyped reply.
     */
    @Override
    public Observable<ApiResult<Object>> clearLineLog() {
        return ((d) a_2.b("special/clearLineLog").a(""))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }

    /**
     * Sends lineId only, typed ApiResult<LineExplainBean>.
     */
    @Override
    public Observable<ApiResult<LineExplainBean>> getLineExplain(String lineId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getLineExplain").a(jsonObject.toString()))
                .a(new c_2<ApiResult<LineExplainBean>>(new TypeToken<ApiResult<LineExplainBean>>() {
                }.getType()) {
                });
    }

    /**
     * startSpecialAreaId and endSpecialAreaId go under startAreaSiteId and endAreaSiteId, the keys
     * the estimate methods use.
     */
    @Override
    public Observable<ApiResult<IsExistSpecialLineBean>> isExist(String lineId, String startSpecialAreaId, String endSpecialAreaId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", lineId);
            jsonObject.put("startAreaSiteId", startSpecialAreaId);
            jsonObject.put("endAreaSiteId", endSpecialAreaId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/isExist").a(jsonObject.toString()))
                .a(new c_2<ApiResult<IsExistSpecialLineBean>>(new TypeToken<ApiResult<IsExistSpecialLineBean>>() {
                }.getType()) {
                });
    }

    /**
     * city_id is sent under areaId.
     */
    @Override
    public Observable<ApiResult<HotLineListBean>> getHotLineList(String city_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaId", city_id);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("special/getHotLineList").a(jsonObject.toString()))
                .a(new c_2<ApiResult<HotLineListBean>>(new TypeToken<ApiResult<HotLineListBean>>() {
                }.getType()) {
                });
    }

    /**
     * Sends orderId only, to order/deleteOrder, with an untyped reply.
     */
    @Override
    public Observable<ApiResult<Object>> deleteOrder(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException fe) {
            fe.printStackTrace();
        }
        return ((d) a_2.b("order/deleteOrder").a(jsonObject.toString()))
                .a(new c_2<ApiResult<Object>>(new TypeToken<ApiResult<Object>>() {
                }.getType()) {
                });
    }
}
