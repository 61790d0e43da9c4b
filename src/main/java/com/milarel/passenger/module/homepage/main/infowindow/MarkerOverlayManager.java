/*
 * Draws the home-page map overlays for the current order and moves the AMap camera so they stay
 * visible above the bottom business popup. Each public show or draw method first clears the map
 * and reads the order from AppApplication. It then inflates data-binding layouts as view markers
 * and either centres on one point through moveCameraToPoint or calls fitBoundsWithBubbles. That
 * method turns the relative direction of the two points and the measured marker sizes into padding
 * for moveCameraToBounds. The driver-state methods run an asynchronous route search through the
 * business popup and draw the car, route and info-window bubble only in its success callback. The
 * bubble adapters fill in the text and refit the camera each time a bubble is bound. State shared
 * across calls lives on the single instance: the context, homeView, the reused car marker, the
 * current RoutePainter and the waiting time.
 */
package com.milarel.passenger.module.homepage.main.infowindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.milarel.passenger.R;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.map.overlay.RoutePainter;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.databinding.BubbleBaseBinding;
import com.milarel.passenger.databinding.ChatBubbleBaseBinding;
import com.milarel.passenger.databinding.MarkerTextBaseBinding;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.data.entity.QueryDetailDriverBean;
import com.milarel.passenger.data.entity.QueryDetailOrderBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.utils.FormatUtils;
import com.dortanor.amap.MapUtils;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.dortanor.utils.util.SizeUtils;
import com.zrq.spanbuilder.Spans;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * <b>功能描述:</b>主页marker显示管理
 * <p>
 */
public class MarkerOverlayManager {

    /**
     * Pixel widths converted from dp when the class is initialised, so they match the display
     * density at that moment; SMALL, MEDIUM and XSMALL all come from the same 150 dp.
     */
    public final static int MARKER_WIDTH_SMALL = ConvertUtils.dp2px(150);

    public final static int MARKER_WIDTH_MEDIUM = ConvertUtils.dp2px(150);

    public final static int MARKER_WIDTH_LARGE = ConvertUtils.dp2px(200);

    public final static int MARKER_WIDTH_XSMALL = ConvertUtils.dp2px(150);

    /**
     * Lazily created single instance; it holds the shared context and per-order overlay state used
     * by every method below.
     */
    private static MarkerOverlayManager instance = null;

    /**
     * Popup manager stored by setHomeView; the small-bubble adapter in drawRouteToPickup reads
     * this field instead of its own popupManager argument, so setHomeView must have been called
     * before that bubble is bound.
     */
    private HomepagePopupManager homeView;

    /**
     * Context from the first getInstance call; every layout inflation and resource lookup in this
     * class goes through it.
     */
    private Context context;

    /**
     * Car marker of the driver-waiting state; each addRotatingMarker call there receives the
     * previous marker and the field is overwritten with the returned one, so countdown ticks keep
     * working on the latest car marker.
     */
    Marker marker;

    /**
     * Route overlay of the latest successful route search; a new painter replaces it on every
     * successful search.
     */
    private RoutePainter routePainter;

    /**
     * Seconds the driver has waited; it is a field rather than a local so the anonymous bubble
     * adapter in drawDriverRouteAndTrack reads the value computed just before it was installed.
     */
    long waitTime = 0;

    private MarkerOverlayManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument, so
     * resources and inflation keep using the first context passed in.
     */
    public static MarkerOverlayManager getInstance(Context context) {
        if (instance == null) {
            instance = new MarkerOverlayManager(context);
        }

        return instance;
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public MarkerOverlayManager setHomeView(HomepagePopupManager homeView) {
        this.homeView = homeView;
        return this;
    }

    /**
     * Inflates the marker layout with a bubble (ivMarker, tvText, llBubble, tvLeftTxt, vLine,
     * tvRightTxt) with no parent, so the view is only measured through SizeUtils and never
     * attached to a hierarchy.
     */
    private ChatBubbleBaseBinding createBubbleBinding(Context context) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_small_bubbles, null, false);
    }

    /**
     * Inflates the plain marker layout with only the icon and address text; it is used wherever no
     * bubble is shown next to a point.
     */
    private MarkerTextBaseBinding createNoBubbleBinding(Context context) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_small_no_bubbles, null, false);
    }

    /**
     * Resolves the colour through the stored context's resources, so it follows the context from
     * the first getInstance call.
     */
    private int getColor2(@ColorRes int color) {
        return context.getResources().getColor(color);
    }

    /**
     * Resolves the drawable through the stored context's resources; each call returns a drawable
     * to set as a marker icon background.
     */
    private Drawable getDrawable2(@DrawableRes int drawable) {
        return context.getResources().getDrawable(drawable);
    }

    /**
     * 计算标注视图的水平偏移，p 为 1 时取图标中心，否则取整个视图宽度
     */
    public int getBindingAnchorX(ViewDataBinding viewDataBinding, int p) {
        // For the big-bubble binding a p other than 1 gives half the bubble width, not the full
        // root width. Example: a plain marker whose root is 300 px wide and whose icon is 40 px
        // returns 20 for p = 1 and 300 for p = 2.
        if (viewDataBinding instanceof MarkerTextBaseBinding) {
            MarkerTextBaseBinding binding = (MarkerTextBaseBinding) viewDataBinding;
            if (p != 1) {
                return SizeUtils.getMeasuredWidth(binding.getRoot()) ;
            } else {
                return SizeUtils.getMeasuredWidth(binding.ivMarker) / 2;
            }
        } else if (viewDataBinding instanceof ChatBubbleBaseBinding) {
            ChatBubbleBaseBinding binding = (ChatBubbleBaseBinding) viewDataBinding;
            if (p != 1) {
                return SizeUtils.getMeasuredWidth(binding.getRoot());
            } else {
                // When the bubble is shown, the horizontal anchor is the bubble centre rather than
                // the icon centre, matching the anchor fraction showCurrentOrderMarkers passes for
                // bubble markers.
                if (binding.llBubble.getVisibility() == View.VISIBLE) {
                    return SizeUtils.getMeasuredWidth(binding.llBubble) / 2;
                } else {
                    return SizeUtils.getMeasuredWidth(binding.ivMarker) / 2;
                }
            }
        } else {
            // Any binding that is neither of the two types checked above is cast to
            // BubbleBaseBinding, so callers may pass only these three binding types; another type
            // throws ClassCastException here.
            BubbleBaseBinding binding = (BubbleBaseBinding) viewDataBinding;

            if (p != 1) {
                // Example: a big bubble measured at 240 px gives 120 here even though the caller
                // asked for the non-centre value.
                int w = SizeUtils.getMeasuredWidth(binding.llBubble) / 2;
                return w ;
            } else {
                if (binding.llBubble.getVisibility() == View.VISIBLE) {
                    return SizeUtils.getMeasuredWidth(binding.llBubble) / 2;
                } else {
                    return SizeUtils.getMeasuredWidth(binding.ivMarker) / 2;
                }
            }
        }
    }

    /**
     * 移动相机到起终点范围，并按两点相对方位为标注视图留出边距
     *
     * @param aMap
     * @param start  开始点
     * @param end    结束点
     */
    private void fitBoundsWithBubbles(AMap aMap,
                                      LatLng start, LatLng end,
                                      ViewDataBinding startViewDataBinding, ViewDataBinding endViewDataBinding,
                                      HomepagePopupManager popupManager,
                                      boolean isOnTrip,
                                      boolean isExpand) {
        // All four paddings start at zero and each direction case sets only the ones it needs; a
        // direction string matching no case leaves left, right and top at zero and only bottom
        // set.
        int left = 0, top = 0, right = 0, bottom = 0;
        // Direction-based padding needs both the end point and its view; otherwise the else branch
        // keeps left, right and top at zero, and moveCameraToBounds then falls back to centring on
        // the start.
        if (end != null && endViewDataBinding != null) {
            // 先计算相对方位
            String direction = MapUtils.getDirectionName(
                    start.latitude, start.longitude,
                    end.latitude, end.longitude
            );

            // 底部的偏移量
            bottom = popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight();

            switch (direction) {
                // For 北 only vertical room is kept, for the end view. On a trip with the bubble
                // expanded an extra 60 dp goes above it; when collapsed, 40 dp is added to the
                // bottom padding instead.
                case "北":
                    if (isOnTrip) {
                        int endHeight = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                        if (isExpand) {
                            // Example at density 3: an end view 120 px tall gives top = 120 + 180
                            // = 300 px.
                            top = endHeight + ConvertUtils.dp2px(60);
                        } else {
                            bottom += ConvertUtils.dp2px(40);
                            top = endHeight;
                        }
                    } else {
                        top = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                    }
                    break;
                // For 东北 the left edge keeps half the start icon or bubble, and the right edge
                // keeps the full end view width, because the end marker extends to the right of
                // its point.
                case "东北":
                    left = getBindingAnchorX(startViewDataBinding, 1);
                    right = getBindingAnchorX(endViewDataBinding, 2);
                    if (isOnTrip) {
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        int endHeight = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                        if (isExpand) {
                            top = Math.max(startHeight, endHeight + ConvertUtils.dp2px(60));
                        } else {
                            bottom += ConvertUtils.dp2px(40);
                            top = endHeight;
                        }
                    } else {
                        top = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                    }
                    break;
                // For 东 the two views sit side by side, so top takes the taller of the two. On a
                // trip the extra 60 dp goes to the end view when expanded and to the start view
                // otherwise, and bottom always gains 40 dp.
                case "东":
                    left = getBindingAnchorX(startViewDataBinding, 1);
                    right = getBindingAnchorX(endViewDataBinding, 2);
                    if (isOnTrip) {
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        int endHeight = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                        if (isExpand) {
                            bottom += ConvertUtils.dp2px(40);
                            top = Math.max(startHeight, endHeight + ConvertUtils.dp2px(60));
                        } else {
                            bottom += ConvertUtils.dp2px(40);
                            // Example at density 3: start 100 px and end 150 px tall give max(100
                            // + 180, 150) = 280 px of top padding.
                            top = Math.max(startHeight + ConvertUtils.dp2px(60), endHeight);
                        }
                    } else {
                        top = Math.max(SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot()), SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot()));
                    }
                    break;
                // For 东南 only the start view needs top room, and the right edge keeps the full end
                // view width; on a trip the extra 60 dp is added only when not expanded.
                case "东南":
                    left = getBindingAnchorX(startViewDataBinding, 1);
                    right = SizeUtils.getMeasuredWidth(endViewDataBinding.getRoot());
                    if (isOnTrip) {
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        if (isExpand) {
                            top = startHeight;
                        } else {
                            top = startHeight + ConvertUtils.dp2px(60);
                        }
                    } else {
                        top = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                    }
                    break;
                // For 南 no horizontal padding is set and top is sized from the start view alone;
                // on a trip expanded adds 40 dp at the bottom, and collapsed adds 60 dp to the top
                // instead.
                case "南":
                    if (isOnTrip) {
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        if (isExpand) {
                            bottom += ConvertUtils.dp2px(40);
                            top = startHeight;
                        } else {
                            top = startHeight + ConvertUtils.dp2px(60);
                        }
                    } else {
                        top = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                    }
                    break;
                // For 西南 both horizontal paddings are taken from the start binding, half of it for
                // left and its full extent for right; the vertical rules match the 南 case.
                case "西南":
                    left = getBindingAnchorX(startViewDataBinding, 1);
                    right = getBindingAnchorX(startViewDataBinding, 2);
                    if (isOnTrip) {
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        if (isExpand) {
                            bottom += ConvertUtils.dp2px(40);
                            top = startHeight;
                        } else {
                            top = startHeight + ConvertUtils.dp2px(60);
                        }
                    } else {
                        top = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                    }
                    break;
                // For 西 the right edge keeps the full start view width, and top is the taller view
                // plus the 60 dp trip allowance, following the same pattern as the 东 case.
                case "西":
                    left = getBindingAnchorX(startViewDataBinding, 1);
                    right = SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot());
                    if (isOnTrip) {
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        int endHeight = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                        if (isExpand) {
                            bottom += ConvertUtils.dp2px(40);
                            top = Math.max(startHeight, endHeight + ConvertUtils.dp2px(60));
                        } else {
                            bottom += ConvertUtils.dp2px(40);
                            top = Math.max(startHeight + ConvertUtils.dp2px(60), endHeight);
                        }
                    } else {
                        top = Math.max(SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot()), SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot()));
                    }
                    break;
                // For 西北 the left edge keeps half the end view. The right edge keeps half the
                // start width on a trip and the full start width otherwise, and top follows the
                // end view as in the 北 case.
                case "西北":
                    left = getBindingAnchorX(endViewDataBinding, 1);
                    if (isOnTrip) {
                        right = SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot()) / 2;
                        int startHeight = SizeUtils.getMeasuredHeight(startViewDataBinding.getRoot());
                        int endHeight = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                        if (isExpand) {
                            top = Math.max(startHeight, endHeight + ConvertUtils.dp2px(60));
                        } else {
                            bottom += ConvertUtils.dp2px(40);
                            top = endHeight;
                        }
                    } else {
                        right = SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot());
                        top = SizeUtils.getMeasuredHeight(endViewDataBinding.getRoot());
                    }
                    break;
            }
            // Both points are known here, so moveCameraToBounds takes its bounds path with the
            // padding computed above.
            moveCameraToBounds(aMap, start, end, left, right, top, bottom);
        } else {
            // With no end, only the popup height is passed on; the zero left, right and top values
            // are ignored once moveCameraToBounds finds the end empty.
            bottom = popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight();
            moveCameraToBounds(aMap, start, end, left, right, top, bottom);
        }
    }

    /**
     * With an end point, builds bounds around both points, adds 20 dp to left and top, subtracts
     * 30 dp from bottom and passes right unchanged. Example at density 3: left 20 → 80, top 120 →
     * 180, bottom 600 → 510. Without an end, only bottom is used.
     */
    public void moveCameraToBounds(AMap aMap, LatLng start, LatLng end, int left, int right, int top, int bottom) {
        if (ObjectUtils.isNotEmpty(end)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(start);
            builder.include(end);
            MapUtils.moveCameraToBounds(
                    aMap,
                    builder.build(),
                    left + ConvertUtils.dp2px(20),
                    right,
                    top + ConvertUtils.dp2px(20),
                    bottom - ConvertUtils.dp2px(30)
            );
        } else {
            // Single-point fallback: left, right and top are dropped and bottom becomes the area
            // to keep clear below the centred point.
            moveCameraToPoint(aMap, start, bottom);
        }
    }

    /**
     * 移动到指定点，并设置图标在正中
     *
     * @param aMap        地图
     * @param bottomPadding 底部边距
     * @param start    起点
     */
    public void moveCameraToPoint(final AMap aMap, LatLng start, final int bottomPadding) {
        // Animates toward start with the fixed 18.0f and 10 arguments of MapUtils.animateCameraTo;
        // the screen centre point is set only after the animation finishes.
        MapUtils.animateCameraTo(
                aMap,
                start, 18.0f,
                10,
                new AMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // Makes the map treat the middle of the area above the popup as its
                        // centre. Example: screen height 2000, bottomPadding 800 and 60 returned
                        // by the context call give a y of (2000 − 800 − 60) / 2 = 570, with x at
                        // half the screen width.
                        aMap.setPointToCenter(
                                ScreenUtils.getScreenWidth() / 2,
                                (ScreenUtils.getScreenHeight() - bottomPadding - com.flyco.dialog.a.b_2.a(context)) / 2
                        );
                    }

                    // A cancelled animation leaves the map's centre point as it was.
                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    /**
     * 显示当前订单Marker
     *
     * @param aMap         地图
     * @param popupManager 底部Popup
     */
    public void showCurrentOrderMarkers(final AMap aMap, final HomepagePopupManager popupManager) {
        // 清除Marker
        aMap.clear();
        // 获取当前所有信息
        AppCurrentOrderData currentOrderData = AppApplication.getInstance().getCurrentOrder();


        // The start coordinates are used as read, with no validity check, unlike the end.
        LatLng start = new LatLng(
                currentOrderData.getStartLatitude(),
                currentOrderData.getStartLongitude()
        );
        // The end exists only when both end coordinates are positive; a zero or negative value on
        // either axis is treated as no destination and leads to the single-point camera path.
        LatLng end = currentOrderData.getEndLatitude() > 0 && currentOrderData.getEndLongitude() > 0
                ? new LatLng(
                currentOrderData.getEndLatitude(),
                currentOrderData.getEndLongitude()
        ) : null;

        ChatBubbleBaseBinding bindingStart;
        ChatBubbleBaseBinding bindingEnd;

        // Each marker gets its own holder, handed to MapUtils.addViewMarker with the view.
        BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();
        bindingStart = createBubbleBinding(this.context);
        bindingStart.ivMarker.setBackground(
                getDrawable2(R.drawable.start)
        );
        bindingStart.ivMarker.setVisibility(View.VISIBLE);
        bindingStart.tvText.setText(
                MapUtils.abbreviateAddress(
                        currentOrderData.getStartAddress()
                )
        );
        // With no positive arrival minutes the left text alone says 从这里出发; otherwise the minutes
        // go on the left in blue, and the divider and right text carry 从这里出发.
        if (currentOrderData.getArriveMin() <= 0) {
            bindingStart.tvLeftTxt.setText(
                    Spans.builder()
                            .text("从这里出发")
                            .color(getColor2(R.color.color_5D6494))
                            .build()
            );
        } else {
            bindingStart.tvLeftTxt.setText(
                    Spans.builder()
                            .text(currentOrderData.getArriveMin() + "分钟")
                            .color(getColor2(R.color.color_4D82FF))
                            .build()
            );
            bindingStart.vLine.setVisibility(View.VISIBLE);
            bindingStart.tvRightTxt.setText("从这里出发");
            bindingStart.tvRightTxt.setVisibility(View.VISIBLE);
        }
        // The bubble is made visible before the anchor fraction is computed, so its measured width
        // reflects the shown bubble.
        bindingStart.llBubble.setVisibility(View.VISIBLE);

        // The anchor is the bubble centre as a fraction of the root width, e.g. a 200 px bubble in
        // a 320 px root gives 200 / 2 / 320 = 0.3125.
        MapUtils.addViewMarker(
                this.context, aMap, bindingStart.getRoot(), startInfoWindowHolder,
                ((float)SizeUtils.getMeasuredWidth(bindingStart.llBubble) / 2.0f / (float)SizeUtils.getMeasuredWidth(bindingStart.getRoot())), start
        );
        // No destination: only the start marker is shown, centred above the popup's ll_root.
        if (ObjectUtils.isEmpty(end)) {

            // 仅移动到起点
            int bottom = popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight();
            moveCameraToPoint(aMap, start, bottom);
        } else {
            // 非预约订单且有预计到达分钟数时，终点显示预计到达时间
            BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
            // Only a non-appointment order ("N") with positive arrival minutes gets an end bubble
            // with an arrival time; every other order gets a plain end marker.
            if (currentOrderData.getIsAppointment().equals("N") &&
                    currentOrderData.getArriveMin() > 0) {
                bindingEnd = createBubbleBinding(this.context);
                bindingEnd.tvText.setText(
                        MapUtils.abbreviateAddress(
                                currentOrderData.getEndAddress()
                        )
                );
                bindingEnd.ivMarker.setBackground(
                        getDrawable2(R.drawable.end)
                );
                bindingEnd.ivMarker.setVisibility(View.VISIBLE);
                // Arrival time = now + minutes until pickup + trip duration in seconds; e.g. 5
                // minutes and 900 s give now + 300000 + 900000 ms, twenty minutes ahead, shown as
                // HH:mm.
                long arriveTimestamp = System.currentTimeMillis() + currentOrderData.getArriveMin() * 60 * 1000
                        + currentOrderData.getDuration() * 1000L
                        ;
                bindingEnd.tvLeftTxt.setText(
                        Spans.builder()
                                .text("预计")
                                .color(getColor2(R.color.color_5D6494))
                                .text(
                                        new DateTime().withMillis(arriveTimestamp).toString("HH:mm")
                                )
                                .color(getColor2(R.color.color_4D82FF))
                                .text("到达")
                                .color(getColor2(R.color.color_5D6494))
                                .build()
                );

                bindingEnd.llBubble.setVisibility(View.VISIBLE);

                MapUtils.addViewMarker(
                        this.context, aMap, bindingEnd.getRoot(), endInfoWindowHolder,
                        ((float)SizeUtils.getMeasuredWidth(bindingEnd.llBubble) / 2.0f / (float)SizeUtils.getMeasuredWidth(bindingEnd.getRoot())), end
                );

                // Both markers are plain order markers here, so the non-trip, non-expanded padding
                // rules apply.
                fitBoundsWithBubbles(
                        aMap, start, end,
                        bindingStart, bindingEnd,
                        popupManager,
                        false, false
                );
            } else {
                // The plain end marker is anchored at its icon centre instead of a bubble centre.
                MarkerTextBaseBinding binding = createNoBubbleBinding(this.context);
                binding.tvText.setText(
                        MapUtils.abbreviateAddress(
                                currentOrderData.getEndAddress()
                        )
                );
                binding.ivMarker.setBackground(
                        getDrawable2(R.drawable.end)
                );
                binding.ivMarker.setVisibility(View.VISIBLE);

                MapUtils.addViewMarker(
                        this.context, aMap, binding.getRoot(), endInfoWindowHolder,
                        ((float)SizeUtils.getMeasuredWidth(binding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(binding.getRoot())), end
                );
                fitBoundsWithBubbles(
                        aMap, start, end,
                        bindingStart, binding,
                        popupManager,
                        false, false
                );
            }
        }
    }


    /**
     * Prefers the nested order detail when it has an order id; otherwise it falls back to the flat
     * fields of the current-order data. Both paths feed the same two plain markers and camera
     * fitting.
     */
    public void showPendingOrderMarkers(final AMap aMap, final HomepagePopupManager popupManager) {
        // 清除Marker
        aMap.clear();

        AppCurrentOrderData appCurrentOrderData = AppApplication.getInstance().getCurrentOrder();
        QueryDetailOrderBean orderData = appCurrentOrderData.getOrder();

        String startAddress, endAddress;

        LatLng start;
        LatLng end;

        if (ObjectUtils.isNotEmpty(orderData) && ObjectUtils.isNotEmpty(orderData.getOrderId())) {
            start = new LatLng(
                    orderData.getStartLatitude(),
                    orderData.getStartLongitude()
            );
            startAddress = orderData.getStartAddress();
            // As in showCurrentOrderMarkers, the end and its address are kept only when both end
            // coordinates are positive.
            if (orderData.getEndLatitude() > 0 && orderData.getEndLongitude() > 0) {
                end = new LatLng(
                        orderData.getEndLatitude(),
                        orderData.getEndLongitude()
                );
                endAddress = orderData.getEndAddress();
            } else {
                end = null;
                endAddress = null;
            }
        } else {
            // Big type 6 reads its start from the Zx variants of the coordinates and address;
            // every other type uses the regular start fields.
            if (appCurrentOrderData.getBigTypeId() == 6) {
                start = new LatLng(
                        appCurrentOrderData.getStartLatitudeZx(),
                        appCurrentOrderData.getStartLongitudeZx()
                );
                startAddress = appCurrentOrderData.getStartAddressZx();
            } else {
                start = new LatLng(
                        appCurrentOrderData.getStartLatitude(),
                        appCurrentOrderData.getStartLongitude()
                );
                startAddress = appCurrentOrderData.getStartAddress();
            }
            if (appCurrentOrderData.getEndLatitude() > 0 && appCurrentOrderData.getEndLongitude() > 0) {
                end = new LatLng(
                        appCurrentOrderData.getEndLatitude(),
                        appCurrentOrderData.getEndLongitude()
                );
                endAddress = appCurrentOrderData.getEndAddress();
            } else {
                end = null;
                endAddress = null;
            }
        }

        MarkerTextBaseBinding bindingStart;
        MarkerTextBaseBinding bindingEnd;

        BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();
        bindingStart = createNoBubbleBinding(this.context);
        bindingStart.ivMarker.setBackground(
                getDrawable2(R.drawable.start)
        );
        // An empty address leaves tvText with whatever the layout defines, instead of passing an
        // empty string to abbreviateAddress.
        if (ObjectUtils.isNotEmpty(startAddress)) {
            bindingStart.tvText.setText(
                    MapUtils.abbreviateAddress(
                            startAddress
                    )
            );
        }

        MapUtils.addViewMarker(
                this.context, aMap, bindingStart.getRoot(), startInfoWindowHolder,
                ((float)SizeUtils.getMeasuredWidth(bindingStart.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(bindingStart.getRoot())), start
        );
        // With an end, both views drive direction-based padding; without one, null is passed so
        // fitBoundsWithBubbles takes its else branch and the camera centres on the start.
        if (ObjectUtils.isNotEmpty(end)) {
            BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
            bindingEnd = createNoBubbleBinding(this.context);
            bindingEnd.ivMarker.setBackground(
                    this.context.getResources().getDrawable(R.drawable.end)
            );
            if (ObjectUtils.isNotEmpty(endAddress)) {
                bindingEnd.tvText.setText(
                        MapUtils.abbreviateAddress(
                                endAddress
                        )
                );
            }

            MapUtils.addViewMarker(
                    this.context, aMap, bindingEnd.getRoot(), endInfoWindowHolder,
                    ((float)SizeUtils.getMeasuredWidth(bindingEnd.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(bindingEnd.getRoot())), end
            );

            fitBoundsWithBubbles(
                    aMap, start, end,
                    bindingStart, bindingEnd,
                    popupManager,
                    false, false
            );
        } else {
            fitBoundsWithBubbles(
                    aMap, start, null,
                    bindingStart, null,
                    popupManager,
                    false, false
            );
        }
    }

    /**
     * 清空地图 仅显示订单起终点 大头针
     *
     * @param aMap         高德地图
     * @param popupManager popupManager
     */
    public void showOrderStartEndMarkers(final AMap aMap, final HomepagePopupManager popupManager) {
        // 清除Marker
        aMap.clear();
        // Reads the nested order detail directly, with no fallback to the flat current-order
        // fields.
        QueryDetailOrderBean orderData = AppApplication.getInstance().getCurrentOrder().getOrder();

        // 起点
        LatLng start = new LatLng(
                orderData.getStartLatitude(),
                orderData.getStartLongitude()
        );


        // 开始
        MarkerTextBaseBinding binding;

        BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();
        binding = createNoBubbleBinding(this.context);
        binding.ivMarker.setBackground(
                getDrawable2(R.drawable.start)
        );
        binding.tvText.setText(
                MapUtils.abbreviateAddress(
                        orderData.getStartAddress()
                )
        );

        MapUtils.addViewMarker(
                this.context, aMap, binding.getRoot(), startInfoWindowHolder,
                ((float)SizeUtils.getMeasuredWidth(binding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(binding.getRoot())), start
        );

        // The end marker is drawn whenever the end address is non-empty; the end coordinates are
        // not range-checked here.
        if (ObjectUtils.isNotEmpty(orderData.getEndAddress())) {
            LatLng end = new LatLng(
                    orderData.getEndLatitude(),
                    orderData.getEndLongitude()
            );
            BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
            binding = createNoBubbleBinding(this.context);
            binding.ivMarker.setBackground(
                    this.context.getResources().getDrawable(R.drawable.end)
            );
            binding.tvText.setText(
                    MapUtils.abbreviateAddress(
                            orderData.getEndAddress()
                    )
            );

            MapUtils.addViewMarker(
                    this.context, aMap, binding.getRoot(), endInfoWindowHolder,
                    ((float)SizeUtils.getMeasuredWidth(binding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(binding.getRoot())), end
            );
        }

        // The camera always centres on the start, even when an end marker was drawn, and uses the
        // whole popup content view height rather than its ll_root child.
        moveCameraToPoint(aMap, start, popupManager.getBusinessPopup().getContentView().getMeasuredHeight());

    }

    /**
     * 按订单起终点坐标绘制标注并移动相机
     *
     * @param aMap         高德地图
     * @param popupManager popupManager
     */
    public void showOrderMarkersByPoints(final AMap aMap, final HomepagePopupManager popupManager) {
        // 清除Marker
        aMap.clear();
        // Builds search-service LatLonPoint values and converts them with MapUtils.toLatLng for
        // every map call.
        QueryDetailOrderBean orderDatum = AppApplication.getInstance().getCurrentOrder().getOrder();

        LatLonPoint start = new LatLonPoint(
                orderDatum.getStartLatitude(),
                orderDatum.getStartLongitude()
        );
        // 起点
        MarkerTextBaseBinding binding;

        BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();
        binding = createNoBubbleBinding(this.context);
        binding.ivMarker.setBackground(
                getDrawable2(R.drawable.start)
        );

        binding.tvText.setText(
                MapUtils.abbreviateAddress(
                        orderDatum.getStartAddress()
                )
        );

        MapUtils.addViewMarker(
                this.context, aMap, binding.getRoot(), startInfoWindowHolder,
                ((float)SizeUtils.getMeasuredWidth(binding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(binding.getRoot())), MapUtils.toLatLng(start)
        );

        // Whether there is a destination is decided by the end address being empty, not by the end
        // coordinates.
        if (ObjectUtils.isEmpty(orderDatum.getEndAddress())) {
            // 没有终点
            moveCameraToPoint(
                    aMap, MapUtils.toLatLng(start),
                    popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight()
            );
        } else {
            LatLonPoint end = new LatLonPoint(
                    orderDatum.getEndLatitude(),
                    orderDatum.getEndLongitude()
            );

            BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
            MarkerTextBaseBinding endBinding = createNoBubbleBinding(this.context);
            endBinding.tvText.setText(
                    MapUtils.abbreviateAddress(
                            orderDatum.getEndAddress()
                    )
            );
            endBinding.ivMarker.setBackground(
                    this.context.getResources().getDrawable(R.drawable.end)
            );

            MapUtils.addViewMarker(
                    this.context, aMap, endBinding.getRoot(), endInfoWindowHolder,
                    ((float)SizeUtils.getMeasuredWidth(endBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(endBinding.getRoot())), MapUtils.toLatLng(end)
            );

            fitBoundsWithBubbles(
                    aMap, MapUtils.toLatLng(start), MapUtils.toLatLng(end),
                    binding, endBinding,
                    popupManager,
                    false, false
            );
        }
    }

    /**
     * Same drawing as showOrderMarkersByPoints, but the end is chosen by its coordinates and not
     * by its address.
     */
    public void showOrderMarkersIfEndValid(final AMap aMap, final HomepagePopupManager popupManager) {
        aMap.clear();

        QueryDetailOrderBean orderDatum = AppApplication.getInstance().getCurrentOrder().getOrder();

        MarkerTextBaseBinding binding;

        // 起点
        LatLng start = new LatLng(
                orderDatum.getStartLatitude(),
                orderDatum.getStartLongitude()
        );

        BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();
        binding = createNoBubbleBinding(this.context);
        binding.ivMarker.setBackground(
                this.getDrawable2(R.drawable.start)
        );
        binding.tvText.setText(
                MapUtils.abbreviateAddress(
                        orderDatum.getStartAddress()
                )
        );

        MapUtils.addViewMarker(
                this.context, aMap, binding.getRoot(), startInfoWindowHolder,
                ((float)SizeUtils.getMeasuredWidth(binding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(binding.getRoot())), start
        );


        // Both end coordinates must be positive; an end address without valid coordinates is not
        // drawn.
        if (orderDatum.getEndLatitude() > 0 && orderDatum.getEndLongitude() > 0) {
            // 终点
            LatLng end = new LatLng(
                    orderDatum.getEndLatitude(),
                    orderDatum.getEndLongitude()
            );
            BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
            MarkerTextBaseBinding endBinding = createNoBubbleBinding(this.context);
            endBinding.tvText.setText(
                    MapUtils.abbreviateAddress(
                            orderDatum.getEndAddress()
                    )
            );
            endBinding.ivMarker.setBackground(
                    this.context.getResources().getDrawable(R.drawable.end)
            );

            MapUtils.addViewMarker(
                    this.context, aMap, endBinding.getRoot(), endInfoWindowHolder,
                    ((float)SizeUtils.getMeasuredWidth(endBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(endBinding.getRoot())), end
            );

            fitBoundsWithBubbles(
                    aMap, start, end,
                    binding, endBinding,
                    popupManager,
                    false, false
            );
        } else {
            // 移动到起点
            moveCameraToPoint(
                    aMap, start,
                    popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight()
            );
        }

    }

    /**
     * 规划司机到达起点 的路线
     *
     * @param aMap         高德地图
     * @param popupManager popupManager
     */
    public void drawRouteToPickup(final AMap aMap, final HomepagePopupManager popupManager) {
        // Clears the map and requests a driving route from the pickup point to the driver's
        // position; nothing is drawn until the search succeeds, and a failure leaves the map
        // empty.
        aMap.clear();
        QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        QueryDetailDriverBean driver = AppApplication.getInstance().getCurrentOrder().getDriver();
        // 起点
        final LatLonPoint start = new LatLonPoint(
                order.getStartLatitude(),
                order.getStartLongitude()
        );
        // 司机位置
        final LatLonPoint end = new LatLonPoint(
                driver.getLatitude(),
                driver.getLongitude()
        );
        // The search result arrives through the callback, possibly after other map calls, so all
        // drawing happens inside it.
        popupManager.getBusinessPopup().searchDriveRoute(start, end, new BaseBusinessPopup.RouteCallback() {
            @Override
            public void onRouteSuccess(DriveRouteResult driveRouteResult) {
                // Only the first path of the search result is drawn.
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                if (drivePath != null) {
                    // Clears again so drawing starts from an empty map whatever was added while
                    // the search was pending.
                    aMap.clear();

                    BubbleInfoWindowHolder startInfoWindowHolder;
                    MarkerTextBaseBinding startViewDataBinding;

                    startInfoWindowHolder = new BubbleInfoWindowHolder();
                    startViewDataBinding = createNoBubbleBinding(context);
                    startViewDataBinding.ivMarker.setBackground(
                            getDrawable2(R.drawable.start)
                    );

                    startViewDataBinding.tvText.setText(
                            MapUtils.abbreviateAddress(
                                    order.getStartAddress()
                            )
                    );

                    MapUtils.addViewMarker(
                            context, aMap, startViewDataBinding.getRoot(), startInfoWindowHolder,
                            ((float)SizeUtils.getMeasuredWidth(startViewDataBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot())), MapUtils.toLatLng(start)
                    );

                    BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
                    // 0：小气泡
                    BubbleInfoWindowAdapter endInfoWindowAdapter = new BubbleInfoWindowAdapter(context, 0) {
                        @Override
                        protected void bindSmallBubble(Marker marker, ChatBubbleBaseBinding binding) {
                            showArrivingInfo(binding, drivePath);
                            fitBoundsWithBubbles(
                                    aMap, MapUtils.toLatLng(start), MapUtils.toLatLng(end),
                                    startViewDataBinding, binding,
                                    homeView, true, true
                            );
                        }
                    };
                    // Installed map-wide, replacing any adapter set earlier by another method of
                    // this class.
                    aMap.setInfoWindowAdapter(endInfoWindowAdapter);

                    // Car icon by big type: 2 uses dj_car with rotation fixed at 0, 3 uses czc_car
                    // and any other type uses car, both with the driver's rotation; a new marker
                    // is created (null passed) each time.
                    switch (order.getBigTypeId()) {
                        case 2:
                            MapUtils.addRotatingMarker(
                                    context, aMap, null, R.drawable.dj_car,
                                    endInfoWindowHolder, MapUtils.toLatLng(end), 0
                            );
                            break;
                        case 3:
                            MapUtils.addRotatingMarker(
                                    context, aMap, null, R.drawable.czc_car,
                                    endInfoWindowHolder, MapUtils.toLatLng(end), driver.getRotate()
                            );
                            break;
                        default:
                            MapUtils.addRotatingMarker(
                                    context, aMap, null, R.drawable.car,
                                    endInfoWindowHolder, MapUtils.toLatLng(end), driver.getRotate()
                            );
                            break;
                    }
                    // The painter draws the path between the search result's start and target with
                    // node and through-point icons hidden, and is kept in routePainter.
                    routePainter = new RoutePainter(
                            context,
                            aMap,
                            drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null
                    );
                    routePainter.setNodeIconVisible(false);
                    routePainter.setThroughPointIconVisible(false);
                    // removeFromMap runs before addToMap so the painter's overlays are added only
                    // once.
                    routePainter.removeFromMap();
                    routePainter.addToMap();
                }
            }

            // A failed search draws nothing; the map stays cleared.
            @Override
            public void onRouteFailure(Throwable e) {

            }
        });
    }

    /**
     * 司机等待中
     *
     * @param aMap         aMap
     * @param popupManager popupManager
     */
    public void drawDriverRouteAndTrack(final AMap aMap, final HomepagePopupManager popupManager) {

        // Same route search as drawRouteToPickup, plus a waiting timer whose ticks update the car
        // bubble and car marker.
        aMap.clear();
        final QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        QueryDetailDriverBean driver = AppApplication.getInstance().getCurrentOrder().getDriver();

        final LatLonPoint start = new LatLonPoint(
                order.getStartLatitude(),
                order.getStartLongitude()
        );
        final LatLonPoint end = new LatLonPoint(
                driver.getLatitude(),
                driver.getLongitude()
        );
        popupManager.getBusinessPopup().searchDriveRoute(start, end, new BaseBusinessPopup.RouteCallback() {
            @Override
            public void onRouteSuccess(DriveRouteResult driveRouteResult) {
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                if (drivePath != null) {
                    aMap.clear();

                    BubbleInfoWindowHolder startInfoWindowHolder;
                    MarkerTextBaseBinding startViewDataBinding;

                    startInfoWindowHolder = new BubbleInfoWindowHolder();
                    startViewDataBinding = createNoBubbleBinding(context);
                    startViewDataBinding.ivMarker.setBackground(
                            getDrawable2(R.drawable.start)
                    );

                    startViewDataBinding.tvText.setText(
                            MapUtils.abbreviateAddress(
                                    order.getStartAddress()
                            )
                    );

                    MapUtils.addViewMarker(
                            context, aMap, startViewDataBinding.getRoot(), startInfoWindowHolder,
                            ((float)SizeUtils.getMeasuredWidth(startViewDataBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot())), MapUtils.toLatLng(start)
                    );

                    BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
                    // Reset on each successful search so a stale value from a previous order is
                    // not carried over.
                    waitTime = 0;
                    if (order.getBigTypeId() == 6) {
                        if (order.getArrivedInStartTime() > 0) {
                            // The arrival timestamp is treated as milliseconds: if the driver
                            // arrived 90000 ms ago, waitTime is 90 seconds; a non-positive
                            // timestamp leaves it at 0.
                            waitTime = (System.currentTimeMillis() - order.getArrivedInStartTime()) / 1000;
                        }
                    } else {
                        // Other big types take the waiting seconds straight from the driver data.
                        waitTime = driver.getWaitTime();
                    }

                    // 0：小气泡
                    BubbleInfoWindowAdapter smallBubbleAdapter = new BubbleInfoWindowAdapter(context, 0) {
                        @Override
                        protected void bindSmallBubble(Marker marker, ChatBubbleBaseBinding binding) {
                            showWaitingInfo(binding, waitTime);
                            fitBoundsWithBubbles(aMap, MapUtils.toLatLng(start), MapUtils.toLatLng(end), startViewDataBinding, binding, popupManager, true, true);
                        }
                    };
                    aMap.setInfoWindowAdapter(smallBubbleAdapter);

                    switch (order.getBigTypeId()) {
                        case 2:
                            // The current marker field is passed in and replaced with the returned
                            // marker, which the countdown ticks below rely on.
                            marker = MapUtils.addRotatingMarker(context, aMap, marker, R.drawable.dj_car, endInfoWindowHolder, MapUtils.toLatLng(end), 0);
                            break;
                        case 3:
                            marker = MapUtils.addRotatingMarker(context, aMap, marker, R.drawable.czc_car, endInfoWindowHolder, MapUtils.toLatLng(end), driver.getRotate());
                            break;
                        default:
                            marker = MapUtils.addRotatingMarker(context, aMap, marker, R.drawable.car, endInfoWindowHolder, MapUtils.toLatLng(end), driver.getRotate());
                            break;
                    }
                    routePainter = new RoutePainter(
                            context,
                            aMap,
                            drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null
                    );
                    routePainter.setNodeIconVisible(false);
                    routePainter.setThroughPointIconVisible(false);
                    routePainter.removeFromMap();
                    routePainter.addToMap();

                    // The popup counts from waitTime and reports seconds on each tick; each tick
                    // rewrites the bubble through the adapter's stored binding and calls
                    // addRotatingMarker again at the same position and rotation captured when this
                    // method ran.
                    popupManager.getBusinessPopup().startCountdown(waitTime, new BaseBusinessPopup.TickListener() {
                        @Override
                        public void onTick(long seconds) {
                            // If the bubble has not been bound yet, showWaitingInfo returns early
                            // on the empty binding.
                            showWaitingInfo(smallBubbleAdapter.getSmallBubbleBinding(), seconds);
                            // 尝试更新car Icon
                            switch (order.getBigTypeId()) {
                                case 2:
                                    marker = MapUtils.addRotatingMarker(
                                            context, aMap, marker, R.drawable.dj_car,
                                            endInfoWindowHolder, MapUtils.toLatLng(end), 0
                                    );
                                    break;
                                case 3:
                                    marker = MapUtils.addRotatingMarker(
                                            context, aMap, marker, R.drawable.czc_car,
                                            endInfoWindowHolder, MapUtils.toLatLng(end), driver.getRotate()
                                    );
                                    break;
                                default:
                                    marker = MapUtils.addRotatingMarker(
                                            context, aMap, marker, R.drawable.car,
                                            endInfoWindowHolder, MapUtils.toLatLng(end), driver.getRotate()
                                    );
                                    break;
                            }
                        }
                    });
                }
            }

            @Override
            public void onRouteFailure(Throwable e) {
            }
        });
    }

    /**
     * Cancels the waiting countdown first so its ticks no longer rewrite the bubble or car marker
     * once the trip has started.
     */
    public void drawRouteToDestination(final AMap aMap, final HomepagePopupManager popupManager) {
        popupManager.getBusinessPopup().cancelCountdown();

        aMap.clear();
        final QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        final QueryDetailDriverBean driver = AppApplication.getInstance().getCurrentOrder().getDriver();
        // The start of this leg is the driver's current position; the end is the order's
        // destination.
        final LatLonPoint start = new LatLonPoint(
                driver.getLatitude(),
                driver.getLongitude()
        );

        final BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();

        // No destination: no route search; the car gets a small bubble with trip status and
        // amount, and the camera centres on the car whenever that bubble is bound.
        if (ObjectUtils.isEmpty(order.getEndAddress())) {
            // 0：小气泡
            BubbleInfoWindowAdapter adapter = new BubbleInfoWindowAdapter(context, 0) {
                @Override
                protected void bindSmallBubble(Marker marker, ChatBubbleBaseBinding binding) {
                    showOnTripInfo(binding, order);
                    moveCameraToPoint(aMap, MapUtils.toLatLng(start), popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight());
                }
            };
            // Tapping the info window posts GoCostDetailEvent on the default EventBus.
            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent());
                }
            });
            aMap.setInfoWindowAdapter(adapter);
            switch (order.getBigTypeId()) {
                case 2:
                    MapUtils.addRotatingMarker(context, aMap, null, R.drawable.dj_car, startInfoWindowHolder, MapUtils.toLatLng(start), 0);
                    break;
                case 3:
                    MapUtils.addRotatingMarker(context, aMap, null, R.drawable.czc_car, startInfoWindowHolder, MapUtils.toLatLng(start), driver.getRotate());
                    break;
                default:
                    MapUtils.addRotatingMarker(context, aMap, null, R.drawable.car, startInfoWindowHolder, MapUtils.toLatLng(start), driver.getRotate());
                    break;
            }
        } else {
            // With a destination, the route from the car to it is searched and drawn only on
            // success.
            final LatLonPoint end = new LatLonPoint(
                    order.getEndLatitude(),
                    order.getEndLongitude()
            );

            popupManager.getBusinessPopup().searchDriveRoute(start, end, new BaseBusinessPopup.RouteCallback() {
                @Override
                public void onRouteSuccess(DriveRouteResult driveRouteResult) {
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    if (drivePath != null) {
                        aMap.clear();

                        // Despite its name, this binding holds the destination marker, drawn with
                        // the end icon and end address.
                        MarkerTextBaseBinding startViewDataBinding;
                        BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();

                        startViewDataBinding = createNoBubbleBinding(context);
                        startViewDataBinding.ivMarker.setBackground(
                                context.getResources().getDrawable(R.drawable.end)
                        );
                        startViewDataBinding.tvText.setText(
                                MapUtils.abbreviateAddress(
                                        order.getEndAddress()
                                )
                        );

                        MapUtils.addViewMarker(
                                context, aMap, startViewDataBinding.getRoot(), endInfoWindowHolder,
                                ((float)SizeUtils.getMeasuredWidth(startViewDataBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot())), MapUtils.toLatLng(end)
                        );

                        // 1：大气泡
                        BubbleInfoWindowAdapter endInfoWindowAdapter = new BubbleInfoWindowAdapter(context, 1) {
                            @Override
                            protected void bindBigBubble(Marker marker, BubbleBaseBinding binding) {
                                showTripRouteInfo(binding, drivePath, order, driver);
                                fitBoundsWithBubbles(
                                        aMap, MapUtils.toLatLng(start), MapUtils.toLatLng(end),
                                        binding, startViewDataBinding,
                                        popupManager, true, false
                                );
                            }
                        };

                        // 大气泡点击事件
                        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                            @Override
                            public void onInfoWindowClick(Marker marker) {
                                EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent());
                            }
                        });
                        aMap.setInfoWindowAdapter(endInfoWindowAdapter);

                        switch (order.getBigTypeId()) {
                            case 2:
                                MapUtils.addRotatingMarker(context, aMap, null, R.drawable.dj_car, startInfoWindowHolder, MapUtils.toLatLng(start), 0);
                                break;
                            case 3:
                                MapUtils.addRotatingMarker(context, aMap, null, R.drawable.czc_car, startInfoWindowHolder, MapUtils.toLatLng(start), driver.getRotate());
                                break;
                            default:
                                MapUtils.addRotatingMarker(context, aMap, null, R.drawable.car, startInfoWindowHolder, MapUtils.toLatLng(start), driver.getRotate());
                                break;
                        }
                        routePainter = new RoutePainter(
                                context,
                                aMap,
                                drivePath,
                                driveRouteResult.getStartPos(),
                                driveRouteResult.getTargetPos(), null
                        );
                        routePainter.setNodeIconVisible(false);
                        routePainter.setThroughPointIconVisible(false);
                        routePainter.removeFromMap();
                        routePainter.addToMap();

                    }
                }

                @Override
                public void onRouteFailure(Throwable error) {

                }
            });
        }
    }


    /**
     * 显示司机图层
     *
     * @param aMap         aMap
     * @param popupManager popupManager
     */
    public void showDriverInfoWindow(final AMap aMap, final HomepagePopupManager popupManager) {
        // Shows the car at the driver's position in the arrived state, with the end marker and
        // camera fitting done when its bubble is bound.
        aMap.clear();

        QueryDetailOrderBean order = AppApplication.getInstance().getCurrentOrder().getOrder();
        final QueryDetailDriverBean driver = AppApplication.getInstance().getCurrentOrder().getDriver();

        // The click listener is installed before the popup check, so it stays set even when the
        // method returns early below.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                EventBus.getDefault().post(new PassengerEvents.GoCostDetailEvent());
            }
        });

        // Without a business popup no marker is drawn, because the camera paths below need the
        // popup's measured height.
        if (popupManager.getBusinessPopup() == null) return;
        final LatLonPoint start = new LatLonPoint(
                driver.getLatitude(),
                driver.getLongitude()
        );
        // 0：小气泡
        BubbleInfoWindowAdapter infoWindowAdapter = new BubbleInfoWindowAdapter(context, 0) {
            @Override
            protected void bindSmallBubble(Marker marker, ChatBubbleBaseBinding binding) {
                // Each bind of the bubble sets the arrived text, then either centres on the car or
                // adds an end marker and fits both; the end marker is added again on every bind.
                showArrivedInfo(binding, order);
                if (ObjectUtils.isEmpty(order.getEndAddress())) {
                    moveCameraToPoint(aMap, MapUtils.toLatLng(start), popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight());
                } else {
                    LatLonPoint end = new LatLonPoint(
                            order.getEndLatitude(),
                            order.getEndLongitude()
                    );

                    BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
                    MarkerTextBaseBinding endInfoWindowViewDataBinding;

                    endInfoWindowViewDataBinding = createNoBubbleBinding(context);
                    endInfoWindowViewDataBinding.ivMarker.setBackground(
                            context.getResources().getDrawable(R.drawable.end)
                    );
                    endInfoWindowViewDataBinding.tvText.setText(
                            MapUtils.abbreviateAddress(
                                    order.getEndAddress()
                            )
                    );

                    MapUtils.addViewMarker(
                            context, aMap, endInfoWindowViewDataBinding.getRoot(), endInfoWindowHolder,
                            ((float)SizeUtils.getMeasuredWidth(endInfoWindowViewDataBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(endInfoWindowViewDataBinding.getRoot())), MapUtils.toLatLng(end)
                    );

                    fitBoundsWithBubbles(
                            aMap, MapUtils.toLatLng(start), MapUtils.toLatLng(end),
                            binding, endInfoWindowViewDataBinding,
                            popupManager,
                            true, false
                    );
                }
            }
        };

        aMap.setInfoWindowAdapter(infoWindowAdapter);

        switch (order.getBigTypeId()) {
            case 2:
                // These calls pass a null holder, unlike the other car markers in this class.
                MapUtils.addRotatingMarker(context, aMap, null, R.drawable.dj_car, null, MapUtils.toLatLng(start), 0);
                break;
            case 3:
                MapUtils.addRotatingMarker(context, aMap, null, R.drawable.czc_car, null, MapUtils.toLatLng(start), driver.getRotate());
                break;
            default:
                MapUtils.addRotatingMarker(context, aMap, null, R.drawable.car, null, MapUtils.toLatLng(start), driver.getRotate());
                break;
        }
    }

    /**
     * Same drawing as showOrderMarkersByPoints, except that it returns right after clearing the
     * map when there is no business popup.
     */
    public void showLatLonOrderMarkers(AMap aMap, HomepagePopupManager popupManager) {
        // 清除Marker
        aMap.clear();
        if (ObjectUtils.isEmpty(popupManager.getBusinessPopup())) {
            return;
        }

        QueryDetailOrderBean orderDatum = AppApplication.getInstance().getCurrentOrder().getOrder();

        // 起点
        LatLonPoint start = new LatLonPoint(
                orderDatum.getStartLatitude(),
                orderDatum.getStartLongitude()
        );

        MarkerTextBaseBinding startViewDataBinding;
        BubbleInfoWindowHolder startInfoWindowHolder = new BubbleInfoWindowHolder();

        startViewDataBinding = createNoBubbleBinding(this.context);
        startViewDataBinding.ivMarker.setBackground(
                getDrawable2(R.drawable.start)
        );
        startViewDataBinding.tvText.setText(
                MapUtils.abbreviateAddress(
                        orderDatum.getStartAddress()
                )
        );

        MapUtils.addViewMarker(
                this.context, aMap, startViewDataBinding.getRoot(), startInfoWindowHolder,
                ((float)SizeUtils.getMeasuredWidth(startViewDataBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(startViewDataBinding.getRoot())), MapUtils.toLatLng(start)
        );

        if (ObjectUtils.isEmpty(orderDatum.getEndAddress())) {
            // 移动到起点

            moveCameraToPoint(
                    aMap, MapUtils.toLatLng(start),
                    popupManager.getBusinessPopup().getContentView().findViewById(R.id.ll_root).getMeasuredHeight()
            );
        } else {
            LatLonPoint end = new LatLonPoint(
                    orderDatum.getEndLatitude(),
                    orderDatum.getEndLongitude()
            );

            BubbleInfoWindowHolder endInfoWindowHolder = new BubbleInfoWindowHolder();
            MarkerTextBaseBinding endViewDataBinding;

            endViewDataBinding = createNoBubbleBinding(this.context);
            endViewDataBinding.tvText.setText(
                    MapUtils.abbreviateAddress(
                            orderDatum.getEndAddress()
                    )
            );
            endViewDataBinding.ivMarker.setBackground(
                    this.context.getResources().getDrawable(R.drawable.end)
            );


            MapUtils.addViewMarker(
                    this.context, aMap, endViewDataBinding.getRoot(), endInfoWindowHolder,
                    ((float)SizeUtils.getMeasuredWidth(endViewDataBinding.ivMarker) / 2.0f / (float)SizeUtils.getMeasuredWidth(endViewDataBinding.getRoot())), MapUtils.toLatLng(end)
            );

            fitBoundsWithBubbles(
                    aMap, MapUtils.toLatLng(start), MapUtils.toLatLng(end),
                    startViewDataBinding, endViewDataBinding,
                    popupManager,
                    false, false
            );
        }
    }


    /**
     * 显示正在等待
     *
     * @param binding     binding
     * @param waitSeconds waitSeconds
     */
    private void showWaitingInfo(ChatBubbleBaseBinding binding, long waitSeconds) {
        // Returns early on an empty binding, which happens when a countdown tick arrives before
        // the bubble has been bound.
        if (ObjectUtils.isEmpty(binding)) return;

        // The elapsed time is formatted by FormatUtils.formatWaitTime and shown in blue after 已等待.
        binding.tvLeftTxt.setText(
                Spans.builder()
                        .text("已等待" + FormatUtils.formatWaitTime(waitSeconds))
                        .color(getColor2(R.color.color_4D82FF))
                        .build()
        );
        binding.tvRightTxt.setText(
                "司机已到达起点"
        );
        binding.llBubble.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);
        binding.tvRightTxt.setVisibility(View.VISIBLE);
    }

    private void showArrivingInfo(ChatBubbleBaseBinding binding, DrivePath path) {
        String timeStr;
        String distanceStr;
        // Path duration is in seconds and integer division drops the remainder: 125 s gives 2, so
        // 2分钟, and 59 s gives 0, so <1分钟.
        long duration = path.getDuration() / 60;
        if (duration > 0) {
            timeStr = duration + "分钟";
        } else {
            timeStr = "<1分钟";
        }
        // Path distance is in metres, converted to kilometres before formatting; 2350 m is passed
        // as 2.35.
        distanceStr = "距您" + FormatUtils.formatDistance(path.getDistance() / 1000.0f) + "公里";
        binding.tvLeftTxt.setText(
                Spans.builder()
                        .text(timeStr)
                        .color(getColor2(R.color.color_4D82FF))
                        .build()
        );
        binding.tvRightTxt.setText(
                distanceStr
        );

        binding.llBubble.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);
        binding.tvRightTxt.setVisibility(View.VISIBLE);
    }

    /**
     * 显示距终点距离、预计行驶时间及价格
     *
     * @param binding      binding
     * @param path         path
     * @param orderDatum   orderData
     * @param driverDatum  driverData
     */
    private void showTripRouteInfo(BubbleBaseBinding binding,
                                   DrivePath path,
                                   QueryDetailOrderBean orderDatum,
                                   QueryDetailDriverBean driverDatum) {
        // Computes time and distance the same way as showArrivingInfo, but writes them to the two
        // left lines of the big bubble.
        String timeStr;
        String distanceStr;
        long duration = path.getDuration() / 60;
        if (duration > 0) {
            timeStr = duration + "分钟";
        } else {
            timeStr = "<1分钟";
        }
        distanceStr = FormatUtils.formatDistance(path.getDistance() / 1000.0f) + "公里";
        binding.tvLeftTxt1.setText(
                Spans.builder()
                        .text("距离终点")
                        .color(getColor2(R.color.color_5D6494))
                        .text(distanceStr)
                        .color(getColor2(R.color.color_4D82FF))
                        .build()
        );
        binding.tvLeftTxt2.setText(
                Spans.builder()
                        .text("预计行驶")
                        .text(timeStr)
                        .color(getColor2(R.color.color_4D82FF))
                        .build()
        );

        // Big type 3 shows a fixed metered-fare label with the arrow hidden; type 6 and every
        // other type show the order amount with the arrow visible.
        switch (orderDatum.getBigTypeId()) {
            case 3:
                binding.tvRightTxt.setText("计价器计价");
                binding.tvRightTxt.setVisibility(View.VISIBLE);
                binding.ivInto.setVisibility(View.GONE);
                break;
            case 6:
                binding.tvRightTxt.setText(orderDatum.getActuralAmount() + "元");
                binding.tvRightTxt.setVisibility(View.VISIBLE);
                binding.ivInto.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvRightTxt.setText(orderDatum.getActuralAmount() + "元");
                binding.tvRightTxt.setVisibility(View.VISIBLE);
                binding.ivInto.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 显示行程中状态及金额
     *
     * @param binding       binding
     * @param orderDatum    order
     */
    private void showOnTripInfo(ChatBubbleBaseBinding binding, QueryDetailOrderBean orderDatum) {
        // Shows the in-trip label with the order amount; the arrow is made visible, in line with
        // the info-window click that posts GoCostDetailEvent.
        binding.tvLeftTxt.setText(
                Spans.builder()
                        .text("行程中")
                        .color(getColor2(R.color.color_5D6494))
                        .build()
        );
        binding.tvRightTxt.setText(orderDatum.getActuralAmount() + "元");
        binding.tvRightTxt.setVisibility(View.VISIBLE);
        binding.ivInto.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);
        binding.llBubble.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the bubble icon with the generic car drawable for every big type, then shows the
     * arrival label; type 3 gets a fixed metered-fare label and every other type gets the order
     * amount.
     */
    private void showArrivedInfo(ChatBubbleBaseBinding binding, QueryDetailOrderBean orderDatum) {
        binding.ivMarker.setBackground(
                this.context.getResources().getDrawable(R.drawable.car)
        );
        binding.tvLeftTxt.setText(
                Spans.builder()
                        .text("到达目的地")
                        .color(getColor2(R.color.color_5D6494))
                        .build()
        );
        switch (orderDatum.getBigTypeId()) {
            case 3:
                binding.tvRightTxt.setText("打表计价");
                binding.tvRightTxt.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.tvRightTxt.setText(orderDatum.getActuralAmount() + "元");
                binding.tvRightTxt.setVisibility(View.VISIBLE);
                break;
            default:
                binding.tvRightTxt.setText(orderDatum.getActuralAmount() + "元");
                binding.tvRightTxt.setVisibility(View.VISIBLE);
                break;
        }
        binding.ivInto.setVisibility(View.VISIBLE);
        binding.llBubble.setVisibility(View.VISIBLE);
        binding.vLine.setVisibility(View.VISIBLE);
    }

}
