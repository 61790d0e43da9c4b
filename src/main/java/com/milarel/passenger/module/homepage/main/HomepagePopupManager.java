/*
 * Creates, configures and keeps references to the bottom-anchored popups shown over one Activity's
 * home screen. Order-flow panels all share a single businessPopup slot, so only the most recent
 * one is tracked. Auxiliary popups such as payment, scheduling fee, leave-message or navigation
 * each have their own field, and the static helpers build popups from a plain Context without
 * touching manager state. dismissPopups is where tracked popups are closed: it closes the
 * auxiliary fields first, then keeps or closes the business popup depending on whether it can
 * handle the application's current order.
 */
package com.milarel.passenger.module.homepage.main;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.common.popup.CallingPopup;
import com.milarel.passenger.common.popup.CommonLeaveMessagePopup;
import com.milarel.passenger.common.popup.ConfirmThePaymentForOrderCancelPopup;
import com.milarel.passenger.common.popup.ConfirmThePaymentForOrderFinishPopup;
import com.milarel.passenger.common.popup.JourneyPopup;
import com.milarel.passenger.common.popup.OrderCancelResultPopup;
import com.milarel.passenger.common.popup.OrderEvaluationDetailsPopup;
import com.milarel.passenger.common.popup.OrderEvaluationPopup;
import com.milarel.passenger.common.popup.PayMallPopup;
import com.milarel.passenger.common.popup.PayOrderPopup;
import com.milarel.passenger.common.popup.PickShiftPopup;
import com.milarel.passenger.common.popup.ShareJourneyPopup;
import com.milarel.passenger.common.popup.listener.PositionListener;
import com.milarel.passenger.common.popup.charteredcar.CharteredCarTimePopup;
import com.milarel.passenger.common.popup.czc.CzcReadCallPopup;
import com.milarel.passenger.common.popup.dj.DjReadyCallPopup;
import com.milarel.passenger.common.popup.parcel.GoodsInfoPopup;
import com.milarel.passenger.common.popup.parcel.InsuredInfoPopup;
import com.milarel.passenger.common.popup.parcel.PickupTimeSelectorPopup;
import com.milarel.passenger.common.popup.windmill.AddSchedulingFeePopup;
import com.milarel.passenger.common.popup.windmill.CancelWindmillOrderPopup;
import com.milarel.passenger.common.popup.windmill.ChooseNaviWayPopup;
import com.milarel.passenger.common.popup.windmill.ChoosePassengerNumPopup;
import com.milarel.passenger.common.popup.windmill.NaviOrderPopup;
import com.milarel.passenger.common.popup.windmill.WindmillChooseSortRulePopup;
import com.milarel.passenger.common.popup.zc.KcReadyCallPopup;
import com.milarel.passenger.common.popup.zx.ZxWaitPayPopup;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;
import com.milarel.passenger.data.entity.InsuredInfoBean;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.TimeListItemBean;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 首页弹窗管理器
 * 统一管理首页业务弹窗的创建和显示
 */
public class HomepagePopupManager {
    
    /**
     * Slot for the current order-flow popup, read by dismissPopups and getBusinessPopup. Each show
     * method that assigns it overwrites the reference and does not dismiss the previous popup. It
     * is never reset to null, so after a dismissal it still points at the closed instance.
     */
    private BaseBusinessPopup businessPopup;
    /**
     * Host used to construct every instance-owned popup and to resolve the transparent background
     * color. The static helpers take their own Context instead.
     */
    private Activity activity;

    //订单预估详情弹窗
    private OrderEvaluationDetailsPopup evaluationDetailsPopup;
    //添加调度费弹窗
    private AddSchedulingFeePopup addSchedulingFeePopup;
    //选择乘车人数
    private ChoosePassengerNumPopup choosePassengerNumPopup;
    //通用留言弹窗
    private CommonLeaveMessagePopup commonLeaveMessagePopup;
    //风车订单取消确认弹窗
    private CancelWindmillOrderPopup cancelWindmillOrderPopup;
    //订单支付弹窗
    private PayOrderPopup payOrderPopup;
    /**
     * Tracked so that dismissPopups can close the mall payment popup together with the order
     * payment popup.
     */
    private PayMallPopup payMallPopup;
    //导航弹窗
    private NaviOrderPopup naviOrderPopup;
    //选择导航方式
    private ChooseNaviWayPopup chooseNaviWayPopup;

    /**
     * Only stores the Activity; no popup exists until a show method runs.
     */
    public HomepagePopupManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 显示待呼叫弹窗
     */
    public void showKcReadyCallPopup(BasePopupWindow.d dismissListener) {
        // Puts a new instance in the business slot. The caller's listener is wrapped and runs when
        // this popup is dismissed, so it must be non-null because it is invoked without a check.
        businessPopup = new KcReadyCallPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }
    /**
     * 显示待呼叫弹窗
     */
    public void showDjReadyCallPopup(BasePopupWindow.d dismissListener) {
        // Same chain as the Kc variant; only the popup class placed in the slot differs.
        businessPopup = new DjReadyCallPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }

    public void showCZCReadyCallPopup(BasePopupWindow.d dismissListener) {
        // Same pattern again: the slot is replaced, and the non-null dismissListener is forwarded
        // on dismissal.
        businessPopup = new CzcReadCallPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }
    /**
     * 显示呼叫弹窗
     */
    public void showCallingPopup(BasePopupWindow.d dismissListener) {
        // Unlike the sibling business popups, the listener goes to the constructor. The chain
        // omits the extra e(true) step and passes no BasePopupWindow.d.
        businessPopup = new CallingPopup(activity, dismissListener);
        businessPopup
                .h(false)
                .j(false)
                .e(activity.getResources().getColor(R.color.color_transparent))
                .l(false)
                .h(Gravity.BOTTOM)
                .c();
        // Posts a MapStatusChangeEvent carrying 2 on the default EventBus, only after the calling
        // popup has been created and configured.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.MapStatusChangeEvent(2));
    }

    /**
     * 显示待支付弹窗
     */
    public void showZxWaitPayPopup(BasePopupWindow.d dismissListener) {
        // Same business-slot pattern as the ready-to-call methods, with the caller's listener
        // forwarded on dismissal.
        businessPopup = new ZxWaitPayPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }


    /**
     * 显示行程面板
     */
    public void showJourneyPopup(BasePopupWindow.d dismissListener) {
        // 如果已经有行程弹窗在显示，刷新该弹窗
        if (ObjectUtils.isNotEmpty(businessPopup) && businessPopup instanceof JourneyPopup && businessPopup.isShowing()) {
            // A JourneyPopup already showing in the slot is refreshed in place instead of
            // recreated. The dismissListener of this call is not attached; the wrapper from the
            // call that created the popup stays in effect.
            businessPopup.onDataChanged();
            return;
        }
        
        // 创建新的行程弹窗
        businessPopup = new JourneyPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }


   /**
     * 显示订单完成支付确认弹窗
     */
    public void showConfirmThePaymentForOrderFinishPopup(BasePopupWindow.d dismissListener) {
        // Replaces whatever business popup was tracked; the previous one is left as it was.
        businessPopup = new ConfirmThePaymentForOrderFinishPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }

    
    /**
     * 显示订单评价弹窗
     */
    public void showOrderEvaluationPopup(BasePopupWindow.d dismissListener) {
        // 如果已经有订单评价弹窗在显示，刷新该弹窗
        if (ObjectUtils.isNotEmpty(businessPopup) && businessPopup instanceof OrderEvaluationPopup && businessPopup.isShowing()) {
            // Same refresh-in-place rule as the journey panel: this call's listener is ignored
            // while an evaluation popup is showing.
            businessPopup.onDataChanged();
            return;
        }
        
        // 创建新的订单评价弹窗
        businessPopup = new OrderEvaluationPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }
    
    /**
     * 显示订单预估详情弹窗
     * @param type 订单类型
     * @param orderPrice 预计价格
     * @param queryDetailEvaluateBean 预估价格详情
     */
    public void showOrderEvaluationDetails(int type, float orderPrice, QueryDetailEvaluateBean queryDetailEvaluateBean) {
        // Delegates with loginType -1, a null city name and isOrderEvaluationDialog false.
        showOrderEvaluationDetailsPopup(-1, type, orderPrice, queryDetailEvaluateBean, null, false);
    }

    public void showOrderEvaluationDetailsPopup(int loginType, int type, float orderPrice, QueryDetailEvaluateBean queryDetailEvaluateBean, String cityName, final boolean isOrderEvaluationDialog) {
        // A new instance replaces the field on every call, so dismissPopups only reaches the most
        // recent one. Its dismiss hook does nothing.
        evaluationDetailsPopup = new OrderEvaluationDetailsPopup(activity, loginType, type, orderPrice, queryDetailEvaluateBean, cityName, isOrderEvaluationDialog);
        evaluationDetailsPopup.h(true).j(false).h(Gravity.BOTTOM).a(new BasePopupWindow.d() {
            @Override
            public void onDismiss() {

            }
        }).c();
    }
    
    /**
     * 显示分享行程弹窗
     * @param orderType 订单类型
     */
    public void showShareJourneyPopup(int orderType) {
        // Not stored anywhere, so neither dismissPopups nor the caller holds a handle to close it.
        new ShareJourneyPopup(activity, orderType)
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .c();
    }

    /**
     * 显示分享行程弹窗
     * @param orderType 订单类型
     * @param OrderLabel 订单标签
     * @param OrderNo 订单no
     */
    public void showShareJourneyWithDetails(int orderType, String OrderLabel, String OrderNo) {
        // Same untracked share popup, also given the order label and order number.
        new ShareJourneyPopup(activity, orderType, OrderLabel , OrderNo)
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .c();
    }


    /**
     * 显示风车取消订单确认弹窗
     */
    public void showCancelWindmillOrderPopup(CancelWindmillOrderPopup.OnOrderCancelListener listener, int type) {
        // The cancel listener and type go straight to the popup; results come back only through
        // that listener.
        cancelWindmillOrderPopup = new CancelWindmillOrderPopup(activity, listener, type);
        cancelWindmillOrderPopup
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .c();
    }


    /**
     * 显示风车排序规则选择弹窗
     *
     * @param context  上下文
     * @param sortType 排序类型
     */
    public static void showWindmillChooseSortRulePopup(Context context, int sortType) {
        // Static and untracked: it needs only a Context, and dismissPopups never sees this popup.
        new WindmillChooseSortRulePopup(context, sortType)
            .h(true)
            .j(false)
            .h(Gravity.BOTTOM)
            .c();
    }


    /**
     * 显示调度费选择弹窗
     */
    public void showAddSchedulingFeePopup(List<Integer> scheduleFeeList, double orderPrice, AddSchedulingFeePopup.OnFeeSelectedListener onFeeSelectedListener) {
        // The fee list and order price are passed on unchanged. The chosen fee comes back only
        // through onFeeSelectedListener.
        addSchedulingFeePopup = new AddSchedulingFeePopup(activity, scheduleFeeList, orderPrice, onFeeSelectedListener);
        addSchedulingFeePopup
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .c();
    }

    /**
     * 显示选择乘车人数弹窗
     */
    public void showChoosePassengerNumPopup(int passengerType, int passengerNum) {
        // A fresh popup on every call, seeded with the current type and count; the field lets
        // dismissPopups close it.
        choosePassengerNumPopup = new ChoosePassengerNumPopup(activity, passengerType, passengerNum);
        choosePassengerNumPopup
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .c();
    }


    /**
     * 显示通用留言弹窗
     *
     * @param type 标志类型
     */
    public void showCommonLeaveMessagePopup(int type, List<String> busSchedulesIdList) {
        // Delegates with a null initial text, which is still applied through setSelectedText when
        // the popup opens.
        showCommonLeaveMessagePopupWithText(type, busSchedulesIdList, null);
    }
    
    /**
     * 显示通用留言弹窗 - 带初始文本
     * 弹窗只在首次调用时创建，之后复用
     *
     * @param type 标志类型
     * @param busSchedulesIdList 班次ID列表
     * @param initialText 初始文本内容
     */
    public void showCommonLeaveMessagePopupWithText(int type, List<String> busSchedulesIdList, String initialText) {
        // Built only once per manager. The type and busSchedulesIdList of later calls are ignored,
        // and the first call's values stay in use.
        if (commonLeaveMessagePopup == null) {
            commonLeaveMessagePopup = new CommonLeaveMessagePopup(activity, type, busSchedulesIdList);
            commonLeaveMessagePopup.h(true).j(false).h(Gravity.BOTTOM);
        }

        // If the popup is already open the call does nothing, so initialText only takes effect
        // when the popup is opened.
        if (commonLeaveMessagePopup != null && !commonLeaveMessagePopup.isShowing()) {
            commonLeaveMessagePopup.setSelectedText(initialText);
            commonLeaveMessagePopup.c();
        }
    }

    /**
     * 显示订单支付弹窗（使用当前订单的orderId）
     *
     * @param paymentResultLogic 支付状态回调接口
     * @param payType            支付类型
     * @param orderTotalPrice    订单总价
     * @param discountPrice      优惠金额
     * @param couponsId          优惠券id
     * @param isVIPViewVisible   VIP是否显示
     */
    public void showPayOrderPopup(PaymentResultToast paymentResultLogic, int payType, double orderTotalPrice,
                                  double discountPrice, String couponsId, boolean isVIPViewVisible) {
        // The order id is read from the application's current order at call time. That order and
        // its inner order object must be non-null, or this chain throws a NullPointerException.
        showPayOrderPopupById(paymentResultLogic, payType, 
                AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId(), 
                orderTotalPrice, discountPrice, couponsId, isVIPViewVisible);
    }
    
    /**
     * 显示订单支付弹窗 - 支持传入orderId
     *
     * @param paymentResultLogic 支付状态回调接口
     * @param payType            支付类型
     * @param orderId            订单ID
     * @param orderTotalPrice    订单总价
     * @param discountPrice      优惠金额
     * @param couponsId          优惠券id
     * @param isVIPViewVisible   VIP是否显示
     */
    public void showPayOrderPopupById(PaymentResultToast paymentResultLogic, int payType, String orderId,
                                      double orderTotalPrice, double discountPrice, String couponsId, boolean isVIPViewVisible) {
        // Each call builds a new PayOrderPopup and overwrites the field; only the newest one is
        // closed by dismissPopups.
        payOrderPopup = new PayOrderPopup(activity, paymentResultLogic, payType, orderId, orderTotalPrice,
                discountPrice, couponsId, isVIPViewVisible);
        payOrderPopup.h(true).j(false).h(Gravity.BOTTOM).c();
    }


    /**
     * 显示商城支付弹窗
     *
     * @param paymentResultLogic 支付状态回调接口
     * @param memberId           用户id
     * @param orderAmount        订单总金额
     */
    public void showPayMallPopup(PaymentResultToast paymentResultLogic, String memberId, double orderAmount) {
        // New instance per call, tracked for dismissPopups, with an empty dismiss hook.
        payMallPopup = new PayMallPopup(activity, paymentResultLogic, memberId, orderAmount);
        payMallPopup.h(true).j(false).h(Gravity.BOTTOM).a(new BasePopupWindow.d() {
            @Override
            public void onDismiss() {

            }
        }).c();
    }


    /**
     * 显示订单取消支付确认弹窗
     */
    public void showConfirmThePaymentForOrderCancelPopup(BasePopupWindow.d dismissListener) {
        // Same business-slot configuration, with the gravity step placed before e(true). The
        // caller's listener runs on dismissal.
        businessPopup = new ConfirmThePaymentForOrderCancelPopup(activity);
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(false)
                .j(true)
                .l(false)
                .h(Gravity.BOTTOM)
                .e(true)

                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        dismissListener.onDismiss();
                    }
                })
                .c();
    }

    /**
     * 显示订单取消结果弹窗
     */
    public void showOrderCancelResultPopup(BasePopupWindow.d dismissListener) {
        businessPopup = new OrderCancelResultPopup(activity);
        // This chain uses h(true) and j(false), the pair the auxiliary popups use, rather than the
        // h(false)/j(true) of the other business popups.
        businessPopup
                .e(activity.getResources().getColor(R.color.color_transparent))
                .h(true)
                .j(false)
                .l(false)
                .e(true)
                .h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                        // The field is read when dismissal fires, not when this popup was created.
                        // If another business popup has taken the slot by then and is showing, the
                        // caller's listener is skipped.
                        if (!businessPopup.isShowing()) dismissListener.onDismiss();
                    }
                })
                .c();
    }
    /**
     * 显示订单导航弹窗
     */
    public void showNaviOrderPopup(PositionListener listener) {
        // The PositionListener is handed to the popup; nothing here reacts to its dismissal.
        naviOrderPopup = new NaviOrderPopup(activity, listener);
        naviOrderPopup.h(true).j(false).h(Gravity.BOTTOM).a(new BasePopupWindow.d() {
            @Override
            public void onDismiss() {

            }
        }).c();
    }
    /**
     * 显示选择导航方式弹窗
     */
    public void showChooseNaviWayPopup(PositionListener listener) {
        chooseNaviWayPopup = new ChooseNaviWayPopup(activity, listener);
        chooseNaviWayPopup.h(true).j(false).h(Gravity.BOTTOM).a(new BasePopupWindow.d() {
            @Override
            public void onDismiss() {

            }
        }).c();
    }


    /**
     * 显示切换班次弹窗
     */
    public void showPickShiftPopup(String shiftTime, long shiftType, boolean IsLimitRefundPopup, PickShiftPopup.TypeChangeListener extraObject) {
        // Untracked popup; results arrive only through the TypeChangeListener passed as
        // extraObject.
        new PickShiftPopup(activity, shiftTime, shiftType, IsLimitRefundPopup, extraObject)
                .h(true).j(false).h(Gravity.BOTTOM)
                .a(new BasePopupWindow.d() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .c();
    }


    /**
     *
     * 接送时间选择弹窗
     *
     */
    public static void showPickupTimeSelectorPopup(Context context, List<TimeListItemBean> timeList) {

        // Static and untracked, like the other Context-based helpers below.
        new PickupTimeSelectorPopup(context, timeList)
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .c();
    }

    /**
     * 创建物品信息弹窗（不显示）
     *
     * @param context         上下文
     * @param recentGoodPop   物品列表
     * @param confirmListener 确认按钮监听
     * @return GoodsInfoPopup 弹窗对象
     */
    public static GoodsInfoPopup createGoodsInfoPopup(Context context, List<String> recentGoodPop, GoodsInfoPopup.GoodsConfirmListener confirmListener) {
        // The popup is returned without the final c() step the other methods end with, and it is
        // not stored. The caller decides when to open it and must close it itself.
        GoodsInfoPopup goodsPopup = new GoodsInfoPopup(context, recentGoodPop, confirmListener);
        goodsPopup
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM);
        return goodsPopup;
    }

    /**
     * 显示保价信息弹窗
     *
     * @param context       上下文
     * @param insureMoneyBottomValue     保价金额
     * @param insuredInfoBean   保价信息
     * @param confirmListener 确认按钮监听
     */
    public static void showInsuredInfoPopup(Context context, int insureMoneyBottomValue, InsuredInfoBean insuredInfoBean, InsuredInfoPopup.InsuredConfirmListener confirmListener) {

        // The bottom insured value and the bean go straight to the popup. The confirm listener is
        // the only way results come back.
        new InsuredInfoPopup(context, insureMoneyBottomValue ,insuredInfoBean, confirmListener)
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .c();
    }

    /**
     * 显示包车时间选择弹窗
     *
     * @param context       上下文
     * @param onItemSelectListener 选择监听
     */
    public static void showCharteredCarTimePopup(Context context, List<CharterCarLineItemBean> charterCarLineItemBeanList, CharteredCarTimePopup.OnItemSelectListener onItemSelectListener) {
        // Static and untracked; the line list and selection listener are passed through unchanged.
        new CharteredCarTimePopup(context, charterCarLineItemBeanList, onItemSelectListener)
                .h(true)
                .j(false)
                .h(Gravity.BOTTOM)
                .c();
    }
    
    /**
     * 关闭弹窗
     * @param forceClose 是否强制关闭当前业务弹窗（true：强制关闭，false：当前弹窗能处理订单状态时保持）
     */
    public void dismissPopups(boolean forceClose) {
        // dismissWindow already skips null and hidden windows, so this field can be passed even if
        // it was never assigned.
        dismissWindow(evaluationDetailsPopup);
        if (addSchedulingFeePopup != null) {
            dismissWindow(addSchedulingFeePopup);
        }

        if (choosePassengerNumPopup != null) {
            dismissWindow(choosePassengerNumPopup);
        }
        if (commonLeaveMessagePopup != null) {
            dismissWindow(commonLeaveMessagePopup);
        }
        if (payOrderPopup != null) {
            dismissWindow(payOrderPopup);
        }
        if (payMallPopup != null) {
            dismissWindow(payMallPopup);
        }
        if (naviOrderPopup != null) {
            dismissWindow(naviOrderPopup);
        }
        
        // 关闭当前业务弹窗
        if (businessPopup == null) {
            // Without a business popup only the auxiliary popups above are closed.
            return;
        }
        
        // Forced path: a CallingPopup is first flagged with setForceClose(true), then dismissed if
        // showing. The log line is written even when the popup was already closed.
        if (forceClose) {
            // 强制关闭
            if (businessPopup instanceof CallingPopup) {
                ((CallingPopup) businessPopup).setForceClose(true);
            }
            dismissWindow(businessPopup);
            LogUtils.e("强制关闭当前窗口[" + businessPopup.getPopupName() + "]...");
            return;
        }
        
        // On the non-forced path a hidden business popup is left alone and only a showing one is
        // evaluated.
        if (!businessPopup.isShowing()) {
            return;
        }
        
        // 检测当前窗口是否可以处理新订单
        QueryDetailOrderBean newOrder = AppApplication.getInstance().getCurrentOrder().getOrder();
        // The popup decides from the current order whether it stays. If canHandleOrder returns
        // true it stays open and only a log line is written; if false, a CallingPopup is flagged
        // for forced close and the popup is dismissed.
        if (businessPopup.canHandleOrder(newOrder)) {
            LogUtils.e("当前窗口[" + businessPopup.getPopupName() + "]可处理此订单状态，保持弹窗...");
        } else {
            LogUtils.e("当前窗口[" + businessPopup.getPopupName() + "]无法处理此订单状态，关闭弹窗...");
            // 强制关闭呼叫弹窗
            if (businessPopup instanceof CallingPopup) {
                ((CallingPopup) businessPopup).setForceClose(true);
            }
            dismissWindow(businessPopup);
        }
    }
    
    /**
     * 获取当前的业务弹窗
     */
    public BaseBusinessPopup getBusinessPopup() {
        // Null before any business popup has been shown; after a dismissal it still returns the
        // closed instance.
        return businessPopup;
    }
    
    /**
     * 安全关闭弹窗
     */
    private void dismissWindow(BasePopupWindow window) {
        // Hidden or missing windows are skipped, so repeated calls or never-assigned fields cause
        // no second dismiss.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
