/*
 * Shows the user's saved common carpool routes in a pull-to-refresh list and lets them add, edit
 * or delete one. The page type comes in through the bundle handed to b(), is passed to the view
 * model in initData, and goes with every list load and to the add/edit screen. Each list posted on
 * routeListData both decides whether the add button is enabled and fills the adapter, while
 * refreshFinishedData stops the refresh animation. The list is reloaded in onResume, so changes
 * made on the add/edit screen show up on return.
 */
package com.milarel.passenger.module.windmill.commonroute;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.databinding.AddRouteBindingBase;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.windmill.adapter.CommonRouteAdapter;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.ConfirmDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonRouteActivity extends BaseActivity<AddRouteBindingBase, CommonRouteActivityVM> {
    private CommonRouteAdapter adapter;
    /**
     * Page type read from the launch bundle; Bundle.getInt leaves it 0 when the key is absent.
     */
    private int pageType;
    /**
     * Created in initData and dismissed in onDestroy; here it is used only for the delete
     * confirmation.
     */
    private HomePageDialogs confirmDialog;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_windmill_act_commonroute;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    public CommonRouteActivityVM getViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CommonRouteActivityVM.class);
    }

    @Override
    public BaseViewModel initViewModel() {
        return getViewModel();
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // The same key carries the value on to AddEditCommonRouteActivity in both the add and edit
        // clicks.
        pageType = bundle.getInt("PARM_PAGE_TYPE");
    }

    @Override
    protected void s() {
        super.s();
        binding.includedTitlebar.titleBar.setTitle(R.string.manage_common_routes);
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {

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
    public void initData() {
        super.initData();
        confirmDialog = new HomePageDialogs(CommonRouteActivity.this);
        // Only pull-to-refresh is used because loadRouteList takes no page argument and returns
        // the full list.
        binding.includedSmartRefresh.refreshLayout.setEnableLoadMore(false);

        // o() is the override below that wires the refresh and add-route listeners; it runs after
        // confirmDialog exists.
        o();
        // The view model keeps its own copy so deleteRoute can reload the same page type without
        // the activity.
        viewModel.setPageType(pageType);
    }

    @Override
    protected void o() {
        super.o();
        binding.includedSmartRefresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadRouteList(pageType);
            }
        });
        binding.tvAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // No route is passed here, unlike the edit click below, which passes the tapped
                // route under the same key.
                b.putParcelable("PARM_CARPOOLROUTELISTBEAN", null);
                b.putInt("PARM_PAGE_TYPE", pageType);
                startActivity(AddEditCommonRouteActivity.class, b);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.routeListData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateRoutes((List<CarpoolRouteListBean>) o);
            }

            public void updateRoutes(final List<CarpoolRouteListBean> routes) {
                // Adding is allowed while the list is empty or holds fewer than six routes; for
                // example five routes leave the button enabled and six disable it.
                if (ObjectUtils.isEmpty(routes)
                        || ObjectUtils.isNotEmpty(routes)
                        && routes.size() < 6) {
                    binding.tvAddRoute.setEnabled(true);
                } else {
                    binding.tvAddRoute.setEnabled(false);
                }

                showRoutes(routes);
            }
        });
        viewModel.refreshFinishedData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onRefreshFinished((Boolean) o);
            }

            public void onRefreshFinished(Boolean refreshFinished) {
                // The boolean value is not read; any emission ends the refresh animation.
                binding.includedSmartRefresh.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first load and returning from the add/edit screen.
        viewModel.loadRouteList(pageType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        confirmDialog.dismissDialogs();
    }

    private void showRoutes(List<CarpoolRouteListBean> routes) {
        // The layout manager, the 15-unit spacing decoration and the adapter are set up only on
        // the first list; later lists just swap the adapter data, so the decoration is never added
        // twice.
        if (adapter == null) {
            RecyclerView recyclerView = binding.includedSmartRefresh.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(B()));
            recyclerView.addItemDecoration(new SpaceItemDecoration(15));

            adapter = new CommonRouteAdapter(R.layout.item_common_route, routes);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    switch (view.getId()) {
                        case R.id.iv_edit:
                            Bundle b = new Bundle();
                            // Positions index viewModel.getRouteList(), the same list last posted
                            // to routeListData, so they line up with the rows on screen.
                            b.putParcelable("PARM_CARPOOLROUTELISTBEAN", viewModel.getRouteList().get(position));
                            b.putInt("PARM_PAGE_TYPE", pageType);
                            startActivity(AddEditCommonRouteActivity.class, b);
                            break;
                        case R.id.iv_delete:
                            confirmDialog.showDeleteRouteDialog(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onCancel(ConfirmDialog dialog) {
                                }

                                @Override
                                public void onConfirm(ConfirmDialog dialog) {
                                    // position is captured when the delete icon is tapped; the
                                    // route id is looked up only when the user confirms.
                                    viewModel.deleteRoute(viewModel.getRouteList().get(position).getRouteId());
                                }
                            });
                            break;
                    }
                }
            });
            binding.includedSmartRefresh.recyclerView.setAdapter(adapter);
        } else {
            adapter.setNewData(routes);
        }
    }
}
