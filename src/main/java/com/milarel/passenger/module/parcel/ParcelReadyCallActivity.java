package com.milarel.passenger.module.parcel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.b.ResourceUtils2;
import com.milarel.passenger.common.popup.parcel.GoodsInfoPopup;
import com.milarel.passenger.common.popup.parcel.InsuredInfoPopup;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.InsuredInfoBean;
import com.milarel.passenger.data.entity.ParcelSearchAddressItemBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.databinding.ConfirmOrderBinding;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.journey.ChooseCouponsActivity;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.dortanor.amap.LocationHelper;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ParcelReadyCallActivity extends BaseActivity<ConfirmOrderBinding, ParcelReadyCallActivityVM> implements View.OnClickListener {
    private HomepagePopupManager selectionPopup;
    private int pageType;
    private String lineId;
    private ParcelSearchAddressItemBean sendInfo;//仅在 pageType == 1 时由参数传入，否则为空
    private ParcelSearchAddressItemBean receiveInfo;//同上
    private GoodsInfoPopup goodsInfoPopup;

    @Override
    public int a(Bundle bundle) {
        return R.layout.module_parcel_readycall;
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != selectionPopup) {
            selectionPopup.dismissPopups(true);
        }
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        pageType = bundle.getInt("PARM_PAGE_TYPE");
        lineId = bundle.getString("PARM_LINE_ID");
        if (pageType == 1) {
            sendInfo = bundle.getParcelable("PARM_SEND_HUMAN_INFO");
            receiveInfo = bundle.getParcelable("PARM_RECEIVE_HUMAN_INFO");
        }
    }

    @Override
    protected void s() {
        super.s();
        if (pageType == 0) {
            v.titlebar.titleBar.setTitle(R.string.confirm_order);
        } else {
            v.titlebar.titleBar.setTitle(R.string.one_more);
        }
        v.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public void n() {
        super.n();
        selectionPopup = new HomepagePopupManager(this);
        w.setCityCode(lineId);
        if (pageType == 0) {
            w.loadParcelLine(lineId, LocationHelper.getInstance().getLatLng().longitude, LocationHelper.getInstance().getLatLng().latitude);
        } else {
            w.setFromAddress(sendInfo);
            w.setToAddress(receiveInfo);
            showHumanInfo(true, true, w.getFromAddress().getUserName() + " " + w.getFromAddress().getPhone(), w.getFromAddress().getSimpleAddress());
            showHumanInfo(true, false, w.getToAddress().getUserName() + " " + w.getToAddress().getPhone(), w.getToAddress().getSimpleAddress());
        }
        o();
    }

    @Override
    protected void o() {
        super.o();
        v.clPrice.setOnClickListener(this::onClick);
        v.tvCoupons.setOnClickListener(this::onClick);
        v.clPickupTime.setOnClickListener(this::onClick);
        v.clGoodsInfo.setOnClickListener(this::onClick);
        v.clInsuredInfo.setOnClickListener(this::onClick);
        v.clLeaveMessageInfo.setOnClickListener(this::onClick);
        v.clSendInfo.setOnClickListener(this::onClick);
        v.clReceiveInfo.setOnClickListener(this::onClick);
        v.tvShippingAgreement.setOnClickListener(this::onClick);
        v.tvConfirmOrder.setOnClickListener(this::onClick);
    }

    @Override
    public void p() {
        super.p();
        w.lineLoaded.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleLoaded((Boolean) o);
            }

            public void handleLoaded(Boolean isLoadSuccess) {//线路基本信息加载完成
                if (isLoadSuccess) {
                    if (ObjectUtils.isNotEmpty(w.getLineInfo().getRemark())) {
                        v.tvTip.setText(w.getLineInfo().getRemark());
                    }
                    showTimeTip(w.getLineInfo().getTimeTip());
                    showHumanInfo(true, true, w.getUserInfo().getUserName() + " " + w.getUserInfo().getUserPhone(), w.getLineInfo().getSiteName());
                }
            }
        });
        w.timeTip.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleTip((String) o);
            }

            public void handleTip(String time) {
                showTimeTip(time);
            }
        });
        w.addressType.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleAddressType((Integer) o);
            }

            public void handleAddressType(Integer addressType) {
                if (addressType == 0) {
                    showHumanInfo(true, true,
                            w.getFromAddress().getUserName() + " " + w.getFromAddress().getPhone(),
                            w.getFromAddress().getSimpleAddress());
                } else {
                    showHumanInfo(true, false,
                            w.getToAddress().getUserName() + " " + w.getToAddress().getPhone(),
                            w.getToAddress().getSimpleAddress());
                }
                refreshQuote();
            }
        });
        w.timeListResult.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleTimeList((TimeListBean) o);
            }

            public void handleTimeList(TimeListBean timeListBean) {
                HomepagePopupManager.showPickupTimeSelectorPopup(B(), timeListBean.getShowList());
            }
        });
        w.goodsTypeResult.a(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (goodsInfoPopup == null) {
                    goodsInfoPopup = HomepagePopupManager.createGoodsInfoPopup(B(), w.getGoodsType2().getShowList(), new GoodsInfoPopup.GoodsConfirmListener() {
                        @Override
                        public void onConfirm(String goods, int quantity) {
                            w.setRemark(goods);
                            w.setQuantity(quantity);
                            v.tvCargoInfoValue.setText(String.format("%s %d件", goods, quantity));
                            refreshQuote();
                        }
                    });
                }
                if (goodsInfoPopup != null && !goodsInfoPopup.w()) {
                    goodsInfoPopup.c();
                }
            }
        });
        w.insuredInfoResult.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleInsuredInfo((ApiResult<InsuredInfoBean>) o);
            }

            public void handleInsuredInfo(ApiResult<InsuredInfoBean> response) {
                HomepagePopupManager.showInsuredInfoPopup(B(),
                        w.getInsuredType(),
                        response.getData(),
                        new InsuredInfoPopup.InsuredConfirmListener() {
                            @Override
                            public void onConfirm(int insuredStatus, double declaredValue) {
                                w.setInsuredType(insuredStatus);
                                w.setDeclaredValue(declaredValue);
                                if (declaredValue > 0) {
                                    v.tvInsuredValue.setText(String.format("保费%s元", ResourceUtils2.formatAmount(declaredValue)));
                                } else {
                                    v.tvInsuredValue.setText("");
                                }
                                refreshQuote();
                            }
                        });
            }
        });
        w.tripRemarks.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleTripRemarks((List<String>) o);
            }

            public void handleTripRemarks(List<String> remarks) {
                selectionPopup.showCommonLeaveMessagePopup(8, remarks);
            }
        });
        w.leaveMsgResult.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleLeaveMsg((String) o);
            }

            public void handleLeaveMsg(String msg) {
                v.tvLeaveMessageValue.setText(ObjectUtils.isEmpty(msg) ? "" : ResourceUtils2.getString(R.string.already_message));
            }
        });
        w.pickupTimeTip.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handlePickupTimeTip((String) o);
            }

            public void handlePickupTimeTip(String tip) {
                v.tvPickupTimeValue.setText(tip);
                refreshQuote();
            }
        });
        w.amountResult.a(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleAmountResult((Boolean) o);
            }

            public void handleAmountResult(Boolean needStatus2) {
                if (needStatus2) {//运费计算成功
                    v.tvPrice.setText(ResourceUtils2.formatPrice(w.getAmountDetail().getTotalAmount()));
                    String couponUserId = w.getAmountDetail().getCouponMemberId();
                    if (!ObjectUtils.isEmpty(couponUserId) && !couponUserId.equals("0")) {
                        if (couponUserId.equals("-1"))
                            v.tvCoupons.setText("不使用优惠券");
                        else
                            v.tvCoupons.setText(String.format("优惠券抵扣%s元", ResourceUtils2.formatAmount(w.getAmountDetail().getCouponDiscountAmount())));
                    } else {
                        v.tvCoupons.setText("暂无优惠券");
                    }
                    v.tvCoupons.setVisibility(View.VISIBLE);
                    v.ivCostDetailsPortal.setVisibility(View.VISIBLE);
                    v.tvConfirmOrder.setEnabled(true);
                } else {
                    v.tvPrice.setText("0");
                    v.tvCoupons.setVisibility(View.GONE);
                    v.ivCostDetailsPortal.setVisibility(View.GONE);
                    v.tvConfirmOrder.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_price:
                if (ObjectUtils.isNotEmpty(w.getAmountDetail()) && v.ivCostDetailsPortal.getVisibility() == View.VISIBLE) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARM_BIG_TYPE_ID", 8);
                    bundle.putParcelable("PARM_AMOUNT_DETAIL", w.getAmountDetail());
                    a(CommonCostDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_coupons:
                a(ChooseCouponsActivity.class, ChooseCouponsActivity.newArguments(
                        w.getAmountDetail().getActuralAmount(),
                        81, "",
                        lineId, w.getPickupTime(),
                        w.getAmountDetail().getCouponMemberId()
                ));
                break;
            case R.id.cl_pickup_time:
                w.loadTimeList(lineId);
                break;
            case R.id.cl_send_info:
                if (pageType == 0 && w.getLineInfo() == null) {
                    ToastUtils.show(R.string.line_details_not_obtained);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("PARM_LINE_ID",lineId);
                bundle.putInt("PARM_TYPE", 0);
                bundle.putString("PARM_STARTPARCELAREAID", w.getParcelAreaId());
                ParcelSearchAddressItemBean bean = w.getFromAddress();
                if (bean != null) {
                    bundle.putParcelable("PARM_PARCELSEARCHADDRESSITEMBEAN", bean);
                }
                a(FillParcelHumanInfoActivity.class, bundle);
                break;
            case R.id.cl_receive_info:
                if (pageType == 0 && w.getLineInfo() == null) {
                    ToastUtils.show(R.string.line_details_not_obtained);
                    return;
                }
                bundle = new Bundle();
                bundle.putString("PARM_LINE_ID",lineId);
                bundle.putInt("PARM_TYPE", 1);
                bundle.putString("PARM_STARTPARCELAREAID", w.getParcelAreaId());
                bean = w.getToAddress();
                if (bean != null) {
                    bundle.putParcelable("PARM_PARCELSEARCHADDRESSITEMBEAN", bean);
                }
                a(FillParcelHumanInfoActivity.class, bundle);
                break;
            case R.id.cl_goods_info:
                if (goodsInfoPopup == null) {
                    w.loadGoodsTypes();
                } else {
                    w.goodsTypeResult.l();
                }
                break;
            case R.id.cl_insured_info:
                w.loadInsuredInfo(w.getInsuredType());
                break;
            case R.id.cl_leaveMessage_info:
                w.loadTripRemarks();
                break;
            case R.id.tv_confirm_order:
                if (ObjectUtils.isEmpty(w.getRemark())) {
                    ToastUtils.show(R.string.please_fill_in_the_goods_information);
                    return;
                }
                w.createOrder(lineId);
                break;
            case R.id.tv_shipping_agreement:
                WebViewActivity.start(B(), AppConstant.getTicketsNoticeH5Url(lineId, 8), ResourceUtils2.getString(R.string.shipping_agreement));
                break;
            default:
                break;
        }
    }

    private void showHumanInfo(boolean filled, boolean isSend, String topTV, String bottomTV) {
        if(isSend){//寄件人信息
            if(filled){
                v.tvTipInputSendInfo.setVisibility(View.GONE);
                v.tvSendNamePhone.setText(topTV);
                v.tvSendAddress.setText(bottomTV);
                v.tvSendNamePhone.setVisibility(View.VISIBLE);
                v.tvSendAddress.setVisibility(View.VISIBLE);
            }else {
                v.tvTipInputSendInfo.setVisibility(View.VISIBLE);
                v.tvSendNamePhone.setVisibility(View.GONE);
                v.tvSendAddress.setVisibility(View.GONE);
            }
        }else {
            if(filled){
                v.tvTipInputReceiveInfo.setVisibility(View.GONE);
                v.tvReceiveNamePhone.setText(topTV);
                v.tvReceiveAddress.setText(bottomTV);
                v.tvReceiveNamePhone.setVisibility(View.VISIBLE);
                v.tvReceiveAddress.setVisibility(View.VISIBLE);
            }else {
                v.tvTipInputReceiveInfo.setVisibility(View.VISIBLE);
                v.tvReceiveNamePhone.setVisibility(View.GONE);
                v.tvReceiveAddress.setVisibility(View.GONE);
            }
        }
    }

    private void refreshQuote() {
        if (ObjectUtils.isEmpty(w.getFromAddress())) {
            return;
        }
        if (ObjectUtils.isEmpty(w.getToAddress())) {
            return;
        }
        if (w.getPickupTime() <= 0) {
            return;
        }
        if (w.getQuantity() <= 0) {
            return;
        }
        w.estimateAmount(lineId , w.getFromAddress().getSiteId(),
                w.getToAddress().getSiteId(),
                w.getPickupTime(),
                w.getAmountDetail() == null ? "" : w.getAmountDetail().getCouponMemberId(),
                w.getQuantity(),
                w.getDeclaredValue());
    }

    private void showTimeTip(String timeLimit) {
        if (ObjectUtils.isNotEmpty(timeLimit)) {
            v.tvPickupTimeTip.setText(timeLimit);
            v.vLinePickTime.setVisibility(View.VISIBLE);
            v.llPickTimeTip.setVisibility(View.VISIBLE);
        } else {
            v.llPickTimeTip.setVisibility(View.GONE);
            v.vLinePickTime.setVisibility(View.GONE);
        }
    }
}
