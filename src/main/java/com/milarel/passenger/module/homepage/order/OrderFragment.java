/*
 * Shows the user's itinerary orders as one list with sections: unfinished orders first, then
 * finished ones, each section led by a header row that also feeds a sticky header. The view
 * model's loadItineraries(true) reloads from the first page and loadItineraries(false) fetches
 * more. Observers rebuild the two section lists, merge them into allOrders and pass that list to
 * the adapter. Each refresh also posts on EventBus whether any unfinished order exists. Taps on
 * rows either confirm and delete an order, or route by its big type id to a journey screen or to
 * an order-detail request whose result is posted as an event.
 */
package com.milarel.passenger.module.homepage.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.SecondaryCallback;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.ItineraryItem;
import com.milarel.passenger.data.entity.ItineraryListBean;
import com.milarel.passenger.data.entity.QueryDetailBean;
import com.milarel.passenger.data.entity.app.OrderListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.OrderFragmentBinding;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.homepage.order.adapter.OrderListAdapter;
import com.milarel.passenger.module.journey.CommonjourneyActivity;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivity;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends BaseFragment<OrderFragmentBinding, OrderFragmentModel> {
    private OrderListAdapter orderAdapter;
    /**
     * Backing list for the adapter: the same instance is passed to the OrderListAdapter
     * constructor and to setNewData. The sticky-header callback reads titles from it by position,
     * so it must always match the rows on screen.
     */
    private ArrayList<OrderListItemBean> allOrders = new ArrayList<>();
    /**
     * Unfinished section: a header row (type 1) when a refresh brings any unfinished order, then
     * order rows (type 2). It is cleared only on refresh and is appended to on load-more.
     */
    private ArrayList<OrderListItemBean> unfinishedOrders = new ArrayList<>();
    /**
     * Finished section, built the same way as unfinishedOrders; mergeOrders places it after that
     * list.
     */
    private ArrayList<OrderListItemBean> finishedOrders = new ArrayList<>();
    /**
     * Set by initLoadService, which initData runs before its first load request.
     */
    private LoadService loadService;

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public static OrderFragment newInstance() {
        // The arguments bundle is left empty; the fragment takes no parameters.
        Bundle bundle = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void l_() {
        super.l_();
        // The null check skips the first-page reload when no view model has been set yet.
        if(viewModel != null){
            viewModel.loadItineraries(true);
        }
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Scopes the model to this fragment through the app-wide factory, so repeated calls return the
     * same instance.
     */
    public OrderFragmentModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(j.getApplication())).get(OrderFragmentModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_order;
    }

    @Override
    public void initData() {
        super.initData();
        // The load service and the adapter are created before the first loadItineraries(true)
        // because the result observers call both.
        initLoadService();
        initTitleBar();
        initRecyclerView();
        viewModel.loadItineraries(true);
        g();
    }

    private void initTitleBar() {
        binding.titleBar.titleBar.setTitle("我的订单");
        // Clears the left icon; the listener below has empty callbacks, so taps on the title bar
        // do nothing.
        binding.titleBar.titleBar.setLeftIcon(null);

        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void g() {
        super.g();
        // Pull-to-refresh asks for the first page (true) and load-more asks for the next page
        // (false); the loadingFinished observer stops the matching animation.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadItineraries(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadItineraries(false);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //查询更新列表
        viewModel.refreshItineraryList.observe(this, new Observer<ItineraryListBean>() {
            @Override
            public void onChanged(ItineraryListBean itineraryListBean) {
                List<ItineraryItem> finishList = itineraryListBean.getFinishList();//已完成订单列表
                List<ItineraryItem> unfinishList = itineraryListBean.getUnfinishList();//未完成订单列表

                // Cleared before branching. In the empty branch the adapter gets no new data here,
                // and the SecondaryCallback view is shown instead.
                allOrders.clear();

                // Reported on every refresh, so listeners learn when the last unfinished order has
                // gone as well as when one appears.
                if (unfinishList.size() > 0) {
                    EventBus.getDefault().post(new PassengerEvents.HasUnFinishJourneyOrderEvent(true));
                } else {
                    EventBus.getDefault().post(new PassengerEvents.HasUnFinishJourneyOrderEvent(false));
                }

                // Example: 0 finished and 2 unfinished orders go to the else branch, and allOrders
                // becomes [unfinished header, order, order]. No finished header is added, because
                // addFinishedOrders adds one only for a non-empty list.
                if (finishList.size() <= 0 && unfinishList.size() <= 0) {
                    loadService.showCallback(SecondaryCallback.class);
                } else {
                    loadService.showSuccess();

                    // Unfinished rows are built before finished rows, and mergeOrders keeps that
                    // order in the displayed list.
                    addUnfinishedOrders(unfinishList, true);
                    addFinishedOrders(finishList, true);
                    mergeOrders();

                    orderAdapter.setNewData(allOrders);
                    // A refresh replaces every row, so the view jumps back to the top.
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        });
        //加载更多列表
        viewModel.loadMoreItineraryList.observe(this, new Observer<ItineraryListBean>() {
            @Override
            public void onChanged(ItineraryListBean itineraryListBean) {
                List<ItineraryItem> finishList = itineraryListBean.getFinishList();//已完成订单列表
                List<ItineraryItem> unfinishList = itineraryListBean.getUnfinishList();//未完成订单列表
                // A page with nothing in either list ends paging through onNoMoreData. Otherwise
                // rows are appended with no new headers. Example: 3 more finished orders are added
                // after the existing finished rows, so after merging they stay below the finished
                // header.
                if (!ObjectUtils.isNotEmpty(finishList) && !ObjectUtils.isNotEmpty(unfinishList)) {
                    viewModel.onNoMoreData();
                } else {
                    addUnfinishedOrders(unfinishList, false);
                    addFinishedOrders(finishList, false);
                    mergeOrders();

                    orderAdapter.setNewData(allOrders);
                }
            }
        });
        //加载状态
        viewModel.loadingFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                // true ends the refresh animation; false ends the load-more animation.
                if (finished) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.loadErrorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Type 1 shows the SecondaryCallback view; any other value shows the list.
                if (type == 1) {
                    loadService.showCallback(SecondaryCallback.class);
                } else {
                    loadService.showSuccess();
                }
            }
        });


        viewModel.orderDetail.observe(this, new CYBaseObserver<CYBaseLiveData<QueryDetailBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<QueryDetailBean> data) {
                // The fragment does not open a screen itself. It posts the detail data in an
                // EnterFragmentEvent, with 0 as the first argument.
                EventBus.getDefault().post(new PassengerEvents.EnterFragmentEvent(0, data.getData()));
            }
        });


    }

    private void initLoadService() {
        // Registers LoadSir on the refresh layout. A reload shows LoadingCallback and asks for the
        // first page again; the refresh observer later chooses between the list and the empty
        // view.
        loadService = LoadSir.getDefault().register(binding.smartRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                viewModel.loadItineraries(true);
            }
        });
    }

    /**
     * Adds the header only on refresh and only when the list is non-empty. Order rows are type 2
     * with the flag true, while unfinished rows use false.
     */
    private void addFinishedOrders(List<ItineraryItem> finishList, boolean isRefresh) {
        if (isRefresh) {
            finishedOrders.clear();

            if (ObjectUtils.isNotEmpty(finishList)) {
                finishedOrders.add(new OrderListItemBean(1, "已完成订单"));
            }
        }
        for (ItineraryItem item : finishList) {
            finishedOrders.add(new OrderListItemBean(2, item, true));
        }
    }

    /**
     * Mirrors addFinishedOrders for the unfinished section, with its own header title and the row
     * flag false.
     */
    private void addUnfinishedOrders(List<ItineraryItem> unfinishList, boolean isRefresh) {
        if (isRefresh) {
            unfinishedOrders.clear();

            if (ObjectUtils.isNotEmpty(unfinishList)) {
                unfinishedOrders.add(new OrderListItemBean(1, "未完成订单"));
            }
        }


        for (ItineraryItem item : unfinishList) {
            unfinishedOrders.add(new OrderListItemBean(2, item, false));
        }
    }

    /**
     * Rebuilt from scratch on every call, so the order is always unfinished rows, then finished
     * rows, with no duplicates left from an earlier merge.
     */
    private void mergeOrders() {
        allOrders.clear();
        allOrders.addAll(unfinishedOrders);
        allOrders.addAll(finishedOrders);
    }

    private void initRecyclerView() {
        orderAdapter = new OrderListAdapter(allOrders);
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onChildClick(adapter, view, position);
            }
        });
        // The sticky header gets its text from the section title of the row at the given position
        // in allOrders. This is why allOrders must stay in step with the adapter.
        binding.stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int position) {
                //获取分类标题
                String title = allOrders.get(position).getFirstClassTitle();
                TextView tvOrderTitle = binding.firstClassItem.findViewById(R.id.tv_title);
                tvOrderTitle.setText(title);
            }
        });

        // The second argument is the same value that the header rows use as their item type.
        final StickyItemDecoration stickyDecoration = new StickyItemDecoration(binding.stickyHeadContainer, 1);
        stickyDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int position) {
                binding.stickyHeadContainer.scrollChild(position);
                binding.stickyHeadContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                binding.stickyHeadContainer.reset();
                binding.stickyHeadContainer.setVisibility(View.INVISIBLE);
            }
        });
        // Stops one gesture from being split across several rows, so two rows cannot get taps at
        // once.
        binding.recyclerView.setMotionEventSplittingEnabled(false);
        binding.recyclerView.addItemDecoration(stickyDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(orderAdapter);
    }

    /**
     * Handles taps by child view id: the delete button opens a confirm dialog, and the row body
     * opens the order.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.fl_delete_order:
                // Looked up at click time and made final so the dialog listener can use it after
                // the dialog is shown.
                final OrderListItemBean orderItem = (OrderListItemBean) adapter.getData().get(position);
                ConfirmDialog confirmDialog = HomePageDialogs.createDialogFromResIdsWithColor(
                        getActivity(),
                        R.string.home_page_order_list_delete_order_tip,
                        R.string.cancel,
                        R.string.sure,
                        R.color.color_FA6060,
                        new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onCancelClick(ConfirmDialog dialog) {
                                dialog.dismiss();
                                // On cancel, a() is called on any cached EasySwipeMenuLayout view
                                // after the dialog closes.
                                EasySwipeMenuLayout cache = EasySwipeMenuLayout.getViewCache();
                                if (cache != null) {
                                    cache.a();
                                }
                            }

                            @Override
                            public void onConfirmClick(ConfirmDialog dialog) {
                                dialog.dismiss();
                                // Only asks the view model to delete by order id; the list is not
                                // changed here.
                                viewModel.deleteOrder(orderItem.getSecondClassContent().getOrderId());
                            }
                        });
                confirmDialog.setCanceledOnTouchOutside(true);
                confirmDialog.setCancelable(true);
                confirmDialog.show();
                break;

            case R.id.shadowLayout:
                EasySwipeMenuLayout cache = EasySwipeMenuLayout.getViewCache();

                // If a cached swipe view exists, a() is called on it and the tap ends there
                // without opening the order.
                if (cache != null) {
                    cache.a();
                    break;
                }
                OrderListItemBean item = (OrderListItemBean) adapter.getData().get(position);

                // Type 1 rows are section headers with no order behind them, so taps on them are
                // ignored.
                if (item.getItemType() == 1) {
                    break;
                }

                ItineraryItem itineraryItem = item.getSecondClassContent();

                // Example: big type 7, line type 1, order status 1 and pay status -1 opens
                // CommonjourneyActivity. The same order with pay status 1 requests the order
                // detail instead. Big type 7 with any other line type goes straight to the journey
                // screen.
                if (7 == itineraryItem.getBigTypeId()) {
                    Bundle bundle = new Bundle();
                    if (itineraryItem.getLineType() == 1) {
                        if (itineraryItem.getOrderStatus() == 1 && (itineraryItem.getPayStatus() == 0 || itineraryItem.getPayStatus() == -1)) {
                            bundle.putString("PARM_ORDER_ID", itineraryItem.getOrderId());
                            bundle.putInt("PARM_BIG_TYPE_ID", 7);
                            startActivity(CommonjourneyActivity.class, bundle);
                        } else {
                            viewModel.loadOrderDetail(itineraryItem.getOrderId());
                        }
                    } else {
                        bundle.putString("PARM_ORDER_ID", itineraryItem.getOrderId());
                        bundle.putInt("PARM_BIG_TYPE_ID", 7);
                        startActivity(CommonjourneyActivity.class, bundle);
                    }
                } else if (8 == itineraryItem.getBigTypeId()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PARM_ORDER_ID", itineraryItem.getOrderId());
                    bundle.putInt("PARM_BIG_TYPE_ID", 8);
                    startActivity(CommonjourneyActivity.class, bundle);
                } else if (5 == itineraryItem.getBigTypeId()) {
                    //风车
                    if (itineraryItem.getOrderStatus() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", itineraryItem.getOrderId());
                        bundle.putInt("PARM_PAGE_TYPE", itineraryItem.getIsMember().equals("Y") ? 1 : 2);
                        bundle.putBoolean("PARM_IS_FIGHT_AGAIN", false);
                        startActivity(CallingWindmillActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", itineraryItem.getOrderId());
                        startActivity(WindmillJourneyActivity.class, bundle);
                    }
                } else {
                    // Any other big type asks for the order detail; the result comes back through
                    // the orderDetail observer, which posts it as an event.
                    viewModel.loadOrderDetail(itineraryItem.getOrderId());
                }

                break;
        }

    }

}
