/*
 * Confirms a parcel order. A page type of 0 starts a fresh order, where line details are fetched
 * by line id and the current location. Any other type prefills the sender and receiver from the
 * passed arguments. Each row tap asks the view model to load data: pickup times, goods types,
 * insurance info or trip remarks. Observers on the view model's events then open popups or update
 * labels. Changes to addresses, pickup time, goods or insurance call refreshQuote, and the quote
 * result decides whether the confirm button is enabled. createOrder runs only after goods
 * information has been chosen.
 */
package com.milarel.passenger.module.parcel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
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
    /**
     * Created in initData, so it can still be null if the activity is destroyed before that point;
     * onDestroy checks for this.
     */
    private HomepagePopupManager selectionPopup;
    private int pageType;
    private String lineId;
    private ParcelSearchAddressItemBean sendInfo;//仅在 pageType == 1 时由参数传入，否则为空
    private ParcelSearchAddressItemBean receiveInfo;//同上
    /**
     * Built on the first goods-type result and reused afterwards, so the goods list captured then
     * stays in the popup for later opens.
     */
    private GoodsInfoPopup goodsInfoPopup;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_parcel_readycall;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != selectionPopup) {
            // Popups opened through the manager are dismissed as the activity goes away.
            selectionPopup.dismissPopups(true);
        }
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Bundle.getInt returns 0 when the key is missing, so a missing type falls into the
        // fresh-order path.
        pageType = bundle.getInt("PARM_PAGE_TYPE");
        lineId = bundle.getString("PARM_LINE_ID");
        // Any type other than 1 leaves both addresses null, so the reorder branch in initData
        // relies on type 1 being passed with them.
        if (pageType == 1) {
            sendInfo = bundle.getParcelable("PARM_SEND_HUMAN_INFO");
            receiveInfo = bundle.getParcelable("PARM_RECEIVE_HUMAN_INFO");
        }
    }

    @Override
    protected void s() {
        super.s();
        // Uses the same 0-versus-other split as initData: 0 shows the confirm-order title and
        // every other value shows the one-more title.
        if (pageType == 0) {
            binding.titlebar.titleBar.setTitle(R.string.confirm_order);
        } else {
            binding.titlebar.titleBar.setTitle(R.string.one_more);
        }
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void initData() {
        super.initData();
        selectionPopup = new HomepagePopupManager(this);
        viewModel.setCityCode(lineId);
        if (pageType == 0) {
            // Fresh order: the sender card stays empty here and is filled when lineLoaded fires
            // with true.
            viewModel.loadParcelLine(lineId, LocationHelper.getInstance().getLatLng().longitude, LocationHelper.getInstance().getLatLng().latitude);
        } else {
            // The passed addresses are stored in the view model first, so the display below and
            // later quotes read from the same source.
            viewModel.setFromAddress(sendInfo);
            viewModel.setToAddress(receiveInfo);
            showHumanInfo(true, true, viewModel.getFromAddress().getUserName() + " " + viewModel.getFromAddress().getPhone(), viewModel.getFromAddress().getSimpleAddress());
            showHumanInfo(true, false, viewModel.getToAddress().getUserName() + " " + viewModel.getToAddress().getPhone(), viewModel.getToAddress().getSimpleAddress());
        }
        // Attaches the row click listeners (see o below) after the view model has been seeded.
        o();
    }

    @Override
    protected void o() {
        super.o();
        // All ten clickable views send their taps to the single onClick switch below.
        binding.clPrice.setOnClickListener(this::onClick);
        binding.tvCoupons.setOnClickListener(this::onClick);
        binding.clPickupTime.setOnClickListener(this::onClick);
        binding.clGoodsInfo.setOnClickListener(this::onClick);
        binding.clInsuredInfo.setOnClickListener(this::onClick);
        binding.clLeaveMessageInfo.setOnClickListener(this::onClick);
        binding.clSendInfo.setOnClickListener(this::onClick);
        binding.clReceiveInfo.setOnClickListener(this::onClick);
        binding.tvShippingAgreement.setOnClickListener(this::onClick);
        binding.tvConfirmOrder.setOnClickListener(this::onClick);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only a true value updates the screen; false leaves the tip, the time tip and the sender
        // card as they were. The sender card is built from the view model's user name and phone
        // plus the line's site name.
        viewModel.lineLoaded.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleLoaded((Boolean) o);
            }

            public void handleLoaded(Boolean isLoadSuccess) {//线路基本信息加载完成
                if (isLoadSuccess) {
                    // The remark replaces the tip text only when it is non-empty; otherwise the
                    // layout's existing text stays.
                    if (ObjectUtils.isNotEmpty(viewModel.getLineInfo().getRemark())) {
                        binding.tvTip.setText(viewModel.getLineInfo().getRemark());
                    }
                    showTimeTip(viewModel.getLineInfo().getTimeTip());
                    showHumanInfo(true, true, viewModel.getUserInfo().getUserName() + " " + viewModel.getUserInfo().getUserPhone(), viewModel.getLineInfo().getSiteName());
                }
            }
        });
        viewModel.timeTip.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleTip((String) o);
            }

            public void handleTip(String time) {
                showTimeTip(time);
            }
        });
        viewModel.addressType.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleAddressType((Integer) o);
            }

            public void handleAddressType(Integer addressType) {
                // 0 updates the sender card and any other value the receiver card; in both cases a
                // new quote is attempted.
                if (addressType == 0) {
                    showHumanInfo(true, true,
                            viewModel.getFromAddress().getUserName() + " " + viewModel.getFromAddress().getPhone(),
                            viewModel.getFromAddress().getSimpleAddress());
                } else {
                    showHumanInfo(true, false,
                            viewModel.getToAddress().getUserName() + " " + viewModel.getToAddress().getPhone(),
                            viewModel.getToAddress().getSimpleAddress());
                }
                refreshQuote();
            }
        });
        viewModel.timeListResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleTimeList((TimeListBean) o);
            }

            public void handleTimeList(TimeListBean timeListBean) {
                HomepagePopupManager.showPickupTimeSelectorPopup(B(), timeListBean.getShowList());
            }
        });
        viewModel.goodsTypeResult.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The popup is created once with the goods list current at that moment; later
                // results only reopen it.
                if (goodsInfoPopup == null) {
                    goodsInfoPopup = HomepagePopupManager.createGoodsInfoPopup(B(), viewModel.getGoodsType().getShowList(), new GoodsInfoPopup.GoodsConfirmListener() {
                        @Override
                        public void onConfirm(String goods, int quantity) {
                            // The chosen goods name becomes the order remark, which the confirm
                            // tap requires to be non-empty. Example: goods "Documents" with
                            // quantity 2 shows "Documents 2件".
                            viewModel.setRemark(goods);
                            viewModel.setQuantity(quantity);
                            binding.tvCargoInfoValue.setText(String.format("%s %d件", goods, quantity));
                            refreshQuote();
                        }
                    });
                }
                // Skipped while the popup is already on screen, so repeated events do not show it
                // twice.
                if (goodsInfoPopup != null && !goodsInfoPopup.isShowing()) {
                    goodsInfoPopup.c();
                }
            }
        });
        viewModel.insuredInfoResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleInsuredInfo((ApiResult<InsuredInfoBean>) o);
            }

            public void handleInsuredInfo(ApiResult<InsuredInfoBean> response) {
                // The current insured type is handed to the popup along with the server data, so
                // the popup opens with the earlier choice.
                HomepagePopupManager.showInsuredInfoPopup(B(),
                        viewModel.getInsuredType(),
                        response.getData(),
                        new InsuredInfoPopup.InsuredConfirmListener() {
                            @Override
                            public void onConfirm(int insuredStatus, double declaredValue) {
                                viewModel.setInsuredType(insuredStatus);
                                viewModel.setDeclaredValue(declaredValue);
                                // A declared value of 0 or less clears the label instead of
                                // showing a zero amount. The value is still stored and sent with
                                // the next quote.
                                if (declaredValue > 0) {
                                    binding.tvInsuredValue.setText(String.format("保价%s元", ResourceUtils2.formatAmount(declaredValue)));
                                } else {
                                    binding.tvInsuredValue.setText("");
                                }
                                refreshQuote();
                            }
                        });
            }
        });
        viewModel.tripRemarks.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleTripRemarks((List<String>) o);
            }

            public void handleTripRemarks(List<String> remarks) {
                selectionPopup.showCommonLeaveMessagePopup(8, remarks);
            }
        });
        viewModel.leaveMsgResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleLeaveMsg((String) o);
            }

            public void handleLeaveMsg(String msg) {
                // Only whether a message exists is shown: an empty message clears the label, and
                // any other message shows a fixed "already message" string.
                binding.tvLeaveMessageValue.setText(ObjectUtils.isEmpty(msg) ? "" : ResourceUtils2.getString(R.string.already_message));
            }
        });
        viewModel.pickupTimeTip.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handlePickupTimeTip((String) o);
            }

            public void handlePickupTimeTip(String tip) {
                binding.tvPickupTimeValue.setText(tip);
                // A new pickup time changes the quote inputs, so the price is recalculated.
                refreshQuote();
            }
        });
        viewModel.amountResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleAmountResult((Boolean) o);
            }

            public void handleAmountResult(Boolean needStatus2) {
                // couponMemberId picks the coupon label. Empty or "0" shows "暂无优惠券" (no coupon),
                // "-1" shows "不使用优惠券" (coupon not used), and any other id shows the discount. For
                // example, id "57" with a discount of 5 gives "优惠券抵扣" + formatAmount(5) + "元".
                if (needStatus2) {//运费计算成功
                    binding.tvPrice.setText(ResourceUtils2.formatPrice(viewModel.getAmountDetail().getTotalAmount()));
                    String couponUserId = viewModel.getAmountDetail().getCouponMemberId();
                    if (!ObjectUtils.isEmpty(couponUserId) && !couponUserId.equals("0")) {
                        if (couponUserId.equals("-1"))
                            binding.tvCoupons.setText("不使用优惠券");
                        else
                            binding.tvCoupons.setText(String.format("优惠券抵扣%s元", ResourceUtils2.formatAmount(viewModel.getAmountDetail().getCouponDiscountAmount())));
                    } else {
                        binding.tvCoupons.setText("暂无优惠券");
                    }
                    binding.tvCoupons.setVisibility(View.VISIBLE);
                    binding.ivCostDetailsPortal.setVisibility(View.VISIBLE);
                    binding.tvConfirmOrder.setEnabled(true);
                } else {
                    // A failed quote hides the coupon row and the cost-detail arrow and disables
                    // confirm, so no order can be submitted without a successful price.
                    binding.tvPrice.setText("0");
                    binding.tvCoupons.setVisibility(View.GONE);
                    binding.ivCostDetailsPortal.setVisibility(View.GONE);
                    binding.tvConfirmOrder.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_price:
                // The visible arrow stands for a successful last quote, so the detail page opens
                // only with a current amount.
                if (ObjectUtils.isNotEmpty(viewModel.getAmountDetail()) && binding.ivCostDetailsPortal.getVisibility() == View.VISIBLE) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARM_BIG_TYPE_ID", 8);
                    bundle.putParcelable("PARM_AMOUNT_DETAIL", viewModel.getAmountDetail());
                    startActivity(CommonCostDetailActivity.class, bundle);
                }
                break;
            case R.id.tv_coupons:
                // Calls getAmountDetail without a null check; the coupon row is made visible only
                // in the successful-quote branch.
                startActivity(ChooseCouponsActivity.class, ChooseCouponsActivity.newArguments(
                        viewModel.getAmountDetail().getActuralAmount(),
                        81, "",
                        lineId, viewModel.getPickupTime(),
                        viewModel.getAmountDetail().getCouponMemberId()
                ));
                break;
            case R.id.cl_pickup_time:
                viewModel.loadTimeList(lineId);
                break;
            case R.id.cl_send_info:
                // On a fresh order the address screen is blocked until line details have arrived.
                // Reorders skip this check.
                if (pageType == 0 && viewModel.getLineInfo() == null) {
                    ToastUtils.show(R.string.line_details_not_obtained);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("PARM_LINE_ID",lineId);
                // 0 marks the sender here; the receiver row below passes 1.
                bundle.putInt("PARM_TYPE", 0);
                bundle.putString("PARM_STARTPARCELAREAID", viewModel.getParcelAreaId());
                ParcelSearchAddressItemBean bean = viewModel.getFromAddress();
                // The stored address is sent only when one exists, so the form opens prefilled
                // when editing and blank otherwise.
                if (bean != null) {
                    bundle.putParcelable("PARM_PARCELSEARCHADDRESSITEMBEAN", bean);
                }
                startActivity(FillParcelHumanInfoActivity.class, bundle);
                break;
            case R.id.cl_receive_info:
                if (pageType == 0 && viewModel.getLineInfo() == null) {
                    ToastUtils.show(R.string.line_details_not_obtained);
                    return;
                }
                // Reuses the bundle and bean variables declared in the cl_send_info case, since
                // all cases share the switch's scope.
                bundle = new Bundle();
                bundle.putString("PARM_LINE_ID",lineId);
                bundle.putInt("PARM_TYPE", 1);
                bundle.putString("PARM_STARTPARCELAREAID", viewModel.getParcelAreaId());
                bean = viewModel.getToAddress();
                if (bean != null) {
                    bundle.putParcelable("PARM_PARCELSEARCHADDRESSITEMBEAN", bean);
                }
                startActivity(FillParcelHumanInfoActivity.class, bundle);
                break;
            case R.id.cl_goods_info:
                // The first tap loads goods types from the server. Later taps fire goodsTypeResult
                // locally, so the cached popup reopens without a request.
                if (goodsInfoPopup == null) {
                    viewModel.loadGoodsTypes();
                } else {
                    viewModel.goodsTypeResult.call();
                }
                break;
            case R.id.cl_insured_info:
                viewModel.loadInsuredInfo(viewModel.getInsuredType());
                break;
            case R.id.cl_leaveMessage_info:
                viewModel.loadTripRemarks();
                break;
            case R.id.tv_confirm_order:
                // The goods remark is the only field checked here; the other inputs are covered
                // because confirm stays disabled until a quote succeeds.
                if (ObjectUtils.isEmpty(viewModel.getRemark())) {
                    ToastUtils.show(R.string.please_fill_in_the_goods_information);
                    return;
                }
                viewModel.createOrder(lineId);
                break;
            case R.id.tv_shipping_agreement:
                WebViewActivity.start(B(), AppConstant.getTicketsNoticeH5Url(lineId, 8), ResourceUtils2.getString(R.string.shipping_agreement));
                break;
            default:
                break;
        }
    }

    /**
     * filled=false shows the input prompt and hides both text lines. Every call in this file
     * passes true.
     */
    private void showHumanInfo(boolean filled, boolean isSend, String topTV, String bottomTV) {
        if(isSend){//寄件人信息
            if(filled){
                binding.tvTipInputSendInfo.setVisibility(View.GONE);
                binding.tvSendNamePhone.setText(topTV);
                binding.tvSendAddress.setText(bottomTV);
                binding.tvSendNamePhone.setVisibility(View.VISIBLE);
                binding.tvSendAddress.setVisibility(View.VISIBLE);
            }else {
                binding.tvTipInputSendInfo.setVisibility(View.VISIBLE);
                binding.tvSendNamePhone.setVisibility(View.GONE);
                binding.tvSendAddress.setVisibility(View.GONE);
            }
        }else {
            if(filled){
                binding.tvTipInputReceiveInfo.setVisibility(View.GONE);
                binding.tvReceiveNamePhone.setText(topTV);
                binding.tvReceiveAddress.setText(bottomTV);
                binding.tvReceiveNamePhone.setVisibility(View.VISIBLE);
                binding.tvReceiveAddress.setVisibility(View.VISIBLE);
            }else {
                binding.tvTipInputReceiveInfo.setVisibility(View.VISIBLE);
                binding.tvReceiveNamePhone.setVisibility(View.GONE);
                binding.tvReceiveAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A quote is requested only once both addresses are set and the pickup time and quantity are
     * both positive. Example: both addresses set but pickup time 0 returns at the third check and
     * sends no request.
     */
    private void refreshQuote() {
        if (ObjectUtils.isEmpty(viewModel.getFromAddress())) {
            return;
        }
        if (ObjectUtils.isEmpty(viewModel.getToAddress())) {
            return;
        }
        if (viewModel.getPickupTime() <= 0) {
            return;
        }
        if (viewModel.getQuantity() <= 0) {
            return;
        }
        // Sends an empty coupon id before any quote exists; after that it resends the coupon id
        // from the last quote, keeping that coupon choice.
        viewModel.estimateAmount(lineId , viewModel.getFromAddress().getSiteId(),
                viewModel.getToAddress().getSiteId(),
                viewModel.getPickupTime(),
                viewModel.getAmountDetail() == null ? "" : viewModel.getAmountDetail().getCouponMemberId(),
                viewModel.getQuantity(),
                viewModel.getDeclaredValue());
    }

    private void showTimeTip(String timeLimit) {
        // An empty tip hides both the tip row and its divider line, so no blank row remains.
        if (ObjectUtils.isNotEmpty(timeLimit)) {
            binding.tvPickupTimeTip.setText(timeLimit);
            binding.vLinePickTime.setVisibility(View.VISIBLE);
            binding.llPickTimeTip.setVisibility(View.VISIBLE);
        } else {
            binding.llPickTimeTip.setVisibility(View.GONE);
            binding.vLinePickTime.setVisibility(View.GONE);
        }
    }
}
