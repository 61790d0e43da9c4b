package com.milarel.passenger.module.windmill.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.dortanor.amap.MapUtils;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.windmill.OrderBean;
import com.milarel.passenger.data.source.http.service.CYLiveData;
import com.milarel.passenger.databinding.WindmillJourneyBindingBase;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.journey.AkeyAlarmActivity;
import com.milarel.passenger.utils.ResourceUtils2;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * A carpool (windmill) journey, for the passenger or for the car owner: the route on the map, the
 * state of the order and the one step that comes next (invite the owner to set off, confirm setting off,
 * arrive at the start, get in, arrive at the end), calling the other side, cancelling.
 * Extras: PARM_ORDER_ID, PARM_TRIP_ID (the trip that took the order, may be absent).
 */
public class WindmillJourneyActivity extends BaseActivity<WindmillJourneyBindingBase, WindmillJourneyActivityVM> {

    private String orderId;
    private String tripId = "";
    private HomePageDialogs dialogs;
    private Marker startMarker;
    private Marker endMarker;
    private Polyline routeLine;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_windmill_journey;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public WindmillJourneyActivityVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WindmillJourneyActivityVM.class);
    }

    @Override
    public void b(Bundle extras) {
        super.b(extras);
        orderId = extras.getString("PARM_ORDER_ID");
        if (extras.getString("PARM_TRIP_ID") != null) tripId = extras.getString("PARM_TRIP_ID");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            b(intent.getExtras());
            viewModel.loadOrderInfo(orderId, tripId);
        }
    }

    @Override
    protected void s() {
        super.s();
        dialogs = new HomePageDialogs(this);
        binding.titlebar.titleBar.setTitle("行程详情");
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivSafety.setOnClickListener(v -> startActivity(AkeyAlarmActivity.class));
        binding.ivPhone.setOnClickListener(v -> callOtherSide());
        binding.llPhone.setOnClickListener(v -> callOtherSide());
        binding.ivCancel.setOnClickListener(v -> openCancel());
        binding.tvConfirm.setOnClickListener(v -> nextStep());
    }

    @Override
    public void initData() {
        super.initData();
        AppApplication.getInstance().getExtras().put(WindmillJourneyActivity.class.getSimpleName(), orderId);
        viewModel.loadOrderInfo(orderId, tripId);
        viewModel.loadMapAddressInfo(orderId, tripId);
        viewModel.startOrderTimer();
    }

    private boolean isPassenger() {
        return ResourceUtils2.isYes(viewModel.getOrder().getIsMember());
    }

    /** Status text and the next step of the one who looks at the order. */
    private void render() {
        OrderBean order = viewModel.getOrder();
        if (order == null) return;
        int status = order.getOrderStatus();
        binding.tvStartAddress.setText(order.getStartAddress());
        binding.tvEndAddress.setText(order.getEndAddress());
        binding.tvTitle.setText(ResourceUtils2.formatDepartureTime(new DateTime(order.getDepartureTime())) + " · " + order.getPeopleNum() + "人");
        binding.tvPrice.setText(ResourceUtils2.formatAmount(order.getTotalAmount()) + "元");
        String next = nextStepText(status);
        binding.tvConfirm.setVisibility(next == null ? View.GONE : View.VISIBLE);
        binding.tvConfirm.setText(next);
        binding.tvStatus.setText(statusText(status));
        binding.ivCancel.setVisibility(status < 41 ? View.VISIBLE : View.GONE);
        LatLonPoint start = new LatLonPoint(order.getStartLatitude(), order.getStartLongitude());
        LatLonPoint end = new LatLonPoint(order.getEndLatitude(), order.getEndLongitude());
        startMarker = MapUtils.addOrUpdateMarker(this, binding.mapView.getMap(), startMarker, R.drawable.start, MapUtils.toLatLng(start));
        endMarker = MapUtils.addOrUpdateMarker(this, binding.mapView.getMap(), endMarker, R.drawable.end, MapUtils.toLatLng(end));
        viewModel.planRoute(start, end, new ArrayList<LatLonPoint>());
    }

    private String statusText(int status) {
        switch (status) {
            case 11:
                return isPassenger() ? "车主已接单，等待车主出发" : "已接单，请按时出发";
            case 12:
                return isPassenger() ? "车主已出发，正在赶来" : "已出发，请前往乘客起点";
            case 31:
                return isPassenger() ? "车主已到达起点，请尽快上车" : "已到达起点，等待乘客上车";
            case 41:
                return ResourceUtils2.getString(R.string.during_the_trip);
            case 51:
            case 61:
                return "已到达目的地";
            case 71:
            case 72:
                return ResourceUtils2.getString(R.string.end_of_the_trip);
            default:
                return status >= 91 ? "行程已取消" : "";
        }
    }

    /** The text of the next step's button, or null when there is none. */
    private String nextStepText(int status) {
        if (isPassenger()) {
            if (status == 11) return "邀请车主出发";
            if (status == 12 || status == 31) return "我已上车";
            if (status == 41) return "到达目的地";
        } else {
            if (status == 11) return "确认出发";
            if (status == 12) return "到达起点";
        }
        return null;
    }

    private void nextStep() {
        OrderBean order = viewModel.getOrder();
        if (order == null) return;
        int status = order.getOrderStatus();
        if (isPassenger()) {
            if (status == 11) viewModel.inviteDriverGo2(orderId, tripId);
            else if (status == 12 || status == 31) viewModel.notifyMemberGetOnCar(order.getOrderId());
            else if (status == 41) viewModel.notifyMemberArrivedEnd(order.getOrderId());
        } else {
            if (status == 11) viewModel.requestConfirmGoTip();
            else if (status == 12) viewModel.notifyCarpoolArrived(order.getOrderId());
        }
    }

    private void callOtherSide() {
        OrderBean order = viewModel.getOrder();
        if (order == null) return;
        if (ResourceUtils2.isYes(order.getIsGTOneDay())) {
            dialogs.showTripEndedDialog();
            return;
        }
        String phone = order.getSecretNo();
        if (TextUtils.isEmpty(phone) && isPassenger() && viewModel.getDriver() != null) phone = viewModel.getDriver().getPhone();
        if (TextUtils.isEmpty(phone) && !isPassenger() && viewModel.getMember() != null) phone = viewModel.getMember().getPhone();
        dialogs.showPrivacyCallDialog(phone);
    }

    private void openCancel() {
        Bundle bundle = new Bundle();
        bundle.putString("PARM_ORDER_ID", orderId);
        bundle.putInt("PARM_BIG_TYPE_ID", 5);
        bundle.putInt("PARM_USER_TYPE", viewModel.getOrder() != null && isPassenger() ? 1 : 2);
        startActivity(CancelWindmillOrderActivity.class, bundle);
    }

    private void drawRoute(DriveRouteResult result) {
        if (result == null || result.getPaths() == null || result.getPaths().isEmpty()) return;
        ArrayList<LatLng> points = new ArrayList<>();
        for (LatLonPoint point : result.getPaths().get(0).getPolyline()) points.add(MapUtils.toLatLng(point));
        if (routeLine != null) binding.mapView.getMap().removePolyline(routeLine);
        routeLine = binding.mapView.getMap().addPolyline(new PolylineOptions().addAll(points).width(ConvertUtils.dp2px(6)).color(Color.parseColor("#4D82FF")));
        int pad = ConvertUtils.dp2px(40);
        MapUtils.animateCameraToBounds(binding.mapView.getMap(), viewModel.getBounds(), pad, pad, pad, pad);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orderUpdatedEvent.observe(this, o -> render());
        viewModel.evaluationUpdatedEvent.observe(this, o -> render());
        viewModel.routeResultEvent.observe(this, this::drawRoute);
        viewModel.inviteToastEvent.observe(this, new Observer<CYLiveData<String>>() {
            @Override
            public void onChanged(CYLiveData<String> data) {
                ToastUtils.show(data.getData());
            }
        });
        viewModel.needConfirmEvent.observe(this, need -> {
            ToastUtils.show("订单状态已变化");
            finish();
        });
        viewModel.confirmGoTipEvent.observe(this, tip -> {
            ConfirmDialog dialog = new ConfirmDialog(this, 1, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onPositiveClick(ConfirmDialog d) {
                    d.dismiss();
                    viewModel.confirmDriverGo(orderId, viewModel.getFaceMatchCode());
                }

                @Override
                public void onNegativeClick(ConfirmDialog d) {
                    d.dismiss();
                }
            });
            dialog.setContentText(tip);
            dialog.setPositiveText("确认出发");
            dialog.show();
        });
        viewModel.confirmGoEvent.observe(this, o -> viewModel.confirmDriverGo(orderId, viewModel.getFaceMatchCode()));
        viewModel.faceMatchFailEvent.observe(this, msg -> ToastUtils.show(msg));
        viewModel.orderTimeoutEvent.observe(this, id -> {
            viewModel.stopOrderTimer();
            dialogs.showNoticeDialog("订单已过出发时间，请及时与对方联系", new ConfirmDialog.ConfirmDialogListener() {
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppApplication.getInstance().getExtras().remove(WindmillJourneyActivity.class.getSimpleName());
        binding.mapView.onDestroy();
        dialogs.dismissDialogs();
    }
}
