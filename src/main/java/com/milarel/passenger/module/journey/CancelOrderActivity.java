/*
 * Shows the trip-cancellation screen. It takes an order ID and a business type from the launch
 * bundle, and falls back to the application's current order when the ID is empty. It asks the view
 * model whether cancelling carries a fee, then fills the tip text, the button label and a
 * selectable reason list from that reply. Selecting reasons rebuilds a comma-joined string in
 * reasonBuilder, and the cancel button needs that string to be non-empty before it calls
 * cancelOrder2. When cancelling succeeds, an event chosen by bigTypeId is posted on the EventBus
 * and the screen closes.
 */
package com.milarel.passenger.module.journey;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.adapter.ComplaintsAdapter;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.ComplaintsEntity;
import com.milarel.passenger.data.entity.IsResponsibilityBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.CancelOrderActivityBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * describe 取消行程
 */
public class CancelOrderActivity extends BaseActivity {
    /**
     * Last fee reply from the server. It is set only in the responsibility observer, which reads
     * it to choose the button label.
     */
    private IsResponsibilityBean responsibility;
    private String orderId;//订单ID
    private int bigTypeId;//业务类型
    /**
     * Reason rows shown by the adapter, one entity per server reason string. The adapter is built
     * over this same list instance.
     */
    private List<ComplaintsEntity> complaints = new ArrayList<>();
    private ComplaintsAdapter adapter;
    /**
     * Comma-joined selection, such as "x,y". An empty value blocks the cancel call. The builder is
     * cleared and reused on every selection change rather than replaced.
     */
    private StringBuilder reasonBuilder = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bottom-slide pair is set before the base class builds the screen, and finish applies
        // the same pair on closing.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // This comes after super.finish() so the pending transition applies to this activity's
        // closing.
        overridePendingTransition(R.anim.slide_in_bottom2, R.anim.slide_out_bottom2);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_journey_act_cancelorder;
    }

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    public CancelOrderActivityViewModel createViewModel() {
        // The app-wide factory supplies the DataRepository constructor argument.
        // ViewModelProviders keeps one instance per activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CancelOrderActivityViewModel.class);
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // A missing PARM_BIG_TYPE_ID reads as 0, which later selects the EnterLineOfBusinessEvent
        // branch on a successful cancel.
        orderId = bundle.getString("PARM_ORDER_ID");
        bigTypeId = bundle.getInt("PARM_BIG_TYPE_ID");
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void s() {
        // After the base setup, the title bar gets its text and a listener. Only the left button
        // acts, and it closes the screen.
        super.s();
        ((CancelOrderActivityBinding) binding).includedTitleBar.titleBar.setTitle(R.string.cancel_order);
        ((CancelOrderActivityBinding) binding).includedTitleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        // An empty launch ID falls back to the order the application currently holds. That one ID
        // then feeds the fee lookup, the cancel call and the cancel-rule page.
        orderId = ObjectUtils.isEmpty(orderId) ? AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId() : orderId;
        ((CancelOrderActivityViewModel) viewModel).loadIsResponsibility(orderId);
        ((CancelOrderActivityBinding) binding).tvNoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((CancelOrderActivityBinding) binding).tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reasonBuilder is filled only by the adapter's selection callback, so cancelling
                // is refused until a selection exists. If the server sent no reasons, the adapter
                // is never built and this check always shows the toast.
                if (ObjectUtils.isEmpty(reasonBuilder.toString())) {
                    ToastUtils.show("请选择取消原因");
                    return;
                }
                ((CancelOrderActivityViewModel) CancelOrderActivity.this.viewModel).cancelOrder2(orderId, reasonBuilder.toString());
            }
        });
        ((CancelOrderActivityBinding) binding).clCancelRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消规则
                WebViewActivity.start(CancelOrderActivity.this, AppConstant.getCancelRuleH5Url(orderId), CancelOrderActivity.this.getResources().getString(R.string.h5_qxgz));
            }
        });
    }

    /**
     * Called from the responsibility observer once complaints has been filled, because the reasons
     * are known only after that reply.
     */
    private void initAdapter() {
        ((CancelOrderActivityBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((CancelOrderActivityBinding) binding).recyclerView.addItemDecoration(new SpaceItemDecoration());
        adapter = new ComplaintsAdapter(complaints, true);
        // Selectable mode lets rows toggle and report changes through the listener below.
        adapter.setSelectable(true);
        adapter.setOnSelectChangeListener(new ComplaintsAdapter.OnSelectChangeListener() {
            @Override
            public void onSelectChange(ArrayList<String> indexList, int selectPos) {
                LogUtils.e("indexList" + indexList.toString());
                // The builder is emptied and rebuilt from the whole current list each time, so it
                // mirrors the selection instead of piling up clicks. For example, a list of "x"
                // and "y" becomes "x,y".
                reasonBuilder.delete(0, reasonBuilder.length());
                Iterator<String> it = indexList.iterator();
                while (it.hasNext()) {
                    reasonBuilder.append(it.next());
                    // The separator is added only when another element follows, so there is no
                    // trailing comma. A single element gives no comma, and an empty list leaves
                    // the builder empty.
                    if (it.hasNext()) {
                        reasonBuilder.append(",");
                    }
                }
                LogUtils.e(reasonBuilder.toString());
            }
        });
        ((CancelOrderActivityBinding) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((CancelOrderActivityViewModel) viewModel).responsibilityLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<IsResponsibilityBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<IsResponsibilityBean> bean) {
                // The tip and button label are set before the reason list is checked, so they
                // update even when no reasons arrive.
                responsibility = bean.getData();
                ((CancelOrderActivityBinding) CancelOrderActivity.this.binding).tvTip.setText(responsibility.getCancelDetailText());
                // "Y" means cancelling is charged, so the label includes the amount: an amount of
                // 5 gives 取消并支付5元. Any other value gives the plain cancel label.
                if (responsibility.getIsResponsibility().equals("Y")) {
                    ((CancelOrderActivityBinding) CancelOrderActivity.this.binding).tvCancel.setText("取消并支付" + responsibility.getCancelAmount() + "元");
                } else {
                    ((CancelOrderActivityBinding) CancelOrderActivity.this.binding).tvCancel.setText("取消行程");
                }
                List<String> cancelReasonList = responsibility.getCancelReasonList();
                // With no reasons, the method returns early: no rows are added and no adapter is
                // created.
                if (ObjectUtils.isEmpty(cancelReasonList)) {
                    return;
                }
                // Each reason string becomes one entity titled with that string, appended to the
                // shared complaints list.
                for (String cancelReason : cancelReasonList) {
                    ComplaintsEntity complaintsEntity = new ComplaintsEntity();
                    complaintsEntity.setTitle(cancelReason);
                    complaints.add(complaintsEntity);
                }
                initAdapter();

            }
        });
        ((CancelOrderActivityViewModel) viewModel).cancelOrderLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> bean) {
                // A bigTypeId of 0, which is also the default when the bundle lacks the key, posts
                // EnterLineOfBusinessEvent with this order ID. Any other value posts a plain
                // CancelOrderEvent.
                if (bigTypeId == 0) {
                    EventBus.getDefault().post(new PassengerEvents.EnterLineOfBusinessEvent(orderId));
                } else {
                    EventBus.getDefault().post(new PassengerEvents.CancelOrderEvent());
                }
                CancelOrderActivity.this.finish();
            }
        });

    }
}
