/*
 * Holds the car-owner certification record that the activity edits and keeps it in step with
 * `PassengerEvents.EventBuilder` events, such as those the person-info fragment's view model
 * posts. It then submits the record through the repository and finishes the screen. The view model
 * registers on the default EventBus when it is built, receives events on the main thread, and
 * unregisters in `onCleared`. Uploading a face photo leads into a face-match request. The outcome
 * clears `faceMatchPending` and signals `faceMatchResult`, or forwards the server message to
 * `faceMatchError`. `setMemberCertificate` has to run before any event, upload or submit, because
 * each of them reads the record.
 */
package com.milarel.passenger.module.windmill.carowner;

import android.app.Application;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarOwnerCertificationActivityVM extends BaseViewModel<DataRepository> {

    /**
     * The record every event, upload and submit reads and writes; it stays null until
     * `setMemberCertificate` is called.
     */
    private MemberCertificateBean memberCertificate;

    // 身份证正面照片与人脸照片是否还需要比对，默认值为true，重新上传身份证正面照片后重置为true，比对成功后为false
    private Boolean faceMatchPending = true;

    public MemberCertificateBean getMemberCertificate() {
        return memberCertificate;
    }

    /**
     * Returns the flag that only a successful `matchDriverFace` clears and that a newly received
     * ID front image sets again.
     */
    public Boolean getFaceMatchPending() {
        return faceMatchPending;
    }

    /**
     * Each successful match sets the value 1; as a `SingleLiveEvent` it is delivered once per set.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Integer> faceMatchResult = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();// 人脸比对成功
    /**
     * Carries the message taken from the failed `ApiResult` of `matchDriverFace`.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> faceMatchError = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();// 人脸比对失败信息

    public CarOwnerCertificationActivityVM(Application application, DataRepository model) {
        super(application, model);
        // Registering here is paired with unregistering in `onCleared`, so the bus stops
        // delivering to this view model once it is cleared.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the record that later events update field by field; the events do not create one.
     */
    public void setMemberCertificate(MemberCertificateBean memberCertificate) {
        this.memberCertificate = memberCertificate;
    }

    /**
     * 提交认证信息
     */
    public void submitCertificate() {
        // Flattens the record's getters into `saveMemberCertificate` in its parameter order;
        // `carRegisterDate` is turned into a `String` by concatenating with an empty string, so a
        // value of 42 is sent as "42".
        saveMemberCertificate(
                // 身份证照片
                memberCertificate.getIdCardImgObverse(),// idCardImgObverse
                memberCertificate.getIdCardImgReverse(),// idCardImgReverse

                // 证件照片
                memberCertificate.getLicenseImg(),// licenseImg
                memberCertificate.getDrivingLicenseImg(),// drivingLicenseImg

                // 车辆照片
                memberCertificate.getCarImg(),// carImg
                memberCertificate.getPlateImg(),// plateImg

                // 身份信息
                memberCertificate.getDriverName(),// driverName
                memberCertificate.getIdCardNo(),// idCardNo
                memberCertificate.getFirstLicenseDate(),// firstLicenseDate
                memberCertificate.getCouldDriveCarType(),// couldDriveCarType

                // 车辆信息
                memberCertificate.getCarOwner(),// carOwner
                memberCertificate.getPlateNo(),// plateNo
                memberCertificate.getCarModel(),// carModel
                "" + memberCertificate.getCarRegisterDate(),// carRegisterDate
                memberCertificate.getCarColor(),// carColor
                memberCertificate.getBrand(),// brand

                // 其他
                memberCertificate.getMemberCertificateId(),// memberCertificateId
                memberCertificate.getGender() // gender
        );
    }

    /**
     * Forwards all eighteen values unchanged and by position to `saveOrUpdateMemberCertificate`,
     * so the order must match the repository method exactly. Several neighbouring `String`
     * parameters mean that swapping two of them would still compile.
     */
    public void saveMemberCertificate(String idCardImgObverse,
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
        // The repository call runs through the library's scheduler transformer, and the
        // subscription is handed to `addSubscribe` so the base view model keeps track of it.
        addSubscribe(model.saveOrUpdateMemberCertificate(
                idCardImgObverse,
                idCardImgReverse,
                licenseImg,
                drivingLicenseImg,
                carImg,
                plateImg,
                driverName,
                idCardNo,
                firstLicenseDate,
                couldDriveCarType,
                carOwner,
                plateNo,
                carModel,
                carRegisterDate,
                carColor,
                brand,
                memberCertificateId,
                gender
        ).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer()).subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
            @Override
            public void onSuccess(ApiResult<Object> result) {
                super.onSuccess(result);
                // 通知认证信息已提交
                EventBus.getDefault().post(new PassengerEvents.CertificationSubmittedEvent());

                // `finish` runs only after the event has been posted, so subscribers hear about
                // the submission before the screen is closed through the base view model.
                finish();
            }
        }, true, true) {}));
    }

    /**
     * Uploads the image at `mFilePath` without reporting progress. On success it compares the
     * returned picture URL with the ID front image stored in the record at that moment.
     */
    public void uploadIdCardObverse(String mFilePath) {
        addSubscribe(model.uploadHeadImg(new File(mFilePath),
                new com.zhouyou.http.body.ProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long byteWritten, long totalSize, boolean isDone) {
                    }
                })
                .subscribeWith(new CYBaseSubscriber3<UploadHeadImgBean, ApiResult<UploadHeadImgBean>, BaseViewModel>(this, new SimpleHttpCallBack<UploadHeadImgBean, ApiResult<UploadHeadImgBean>>() {
                    @Override
                    public void onSuccess(ApiResult<UploadHeadImgBean> result) {
                        super.onSuccess(result);
                        UploadHeadImgBean uploadHeadImgBean = result.getData();

                        // 上传成功后与身份证正面照片进行人脸比对
                        matchDriverFace(memberCertificate.getIdCardImgObverse(), uploadHeadImgBean.getPicUrl());
                    }
                }, true, true) {}));
    }

    /**
     * 判断人脸照片与身份证正面照片是否匹配
     *
     * @param idCardImg 身份证正面照片url
     * @param faceImg   人脸照片url
     */
    public void matchDriverFace(String idCardImg, String faceImg) {
        // Sends both image URLs for comparison; success and failure go to the two live events
        // below rather than back to the caller.
        addSubscribe(model.driverFaceMatch(
                idCardImg,
                faceImg
        ).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer()).subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
            @Override
            public void onSuccess(ApiResult<Object> result) {
                super.onSuccess(result);

                // The flag is cleared before `faceMatchResult` fires, so an observer reacting to
                // the result already sees it as false.
                faceMatchPending = false;

                faceMatchResult.setValue(1);
            }

            @Override
            public void onFail(ApiResult<Object> result) {// 人脸识别匹配失败
                super.onFail(result);

                // A failed match leaves `faceMatchPending` unchanged; only the server message is
                // passed on.
                faceMatchError.setValue(result.getMsg());
            }
        }, true, true) {}));
    }

    /**
     * 接收认证信息更新事件，同步到认证信息实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterInfoUpdateEvent(PassengerEvents.EventBuilder eventBuilder) {

        // 身份证正面照片更换后需重新进行人脸比对
        if (ObjectUtils.isNotEmpty(eventBuilder.getIdCardImgObverse())) {
            // Any non-empty front image marks the face match as pending again, even if an earlier
            // match already succeeded. Each block below runs only when its event fields are
            // non-empty, so an event that carries only some fields overwrites just those.
            faceMatchPending = true;

            memberCertificate.setIdCardImgObverse(eventBuilder.getIdCardImgObverse());
        }

        // 身份证正面识别信息
        if (ObjectUtils.isNotEmpty(eventBuilder.getDriverName()) && ObjectUtils.isNotEmpty(eventBuilder.getIdCardNo())) {
            memberCertificate.setDriverName(eventBuilder.getDriverName());
            memberCertificate.setIdCardNo(eventBuilder.getIdCardNo());
            // Gender arrives as a string code ("0", "1" or "2" from the ID card recognizer) and is
            // parsed to an int here.
            memberCertificate.setGender(Integer.parseInt(eventBuilder.getGender()));
        }

        // 身份证反面照片
        if (ObjectUtils.isNotEmpty(eventBuilder.getIdCardImgReverse())) {
            memberCertificate.setIdCardImgReverse(eventBuilder.getIdCardImgReverse());
        }

        if (ObjectUtils.isNotEmpty(eventBuilder.getLicenseImg())) {
            memberCertificate.setLicenseImg(eventBuilder.getLicenseImg());
        }

        // 驾驶证识别信息
        if (ObjectUtils.isNotEmpty(eventBuilder.getCouldDriveCarType())) {
            memberCertificate.setCouldDriveCarType(eventBuilder.getCouldDriveCarType());
            // The first-license date travels as the decimal string of a `long` and is parsed back
            // here; it is applied only when the driving car type is non-empty.
            memberCertificate.setFirstLicenseDate(Long.parseLong(eventBuilder.getFirstLicenseDate()));
        }


        // 行驶证信息
        if (ObjectUtils.isNotEmpty(eventBuilder.getCarColor()) && ObjectUtils.isNotEmpty(eventBuilder.getCarModel())) {
            memberCertificate.setCarColor(eventBuilder.getCarColor());
            memberCertificate.setCarModel(eventBuilder.getCarModel());
            // This block runs only when both colour and model are non-empty; brand is copied
            // whatever its value.
            memberCertificate.setBrand(eventBuilder.getBrand());
        }

        // 行驶证信息
        if (ObjectUtils.isNotEmpty(eventBuilder.getCarRegisterDate()) && ObjectUtils.isNotEmpty(eventBuilder.getCarOwner())) {
            memberCertificate.setCarOwner(eventBuilder.getCarOwner());
            // Hyphens are removed before parsing, so a YYYY-MM-DD value reaches `parseDate` as
            // YYYYMMDD.
            memberCertificate.setCarRegisterDate(com.milarel.passenger.utils.ResourceUtils2.parseDate(eventBuilder.getCarRegisterDate().replace("-", "")));
            // The plate number is copied only when both the registration date and the owner are
            // present.
            memberCertificate.setPlateNo(eventBuilder.getPlateNo());
        }

        if (ObjectUtils.isNotEmpty(eventBuilder.getDrivingLicenseImg())) {
            memberCertificate.setDrivingLicenseImg(eventBuilder.getDrivingLicenseImg());
        }

        // 车辆照片更改后替换
        if (ObjectUtils.isNotEmpty(eventBuilder.getCarImg())) {
            memberCertificate.setCarImg(eventBuilder.getCarImg());
        }

        if (ObjectUtils.isNotEmpty(eventBuilder.getPlateImg())) {
            memberCertificate.setPlateImg(eventBuilder.getPlateImg());
        }

        // Logs the whole record at error level after each event has been applied.
        LogUtils.e(memberCertificate.toString());
    }
}
