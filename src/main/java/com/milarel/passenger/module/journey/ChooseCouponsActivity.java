/*
 * Shows the coupons that can be applied to one order, 20 per page, and hands the passenger's pick
 * back to the caller. Callers build the extras with newArguments, and initParam reads them back
 * before initData uses them to request page one through the view model. Results arrive on two
 * separate live events: one replaces the list and one appends to it, while the shared pageIndex
 * tracks the last page fetched. LoadSir switches the content area between loading, no-network,
 * empty and list views. Choosing a coupon, or the no-coupon option, posts an
 * UpdateChooseCouponsEvent on EventBus and closes the page.
 */
package com.milarel.passenger.module.journey;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.NoNetworkCallback;
import com.milarel.passenger.common.callback.QuaternaryCallback;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.CouponsItem;
import com.milarel.passenger.data.entity.AvailableCouponListBean;
import com.milarel.passenger.data.entity.AvailableCouponListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.ChooseCouponsActivityBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择优惠券页面
 */
public class ChooseCouponsActivity extends BaseActivity
        implements FlexibleAdapter.OnItemClickListener {

  /**
   * The adapter is built over couponList, and the observers rebuild that same list and then push
   * it back in full with updateDataSet.
   */
  private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
  private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> couponList = new ArrayList<>();
  /**
   * Holds the 1-based number of the last page requested; refresh and reload reset it to 1,
   * load-more raises it, and it is lowered again when that page is empty or fails.
   */
  private int pageIndex = 1;
  private LoadService loadService;
  private double amount;
  private int smallTypeId;
  private String orderId;
  private String lineId;
  private long departureTime;
  /**
   * Holds the id of the coupon already chosen for the order; "-1" marks the no-coupon option, and
   * a list item with the same id is shown as selected.
   */
  private String couponMemberId;

  @Override
  public BaseViewModel initViewModel() {
    //使用自定义的ViewModelFactory来创建ViewModel
    return obtainViewModel();
  }

  /**
   * The keys here must match the ones read in parseArguments, because this bundle becomes the
   * Intent extras that initParam parses.
   */
  public static Bundle newArguments(double amount, int smallTypeId, String orderId, String lineId, long departureTime, String couponMemberId) {
    Bundle args = new Bundle();
    args.putDouble("PARM_AMOUNT", amount);
    args.putInt("PARM_SMALL_TYPE_ID", smallTypeId);
    args.putString("PARM_ORDER_ID", orderId);
    args.putString("PARM_LINE_ID", lineId);
    args.putLong("PARM_DEPARTURETIME", departureTime);
    args.putString("PARM_COUPONMEMBERID", couponMemberId);
    return args;
  }

  public void parseArguments(Bundle args) {
    amount = args.getDouble("PARM_AMOUNT");
    // When a value is missing, the type id falls back to -1 and the other fields to 0 or null;
    // couponMemberId must be present, because initData calls equals on it.
    smallTypeId = args.getInt("PARM_SMALL_TYPE_ID", -1);
    orderId = args.getString("PARM_ORDER_ID");
    lineId = args.getString("PARM_LINE_ID");
    departureTime = args.getLong("PARM_DEPARTURETIME");
    couponMemberId = args.getString("PARM_COUPONMEMBERID");
  }

  public ChooseCouponsActivityViewModel obtainViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChooseCouponsActivityViewModel.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This is set before super.onCreate so the slide animation applies when the screen opens;
    // finish repeats it after super.finish for the exit.
    overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.module_journey_act_choosecoupons;
  }

  @Override
  public int initVariableId() {
    return 4;
  }

  @Override
  protected void s() {
    super.s();
    ((ChooseCouponsActivityBinding) binding).includedTitleBar.titleBar.setTitle("可选优惠券");
    ((ChooseCouponsActivityBinding) binding).includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
      // The back button goes through finish() so the overridden exit animation also runs.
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

  @Override
  public void initParam() {
    super.initParam();
    // initData reads every field filled here, so the extras must be parsed before it runs.
    parseArguments(getIntent().getExtras());
  }

  @Override
  public void initData() {
    super.initData();

    // LoadSir is registered before the first request so loadService exists when a result or a
    // reload arrives.
    initLoadSir();

    // The no-coupon option starts highlighted when the order currently uses no coupon.
    if (couponMemberId.equals("-1")){
      ((ChooseCouponsActivityBinding) binding).ivChoose.setSelected(true);
    }else {
      ((ChooseCouponsActivityBinding) binding).ivChoose.setSelected(false);
    }

    adapter = new FlexibleAdapter<>(couponList, this);
    adapter.setAnimationOnForwardScrolling(true);
    ((ChooseCouponsActivityBinding) binding).includedRefresh.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    ((ChooseCouponsActivityBinding) binding).includedRefresh.recyclerView.setAdapter(adapter);
    ((ChooseCouponsActivityBinding) binding).includedRefresh.recyclerView.setHasFixedSize(true);

    //请求可用优惠券列表
    ((ChooseCouponsActivityViewModel) viewModel).loadCouponList(pageIndex,
            20,
            smallTypeId,
            orderId,
            amount,
            lineId,
            departureTime);

    ((ChooseCouponsActivityBinding) binding).ivChoose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Posts a bean with id "-1", the same value initData checks to highlight this option,
        // carrying the converted small type id, and then closes the page.
        EventBus.getDefault().post(new PassengerEvents.UpdateChooseCouponsEvent(new AvailableCouponListItemBean("-1", ResourceUtils2.convertSmallTypeId(smallTypeId))));
        finish();
      }
    });

    ((ChooseCouponsActivityBinding) binding).includedRefresh.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1, and its success replaces the whole list instead of
        // appending to it.
        pageIndex = 1;
        ((ChooseCouponsActivityViewModel) viewModel).loadCouponList(pageIndex,
                20,
                smallTypeId,
                orderId,
                amount,
                lineId,
                departureTime);
        loadService.showCallback(LoadingCallback.class);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, and the load-more observer lowers it on an
        // empty page or an error. For example, if page 3 returns nothing, pageIndex drops back to
        // 2, so the next pull asks for page 3 again.
        pageIndex++;
        ((ChooseCouponsActivityViewModel) viewModel).loadMoreCouponList(pageIndex,
                20,
                smallTypeId,
                orderId,
                amount,
                lineId,
                departureTime);
      }
    });
  }

  /**
   * Wraps llContent so LoadSir can swap it for state views; tapping a state view calls onReload,
   * which refetches page 1 only when the device is online.
   */
  private void initLoadSir() {
    /*注册要替换的View*/
    loadService = LoadSir.getDefault().register(((ChooseCouponsActivityBinding) binding).llContent, new Callback.OnReloadListener() {
      @Override
      public void onReload(View view) {
        /*网络已连接时重新加载第一页*/

        if (NetworkUtils.isConnected()) {

          pageIndex = 1;
          //请求可用优惠券列表
          ((ChooseCouponsActivityViewModel) viewModel).loadCouponList(pageIndex,
                  20,
                  smallTypeId,
                  orderId,
                  amount,
                  lineId,
                  departureTime);
          loadService.showCallback(LoadingCallback.class);
        } else {
          loadService.showCallback(NoNetworkCallback.class);
        }

      }
    });

    // Adapts the shared empty-state layout for this page by hiding the ll_hwzx block and replacing
    // the message with a no-coupon text.
    loadService.setCallBack(QuaternaryCallback.class, new Transport() {
      @Override
      public void order(Context context, View view) {
        BLLinearLayout llHwzx = view.findViewById(R.id.ll_hwzx);
        llHwzx.setVisibility(View.GONE);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("当前没有可用优惠券噢～");
      }
    });

    // The starting state is the no-network view when offline, and otherwise the loading view until
    // the first page answers.
    if (!NetworkUtils.isConnected()) {
      loadService.showCallback(NoNetworkCallback.class);
    } else {
      loadService.showCallback(LoadingCallback.class);
    }
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    //可用优惠券列表
    ((ChooseCouponsActivityViewModel) viewModel).couponListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AvailableCouponListBean>>() {
      @Override
      protected void onSuccess(CYBaseLiveData<AvailableCouponListBean> data) {
        // A first-page result replaces everything, so items from earlier load-more pages are
        // dropped.
        couponList.clear();
        for (AvailableCouponListItemBean couponListItemBean : data.getData().getShowList()) {
          // Marks the coupon that is currently applied so that its row shows as chosen.
          if (couponListItemBean.getCouponMemberId().equals(couponMemberId)){
            couponListItemBean.setSelected(true);
          }
          couponList.add(new CouponsItem(couponListItemBean));
        }

        // An empty first page shows the adapted empty state instead of the list.
        if (couponList.size() > 0) {
          adapter.updateDataSet((List) couponList);
          loadService.showSuccess();
        } else {
          loadService.showCallback(QuaternaryCallback.class);
        }

      }

      @Override
      protected void onError(CYBaseLiveData<AvailableCouponListBean> data) {
        super.onError(data);
        // Any failure shows the no-network view, and tapping it goes back to page 1 through
        // onReload.
        loadService.showCallback(NoNetworkCallback.class);
      }

      @Override
      protected void onComplete() {
        ((ChooseCouponsActivityBinding) binding).includedRefresh.refreshLayout.finishRefresh();
      }
    });

    ((ChooseCouponsActivityViewModel) viewModel).moreCouponListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AvailableCouponListBean>>() {
      @Override
      protected void onSuccess(CYBaseLiveData<AvailableCouponListBean> data) {
        List<AvailableCouponListItemBean> showList = data.getData().getShowList();
        // An empty page means there are no more items, so the counter steps back to the last page
        // that returned data.
        if (ObjectUtils.isEmpty(showList)){
          pageIndex--;
        }else {
          for (AvailableCouponListItemBean couponListItemBean : showList) {
            if (couponListItemBean.getCouponMemberId().equals(couponMemberId)){
              couponListItemBean.setSelected(true);
            }
            couponList.add(new CouponsItem(couponListItemBean));
          }
          // Appending works by handing the whole grown list back to the adapter.
          adapter.updateDataSet((List) couponList);
        }
      }

      @Override
      protected void onError(CYBaseLiveData<AvailableCouponListBean> data) {
        super.onError(data);
        // Undoes the increment from onLoadMore so the failed page is requested again on the next
        // pull.
        pageIndex--;
      }

      @Override
      protected void onComplete() {
        ((ChooseCouponsActivityBinding) binding).includedRefresh.refreshLayout.finishLoadMore();
      }
    });
  }

  @Override
  public boolean onItemClick(View view, int position) {
    // Only CouponsItem rows carry a coupon, so any other item type is ignored.
    eu.davidea.flexibleadapter.items.IFlexible mItem = adapter.getItem(position);
    if (mItem instanceof CouponsItem) {
      CouponsItem couponsItem = (CouponsItem) mItem;
      AvailableCouponListItemBean availableCoupon = couponsItem.getAvailableCoupon();
      if (ObjectUtils.isNotEmpty(availableCoupon)){
        EventBus.getDefault().post(new PassengerEvents.UpdateChooseCouponsEvent(availableCoupon));
        finish();
      }
    }
    // Returning false tells FlexibleAdapter not to activate the clicked item.
    return false;
  }
}
