package com.milarel.passenger.module.journey;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.y;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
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
import com.milarel.passenger.util.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.b_2;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.c_2;

/**
 * 选择优惠券页面
 */
public class ChooseCouponsActivity extends BaseActivity
        implements b_2.j {

  private b_2<eu.davidea.flexibleadapter.a.a_2> adapter;
  private ArrayList<eu.davidea.flexibleadapter.a.a_2> couponList = new ArrayList<>();
  private int pageIndex = 1;
  private LoadService loadService;
  private double amount;
  private int smallTypeId;
  private String orderId;
  private String lineId;
  private long departureTime;
  private String couponMemberId;

  @Override
  public BaseViewModel r() {
    //使用自定义的ViewModelFactory来创建ViewModel
    return obtainViewModel();
  }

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
    smallTypeId = args.getInt("PARM_SMALL_TYPE_ID", -1);
    orderId = args.getString("PARM_ORDER_ID");
    lineId = args.getString("PARM_LINE_ID");
    departureTime = args.getLong("PARM_DEPARTURETIME");
    couponMemberId = args.getString("PARM_COUPONMEMBERID");
  }

  public ChooseCouponsActivityViewModel obtainViewModel() {
    return y.a(this, AppViewModelFactory.getInstance(getApplication())).a(ChooseCouponsActivityViewModel.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
  }

  @Override
  public int a(Bundle savedInstanceState) {
    return R.layout.module_journey_act_choosecoupons;
  }

  @Override
  public int l() {
    return 4;
  }

  @Override
  protected void s() {
    super.s();
    ((ChooseCouponsActivityBinding) v).includedTitleBar.titleBar.setTitle("可选优惠券");
    ((ChooseCouponsActivityBinding) v).includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
  public void u() {
    super.u();
    parseArguments(getIntent().getExtras());
  }

  @Override
  public void n() {
    super.n();

    initLoadSir();

    if (couponMemberId.equals("-1")){
      ((ChooseCouponsActivityBinding) v).ivChoose.setSelected(true);
    }else {
      ((ChooseCouponsActivityBinding) v).ivChoose.setSelected(false);
    }

    adapter = new b_2<>(couponList, this);
    adapter.c(true);
    ((ChooseCouponsActivityBinding) v).includedRefresh.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
    ((ChooseCouponsActivityBinding) v).includedRefresh.recyclerView.setAdapter(adapter);
    ((ChooseCouponsActivityBinding) v).includedRefresh.recyclerView.setHasFixedSize(true);

    //请求可用优惠券列表
    ((ChooseCouponsActivityViewModel) w).loadCouponList(pageIndex,
            20,
            smallTypeId,
            orderId,
            amount,
            lineId,
            departureTime);

    ((ChooseCouponsActivityBinding) v).ivChoose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        c_2.a().c(new PassengerEvents.UpdateChooseCouponsEvent(new AvailableCouponListItemBean("-1", ResourceUtils2.convertSmallTypeId(smallTypeId))));
        finish();
      }
    });

    ((ChooseCouponsActivityBinding) v).includedRefresh.refreshLayout.a(new e() {
      @Override
      public void b(j refreshLayout) {
        pageIndex = 1;
        ((ChooseCouponsActivityViewModel) w).loadCouponList(pageIndex,
                20,
                smallTypeId,
                orderId,
                amount,
                lineId,
                departureTime);
        loadService.showCallback(LoadingCallback.class);
      }

      @Override
      public void a(j refreshLayout) {
        pageIndex++;
        ((ChooseCouponsActivityViewModel) w).loadMoreCouponList(pageIndex,
                20,
                smallTypeId,
                orderId,
                amount,
                lineId,
                departureTime);
      }
    });
  }

  private void initLoadSir() {
    /*注册要替换的View*/
    loadService = LoadSir.getDefault().register(((ChooseCouponsActivityBinding) v).llContent, new Callback.OnReloadListener() {
      @Override
      public void onReload(View view) {
        /*网络已连接时重新加载第一页*/

        if (NetworkUtils.isConnected()) {

          pageIndex = 1;
          //请求可用优惠券列表
          ((ChooseCouponsActivityViewModel) w).loadCouponList(pageIndex,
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

    loadService.setCallBack(QuaternaryCallback.class, new Transport() {
      @Override
      public void order(Context context, View view) {
        BLLinearLayout llHwzx = view.findViewById(R.id.ll_hwzx);
        llHwzx.setVisibility(View.GONE);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("当前没有可用优惠券噢～");
      }
    });

    if (!NetworkUtils.isConnected()) {
      loadService.showCallback(NoNetworkCallback.class);
    } else {
      loadService.showCallback(LoadingCallback.class);
    }
  }

  @Override
  public void p() {
    super.p();
    //可用优惠券列表
    ((ChooseCouponsActivityViewModel) w).couponListLiveData.a(this, new CYBaseObserver<CYBaseLiveData<AvailableCouponListBean>>() {
      @Override
      protected void onSuccess(CYBaseLiveData<AvailableCouponListBean> data) {
        couponList.clear();
        for (AvailableCouponListItemBean couponListItemBean : data.getData().getShowList()) {
          if (couponListItemBean.getCouponMemberId().equals(couponMemberId)){
            couponListItemBean.setSelected(true);
          }
          couponList.add(new CouponsItem(couponListItemBean));
        }

        if (couponList.size() > 0) {
          adapter.a((List) couponList);
          loadService.showSuccess();
        } else {
          loadService.showCallback(QuaternaryCallback.class);
        }

      }

      @Override
      protected void onComplete() {
        ((ChooseCouponsActivityBinding) v).includedRefresh.refreshLayout.e();
      }
    });

    ((ChooseCouponsActivityViewModel) w).moreCouponListLiveData.a(this, new CYBaseObserver<CYBaseLiveData<AvailableCouponListBean>>() {
      @Override
      protected void onSuccess(CYBaseLiveData<AvailableCouponListBean> data) {
        List<AvailableCouponListItemBean> showList = data.getData().getShowList();
        if (ObjectUtils.isEmpty(showList)){
          pageIndex--;
        }else {
          for (AvailableCouponListItemBean couponListItemBean : showList) {
            if (couponListItemBean.getCouponMemberId().equals(couponMemberId)){
              couponListItemBean.setSelected(true);
            }
            couponList.add(new CouponsItem(couponListItemBean));
          }
          adapter.a((List) couponList);
        }
      }

      @Override
      protected void onError(CYBaseLiveData<AvailableCouponListBean> data) {
        super.onError(data);
        pageIndex--;
      }

      @Override
      protected void onComplete() {
        ((ChooseCouponsActivityBinding) v).includedRefresh.refreshLayout.f();
      }
    });
  }

  @Override
  public boolean a(View view, int position) {
    eu.davidea.flexibleadapter.a.e mItem = adapter.f(position);
    if (mItem instanceof CouponsItem) {
      CouponsItem couponsItem = (CouponsItem) mItem;
      AvailableCouponListItemBean availableCoupon = couponsItem.getAvailableCoupon();
      if (ObjectUtils.isNotEmpty(availableCoupon)){
        c_2.a().c(new PassengerEvents.UpdateChooseCouponsEvent(availableCoupon));
        finish();
      }
    }
    return false;
  }
}
