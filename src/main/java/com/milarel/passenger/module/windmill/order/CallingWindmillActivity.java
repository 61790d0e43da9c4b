/*
 * Shows a published ride order while matches are sought, and lists matching trips with paging,
 * sorting, invites and a thank-fee choice. Arguments read by b or onNewIntent set orderId,
 * pageType and isFightAgain. initData hands orderId to the view model, registers the LoadSir
 * states, wires the listeners, and starts loading both the order details (skipped when
 * isFightAgain) and the first page of matches. The view model answers through LiveData observed in
 * initViewObservable, which fills the header, the adapter and the loading or empty state. pageType
 * 1 selects one set of titles, hints and empty texts plus the expandable trip panel; any other
 * value selects the other set.
 */
package com.milarel.passenger.module.windmill.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.CallingWindmillCallback;
import com.milarel.passenger.common.callback.SenaryCallback;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.common.popup.windmill.AddSchedulingFeePopup;
import com.milarel.passenger.common.popup.windmill.CancelWindmillOrderPopup;
import com.milarel.passenger.data.entity.windmill.DriverInfoBean;
import com.milarel.passenger.data.entity.windmill.GetReleaseOrder;
import com.milarel.passenger.data.entity.windmill.MatchTripInfoBean;
import com.milarel.passenger.data.entity.windmill.MatchTripListBean;
import com.milarel.passenger.databinding.OrderListBaseBinding;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.windmill.adapter.MatchTripListAdapter;
import com.milarel.passenger.module.windmill.order.adapter.MatchTripDiffCallback;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.dortanor.utils.util.SizeUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * Implementing the cancel-popup listener routes the choices of the title bar's option popup back
 * into onOptionSelected.
 */
public class CallingWindmillActivity extends BaseActivity<OrderListBaseBinding, CallingWindmillActivityVM> implements CancelWindmillOrderPopup.OnOrderCancelListener {

    /**
     * Read from PARM_ORDER_ID; used for every list load, the order-detail load, cancelling and the
     * cost-detail screen.
     */
    private String orderId;
    /**
     * Stays null until the first matchTripListData delivery reaches bindTripList, which creates it
     * once and reuses it afterwards.
     */
    private MatchTripListAdapter tripListAdapter;
    /**
     * Built at the start of initData and used by the observers and the title bar; onDestroy
     * dismisses its popups.
     */
    private HomepagePopupManager popup;
    /**
     * LoadSir wrapper around the list root that switches between the matching message, the empty
     * page and the real list.
     */
    private LoadService loadService;

    //页面类型
    private int pageType;
    //是否是重新争取发起的
    private boolean isFightAgain;

    /**
     * Reads orderId, pageType and isFightAgain from the bundle it is given, after the superclass
     * handling.
     */
    @Override
    public void b(@Nullable Bundle bundle) {
        super.b(bundle);
        // The bundle must be non-null, because readArguments reads from it without a check.
        readArguments(bundle);
    }

    /**
     * Attaches the refresh, click and touch listeners for the page; initData calls it after
     * initLoadSir.
     */
    @Override
    protected void o() {
        super.o();
        // Refresh asks the view model for the first page (true) and load-more asks for the next
        // page (false); loadFinishedData later tells which spinner to stop.
        binding.includeList.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                viewModel.loadMatchTrips(orderId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                viewModel.loadMatchTrips(orderId, true);
            }
        });

        // Only requests the fee options; the popup opens when they arrive through showListData.
        binding.tvThankFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loadThankAmountList();
            }
        });

        // While the mask is visible it consumes every touch, so the list below never receives
        // them. A touch inside the trip panel's hit rect leaves the mask open; a touch anywhere
        // else hides it. The Rect is reused so no allocation happens per event.
        binding.layoutMask.setOnTouchListener(new View.OnTouchListener() {
            Rect rc = new Rect();

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float x = event.getX(), y = event.getY();
                // getHitRect reports the panel's bounds in its parent's coordinates, while the
                // event coordinates are relative to the mask, so this test holds only while the
                // mask is the panel's direct parent.
                binding.layoutTripPanel.getHitRect(rc);
                if (rc.contains((int) x, (int) y)) {
                    return true;
                } else {
                    binding.layoutMask.setVisibility(View.GONE);
                    return true;
                }
            }
        });

        // Tapping the summary expands the panel only when pageType is 1. The mask is shown first.
        // The animation chain then receives minus the panel's measured height and zero, followed
        // by 500; for a panel 300 px tall, those are -300 and 0.
        binding.layoutTripSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageType == 1) {
                    //展开行程详情
                    binding.layoutMask.setVisibility(View.VISIBLE);
                    LogUtils.e("未展开高度：" + SizeUtils.getMeasuredHeight(binding.layoutTripPanel));
                    ViewAnimator.animate(new View[]{binding.layoutTripPanel})
                            .b(-SizeUtils.getMeasuredHeight(binding.layoutTripPanel), 0.0F)
                            .a(500L)
                            .a(new AnimationListener.b_3() {
                                @Override
                                public void a() {

                                }
                            })
                            .c();
                }
            }
        });

        // Collapsing only hides the mask; no animation runs in reverse.
        binding.viewCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallingWindmillActivity.this.binding.layoutMask.setVisibility(View.GONE);
            }
        });

        //选择排序规则
        binding.layoutSortRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomepagePopupManager.showWindmillChooseSortRulePopup(CallingWindmillActivity.this.B(), pageType);
            }
        });

        // Opens the cost details for this order with type 5 and status 1. List price taps use the
        // same keys, but with the matched order's id.
        binding.tvTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("PARM_BIG_TYPE_ID", 5);
                bundle.putString("PARM_ORDER_ID", orderId);
                bundle.putInt("PARM_ORDER_STATUS", 1);
                startActivity(CommonCostDetailActivity.class, bundle);
            }
        });
    }

    /**
     * The order matters here. The popup exists before anything can use it. The view model knows
     * the order id before it loads. loadService is registered before any load can make
     * emptyStateData call it. The listeners are attached before data arrives.
     */
    @Override
    public void initData() {
        popup = new HomepagePopupManager(this);
        super.initData();
        viewModel.setMatchOrderId(orderId);
        initLoadSir();
        o();
        initTouchListener();
        // Order details are requested only on a normal launch. For a fight-again launch,
        // getReleaseOrder2 may be null, which handleShowList and onOptionSelected check before
        // using it.
        if (!isFightAgain) {
            viewModel.loadReleaseOrder(orderId);
        }
        // Starts the first page of matches; onResume also requests page one on every return to the
        // screen.
        viewModel.loadMatchTrips(orderId, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // True stops the pull-to-refresh spinner and false stops the load-more footer, so each
        // load has to report which kind it was.
        viewModel.loadFinishedData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLoadFinished((Boolean) o);
            }

            public void handleLoadFinished(Boolean loadSuccess) {
                if (loadSuccess) {
                    binding.includeList.refreshLayout.finishRefresh();
                } else {
                    binding.includeList.refreshLayout.finishLoadMore();
                }
            }
        });

        // Zero means there is data and shows the list. Any other value, for example 1, swaps in
        // the SenaryCallback empty page.
        viewModel.emptyStateData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleEmptyState((Integer) o);
            }

            public void handleEmptyState(Integer emptySate) {
                if (emptySate == 0) {
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(SenaryCallback.class);
                }

            }
        });

        // Fills the header from the loaded order. Order info and summary become visible only once
        // this arrives.
        viewModel.releaseOrderData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleReleaseOrder((GetReleaseOrder) o);
            }

            public void handleReleaseOrder(GetReleaseOrder releaseOrder) {
                binding.layoutOrderInfo.setVisibility(View.VISIBLE);
                binding.layoutTripSummary.setVisibility(View.VISIBLE);


                // Each address may use up to half the width left after 92 dp of fixed space. On a
                // 1080 px screen at density 3, 92 dp is 276 px, so maxWidth is (1080 - 276) / 2 =
                // 402 px.
                int maxWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92)) / 2;

                /*修改显示：地址可能超过一行-- start*/
                String startStation = releaseOrder.getStartAddress();
                // The start address is measured at 14 dp. If it is wider than maxWidth, the view
                // gets a fixed width so the text wraps inside that width; otherwise the view wraps
                // its content on one line. The new width applies on the next layout pass, which
                // setText requests.
                if (measureTextWidth(startStation) > maxWidth) {
                    binding.tvStartAddress.setText(startStation);
                    binding.tvStartAddress.getLayoutParams().width = maxWidth;
                } else {
                    binding.tvStartAddress.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.tvStartAddress.setText(startStation);
                }

                //修改显示：地址可能超过一行-- end

                if (releaseOrder.getReleaseType() == 1) {
                    // Release type 1 shows the thank-fee controls, the departure line, the panel
                    // addresses, the remark and the price. Any other type only builds a hint from
                    // the time and seat count and sets both addresses.
                    binding.tvOrderHint.setText(ResourceUtils2.getString(R.string.informing_the_owner_to_take_orders));
                    binding.tvThankFee.setVisibility(View.VISIBLE);
                    binding.layoutThankFee.setVisibility(View.VISIBLE);

                    // A positive amount is shown as the formatted sum followed by 元感谢费,
                    // unselected. Zero or less shows the add-fee prompt in the selected state, so
                    // the two looks differ by state.
                    if (releaseOrder.getThankAmount() > 0) {
                        binding.tvThankFee.setText(ResourceUtils2.formatThankAmount(releaseOrder.getThankAmount()) + "元感谢费");
                        binding.tvThankFee.setSelected(false);
                    } else {
                        binding.tvThankFee.setText(ResourceUtils2.getString(R.string.add_thank_you_fee));
                        binding.tvThankFee.setSelected(true);
                    }

                    binding.tvStartAddress.setText(releaseOrder.getStartAddress());
                    binding.tvEndAddress.setText(releaseOrder.getEndAddress());
                    /*修改显示-- start*/

                    StringBuilder departureStr = new StringBuilder(ResourceUtils2.formatDepartureTime(new DateTime(releaseOrder.getDepartureTime())));
                    // Builds the departure line from the time, then " · 拼座 · " when isSpell is "Y"
                    // or " · " otherwise, then the head count plus 人. Two people sharing gives
                    // "<time> · 拼座 · 2人". isSpell must be non-null, because equals is called on
                    // it.
                    if (releaseOrder.getIsSpell().equals("Y")) {
                        departureStr.append(" · 拼座 · ");
                        departureStr.append(releaseOrder.getPeopleNum() + "人");

                    } else {
                        departureStr.append(" · ");
                        departureStr.append(releaseOrder.getPeopleNum() + "人");
                    }
                    binding.tvDepartureInfo.setText(departureStr.toString());
                    binding.tvPanelStartAddress.setText(releaseOrder.getStartAddress());
                    binding.tvPanelEndAddress.setText(releaseOrder.getEndAddress());
                    // The remark row is only made visible when the remark is non-empty.
                    if (ObjectUtils.isNotEmpty(releaseOrder.getRemark())) {
                        binding.tvRemark.setText(releaseOrder.getRemark());
                        binding.layoutRemark.setVisibility(View.VISIBLE);
                    }
                    // The price row shows only for a positive total. The coupon line is filled
                    // only when a positive discount was applied.
                    if (releaseOrder.getTotalAmount() > 0) {
                        binding.tvTotalAmount.setText(ResourceUtils2.formatAmount(releaseOrder.getTotalAmount()));
                        if (releaseOrder.getCouponDiscountAmount() > 0) {
                            binding.tvCouponDeducted.setText(ResourceUtils2.getString(R.string.coupon_has_been_deducted,
                                    ResourceUtils2.formatCouponAmount(releaseOrder.getCouponDiscountAmount())));
                        }
                        binding.layoutPrice.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutPrice.setVisibility(View.GONE);
                    }
                    /*修改显示-- end*/
                } else {
                    // Here the hint reads "<time> · 可载N人" instead of the informing text.
                    binding.tvOrderHint.setText(ResourceUtils2.formatDepartureTime(new DateTime(releaseOrder.getDepartureTime())) + " · 可载" + releaseOrder.getPeopleNum() + "人");
                    binding.tvStartAddress.setText(releaseOrder.getStartAddress());
                    binding.tvEndAddress.setText(releaseOrder.getEndAddress());
                }
            }
        });

        // For pageType 1 the count text is the list size plus 位顺路司机, or empty for a null or empty
        // list. Other types show a fixed matching message. The list is then handed to the adapter.
        viewModel.matchTripListData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleMatchTripList((List<MatchTripListBean>) o);
            }

            public void handleMatchTripList(List<MatchTripListBean> tripListBeans) {
                if (pageType == 1) {
                    binding.tvMatchCount.setText(ObjectUtils.isNotEmpty(tripListBeans) ? tripListBeans.size() + "位顺路司机" : "");
                } else {
                    binding.tvMatchCount.setText("正在匹配更多顺路乘客...");
                }
                bindTripList(tripListBeans);
            }

        });

        // Applies changed items through a diff callback rather than replacing the whole list. The
        // adapter must already exist, which means at least one matchTripListData delivery came
        // first.
        viewModel.matchTripUpdateData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleMatchTripUpdate((List<MatchTripListBean>) o);
            }

            public void handleMatchTripUpdate(List<MatchTripListBean> e) {
                //更新数据
                MatchTripDiffCallback callback = new MatchTripDiffCallback(e);
                tripListAdapter.setNewDiffData(callback);
            }
        });

        // Opens the fee popup only when the order details are loaded, passing the fee options and
        // the current thank amount.
        viewModel.showListData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleShowList((List<Integer>) o);
            }

            public void handleShowList(List<Integer> showList) {
                GetReleaseOrder releaseOrder2 = viewModel.getReleaseOrder2();
                if (releaseOrder2 == null) {
                    return;
                }
                popup.showAddSchedulingFeePopup(showList,
                        releaseOrder2.getThankAmount(),
                        new AddSchedulingFeePopup.OnFeeSelectedListener() {
                            @Override
                            public void onFeeSelected(double amount) {
                                // The order is read again when a fee is picked, and that order's
                                // id goes with the chosen amount.
                                viewModel.updateThankAmount2(viewModel.getReleaseOrder2().getOrderId(), amount);
                            }
                        });
            }
        });

        // A new sort rule updates the label and reloads from page one, so the list follows the new
        // order.
        viewModel.sortRuleData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleSortRule((Integer) o);
            }

            public void handleSortRule(Integer rule) {
                binding.tvSortRule.setText(ResourceUtils2.getSortRuleName(rule));
                viewModel.loadMatchTrips(orderId, true);
            }
        });

        // Copies the error type into y_2; nothing else in this class reads it.
        viewModel.loadMoreErrorData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleLoadMoreError((Integer) o);
            }

            public void handleLoadMoreError(Integer errorType) {
                y_2 = errorType;
            }
        });

        // The toast wording follows pageType; the screen stays open after cancelling.
        viewModel.cancelOrderData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (pageType == 1) {
                    ToastUtils.show(R.string.order_cancelled_successfully);
                } else {
                    ToastUtils.show(R.string.trip_cancelled_successfully);
                }
            }
        });
    }

    /**
     * A relaunch replaces orderId, pageType and isFightAgain, and sends the new id to the view
     * model. The order details are reloaded unless it is a fight-again launch. The list itself is
     * reloaded in onResume, which Android calls after onNewIntent when the activity comes back to
     * the front.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readArguments(intent.getExtras());
        viewModel.setMatchOrderId(orderId);
        if (!isFightAgain) {
            viewModel.loadReleaseOrder(orderId);
        }
    }

    /**
     * Reloads page one every time the screen returns, for example from the journey, cost or edit
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();

        viewModel.loadMatchTrips(orderId, true);
    }

    /**
     * Dismisses any popup the manager still shows so none outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (popup != null) {
            popup.dismissPopups(true);
        }
    }

    /**
     * Registers the matching and empty states on the list root. A reload from either state shows
     * the matching message again and asks for page one.
     */
    private void initLoadSir() {
        loadService = new LoadSir.Builder()
                .addCallback(new CallingWindmillCallback())
                .addCallback(new SenaryCallback())
                .build().register(binding.includeList.getRoot(), new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        //重新加载
                        loadService.showCallback(CallingWindmillCallback.class);
                        viewModel.loadMatchTrips(orderId, true);
                    }
                });

        // The matching state's text follows pageType.
        loadService.setCallBack(CallingWindmillCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvText = view.findViewById(R.id.tv_text);
                if (pageType == 1) {
                    tvText.setText(ResourceUtils2.getString(R.string.we_are_matching_you_to_the_owner_of_the_road_please_wait));
                } else {
                    tvText.setText(ResourceUtils2.getString(R.string.we_are_matching_you_to_the_passenger_of_the_road_please_wait));
                }
            }
        });

        // Styles the empty state: the image is swapped, the text follows pageType, and the layout
        // is rebuilt with a ConstraintSet.
        loadService.setCallBack(SenaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView ivEmpty = view.findViewById(R.id.iv_emtpy);
                ivEmpty.setBackgroundResource(R.drawable.empty8);

                TextView tvEmpty = view.findViewById(R.id.tv_empty);
                if (pageType == 1) {
                    tvEmpty.setText(ResourceUtils2.getString(R.string.no_way_to_the_owner_please_check_later));
                } else {
                    tvEmpty.setText(ResourceUtils2.getString(R.string.no_way_to_the_passenger_please_check_later));
                }

                // A fresh set that constrains only the image and its text. The image is 150 dp
                // square, 60 dp below the top and centred horizontally; the text wraps its
                // content, sits under the image and is centred the same way. The state's root view
                // must be a ConstraintLayout, because of the cast in applyTo.
                ConstraintSet cons = new ConstraintSet();

                cons.constrainWidth(R.id.iv_emtpy, ConvertUtils.dp2px(150));
                cons.constrainHeight(R.id.iv_emtpy, ConvertUtils.dp2px(150));

                cons.connect(R.id.iv_emtpy, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConvertUtils.dp2px(60));
                cons.connect(R.id.iv_emtpy, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                cons.connect(R.id.iv_emtpy, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

                cons.constrainWidth(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                cons.constrainHeight(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                cons.connect(R.id.tv_empty, ConstraintSet.TOP, R.id.iv_emtpy, ConstraintSet.BOTTOM);
                cons.connect(R.id.tv_empty, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                cons.connect(R.id.tv_empty, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                cons.applyTo((ConstraintLayout) view);
            }
        });
        // The matching message stays up until the first emptyStateData value replaces it.
        loadService.showCallback(CallingWindmillCallback.class);
    }

    /**
     * Reports touch activity on the list to the view model: -1 while a finger is moving, and the
     * current time for any other action, such as down, up or cancel. It returns false so scrolling
     * and item clicks still work.
     */
    private void initTouchListener() {
        binding.includeList.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    viewModel.setLastUpdateTime(-1);
                } else {
                    viewModel.setLastUpdateTime(System.currentTimeMillis());
                }

                return false;
            }
        });
    }


    /**
     * The first call sets up the RecyclerView with a vertical layout, spacing of 15 and nested
     * scrolling off. It then creates the adapter with click handlers for items and children. Later
     * calls only replace the data.
     */
    private void bindTripList(List<MatchTripListBean> tripList) {

        if (tripListAdapter == null) {
            binding.includeList.recyclerView.setLayoutManager(new LinearLayoutManager(B()));
            binding.includeList.recyclerView.addItemDecoration(new SpaceItemDecoration(15));
            binding.includeList.recyclerView.setNestedScrollingEnabled(false);

            tripListAdapter = new MatchTripListAdapter(R.layout.item_match_trip, tripList);
            tripListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is looked up by position in the view model's list, not the
                    // adapter's, so the two lists must stay in step.
                    MatchTripListBean item = viewModel.getMatchTripList().get(position);

                    MatchTripInfoBean info = item.getMatchTripInfo();

                    Bundle bundle = new Bundle();
                    // Opens the journey screen with the matched trip's order id and this item's
                    // trip id.
                    bundle.putString("PARM_ORDER_ID", info.getOrderId());
                    bundle.putString("PARM_TRIP_ID", item.getTripId());
                    startActivity(WindmillJourneyActivity.class, bundle);
                }
            });
            tripListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MatchTripListBean item = viewModel.getMatchTripList().get(position);

                    MatchTripInfoBean info = item.getMatchTripInfo();
                    switch (view.getId()) {
                        case R.id.tv_price:
                            //可接受价位
                            Bundle bundle = new Bundle();
                            bundle.putInt("PARM_BIG_TYPE_ID", 5);
                            bundle.putString("PARM_ORDER_ID", info.getOrderId());
                            bundle.putInt("PARM_ORDER_STATUS", 1);
                            startActivity(CommonCostDetailActivity.class, bundle);
                            break;
                        case R.id.tv_status:
                            //提交邀请结果
                            DriverInfoBean driverInfoBean = item.getDriverInfo();

                            if (view.getId() == R.id.tv_status) {
                                if (driverInfoBean.getIsInvite().equals("N")) {
                                    viewModel.inviteDriver(item.getTripId(), info.getTripId());
                                }
                            }
                            break;

                        default:
                            break;
                    }
                }
            });
            binding.includeList.recyclerView.setAdapter(tripListAdapter);
        } else {
            tripListAdapter.setNewData(tripList);
        }
    }

    @Override
    public void onOptionSelected(int optionType) {
        switch (optionType) {
            case 0:
                /*添加感谢费*/
                viewModel.loadThankAmountList();
                break;
            case 1:
                /*修改发布行程*/
                GetReleaseOrder releaseOrder2 = viewModel.getReleaseOrder2();
                if (releaseOrder2 == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The loaded order is converted into the edit screen's parcelable parameters under
                // PARM_RELEASE_WINMILL_PARM.
                bundle.putParcelable("PARM_RELEASE_WINMILL_PARM",
                        ReleaseWindmillJourneyActivity.fromReleaseOrder(releaseOrder2));
                startActivity(ReleaseWindmillJourneyActivity.class, bundle);
                break;
            case 2:
                viewModel.cancelOrder(orderId);
                break;
        }
    }

    /**
     * Measures text with a new anti-aliased Paint at 14 dp, the size the comparison above assumes
     * for the address view. An empty string is measured with length 0 and gives width 0.
     * getTextBounds reports the ink bounds, which can be a few pixels narrower than the width the
     * text takes on screen.
     */
    private int measureTextWidth(String text) {
        Rect bounds = new Rect();

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ConvertUtils.dp2px(14));

        int textLength = 0;
        if (!ObjectUtils.isEmpty(text)) {
            textLength = text.length();
        }

        textPaint.getTextBounds(text, 0, textLength, bounds);
        return bounds.width();
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Missing keys fall back to Bundle's defaults: a null id, pageType 0 (which takes the non-1
     * branches) and isFightAgain false. The order id is also stored in the application extras
     * under this class's simple name, and each new intent overwrites it.
     */
    private void readArguments(Bundle bundle) {
        orderId = bundle.getString("PARM_ORDER_ID");
        this.pageType = bundle.getInt("PARM_PAGE_TYPE");
        this.isFightAgain = bundle.getBoolean("PARM_IS_FIGHT_AGAIN");
        AppApplication.getInstance().getExtras().put(CallingWindmillActivity.class.getSimpleName(), orderId);
    }

    @Override
    public CallingWindmillActivityVM initViewModel() {
        return obtainViewModel();
    }

    /**
     * Uses an activity-scoped provider with the app factory, so the same view model survives
     * configuration changes.
     */
    public CallingWindmillActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CallingWindmillActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_callingwindmill;
    }

    /**
     * Sets the title by pageType. The cancel label on the right appears only for a normal launch,
     * and the right click opens the cancel popup under the same condition.
     */
    @Override
    protected void s() {
        super.s();
        if (pageType == 1) {
            binding.layoutTitle.titleBar.setTitle(ResourceUtils2.getString(R.string.waiting_for_the_owner_to_take_orders));
        } else {
            binding.layoutTitle.titleBar.setTitle(ResourceUtils2.getString(R.string.looking_for_passengers));
        }

        if (!isFightAgain) {
            binding.layoutTitle.titleBar.setRightTitle(pageType == 1 ? R.string.cancel_order : R.string.cancel_the_trip);
        }

        binding.layoutTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Back only closes this screen and does not cancel the order.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                if (!isFightAgain) {
                    popup.showCancelWindmillOrderPopup(CallingWindmillActivity.this, pageType);
                }
            }
        });
    }
}
