/*
 * Drives the confirm-booking screen for a line trip, in either ordinary ordering or rebooking
 * mode, with the ViewModel holding the order data and this activity only wiring views to it.
 * initData builds the popup and dialog helpers, asks the ViewModel to load the order fields,
 * registers the LoadSir overlay, attaches click listeners and picks the ordinary or rebook layout.
 * Most clicks call into the ViewModel, and the answers come back through the LiveData observers
 * set up in initViewObservable, which write views or open popups. pageStateLive drives
 * showStateView, which switches between the error overlay and the real content and enables or
 * disables the confirm button. One-time guide and notice dialogs are gated by SharedPreferences
 * flags, and pickShiftFlag carries the departure-shift popup's type choice from one opening to the
 * next.
 */
package com.milarel.passenger.module.zx;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.milarel.passenger.R;
import com.milarel.passenger.databinding.ActivitySpeciallinereadycallBinding;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.util.EventTracker;
import com.milarel.passenger.common.callback.SpecialLineErrorCallback;
import com.milarel.passenger.common.dialog.HighlightDialog;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.PickShiftPopup;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.ReservationBean;
import com.milarel.passenger.data.entity.TicketNoteBean;
import com.milarel.passenger.data.entity.common.CommonListStringBean;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.homepage.main.PickerDialogHelper;
import com.milarel.passenger.module.journey.ChangePassengerActivity;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.SPUtils;
import com.zrq.spanbuilder.Spans;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 专线
 * 确认叫车页面
 */
public class SpecialLineReadyCallActivity extends BaseActivity<ActivitySpeciallinereadycallBinding, SpecialLineReadyCallActivityVM> implements View.OnClickListener {

    /**
     * Wraps binding.clContent once initLoadSir has run; showStateView either covers that content
     * with SpecialLineErrorCallback or restores it with showSuccess.
     */
    private LoadService loadService;
    /**
     * Built in initData with this activity; its only use here is the seat-count picker in the seat
     * row listener.
     */
    private PickerDialogHelper pickerDialogHelper;
    /**
     * Opens the departure-shift popup, the leave-message popup and the pay-order popup; it is
     * built in initData before any listener or observer can use it.
     */
    private HomepagePopupManager homepagePopupManager;
    /**
     * Shows the ticket-note dialog and the rebook-rule dialog, and is told to dismiss its dialogs
     * in onDestroy.
     */
    private HomePageDialogs homePageDialogs;
    /**
     * Last value reported by PickShiftPopup's TypeChangeListener, handed back on the next
     * showPickShiftPopup call so the popup reopens with the same type; starts as false.
     */
    private boolean pickShiftFlag;

    /**
     * After the base teardown, dismisses whatever dialogs homePageDialogs still has open so none
     * stays tied to the destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        homePageDialogs.dismissDialogs();
    }

    /**
     * The guide and notice dialogs are started from here rather than from initData, because an
     * Android dialog needs the activity window to be attached before it can be shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkHighlightDialogs();
    }

    /**
     * Adds the title bar listener: the left button closes the screen, and title or right-button
     * clicks do nothing.
     */
    @Override
    protected void s() {
        super.s();
        binding.includeTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }


    /**
     * The order of steps matters: the three helpers are created first because the listeners wired
     * by o() and the observers use them, and initLoadSir must run before any page state is shown
     * through loadService.
     */
    @Override
    public void initData() {
        super.initData();
        pickerDialogHelper = new PickerDialogHelper(this);
        homepagePopupManager = new HomepagePopupManager(this);
        homePageDialogs = new HomePageDialogs(this);
        viewModel.loadOrderFields();
        initLoadSir();
        o();

        //普通下单与改签显示不同内容
        if (!viewModel.isRebook()) {
            binding.includeTitle.titleBar.setTitle(R.string.Confirmation_car);
            binding.llNormalInfo.setVisibility(View.VISIBLE);
            binding.llChangeInfo.setVisibility(View.GONE);
            binding.tvConfirm.setText(ResourceUtils2.getString(R.string.confirm_order));
        } else {
            binding.includeTitle.titleBar.setTitle(ResourceUtils2.getString(R.string.confirm_change));
            binding.llNormalInfo.setVisibility(View.GONE);
            binding.llChangeInfo.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(ResourceUtils2.getString(R.string.confirm_change));
            // The rebook rules open by themselves only while SP_HAS_SHOW_REBOOK_RULE_DIALOG is
            // false; that flag is only read here. The answer arrives through rebookRuleLive, which
            // opens the rule dialog.
            if (!SPUtils.getInstance().getBoolean("SP_HAS_SHOW_REBOOK_RULE_DIALOG", false)) {
                viewModel.requestRebookRules();
            }
        }
    }

    @Override
    protected void o() {
        super.o();
        binding.tvTicketNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ticket purchase notice page in a WebView, built from the current line
                // id and the value 6 that this screen passes wherever a type is needed.
                WebViewActivity.start(B(), AppConstant.getTicketsNoticeH5Url(viewModel.getLineId(), 6), ResourceUtils2.getString(R.string.h5_ticket_purchase_notice));
            }
        });


        binding.tvRebookRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the automatic request in initData, a tap always asks for the rules again,
                // whatever the preference flag says.
                viewModel.requestRebookRules();
            }
        });

        binding.clStartAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openStartAddressPicker();
            }
        });

        binding.clEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openEndAddressPicker();
            }
        });

        binding.clPassenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Having no member id counts as not logged in here, so the user is sent to phone
                // login instead of the passenger page. The confirm button checks login through
                // AppApplication instead.
                EventTracker.onEvent(AppApplication.getInstance(),"zx_djghccr");
                //客户资料为空，则先进行登录认证操作
                if (ObjectUtils.isEmpty(viewModel.getUserInfo().getMemberId())) {
                    startActivity(LoginInInputPhoneActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // PARM_PAGE_TYPE 6 tells ChangePassengerActivity which caller it serves; the same
                // 6 is passed to the cost detail page, the leave-message popup and the pay popup.
                bundle.putInt("PARM_PAGE_TYPE", 6);
                startActivity(ChangePassengerActivity.class, bundle);
            }
        });

        binding.clSeatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A departure time of zero or less counts as not chosen, so the seat picker stays
                // closed until a time is set.
                if (viewModel.getDepartureTime() <= 0) {
                    ToastUtils.show("请选择出发时间后再选择乘车人数");
                    return;
                }
                EventTracker.onEvent(AppApplication.getInstance(),"zx_djggrs");
                //人数
                pickerDialogHelper.showPassengerNumPicker(viewModel.getMaxSeatNum(), viewModel.getSeatNum(), new PickerDialogHelper.PickerConfirmListener() {
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 pickerView, Dialog dialog) {
                        LogUtils.e(((org.jaaksi.pickerview.d.b_2) pickerView).g()[0].getValue());
                        dialog.dismiss();
                        int seatNum = Integer.valueOf(((org.jaaksi.pickerview.d.b_2) pickerView).g()[0].getValue());
                        viewModel.setSeatNum(seatNum);
                        binding.tvSeatNum.setText(seatNum + "人");
                        viewModel.refreshAmount();
                    }
                });
            }
        });


        binding.clLeaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(AppApplication.getInstance(),"zx_djbjly");
                // Only requests the remark list; the popup opens when tripRemarkLive delivers it.
                viewModel.requestTripRemarks();
            }
        });

        binding.tvTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the total price opens the shared cost detail page with PARM_BIG_TYPE_ID
                // 6.
                Bundle bundle = new Bundle();
                bundle.putInt("PARM_BIG_TYPE_ID", 6);
                startActivity(CommonCostDetailActivity.class, bundle);
            }
        });

        binding.tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a coupon is left to the ViewModel; the result is shown through
                // couponDiscountLive.
                viewModel.openCouponPicker();
            }
        });

        binding.clCharteredCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openCharteredCarPage();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the login check, so taps by logged-out users are
                // counted too. A logged-out user goes to login and nothing is submitted; otherwise
                // the reservation result comes back through reservationLive.
                EventTracker.onEvent(AppApplication.getInstance(),"zx_djqrxd");
                if (!AppApplication.getInstance().isLoggedIn()){
                    AppApplication.getInstance().gotoLogin();
                    return;
                }
                viewModel.submitReservation();
            }
        });

        binding.ivCloseTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the tip bar for as long as this screen lives; nothing shows it again here.
                binding.clTip.setVisibility(View.GONE);
            }
        });
        binding.clRouteExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the route explanation page with a bundle made by its own ViewModel from
                // the line id.
                startActivity(SpecialLineRouteExplainActivity.class, SpecialLineRouteExplainActivityVM.createBundle(viewModel.getLineId()));
            }
        });

        // The departure time row goes to this activity's own onClick, which checks that a
        // destination is set before opening the shift popup.
        binding.clDepartureTime.setOnClickListener(this::onClick);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.startAreaNameLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setStartAreaName(s);
            }

            /**
             * 出发县区
             */
            public void setStartAreaName(String areaName) {
                binding.tvStartArea.setText(areaName);
            }
        });

        viewModel.endAreaNameLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setEndAreaName(s);
            }

            /**
             * 到达县区
             */
            public void setEndAreaName(String areaName) {
                binding.tvEndArea.setText(areaName);
            }
        });

        viewModel.remarkLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setRemark(s);
            }

            /**
             * 备注
             */
            public void setRemark(String remark) {
                // A remark with text is shown and selected so its TextView can scroll it; an empty
                // remark hides the row.
                if (ObjectUtils.isNotEmpty(remark)) {
                    binding.tvRemark.setText(remark);
                    binding.tvRemark.setSelected(true);//开始滚动
                    binding.tvRemark.setVisibility(View.VISIBLE);
                } else {
                    binding.tvRemark.setVisibility(View.GONE);
                }
            }
        });

        viewModel.startAddressLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setStartAddress(s);
            }

            /**
             * 出发详细地址
             */
            public void setStartAddress(String startAddress) {
                binding.tvStartAddress.setText(startAddress);
            }
        });

        viewModel.endAddressLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setEndAddress(s);
            }

            /**
             * 到达详细地址
             */
            public void setEndAddress(String endAddress) {
                binding.tvEndAddress.setText(endAddress);
            }
        });

        viewModel.departureTimeLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setDepartureTime(s);
            }

            /**
             * 出发时间
             */
            public void setDepartureTime(String departureTime) {
                binding.tvDepartureTime.setText(departureTime);
            }
        });

        viewModel.pageStateLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                updateState(integer);
            }

            /**
             * 更改页面所示状态
             * state      状态（1：无行驶路线；2：无预估价格；3：无出发时间；其他：正常）
             */
            public void updateState(Integer state) {
                // Any state other than 1, 2 or 3 counts as normal in showStateView.
                showStateView(state);
            }
        });

        viewModel.remarkInputLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setRemarkInput(s);
            }

            /**
             * 留言
             */
            public void setRemarkInput(String remarkInput) {
                // Only the label changes: it shows leave_a_message while no message has been typed
                // and already_message once one exists; the typed text itself is not shown here.
                binding.tvLeaveMessage.setText(ResourceUtils2.getString(ObjectUtils.isEmpty(remarkInput) ? R.string.leave_a_message : R.string.already_message));
            }
        });

        viewModel.spellCarDescLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setSpellCarDesc(s);
            }

            public void setSpellCarDesc(String desc) {
                binding.tvSpellCarDesc.setText(desc);
            }
        });

        viewModel.actualAmountLive.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                setActualAmount(aDouble);
            }

            public void setActualAmount(Double amount) {
                // A positive amount is shown struck through as the original price; zero or a
                // negative amount empties the field instead.
                if (amount > 0) {
                    binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                    binding.tvOriginalPrice.setText(ResourceUtils2.formatAmount(amount));
                } else {
                    binding.tvOriginalPrice.setText("");
                }
            }
        });
        //预估价
        viewModel.totalAmountLive.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                setTotalAmount(aDouble);
            }

            public void setTotalAmount(Double totalAmount) {
                // Built as two spans in the same color, a 12-size "¥" followed by the formatted
                // amount at size 20.
                binding.tvTotalAmount.setText(new Spans.Builder().text("¥").size(12).color(ResourceUtils2.getColor(R.color.color_5D6494)).text(ResourceUtils2.formatAmount(totalAmount)).size(20).color(ResourceUtils2.getColor(R.color.color_5D6494)).build());
            }
        });
        //优惠券
        viewModel.couponDiscountLive.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                setCouponDiscount(aDouble);
            }

            public void setCouponDiscount(Double couponDiscount) {
                // Three cases: a positive discount shows "券已抵扣" plus the amount in blue plus "元";
                // exactly -1 shows "不使用优惠券" (no coupon used); zero or any other value shows
                // "暂无优惠券" (no coupon available).
                if (couponDiscount > 0) {
                    binding.tvCoupon.setText(new Spans.Builder().text("券已抵扣").size(12).color(ResourceUtils2.getColor(R.color.color_AAADBB)).text(ResourceUtils2.formatAmount(couponDiscount)).size(12).color(ResourceUtils2.getColor(R.color.color_4D82FF)).text("元").size(12).color(ResourceUtils2.getColor(R.color.color_AAADBB)).build());
                } else if (couponDiscount == -1) {
                    binding.tvCoupon.setText(new Spans.Builder().text("不使用优惠券").size(12).color(ResourceUtils2.getColor(R.color.color_AAADBB)).build());
                } else {
                    binding.tvCoupon.setText(new Spans.Builder().text("暂无优惠券").size(12).color(ResourceUtils2.getColor(R.color.color_AAADBB)).build());
                }
            }
        });
        //租车描述
        viewModel.charteredCarDescLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String desc) {
                setCharteredCarDesc(desc);
            }

            public void setCharteredCarDesc(String desc) {
                binding.tvCharteredDesc.setText(desc);
            }
        });

        //租车费用
        viewModel.charteredAmountLive.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double amount) {
                setCharteredAmount(amount);
            }

            public void setCharteredAmount(Double amount) {
                // Same layout as the total price, with a trailing " 起" so the amount reads as a
                // starting price.
                binding.tvCharteredAmount.setText(new Spans.Builder().text("¥").size(12).color(ResourceUtils2.getColor(R.color.color_5D6494)).text(ResourceUtils2.formatAmount(amount)).size(20).color(ResourceUtils2.getColor(R.color.color_5D6494)).text(" 起").size(12).color(ResourceUtils2.getColor(R.color.color_5D6494)).build());
            }
        });

        //租车可用标志
        viewModel.charteredAvailableLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setCharteredAvailable(aBoolean);
            }

            public void setCharteredAvailable(Boolean available) {
                // INVISIBLE rather than GONE keeps the chartered car row's space in the layout
                // when it is not offered.
                binding.clCharteredCar.setVisibility(available ? View.VISIBLE : View.INVISIBLE);
            }
        });

        //查看叫车注意事项
        viewModel.ticketNoteLive.observe(this, new Observer<TicketNoteBean>() {
            @Override
            public void onChanged(TicketNoteBean ticketNoteBean) {
                showTicketNote(ticketNoteBean);
            }

            public void showTicketNote(TicketNoteBean ticketNoteBean) {
                // The ticket note arrives either from checkHighlightDialogs or from the guide
                // dialog's dismiss listener, and is shown as a dialog.
                homePageDialogs.showGpxzDialog(ticketNoteBean);
            }
        });

        //查看改签规则
        viewModel.rebookRuleLive.observe(this, new Observer<CommonListStringBean>() {
            @Override
            public void onChanged(CommonListStringBean commonListStringBean) {
                showRebookRule(commonListStringBean);
            }

            public void showRebookRule(CommonListStringBean commonListStringBean) {
                // Both the automatic request in initData and the tap on tvRebookRule end up here.
                homePageDialogs.showRebookRuleDialog(commonListStringBean);
            }
        });

        //乘车人姓名
        viewModel.passengerNameLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setPassengerName(s);
            }

            public void setPassengerName(String passengerName) {
                binding.tvPassengerName.setText(passengerName);
            }
        });

        //乘车人电话
        viewModel.passengerPhoneLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setPassengerPhone(s);
            }

            public void setPassengerPhone(String passengerPhone) {
                binding.tvPassengerPhone.setText(passengerPhone);
            }
        });

        viewModel.rebookFlagLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                setChangeEnabled(aBoolean);
            }

            public void setChangeEnabled(Boolean changeEnabled) {
                // showStateView also sets the confirm button's enabled state, so whichever of the
                // two runs last decides whether the button can be pressed.
                binding.tvConfirm.setEnabled(changeEnabled);
            }
        });
        viewModel.tripRemarkLive.observe(this, new Observer<TripRemarkListBean>() {
            @Override
            public void onChanged(TripRemarkListBean tripRemarkListBean) {
                showTripRemarks(tripRemarkListBean);
            }

            public void showTripRemarks(TripRemarkListBean rectifyRemark) {
                // Opens the leave-message popup with type 6, the list of preset remarks and the
                // current remark text, so text that was already entered is shown again.
                homepagePopupManager.showCommonLeaveMessagePopupWithText(6, rectifyRemark.getShowList(), viewModel.getRemark());
            }
        });
        viewModel.seatNumLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                setSeatNumText(s);
            }

            public void setSeatNumText(String seatNumText) {
                // Writes the ViewModel's own seat label; the picker listener also sets this text
                // directly when the user confirms a count.
                binding.tvSeatNum.setText(seatNumText);
            }
        });
        viewModel.reservationLive.observe(this, new Observer<ReservationBean>() {
            @Override
            public void onChanged(ReservationBean reservation) {
                showReservationResult(reservation);
            }

            /**
             * 下单结果
             */
            public void showReservationResult(ReservationBean reservation) {
                // Opens the pay popup for the new order with type 6, the order id, the total and
                // coupon data from getSpellCarInfo(), and the rebook flag. Only on payment success
                // is this screen finished and an EnterLineOfBusinessEvent posted with the order
                // id.
                homepagePopupManager.showPayOrderPopupById(new PaymentResultToast() {
                    @Override
                    public void onPaySuccess() {
                        super.onPaySuccess();
                        SpecialLineReadyCallActivity.this.finish();
                        EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(reservation.getOrderId()));
                    }
                }, 6, reservation.getOrderId(), viewModel.getSpellCarInfo().getTotalAmount(), viewModel.getSpellCarInfo().getCouponDiscountAmount(), viewModel.getSpellCarInfo().getCouponMemberId(), viewModel.isRebook());
            }
        });
        viewModel.refreshLive.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //已经选择了时间，直接显示了时间
                if (ObjectUtils.isNotEmpty(binding.tvDepartureTime.getText().toString())) {
                    return;
                }
                showPickShiftPopup();
            }
        });

    }

    private void initLoadSir() {
        // Registers the content area with the default LoadSir setup and no reload listener, so
        // tapping the error overlay does nothing here.
        loadService = LoadSir.getDefault().register(binding.clContent, null);
    }

    private void showStateView(int state) {
        // States 1, 2 and 3 each hide the rebook tip, disable confirm and show the error overlay
        // with their own message. setCallBack runs before showCallback so the text is in place
        // when the overlay appears; state 2, for example, shows Not_yet_estimated_price.
        if (state == 1) {
            updateChangeTip(false);
            binding.tvConfirm.setEnabled(false);
            loadService.setCallBack(SpecialLineErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.tv_empty)).setText(ResourceUtils2.getString(R.string.Please_enter_the_end_point_to_get_the_estimated_price));
                }
            });
            loadService.showCallback(SpecialLineErrorCallback.class);
        } else if (state == 2) {
            updateChangeTip(false);
            binding.tvConfirm.setEnabled(false);
            loadService.setCallBack(SpecialLineErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.tv_empty)).setText(ResourceUtils2.getString(R.string.Not_yet_estimated_price));
                }
            });
            loadService.showCallback(SpecialLineErrorCallback.class);
        } else if (state == 3) {
            updateChangeTip(false);
            binding.tvConfirm.setEnabled(false);
            loadService.setCallBack(SpecialLineErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.tv_empty)).setText(ResourceUtils2.getString(R.string.Please_enter_the_departureTime_to_get_the_estimated_price));
                }
            });
            loadService.showCallback(SpecialLineErrorCallback.class);
        } else {
            // Any other state shows the real content, enables confirm and, when rebooking, shows
            // the price difference tip.
            updateChangeTip(true);
            binding.tvConfirm.setEnabled(true);
            loadService.showSuccess();
        }
    }

    /**
     * 更新改签提示信息的显示
     */
    private void updateChangeTip(boolean show) {
        // The tip only ever shows in rebook mode while the page is in its normal state. If the new
        // total equals getAmount(), for example 50 and 50, it says no more payment is needed and
        // 50 was already paid; with 60 and 50 it asks for 60 and says the 50 goes back the way it
        // was paid.
        if (viewModel.isRebook()) {
            if (show) {
                if (viewModel.getSpellCarInfo().getTotalAmount() == viewModel.getAmount()) {
                    binding.tvChangeTip.setText(ResourceUtils2.formatString(R.string.there_is_no_need_to_repay_for_this_change_the_original_order_has_been_paid_X_yuan, ResourceUtils2.formatAmount(viewModel.getAmount())));
                } else {
                    binding.tvChangeTip.setText(ResourceUtils2.formatString(R.string.this_change_requires_a_payment_of_x_yuan_and_the_original_order_actually_pays_y_yuan_to_return_the_original_path, ResourceUtils2.formatAmount(viewModel.getSpellCarInfo().getTotalAmount()), ResourceUtils2.formatAmount(viewModel.getAmount())));
                }
                binding.tvChangeTip.setVisibility(View.VISIBLE);
            } else {
                binding.tvChangeTip.setVisibility(View.GONE);
            }
        } else {
            binding.tvChangeTip.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // Only cl_departureTime is handled. A missing end address blocks the shift popup with a
        // toast, since the time has to be picked after the destination.
        switch (view.getId()) {
            //选择出发时间
            case R.id.cl_departureTime:
                if (ObjectUtils.isEmpty(viewModel.getEndAddress())) {
                    ToastUtils.show("请选择目的地后再选择出发时间");
                    return;
                }
                showPickShiftPopup();
                break;
        }
    }

    private void showPickShiftPopup() {
        // Reached from a tap on the departure time row and from refreshLive. The popup gets the
        // line id, the current departure time and the remembered type flag, and any type change it
        // reports is stored for the next opening.
        homepagePopupManager.showPickShiftPopup(viewModel.getLineId(), viewModel.getDepartureTime(), pickShiftFlag, new PickShiftPopup.TypeChangeListener() {
            @Override
            public void onTypeChanged(boolean b) {
                pickShiftFlag = b;
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_speciallinereadycall;
    }

    @Override
    public int initVariableId() {
        // Returned as-is to BaseActivity from initVariableId.
        return 4;
    }

    private void checkHighlightDialogs() {
        // SP_HIGHLIGHT_TWO false means the guide has not been shown yet, so it is shown first and
        // the ticket note follows from its dismiss listener. Otherwise, an ordinary order whose
        // SP_HASSHOWGPXZDIALOG flag is still false requests the ticket note right away; rebooking
        // never requests it.
        if (SPUtils.getInstance().getBoolean("SP_HIGHLIGHT_TWO", false)) {
            if (!viewModel.isRebook()) {
                if (!SPUtils.getInstance().getBoolean("SP_HASSHOWGPXZDIALOG", false)) {
                    viewModel.requestTicketNote(viewModel.getLineId());
                }
            }
        } else {
            showHighlightDialog();
        }
    }

    private void showHighlightDialog() {
        // The guide is an inflated dialog_highlight_one layout with the bj3 image, shown as a
        // full-screen HighlightDialog; a tap anywhere on the image view closes it.
        View view = LayoutInflater.from(B()).inflate(R.layout.dialog_highlight_one, null);
        ImageView iv_img = view.findViewById(R.id.iv_img);
        iv_img.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.bj3));
        HighlightDialog dialog = new HighlightDialog(B(), android.R.style.Theme_DeviceDefault_Light_NoActionBar, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //监听弹窗消失
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Runs the same ticket-note check as checkHighlightDialogs, so after the first-run
            // guide the note follows straight on.
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!viewModel.isRebook()) {
                    if (!SPUtils.getInstance().getBoolean("SP_HASSHOWGPXZDIALOG", false)) {
                        viewModel.requestTicketNote(viewModel.getLineId());
                    }
                }
            }
        });
        //点击外部可以消失
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The flag is stored as soon as the dialog is shown, not on dismissal, so the guide shows
        // only once even if the screen closes while it is still open.
        SPUtils.getInstance().put("SP_HIGHLIGHT_TWO", true);
    }

}
