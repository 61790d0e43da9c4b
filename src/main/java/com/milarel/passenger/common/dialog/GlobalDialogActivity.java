/*
 * Shows a push message as a bottom-anchored, dialog-style activity and sends the user on to the
 * matching order screen. startDialog puts the PushBean in the intent extras under the PushBean
 * simple class name, then tries to bring this app's task forward if another app is in front. b
 * reads the bean back with the same key. initData fills the OrderDetailBinding for push type 20,
 * 21 or 22 and wires the buttons, and o wires the close icon. The close icon and q both go through
 * handleDismiss, and each navigation helper finishes this activity after starting its target, so
 * the dialog never stays under the screen it opened.
 */
package com.milarel.passenger.common.dialog;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.app.PushBean;
import com.milarel.passenger.databinding.OrderDetailBinding;
import com.milarel.passenger.module.im.bean.IMDriverToPassengersBean;
import com.milarel.passenger.module.im.bean.IMOrderBean;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivity;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivity;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class GlobalDialogActivity extends BaseActivity {

    /**
     * Push payload set in b and read by initData, the click handlers and handleDismiss; when it is
     * null, initData returns before filling any view.
     */
    private PushBean pushBean;

    /**
     * initData casts viewModel to GlobalDialogActivityVM to call readNotice2, so the type returned
     * here has to stay GlobalDialogActivityVM.
     */
    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * The context may be a Service or the Application. When a top activity is tracked, the intent
     * is built against it and NEW_TASK is added only if the caller's context is not an Activity,
     * because Android requires that flag when starting from a non-Activity context.
     */
    public static void startDialog(Context context, PushBean pushBean) {
        Intent intent = null;
        if (ActivityUtils.getTopActivity() != null) {
            intent = new Intent(ActivityUtils.getTopActivity(), GlobalDialogActivity.class);
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // No activity is tracked, so the intent uses the caller's context, and setFlags
            // replaces any existing flags with NEW_TASK alone.
            intent = new Intent(context, GlobalDialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        // The key is the simple class name "PushBean"; b must read it back with the same key or it
        // gets null.
        bundle.putParcelable(PushBean.class.getSimpleName(), pushBean);
        intent.putExtras(bundle);
        context.startActivity(intent);

        // Runs after startActivity. If the foreground task belongs to another package, it scans up
        // to 100 running tasks and moves the first task whose top activity is from this package to
        // the front, then returns.
        if (isOtherAppOnTop(context)) {//设置app在顶层
            ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.topActivity != null && info.topActivity.getPackageName().equals(context.getPackageName())) {
                    am.moveTaskToFront(info.id, 0);
                    return;
                }
            }
        }
    }

    /**
     * Asks only for the single most recent task. Returns true when that task's top activity is in
     * a different package, and false when the list is empty or this app is in front.
     */
    public static boolean isOtherAppOnTop(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> forgroundActivities = activityManager.getRunningTasks(1);

        return !forgroundActivities.isEmpty() && !forgroundActivities.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * Goes through the app's factory because GlobalDialogActivityVM takes an Application and a
     * DataRepository; ViewModelProviders keeps one instance per activity, so repeated calls return
     * the same view model.
     */
    public GlobalDialogActivityVM createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GlobalDialogActivityVM.class);
    }

    /**
     * The super call runs first, then the payload is read back with the same key startDialog used.
     */
    @Override
    public void b(Bundle extra) {
        super.b(extra);
        pushBean = extra.getParcelable(PushBean.class.getSimpleName());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_global_dialog;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so together with bottom gravity the window
        // spans the screen width, sizes to its content and sits at the bottom edge.
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(Gravity.BOTTOM);

        // Returning here also skips the o() call at the end of this method, so the close icon gets
        // its listener only when a payload exists.
        if (pushBean == null)
            return;
        ((OrderDetailBinding) binding).tvTitle.setText(pushBean.getTitle());
        // The subtitle is shown only for a non-empty detail; otherwise the view keeps the
        // visibility it has in the layout.
        if (ObjectUtils.isNotEmpty(pushBean.getDetail())) {
            ((OrderDetailBinding) binding).tvSubTitle.setText(pushBean.getDetail());
            ((OrderDetailBinding) binding).tvSubTitle.setVisibility(View.VISIBLE);
        }
        // Type 20 shows the driver card and 21 and 22 show the trip summary. Any other type fills
        // only the title and subtitle and sets no listener on the action buttons.
        switch (pushBean.getPushType()) {
            // The head image falls back to the driver drawable. Model and colour are joined with a
            // dash, e.g. "Sedan-White", and the single button opens the journey screen with
            // exist=false.
            case 20:
                ImageLoader.load(AppApplication.getInstance().getApplicationContext(), pushBean.getHeadImg(), R.drawable.driver, ((OrderDetailBinding) binding).ivHeadPortrait);
                ((OrderDetailBinding) binding).tvCarInfo.setText(pushBean.getCarModel() + "-" + pushBean.getCarColor());
                ((OrderDetailBinding) binding).tvDriverName.setText(pushBean.getNickName());
                ((OrderDetailBinding) binding).tvStarScore.setText("" + pushBean.getOrderGrade());
                // A count of 0 shows the first-order string instead of "0单"; a count of 12 shows
                // "12单".
                if (pushBean.getOrderNum() == 0) {
                    ((OrderDetailBinding) binding).tvOrderNum.setText(ResourceUtils2.getString(R.string.first_order));
                } else {
                    ((OrderDetailBinding) binding).tvOrderNum.setText(pushBean.getOrderNum() + "单");
                }
                ((OrderDetailBinding) binding).llUserInfo.setVisibility(View.VISIBLE);

                ((OrderDetailBinding) binding).clOrderDetails.setVisibility(View.GONE);

                ((OrderDetailBinding) binding).tvOneBtn.setText(ResourceUtils2.getString(R.string.view_and_prepay_fares));
                ((OrderDetailBinding) binding).llTwoBtn.setVisibility(View.GONE);
                ((OrderDetailBinding) binding).tvOneBtn.setVisibility(View.VISIBLE);
                ((OrderDetailBinding) binding).tvOneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWindmillJourney(false, pushBean.getOrderId());
                    }
                });
                break;
            // Same trip summary as type 22, but with a single details button. This is the only
            // type that marks its notice as read.
            case 21:
                ((OrderDetailBinding) binding).llUserInfo.setVisibility(View.GONE);

                // Builds the time line from the formatted departure time plus seat info: with
                // isSpell "Y" and 2 people it reads "<date> · 拼座 · 2人", and otherwise "<date> ·
                // 2人".
                StringBuilder builder = new StringBuilder(ResourceUtils2.formatDate(new DateTime(pushBean.getDepartureTime())));
                if (pushBean.getIsSpell().equals("Y")) {
                    builder.append(" · 拼座 · ");
                    builder.append(pushBean.getPeopleNum() + "人");
                } else {
                    builder.append(" · ");
                    builder.append(pushBean.getPeopleNum() + "人");
                }
                ((OrderDetailBinding) binding).tvTime.setText(builder.toString());
                ((OrderDetailBinding) binding).tvStartAddress.setText(pushBean.getStartAddress());
                ((OrderDetailBinding) binding).tvEndAddress.setText(pushBean.getEndAddress());

                ((OrderDetailBinding) binding).clOrderDetails.setVisibility(View.VISIBLE);
                // The read request runs only when a notice id is present, and its result does not
                // change this screen.
                if (ObjectUtils.isNotEmpty(pushBean.getNoticeId()))
                    ((GlobalDialogActivityVM) viewModel).readNotice2(pushBean.getNoticeId());

                ((OrderDetailBinding) binding).tvOneBtn.setText(ResourceUtils2.getString(R.string.see_details));
                ((OrderDetailBinding) binding).llTwoBtn.setVisibility(View.GONE);
                ((OrderDetailBinding) binding).tvOneBtn.setVisibility(View.VISIBLE);
                ((OrderDetailBinding) binding).tvOneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isExistOtherOrder "Y" passes exist=true, which starts the journey screen
                        // without the SINGLE_TOP and CLEAR_TOP flags.
                        openWindmillJourney(TextUtils.equals(pushBean.getIsExistOtherOrder(), "Y") ? true : false, pushBean.getOrderId());
                    }
                });
                break;
            // Type 22 sets all three button listeners in every case; isRepublish only chooses
            // between showing the single button and showing the two-button row.
            case 22:
                ((OrderDetailBinding) binding).llUserInfo.setVisibility(View.GONE);

                StringBuilder builder2 = new StringBuilder(ResourceUtils2.formatDate(new DateTime(pushBean.getDepartureTime())));
                if (pushBean.getIsSpell().equals("Y")) {
                    builder2.append(" · 拼座 · ");
                    builder2.append(pushBean.getPeopleNum() + "人");
                } else {
                    builder2.append(" · ");
                    builder2.append(pushBean.getPeopleNum() + "人");
                }
                ((OrderDetailBinding) binding).tvTime.setText(builder2.toString());
                ((OrderDetailBinding) binding).tvStartAddress.setText(pushBean.getStartAddress());
                ((OrderDetailBinding) binding).tvEndAddress.setText(pushBean.getEndAddress());

                ((OrderDetailBinding) binding).clOrderDetails.setVisibility(View.VISIBLE);

                // A republishable order shows "details" and "republish" side by side and hides
                // tvOneBtn; otherwise only the single details button is visible.
                if (TextUtils.equals(pushBean.getIsRepublish(), "Y")) {
                    ((OrderDetailBinding) binding).tvPreStep.setText(ResourceUtils2.getString(R.string.see_details));
                    ((OrderDetailBinding) binding).tvNextStep.setText(ResourceUtils2.getString(R.string.republish));
                    ((OrderDetailBinding) binding).llTwoBtn.setVisibility(View.VISIBLE);
                    ((OrderDetailBinding) binding).tvOneBtn.setVisibility(View.GONE);
                } else {
                    ((OrderDetailBinding) binding).tvOneBtn.setText(ResourceUtils2.getString(R.string.see_details));
                    ((OrderDetailBinding) binding).llTwoBtn.setVisibility(View.GONE);
                    ((OrderDetailBinding) binding).tvOneBtn.setVisibility(View.VISIBLE);
                }

                ((OrderDetailBinding) binding).tvOneBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // jumpToOrder picks the calling screen or the journey screen from the
                        // payload status, and both helpers finish this activity.
                        jumpToOrder();
                    }
                });
                ((OrderDetailBinding) binding).tvPreStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToOrder();
                    }
                });
                ((OrderDetailBinding) binding).tvNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // openReleaseWindmill does not finish on its own, so finish is called here
                        // to close the dialog after the release screen starts.
                        openReleaseWindmill();
                        finish();
                    }
                });
                break;
        }
        // Reached only with a non-null payload, after every view for the push type has been
        // filled.
        o();
    }

    /**
     * The close icon runs handleDismiss, so closing follows the same per-type rules as q.
     */
    @Override
    protected void o() {
        super.o();
        ((OrderDetailBinding) binding).ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDismiss();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * For type 20, when a calling or journey screen is in the stack, the order id stored in the
     * application extras under that activity's simple name is compared with the push order id. A
     * match reopens the journey screen and a mismatch finishes. An empty stored id does neither,
     * so the dialog stays open.
     */
    private void handleDismiss() {
        switch (pushBean.getPushType()) {
            case 20:
                if (ActivityUtils.isActivityExistsInStack(CallingWindmillActivity.class)) {
                    String orderId = (String) AppApplication.getInstance().getExtras().get(CallingWindmillActivity.class.getSimpleName());
                    if (ObjectUtils.isNotEmpty(orderId)) {
                        if (orderId.equals(pushBean.getOrderId())) {
                            // exist is true when WindmillJourneyActivity is already on top, so the
                            // clear flags are skipped and a new journey screen is started over it.
                            openWindmillJourney(ActivityUtils.getTopActivity() instanceof WindmillJourneyActivity, pushBean.getOrderId());
                        } else {
                            finish();
                        }
                    }
                } else if (ActivityUtils.isActivityExistsInStack(WindmillJourneyActivity.class)) {
                    String orderId = (String) AppApplication.getInstance().getExtras().get(WindmillJourneyActivity.class.getSimpleName());
                    if (ObjectUtils.isNotEmpty(orderId)) {
                        if (orderId.equals(pushBean.getOrderId())) {
                            openWindmillJourney(ActivityUtils.getTopActivity() instanceof WindmillJourneyActivity, pushBean.getOrderId());
                        } else {
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case 22:
                // Status 98 posts an UpdateWindmillOrderStatusEvent before closing. It carries an
                // IMOrderBean with the order id and, when present, the same-trip order id; other
                // statuses just finish.
                if (98 == pushBean.getStatus()) {
                    IMDriverToPassengersBean driverToPassengersBean = new IMDriverToPassengersBean();
                    IMOrderBean imOrderBean = new IMOrderBean();
                    imOrderBean.setOrderId(pushBean.getOrderId());
                    if (ObjectUtils.isNotEmpty(pushBean.getSameTripOrderId()))
                        imOrderBean.setSameTripOrderId(pushBean.getSameTripOrderId());
                    driverToPassengersBean.setOrder(imOrderBean);
                    EventBus.getDefault().post(new PassengerEvents.UpdateWindmillOrderStatusEvent(driverToPassengersBean));
                }
                finish();
                break;
            // Type 21 and unknown types close without navigating anywhere.
            default:
                finish();
                break;
        }
    }

    /**
     * Status 1 opens the calling screen with page type 1; any other status opens the journey
     * screen with exist=false.
     */
    private void jumpToOrder() {
        String orderId = pushBean.getOrderId();
        if (pushBean.getStatus() == 1) {
            //待接单跳转
            openCallingWindmill(orderId, 1);
        } else {
            //行程详情
            openWindmillJourney(false, pushBean.getOrderId());
        }
    }

    /**
     * With exist=false, SINGLE_TOP and CLEAR_TOP make Android reuse an existing
     * WindmillJourneyActivity in the task and close the activities above it. With exist=true, no
     * extra flags are set. The trip id always comes from the payload's ownTripId, whatever order
     * id is passed.
     */
    private void openWindmillJourney(boolean exist, String orderId) {
        Intent intent = new Intent(this, WindmillJourneyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PARM_ORDER_ID", orderId);
        bundle.putString("PARM_TRIP_ID", pushBean.getOwnTripId());
        intent.putExtras(bundle);
        if (!exist)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the same flag pair as the journey path. PARM_IS_FIGHT_AGAIN is always false from this
     * dialog, and the dialog finishes after starting the screen.
     */
    private void openCallingWindmill(String orderId, int pageType) {
        Intent intent = new Intent(this, CallingWindmillActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("PARM_ORDER_ID", orderId);
        bundle.putInt("PARM_PAGE_TYPE", pageType);
        bundle.putBoolean("PARM_IS_FIGHT_AGAIN", false);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Packs the payload's order id, release type, area ids, addresses, coordinates, departure time
     * and people count into one Parcelable, then starts the release screen through the
     * startActivity(Class, Bundle) overload.
     */
    private void openReleaseWindmill() {
        Bundle bundle = new Bundle();
        Parcelable param = ReleaseWindmillJourneyActivity.createOrderParam(pushBean.getOrderId(),
                pushBean.getReleaseType(),
                pushBean.getAreaId(),
                pushBean.getStartAddress(),
                pushBean.getStartAddressDetail(),
                pushBean.getEndAddress(),
                pushBean.getEndAddressDetail(),
                pushBean.getStartLongitude(),
                pushBean.getStartLatitude(),
                pushBean.getEndLongitude(),
                pushBean.getEndLatitude(),
                pushBean.getEndAreaId(),
                pushBean.getDepartureTime(),
                pushBean.getPeopleNum());
        bundle.putParcelable("PARM_RELEASE_WINMILL_PARM", param);
        startActivity(ReleaseWindmillJourneyActivity.class, bundle);
    }

    /**
     * Passing 0, 0 removes the exit animation, so every path that finishes closes the dialog with
     * no transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Routes q through handleDismiss, so it applies the same per-type rules as the close icon.
     */
    @Override
    public void q() {
        handleDismiss();
    }
}
