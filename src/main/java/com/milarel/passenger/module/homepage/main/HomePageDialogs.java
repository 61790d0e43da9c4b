/*
 * Builds, styles and shows the home page's confirm, notice and input dialogs, and wires each
 * button to a caller-supplied listener. Instance methods use the Context given at construction and
 * pass each dialog through showDialog. showDialog records the dialog in the dialogs list and drops
 * it again from its dismiss listener, so dismissDialogs can close whatever is still open. Static
 * factory methods only build and style a ConfirmDialog for an Activity and return it unshown,
 * leaving show() to the caller. Call paths request CALL_PHONE through AndPermission before
 * dialing, and a permanent denial ends in a settings prompt or a toast.
 */
package com.milarel.passenger.module.homepage.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.dialog.RecallCarDialog;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.TicketNoteBean;
import com.milarel.passenger.data.entity.common.CommonListStringBean;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.widget.GpxzDialog;
import com.milarel.passenger.widget.RebookRuleDialog;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.PhoneUtils;
import com.dortanor.utils.util.SPUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.fenvatia.dialog.InputDialog;
import com.fenvatia.dialog.SchedulingFeeDialog;
import com.fenvatia.permission.PermissionRationale;

import java.util.ArrayList;
import java.util.List;

/**
 * Every instance-built dialog uses the single Context fixed at construction, while the static
 * factories take their Activity as a parameter and touch no instance state.
 */
public class HomePageDialogs {


    /**
     * Context passed to each instance dialog constructor and to AndPermission requests; it is
     * fixed at construction and never reassigned.
     */
    private Context context;

    public HomePageDialogs(Context context){
        this.context=context;
        // Created here as well as in addDialog, because dismissAllDialogs sets the list to null
        // and the next addDialog has to rebuild it.
        dialogs=new ArrayList<>();
    }
    /**
     * Dialogs shown through showDialog that have not yet been dismissed. It is null between
     * dismissAllDialogs and the next addDialog, so readers must null-check it.
     */
    private ArrayList<DialogInterface> dialogs;//对话框队列


    /**
     * Registers the dialog before showing it and installs a dismiss listener that removes it
     * again. The list therefore shrinks whichever way the dialog closes: a button, back press,
     * outside touch or dismissAllDialogs. Setting this listener replaces any dismiss listener set
     * on the dialog earlier.
     */
    private void showDialog(Dialog dialog) {
        this.addDialog(dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeDialog(dialog);
            }
        });
        // Shown only after it is tracked, so dismissAllDialogs can reach it as soon as it is on
        // screen.
        dialog.show();
    }
    /**
     * 正在为您通知更多附近司机的弹窗
     */
    public void showDriverSearchDialog(PassengerEvents.EmptyEvent21 event,final ConfirmDialog.ConfirmDialogListener listener) {
        // Each wrapper dismisses first and then forwards the same dialog instance to the caller's
        // listener, so the caller always receives a dialog that is already closed.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });

        confirmDialog.setContentText("正在为您通知更多附近司机，再等一等吧～");
        confirmDialog.setNegativeText("取消订单");
        confirmDialog.setPositiveText("继续等待");
        // Colors are color resource ids and sizes are plain numbers handed to ConfirmDialog. The
        // same pattern recurs throughout: 15 for content and 18 for buttons, one shared
        // content/negative color and a separate positive color.
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }


    public void showUnbindWeChatDialog(final InputDialog.InputListener listener) {
        // Wraps the caller's listener so the input dialog closes before onCancel or onConfirm
        // runs. The confirmed text is forwarded unchanged.
        InputDialog temp = new InputDialog(context, new InputDialog.InputListener() {
            @Override
            public void onCancel(InputDialog dialog) {
                dialog.dismiss();
                listener.onCancel(dialog);
            }

            @Override
            public void onConfirm(InputDialog dialog, String text) {
                dialog.dismiss();
                listener.onConfirm(dialog, text);
            }
        });
        showDialog(temp);
    }



    /**
     * 添加调度费的弹窗
     */
    public void showSchedulingFeeDialog(final SchedulingFeeDialog.SchedulingFeeListener listener) {
        // The caller's listener is passed straight through with no wrapper, so whether a click
        // closes the dialog is up to SchedulingFeeDialog itself. Tracking still works, because
        // showDialog installs the dismiss listener.
        showDialog(new SchedulingFeeDialog(context, listener));
    }

    /**
     * 重新叫车的弹窗
     */
    public void showRecallCarDialog(final RecallCarDialog.RecallListener listener) {
        // RecallListener has a single action here. The wrapper dismisses before forwarding so the
        // caller gets a closed dialog.
        RecallCarDialog recallCarDialog = new RecallCarDialog(context, new RecallCarDialog.RecallListener() {
            @Override
            public void onRecall(RecallCarDialog dialog) {
                dialog.dismiss();
                listener.onRecall(dialog);
            }
        });
        showDialog(recallCarDialog);
    }

    /**
     * 显示行程已结束的弹框
     */
    public void showTripEndedDialog() {
        // The positive button only dismisses and the negative callback is empty. Together with the
        // cancel settings below, the user can close this dialog only with the positive button.
        ConfirmDialog dialog = new ConfirmDialog(context, 3, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(ConfirmDialog dialog) {
            }
        });
        dialog.setContentText("抱歉，行程已结束超过24小时，不能继续联系，如需帮助请联系客服");
        dialog.setPositiveText(ResourceUtils2.getString(R.string.i_know));
        // Outside touch and back press are both disabled, so the single acknowledge button is the
        // user's exit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setPositiveSize(18);
        showDialog(dialog);
    }

    /**
     * 显示拨打电话的弹窗
     */
    public void showCallPhoneDialog(String phone,final ConfirmDialog.ConfirmDialogListener listener) {
        // When ObjectUtils.isEmpty reports the number as empty, a toast is shown and the method
        // returns before any dialog is built or tracked. In that case the listener is never
        // called.
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.show("获取手机号失败!");
            return;
        }
        // Only the negative click reaches the caller's listener. The positive click is handled
        // entirely here by requesting the call permission and dialing.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                // On confirm, CALL_PHONE is requested with a PermissionRationale. The dialer opens
                // with this phone only when the permission is granted. A denial that AndPermission
                // reports as permanent shows showPermissionDeniedDialog, and an ordinary denial
                // does nothing further.
                AndPermission.with(context).runtime().permission("android.permission.CALL_PHONE")
                        .rationale(new PermissionRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                PhoneUtils.toCallPhoneActivity(context,phone);
                            }

                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            showPermissionDeniedDialog(context, data);
                        }
                    }
                }).start();
                confirmDialog.dismiss();

            }
        });

        // The number itself is the dialog text, so the user confirms exactly the value that will
        // be dialed.
        confirmDialog.setContentText(phone);
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("呼叫");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        showDialog(confirmDialog);

    }


    /**
     * Reuses showCallDialog, so the fixed service number goes through the same
     * confirm-then-permission flow and is tracked like any other instance dialog.
     */
    public void callCustomerService(){
        final String SERVICE_PHONE_NUMBER ="4000000000";
        showCallDialog(SERVICE_PHONE_NUMBER);
    }

    /**
     * No listener is taken. The content is a string resource rather than the number, so phone is
     * used only when dialing after the permission is granted.
     */
    public void showPrivacyCallDialog(final String phone){
        ConfirmDialog dialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                // start() only launches the request and its callbacks run once it resolves. The
                // dismiss below therefore happens before the outcome is known.
                AndPermission.with(context).runtime().permission("android.permission.CALL_PHONE")
                        .rationale(new PermissionRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                PhoneUtils.toCallPhoneActivity(context,phone);
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            showPermissionDeniedDialog(context, data);
                        }
                    }
                }).start();
                dialog.dismiss();
            }
        });

        dialog.setContentText(ResourceUtils2.getString(R.string.to_protect_your_privacy_calls_will_be_made_using_a_virtual_number));
        dialog.setNegativeText("取消");
        dialog.setPositiveText(ResourceUtils2.getString(R.string.call_now));
        dialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(dialog);
    }

    /**
     * 显示提示弹窗的方法
     * 只有【我知道了】选项
     *
     * @param string   提示内容
     * @param listener 点击监听
     */
    public void showNoticeDialog(final String string, final ConfirmDialog.ConfirmDialogListener listener) {
        // Only the caller's onPositiveClick is forwarded. A negative click just closes the dialog
        // and never reaches listener.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 3, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText(string);
        confirmDialog.setPositiveText(ResourceUtils2.getString(R.string.i_know));
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }




    /**
     * Returns the dialog after showing it, so the caller can keep a reference and dismiss it
     * later. The negative button leads to customer service instead of the listener, so only
     * listener.onPositiveClick is used.
     */
    public ConfirmDialog showAuthFailedDialog(final String message,final ConfirmDialog.ConfirmDialogListener listener) {


        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                // Opens a second, separately tracked call dialog after this one has been
                // dismissed.
                callCustomerService();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        // When ObjectUtils.isNotEmpty rejects message, the failure string resource is shown
        // instead. Any other message is shown as given; for example, "" shows the resource text
        // and "x" shows "x".
        confirmDialog.setContentText(!ObjectUtils.isNotEmpty(message)? ResourceUtils2.getString(R.string.sorry_real_authentication_failed_Please_try_real_authentication_again):message);
        confirmDialog.setNegativeText(ResourceUtils2.getString(R.string.contact_customer_service));
        confirmDialog.setPositiveText(ResourceUtils2.getString(R.string.try_again));
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);

        return confirmDialog;
    }

    /**
     * 采集人脸失败时弹出的弹窗
     *
     * @param listener 点击事件的监听
     */
    public void showFaceCollectFailedDialog(final String message,final ConfirmDialog.ConfirmDialogListener listener) {
        // Same button routing as showAuthFailedDialog: negative goes to customer service and
        // positive forwards to listener after closing. Unlike that method, this one returns
        // nothing.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 3, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                callCustomerService();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        // The fixed text is the fallback when isNotEmpty rejects message; otherwise message is
        // shown unchanged.
        confirmDialog.setContentText(!ObjectUtils.isNotEmpty(message)? "采集人脸失败":message);
        confirmDialog.setPositiveText(ResourceUtils2.getString(R.string.try_again));
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }

    /**
     * 显示拨打电话的弹窗
     *
     * @param phone 电话号码
     */
    public void showCallDialog(String phone) {
        // Unlike showCallPhoneDialog, there is no empty-number check and no caller listener.
        // Cancel only closes, and confirm runs the permission request and dialing.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                // Same CALL_PHONE flow as the other call dialogs. The phone parameter is captured
                // by the granted callback and dialed only if the permission is granted.
                AndPermission.with(context).runtime().permission("android.permission.CALL_PHONE")
                        .rationale(new PermissionRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                PhoneUtils.toCallPhoneActivity(context,phone);
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            showPermissionDeniedDialog(context, data);
                        }
                    }
                }).start();
                confirmDialog.dismiss();

            }
        });

        confirmDialog.setContentText(phone);
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("呼叫");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        showDialog(confirmDialog);

    }


    /**
     * 确认解除微信绑定的弹窗
     *
     * @param listener 弹窗点击监听
     */
    public void showConfirmUnbindWeChatDialog(final ConfirmDialog.ConfirmDialogListener listener) {
        // Negative click only closes, so the caller hears only about the confirm click.
        ConfirmDialog confirmDialog = new ConfirmDialog(this.context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText("确定解除微信绑定？");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("确认解除");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }


    /**
     * 订单行程状态弹窗
     *
     * @param state 订单状态
     * @param listener 监听事件
     */
    public void showTripStatusDialog(int state,final ConfirmDialog.ConfirmDialogListener listener) {
        // State 10 picks constructor type 3 and every other state picks 1; for example, state 10
        // gives 3 and state 30 gives 1. The type has to be chosen here because the dialog is
        // constructed before the switch sets its texts.
        int type = state == 10 ? 3 : 1;

        ConfirmDialog confirmDialog = new ConfirmDialog(context, type, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        // The default text covers any state not handled by the switch. For such states no positive
        // text is set here.
        String msg = "您有行程正在进行中";
        switch (state) {
            case 10://等待应答
                msg = "您有行程正在等待应答";
                confirmDialog.setPositiveText("进入行程");
                break;
            case 20: // 行程进行中
                msg = "您有行程正在进行中";
                confirmDialog.setPositiveText("进入行程");
                break;
            case 30: //订单未支付
                msg = "您有订单还未支付，支付后才能继续呼叫车辆";
                confirmDialog.setPositiveText("去支付");
                break;
            case 40: // 即将开始行程
                msg = "您有行程即将开始（距出发时间小于10分钟），请提前做好准备";
                confirmDialog.setPositiveText("进入行程");
                break;
            default:
                break;
        }
        // Back press and outside touch are disabled, so the user must pick a button. Both buttons
        // close the dialog and then forward to listener.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setContentText(msg);
        // The negative text is the same for every state; only the message and positive text vary.
        confirmDialog.setNegativeText("我知道了");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        showDialog(confirmDialog);

    }


    /**
     * 订单进行中提示弹窗
     *
     * @param listener 弹窗响应监听
     */
    public void showOrderInProgressDialog(final ConfirmDialog.ConfirmDialogListener listener) {
        // Both buttons close the dialog and then forward to listener, so the caller decides what
        // entering the trip means.
        ConfirmDialog confirmDialog = new ConfirmDialog(this.context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText("您有进行中的订单，不能继续下单");
        confirmDialog.setNegativeText("我知道了");
        confirmDialog.setPositiveText("进入行程");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }


    /**
     * 订单未支付弹窗
     *
     * @param listener 弹窗点击监听
     */
    public void showUnpaidOrderDialog(final ConfirmDialog.ConfirmDialogListener listener) {
        // Both buttons forward to the caller after dismissal, the same as in
        // showOrderInProgressDialog.
        ConfirmDialog confirmDialog = new ConfirmDialog(this.context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText("您有订单未支付，支付完成才可继续下单");
        confirmDialog.setPositiveText("去支付");
        confirmDialog.setNegativeText("我知道了");
        // With cancel and outside touch disabled, this dialog closes only through its buttons or
        // dismissDialogs.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setPositiveSize(18);

        showDialog(confirmDialog);

    }




    /**
     * 票务须知弹窗，显示后记录已显示
     */
    public void showGpxzDialog(TicketNoteBean ticketNoteBean){
        // The shown flag is written right after show(), not on dismissal, so it is recorded even
        // if the dialog is closed at once. It goes into the default SPUtils store under this key.
        GpxzDialog gpxzDialog = new GpxzDialog(context, ticketNoteBean);
        showDialog(gpxzDialog);
        SPUtils.getInstance().put("SP_HASSHOWGPXZDIALOG", true);
    }


    /**
     * 改签规则弹窗
     */
    public void showRebookRuleDialog(CommonListStringBean data){
        // Same pattern as showGpxzDialog: show first, then write the flag to SPUtils under its own
        // key.
        RebookRuleDialog rebookRuleDialog = new RebookRuleDialog(context, data);
        showDialog(rebookRuleDialog);
        SPUtils.getInstance().put("SP_HAS_SHOW_REBOOK_RULE_DIALOG",true);

    }




    public void showLogoutDialog(final ConfirmDialog.ConfirmDialogListener listener) {
        // The positive click does not dismiss. The listener receives the still-open dialog and
        // must close it, and until then it stays in the dialogs list.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }
            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText( "确认退出登录？");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("确认");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }

    /**
     * 清空当前线路弹框
     *
     * @param title    提示的信息
     * @param listener 回调监听
     */
    public void showClearRouteDialog(String title, final ConfirmDialog.ConfirmDialogListener listener) {
        // title becomes the dialog's content text, not a title. Only the confirm click reaches the
        // caller.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText(title);
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("清空");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }



    /**
     * 删除常用线路弹框
     *
     */
    public void showDeleteRouteDialog(final ConfirmDialog.ConfirmDialogListener listener) {
        // Constructor type 0 together with setTitleText, the same pairing used by the other titled
        // dialogs here: account disabled, relogin and two-button.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, 0, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setTitleText("确认删除常用线路？");
        confirmDialog.setContentText("删除后将不可恢复");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("确认删除");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setTitleColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);
        showDialog(confirmDialog);
    }

    /**
     * Public entry point to dismissAllDialogs. Afterwards the list is null, and the next
     * showDialog starts a fresh one.
     */
    public void dismissDialogs() {
        this.dismissAllDialogs();
    }

    /**
     * Turns the denied permission strings into readable labels with Permission.transformText and
     * joins them with commas into the string resource's format argument; for example, two denied
     * permissions yield "A,B". Built on the activity parameter rather than the context field, and
     * shown directly instead of through showDialog.
     */
    public void showPermissionDeniedDialog(Context activity, List<String> deniedPermissions) {
        List<String> permissionNames = Permission.transformText(activity, deniedPermissions);
        String message = activity.getString(R.string.message_permission_always_failed, TextUtils.join(",", permissionNames));

        // Because show() is called directly below, this dialog is never added to dialogs and
        // dismissDialogs does not close it.
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                openAppSettings(activity);
            }
        });
        // This constructor takes no type argument, so the type is applied afterwards with setType.
        confirmDialog.setType(3);
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setContentText(message);

        // Only the positive text is set. Its click closes the dialog and opens the app's settings
        // page.
        confirmDialog.setPositiveText("去设置");

        confirmDialog.show();
    }


    /**
     * Opens AndPermission's runtime settings page and passes 1 as the request code.
     */
    private void openAppSettings(Context activity) {
        AndPermission.with(activity).runtime().setting().start(1);
    }

    /**
     * Returned unshown. Negative builds a customer-service call dialog and shows it on top while
     * this one stays open; positive only closes. Outside touches are ignored.
     */
    public static ConfirmDialog createAccountDisabledDialog(final Activity activity, String msg) {

        // Constructor type 0 with a title, like the other titled dialogs here.
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, 0, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                // 呼叫客服
                ConfirmDialog callServiceDialog = createCallServiceDialog(activity);
                if (callServiceDialog != null) {
                    callServiceDialog.show();
                }
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setTitleText("账号被禁用");
        confirmDialog.setContentText(msg);
        confirmDialog.setNegativeText("联系客服");
        confirmDialog.setPositiveText("我知道了");
        confirmDialog.setCanceledOnTouchOutside(false);

        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setTitleColor(R.color.color_5D6494)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        return confirmDialog;
    }

    /**
     * Returns null when activity is null, so callers must check the result before calling show().
     * Otherwise the dialog is returned unshown.
     */
    public static ConfirmDialog createReloginDialog(final Activity activity, String msg) {
        if (activity == null) return null;

        ConfirmDialog confirmDialog = new ConfirmDialog(activity, 0, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                if (activity != null) {
                    // Both buttons relaunch HomePageActivity with FLAG_ACTIVITY_CLEAR_TOP, which
                    // finishes the activities above an existing HomePageActivity instance in the
                    // task.
                    Intent intent = new Intent(activity, HomePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                if (activity != null) {
                    Intent intent = new Intent(activity, HomePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // This extra is the only difference between the positive and negative paths.
                    intent.putExtra("PARM_GO_LOGIN",true);

                    activity.startActivity(intent);
                }
            }
        });
        confirmDialog.setTitleText("重新登录");
        confirmDialog.setContentText(msg);
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("重新登录");
        // Back press cannot close it, so the user has to choose one of the two buttons.
        confirmDialog.setCancelable(false);

        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setTitleColor(R.color.color_5D6494)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        return confirmDialog;
    }



    /**
     * One-button notice: msg becomes the content and the fixed acknowledge text is passed as btn.
     */
    public static ConfirmDialog createInfoDialog(final Activity activity, String msg, final ConfirmDialog.ConfirmDialogListener listener) {
        return createConfirmDialog(activity, msg, "我知道了", listener);
    }

    /**
     * Neither wrapper dismisses, so the listener must close the dialog itself, and listener must
     * be non-null. The title parameter is used as the content text.
     */
    public static ConfirmDialog createConfirmDialog(final Activity activity, String title, String btn, final ConfirmDialog.ConfirmDialogListener listener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, 3, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setContentText(title);
        confirmDialog.setPositiveText(btn);
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setPositiveSize(18);
        return confirmDialog;
    }

    public static ConfirmDialog createDialogFromResIds(final Activity activity, int messageResId,
                                                       int negativeBtnResId,
                                                       int posBtnResId,
                                                       final ConfirmDialog.ConfirmDialogListener listener) {
        // Passing -1 for the color tells createDialogFromResIdsWithColor to use its default
        // positive color resource.
        return createDialogFromResIdsWithColor(activity, messageResId, negativeBtnResId,
                posBtnResId, -1, listener);
    }

    public static ConfirmDialog createDialogFromResIdsWithColor(final Activity activity, int messageResId,
                                                       int negativeBtnResId,
                                                       int posBtnResId,
                                                                int posBtnColor,
                                                       final ConfirmDialog.ConfirmDialogListener listener) {

        // Both buttons dismiss before forwarding to the caller, with the same routing as the
        // instance confirm dialogs.
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        // All three resource ids are resolved to strings with ResourceUtils2.getString before they
        // are set.
        confirmDialog.setContentText(ResourceUtils2.getString(messageResId));
        confirmDialog.setNegativeText(ResourceUtils2.getString(negativeBtnResId));
        confirmDialog.setPositiveText(ResourceUtils2.getString(posBtnResId));
        // -1 selects R.color.color_4D82FF, which is what createDialogFromResIds passes. Any other
        // value is used as the color resource id.
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(posBtnColor == -1 ? R.color.color_4D82FF : posBtnColor)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        return confirmDialog;
    }


    /**
     * The only factory here that sets a title size. Both buttons dismiss before forwarding to
     * listener.
     */
    public static ConfirmDialog createTwoButtonDialog(final Activity activity,
                                                      String title,
                                                      String message,
                                                      String negativeText,
                                                      String positiveText,
                                                      final ConfirmDialog.ConfirmDialogListener listener) {

        ConfirmDialog confirmDialog = new ConfirmDialog(activity, 0, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onNegativeClick(confirmDialog);
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
                listener.onPositiveClick(confirmDialog);
            }
        });
        confirmDialog.setTitleText(title);
        confirmDialog.setContentText(message);
        confirmDialog.setNegativeText(negativeText);
        confirmDialog.setPositiveText(positiveText);
        confirmDialog.setTitleColor(R.color.color_5D6494)
                .setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setTitleSize(17)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        return confirmDialog;
    }

    /**
     * Static counterpart of the customer-service call. The passed activity is used for both the
     * permission request and the dialer.
     */
    public static ConfirmDialog createCallServiceDialog(final Activity activity) {

        ConfirmDialog confirmDialog = new ConfirmDialog(activity, 1, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                // A permanent denial shows a toast rather than showPermissionDeniedDialog, because
                // that method needs an instance and this one is static.
                AndPermission.with(activity).runtime().permission("android.permission.CALL_PHONE")
                        .rationale(new PermissionRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                PhoneUtils.toCallPhoneActivity(activity,"4000000000");
                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                            ToastUtils.show("请前往系统设置界面授予应用电话权限");
                        }
                    }
                }).start();
                confirmDialog.dismiss();
            }
        });
        // The number shown is the same literal dialed in the granted callback above, so the two
        // must be changed together.
        confirmDialog.setContentText("4000000000");
        confirmDialog.setNegativeText("取消");
        confirmDialog.setPositiveText("呼叫");
        confirmDialog.setContentColor(R.color.color_5D6494)
                .setNegativeColor(R.color.color_5D6494)
                .setPositiveColor(R.color.color_4D82FF)
                .setContentSize(15)
                .setNegativeSize(18)
                .setPositiveSize(18);

        return confirmDialog;
    }



    /**
     * Recreates the list if dismissAllDialogs has set it to null. Duplicates are not rejected, so
     * a dialog added twice needs two removals.
     */
    protected void addDialog(DialogInterface dialog) {
        if(dialogs == null) {
            dialogs = new ArrayList<>();
        }
        dialogs.add(dialog);
    }

    /**
     * ArrayList.remove drops only the first equal entry. A null dialog or a null list is ignored,
     * which covers dismiss callbacks that arrive after dismissAllDialogs.
     */
    public void removeDialog(DialogInterface dialog) {
        if(dialogs != null && dialog != null){
            dialogs.remove(dialog);
        }
    }

    /**
     * After the loop the list is cleared and set to null. The dismiss listeners then hit
     * removeDialog's null check instead of a live list.
     */
    protected void dismissAllDialogs() {
        if(dialogs != null) {
            for(DialogInterface dialog: dialogs) {
                dialog.dismiss();
            }
            dialogs.clear();
            dialogs=null;
        }
    }

    /**
     * Closes the dialog only when it is non-null and showing, so repeat calls or calls on a closed
     * dialog do nothing.
     */
    public void dismissDialog(com.flyco.dialog.b.a.a_2 dialog) {
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }



    /**
     * Cached city-not-open dialog. It is built on first use and never reset, so the listener
     * captured on the first call stays wired to it for every later call.
     */
    private ConfirmDialog cityDialog;
    /**
     * Builds the dialog once, and shows it only when it is not already showing, so repeated calls
     * never stack copies. It is shown directly and is not tracked, so dismissDialogs leaves it
     * open.
     */
    public void showCityNotOpenDialog(final ConfirmDialog.ConfirmDialogListener listener){
        if(cityDialog == null){
            // Neither wrapper dismisses, and cancel is disabled below, so the caller's listener or
            // another holder of getCityDialog must close it.
            cityDialog = new ConfirmDialog(context, 3, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onNegativeClick(ConfirmDialog confirmDialog) {
                    listener.onNegativeClick(confirmDialog);
                }

                @Override
                public void onPositiveClick(ConfirmDialog confirmDialog) {
                    listener.onPositiveClick(confirmDialog);
                }
            });
            cityDialog.setContentText("当前城市未开通，请选择开通城市");
            cityDialog.setPositiveText("选择开通城市");
            cityDialog.setCanceledOnTouchOutside(false);
            cityDialog.setCancelable(false);
            cityDialog.setContentColor(R.color.color_5D6494)
                    .setPositiveColor(R.color.color_4D82FF)
                    .setContentSize(15)
                    .setPositiveSize(18);
        }
        // The isShowing guard lets callers invoke this method on every location update without
        // reopening a visible dialog.
        if(!cityDialog.isShowing()){
            cityDialog.show();
        }
    }

    /**
     * Returns the cached dialog, or null until showCityNotOpenDialog has first run, so callers can
     * dismiss it.
     */
    public ConfirmDialog getCityDialog() {
        return cityDialog;
    }
}
