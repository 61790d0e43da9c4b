/*
 * Runs the two-step cancellation of a windmill order. First it shows the cancel rules fetched for
 * the order. Once the cancel call succeeds, it swaps to an expandable list of reasons, which the
 * user can pick or type before submitting. The order id, big type id and user type come from the
 * bundle in b() and are used by the later requests. initData starts the chain by loading the
 * rules, and each later step is driven by a live event from the view model, whose observers call
 * showLoadingState, load the reason list, and build and bind the adapter.
 */
package com.milarel.passenger.module.windmill.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils;
import com.milarel.passenger.common.callback.CancelWindmillOrderCallback;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.CancelReason;
import com.milarel.passenger.data.entity.CancelReasonCategory;
import com.milarel.passenger.data.entity.windmill.BeforeCancelInfoBean;
import com.milarel.passenger.data.entity.windmill.GetCancelReasonListBean;
import com.milarel.passenger.databinding.RecyclerTabBaseBinding;
import com.milarel.passenger.databinding.SimpleViewBaseBinding;
import com.milarel.passenger.module.windmill.order.adapter.CancelReasonExpandableItemAdapter;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * description 取消订单页面
 */
public class CancelWindmillOrderActivity extends BaseActivity<RecyclerTabBaseBinding, CancelWindmillOrderActivityVM> {

    /**
     * Read from the bundle in b(). It is sent with the rule, cancel and reason-submit requests,
     * and also goes into the cancel-rule web page address.
     */
    private String orderId;
    /**
     * 车型业务类
     */
    private int bigTypeId;
    /**
     * 用户类型
     */
    private int userType;
    /**
     * Wraps rvList so it can be swapped with the cancel-rule page. It is built in initData before
     * the rules request starts, so it exists when the first result arrives.
     */
    private LoadService loadService;

    /**
     * Null until the reason list arrives. When submitting, it supplies the typed reason through
     * getInputText().
     */
    private CancelReasonExpandableItemAdapter reasonAdapter;
    /**
     * Top-level rows handed to the adapter: one category per server group plus a trailing
     * free-text category. Null until the reason list arrives.
     */
    private ArrayList<MultiItemEntity> reasonItems;

    private SimpleViewBaseBinding headerBinding;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_cancelwindmillorder;
    }

    @Override
    public int initVariableId() {
        //布局中ViewModel变量的id
        return 4;
    }

    @Override
    public CancelWindmillOrderActivityVM initViewModel() {
        return createViewModel();
    }

    /**
     * Builds the view model through the app's factory so it receives the repository in its
     * constructor. ViewModelProviders returns the same instance for this activity across
     * configuration changes.
     */
    public CancelWindmillOrderActivityVM createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        ViewModelProvider provider = ViewModelProviders.of(this, factory);
        return provider.get(CancelWindmillOrderActivityVM.class);
    }

    @Override
    protected void s() {
        super.s();
        //标题栏
        binding.includedTitle.titleBar.setTitle(R.string.cancel_order);
        // Only the left button acts, closing the page without cancelling the order.
        binding.includedTitle.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // A missing int key reads as 0 and a missing string as null, and these values are passed
        // unchanged to the later requests.
        orderId = savedInstanceState.getString("PARM_ORDER_ID");
        bigTypeId = savedInstanceState.getInt("PARM_BIG_TYPE_ID");
        userType = savedInstanceState.getInt("PARM_USER_TYPE");
    }

    @Override
    public void initData() {
        super.initData();
        // userType must reach the view model before any cancel result arrives, since cancelOrder
        // picks notification recipients and the broadcast order id from it.
        viewModel.setUserType(userType);
        initLoadService();
        o();
        // Starts the flow; the rules come back through cancelInfoLiveData.
        viewModel.loadBeforeCancelInfo(orderId);
    }

    @Override
    protected void o() {
        super.o();
        //确认取消订单
        binding.tvTabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Performs the actual cancel. On success the page switches to the reason list
                // through cancelSuccessLiveData.
                viewModel.cancelOrder(orderId);
            }
        });
        //关闭页面
        binding.tvTabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //提交取消原因（原因为空提示）
        binding.tvTabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both are created only after the reason list arrives, so taps before that do
                // nothing.
                if (reasonItems == null || reasonAdapter == null) {
                    return;
                }
                List<String> cancelReasons = new ArrayList<>();
                // Only CancelReason entries in reasonItems are read, and only selected ones count;
                // category rows are skipped.
                for (MultiItemEntity item : reasonItems) {
                    if (item instanceof CancelReason) {
                        CancelReason reason = (CancelReason) item;
                        if (reason.isSelected()) {
                            cancelReasons.add(reason.getText());
                        }
                    }
                }
                // For selected texts "A" and "B" this gives "A|B"; with none selected it is an
                // empty string.
                String joinReasons = TextUtils.join("|", cancelReasons);
                String inputText = reasonAdapter.getInputText();
                // At least one picked reason or some typed text is needed. With neither, a toast
                // asks for one and nothing is sent.
                if (ObjectUtils.isEmpty(joinReasons) && ObjectUtils.isEmpty(inputText)) {
                    ToastUtils.show(ResourceUtils.getString(R.string.please_select_or_fill_in_the_reason_for_cancellation));
                    return;
                }
                // Sends the joined texts plus the typed text. On success the view model shows a
                // toast and closes the page.
                viewModel.submitCancelReason2(orderId, joinReasons, inputText);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //加载当前取消规则数据
        viewModel.cancelInfoLiveData.observe(this, new Observer<BeforeCancelInfoBean>() {
            // The view model stores the rules before posting them, so the rule page drawn by
            // showLoadingState(false) can read getCancelInfo().
            @Override
            public void onChanged(BeforeCancelInfoBean beforeCancelInfoBean) {
                showLoadingState(false); //页面加载状态
            }
        });
        //取消订单成功
        viewModel.cancelSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // A successful cancel replaces the rule page with the list area, then fetches
                // reasons for the stored big type id and user type.
                if (success) {
                    showLoadingState(true); //页面加载状态
                    viewModel.loadCancelReasonList(bigTypeId, userType); //加载取消原因列表数据
                } else {
                    showLoadingState(false); //页面加载状态
                }
            }
        });
        //获取取消原因列表
        viewModel.reasonsLiveData.observe(this, new Observer<List<GetCancelReasonListBean.ShowListBean>>() {
            @Override
            public void onChanged(List<GetCancelReasonListBean.ShowListBean> showListBeans) {
                // Each new list rebuilds the items and a fresh adapter, header and footer,
                // replacing any earlier adapter.
                reasonItems = buildReasonItems(showListBeans);
                initRecyclerView();
            }
        });
    }

    /**
     * 页面切换
     */
    private void showLoadingState(boolean showSuccess) {
        // true shows the submit tab, hides rootLayout and restores the wrapped list; false does
        // the reverse and puts the cancel-rule page in place of the list.
        if (showSuccess) {
            binding.tvTabThree.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);
            loadService.showSuccess();
        } else {
            binding.tvTabThree.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            loadService.showCallback(CancelWindmillOrderCallback.class);
            // The transport fills the rule page with the stored title and detail text, and makes
            // the rule row open the cancel-rule web page for this order.
            loadService.setCallBack(CancelWindmillOrderCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    LinearLayout ll_cancel_rule = view.findViewById(R.id.ll_cancel_rule);
                    // getCancelInfo() is set before cancelInfoLiveData fires, and that event is
                    // what leads here.
                    tv_title.setText(viewModel.getCancelInfo().getCancelTitle());
                    tv_content.setText(viewModel.getCancelInfo().getCancelDetailText());
                    ll_cancel_rule.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the web page from the application context, titled with the
                            // h5_qxgz string.
                            WebViewActivity.start(getApplication().getApplicationContext(), AppConstant.getCancelRuleForCarpoolH5Url(orderId),
                                    AppApplication.getInstance().getResources().getString(R.string.h5_qxgz));
                        }
                    });
                }
            });
        }
    }

    /**
     * 构建缺省页，还原本页面。
     */
    private void initLoadService() {
        // Registering on rvList makes LoadSir wrap that view. showCallback then replaces the list
        // with the CancelWindmillOrderCallback page, and showSuccess brings the list back.
        loadService = new LoadSir.Builder()
                .addCallback(new CancelWindmillOrderCallback())
                .build()
                .register(binding.rvList, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
    }

    /**
     * 加载取消原因列表，以及，header和footer
     */
    private void initRecyclerView() {
        // A new adapter is built on each call, over the same reasonItems list that the submit
        // handler reads.
        reasonAdapter = new CancelReasonExpandableItemAdapter(reasonItems);
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.item_cancelwindmillorder_header,
                null, false);
        // The header goes first in the adapter, ahead of the first category.
        reasonAdapter.addHeaderView(headerBinding.getRoot());
        View footerView = new View(B());
        // dp2px converts 87 dp to pixels for the screen density: 87 px at density 1.0, about 261
        // px at 3.0.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(87));
        footerView.setLayoutParams(layoutParams);
        reasonAdapter.addFooterView(footerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvList.setNestedScrollingEnabled(false);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(reasonAdapter);
        // buildReasonItems always appends the free-text category, so once reasonItems is set it
        // holds at least one item and this branch runs.
        if (ObjectUtils.isNotEmpty(reasonItems) && reasonItems.size() > 0) {
            reasonAdapter.expand(1, true); //默认展开第1个取消原因分类
        }
    }

    /**
     * 构建取消原因列表item（一级可折叠，二级可选中）
     *
     * @param sourceRoleList 服务端获取的取消原因数据
     */
    private ArrayList<MultiItemEntity> buildReasonItems(List<GetCancelReasonListBean.ShowListBean> sourceRoleList) {
        // For two server groups with 2 and 3 reasons, this yields three categories: the two groups
        // holding 2 and 3 unselected reasons, then the free-text one.
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        //分类开始
        for (int i = 0; i < sourceRoleList.size(); i++) {
            GetCancelReasonListBean.ShowListBean showListBean = sourceRoleList.get(i);
            // The category label is the group's second text. Each server reason becomes an entry
            // built from its content with both flags false.
            CancelReasonCategory category = new CancelReasonCategory(showListBean.getSecondText());
            List<GetCancelReasonListBean.ShowListBean.CancelReasonListBean> cancelReasonList = showListBean.getCancelReasonList();
            for (int j = 0; j < cancelReasonList.size(); j++) {
                GetCancelReasonListBean.ShowListBean.CancelReasonListBean cancelReasonListBean = cancelReasonList.get(j);
                CancelReason reason = new CancelReason(cancelReasonListBean.getContent(),
                        false, false);
                category.addSubItem(reason);
            }
            items.add(category);
        }
        //新增一个特殊的items，用于手动填写其它原因
        CancelReasonCategory category = new CancelReasonCategory("其它");
        // The last category holds a single entry with empty text, made with the two-argument
        // constructor. Its text stays empty; the typed reason reaches submission through
        // reasonAdapter.getInputText(). Its "其它" label is fixed here rather than taken from the
        // server.
        category.addSubItem(new CancelReason("", true));
        items.add(category);
        return items;
    }

}
