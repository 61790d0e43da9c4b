/*
 * Shows the carpool home screen with two tabs: a passenger tab and a car-owner tab. Switching tabs
 * picks a mode in the view model, hides the sections, and starts that tab's loads. The owner tab
 * also waits for a certificate status before showing anything. LiveData observers then redraw each
 * section (banner, history addresses, unfinished orders, common routes, recommended activities) as
 * results arrive. The list adapters are built on the first non-empty result and refreshed with
 * setNewData after that. Click listeners open the address, route, certification, order and journey
 * screens with keyed Bundle extras.
 */
package com.milarel.passenger.module.windmill;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jpush.im.android.api.jmrtc.JMRTCInternalUse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.common.adapter.WindmillSearchAddressAdapter;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.IncompleteOrderListItemBean;
import com.milarel.passenger.data.entity.windmill.MemberCertificateBean;
import com.milarel.passenger.databinding.ReviewAddressBaseBinding;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.windmill.adapter.HomePageCommonRouteAdapter;
import com.milarel.passenger.module.windmill.adapter.IncompleteOrderAdapter;
import com.milarel.passenger.module.windmill.adapter.WindmillRecommendActivityAdapter;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivity;
import com.milarel.passenger.module.windmill.commonroute.AddEditCommonRouteActivity;
import com.milarel.passenger.module.windmill.commonroute.CommonRouteActivity;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivity;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivity;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivity;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 顺风车
 */
public class WindmillsFragment extends me.goldze.mvvmhabit.base.BaseFragment<ReviewAddressBaseBinding, WindmillsFragmentVM> {


    /**
     * Tab order matters: selectTab maps index 0 to mode 1 (passenger) and index 1 to mode 2 (car
     * owner), so reordering these titles swaps the modes.
     */
    private static final String[]       TAB_TITLES = new String[]{"乘客", "车主"};

    /**
     * Holds the most recent certificate from certificateData. It stays null until the first one
     * arrives, and it is what the re-certify button passes on.
     */
    private              MemberCertificateBean  memberCertificate;
    /**
     * Each adapter below is created lazily the first time its list has data. It is then kept and
     * refilled with setNewData, so null means that section has never had data.
     */
    private WindmillSearchAddressAdapter    searchAddressAdapter;
    private IncompleteOrderAdapter          incompleteOrderAdapter;
    private HomePageCommonRouteAdapter      commonRouteAdapter;
    private WindmillRecommendActivityAdapter recommendActivityAdapter;
    /**
     * Fixed-size list view over TAB_TITLES; the navigator adapter reads its size and entries.
     */
    private List<String>                 tabTitleList = Arrays.asList(TAB_TITLES);

    /**
     * Drives the tab indicator's selected state; selectTab calls it on every tab click.
     */
    private FragmentContainerHelper magicIndicator;

    // -10: no status received yet
    private int lastStatus = -10;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_windmills;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public WindmillsFragmentVM initViewModel() {
        return obtainViewModel();
    }

    /**
     * The provider is scoped to this fragment, so repeated calls return the same view model
     * instance while the fragment lives.
     */
    public WindmillsFragmentVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(
                j.getApplication())).get(WindmillsFragmentVM.class);
    }

    /**
     * Tabs are built before listeners are attached. initMagicIndicator only marks tab 0 as
     * selected and does not call selectTab, so no mode is set and nothing is loaded from here.
     */
    @Override
    public void initData() {
        super.initData();
        initMagicIndicator();
        g();
    }

    /**
     * This override attaches the click listeners for certification, the two address rows and the
     * route controls. Each one opens another activity with its parameters in a Bundle.
     */
    @Override
    protected void g() {
        super.g();
        binding.tvCertified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.checkLogin()) {
                    startActivity(CarOwnerCertificationActivity.class);
                }
            }
        });
        // Passes the last observed certificate bean, which may still be null if certificateData
        // has not fired. Unlike tvCertified, there is no login check.
        binding.tvAgainCertified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_REGISTERINFO_BEAN", memberCertificate);
                startActivity(CarOwnerCertificationActivity.class, bundle);
            }
        });
        // The two address rows differ only in TYPE, 15 here and 16 for clDownAddress, and both
        // send TYPEOFBUSINESS 5. Only the clDownAddress row checks login first.
        binding.clUpAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 15);
                bundle.putInt("TYPEOFBUSINESS", 5);
                startActivity(PickAddressActivity.class, bundle);
            }
        });
        binding.clDownAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.checkLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TYPE", 16);
                    bundle.putInt("TYPEOFBUSINESS", 5);
                    startActivity(PickAddressActivity.class, bundle);
                }
            }
        });
        binding.tvAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.checkLogin()) {
                    // Caps common routes at six: with six or more saved routes a toast is shown
                    // and nothing opens. With five routes, or a null list, the add screen opens.
                    List<CarpoolRouteListBean> commonRouteList = viewModel.getCarpoolRouteList2();
                    if (commonRouteList != null && commonRouteList.size() >= 6) {
                        ToastUtils.show(ResourceUtils2.getString(R.string.sorry_the_maximum_number_of_new_lines_has_been_reached));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // An explicit null route plus the current mode (1 or 2, set by selectTab) is
                    // what this button sends to the add/edit screen.
                    bundle.putParcelable("PARM_CARPOOLROUTELISTBEAN", null);
                    bundle.putInt("PARM_PAGE_TYPE", viewModel.getMode());
                    startActivity(AddEditCommonRouteActivity.class, bundle);
                }
            }
        });
        binding.tvEditRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.checkLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARM_PAGE_TYPE", viewModel.getMode());
                    startActivity(CommonRouteActivity.class, bundle);
                }
            }
        });
        // Same launch as tvAddRoute but without the six-route check. This row is only made visible
        // when the route list is empty.
        binding.llAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.checkLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARM_CARPOOLROUTELISTBEAN", null);
                    bundle.putInt("PARM_PAGE_TYPE", viewModel.getMode());
                    startActivity(AddEditCommonRouteActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Every observer is bound to this fragment's lifecycle. Each one casts the untyped LiveData
     * value to the type its section expects.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.certificateData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleCertificate((MemberCertificateBean) data);
            }

            public void handleCertificate(MemberCertificateBean bean) {
                // The bean is stored before the views update, so a re-certify click made after
                // this always sends the latest certificate.
                memberCertificate = bean;
                updateCertificateStatus(bean);
            }
        });

        // The banner is rebuilt on every emission rather than refreshed through a kept adapter.
        viewModel.bannerAdData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleBanner((List<AdListItemBean>) data);
            }

            public void handleBanner(List<AdListItemBean> itemData) {
                initBanner(itemData);
            }
        });

        viewModel.searchAddressData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleSearchAddress((List<SearchAddressItemBean>) data);
            }

            // The emitted list is ignored; initSearchAddressList reads getHistoryAddressList from
            // the view model instead, so both must hold the same data.
            public void handleSearchAddress(List<SearchAddressItemBean> itemData) {
                initSearchAddressList();
            }
        });

        viewModel.carpoolRouteData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleCarpoolRoutes((List<CarpoolRouteListBean>) data);
            }

            public void handleCarpoolRoutes(List<CarpoolRouteListBean> itemData) {
                // The route group is shown for any result, empty or not. Only the add-route prompt
                // and the list contents depend on whether routes exist.
                binding.gpLine.setVisibility(View.VISIBLE);
                if (ObjectUtils.isEmpty(itemData)) {
                    binding.llAddRoute.setVisibility(View.VISIBLE);
                    // On empty data an adapter is only cleared, never created, so the list stays
                    // unbuilt until the first non-empty result.
                    if (commonRouteAdapter != null) {
                        commonRouteAdapter.setNewData(itemData);
                    }
                } else {
                    binding.llAddRoute.setVisibility(View.GONE);
                    initCommonRouteList(itemData);
                }
            }
        });

        viewModel.adData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleRecommendActivities((List<AdListItemBean>) data);
            }

            // An empty result hides the whole recommended-activity group and empties an existing
            // adapter; otherwise the group is shown and filled.
            public void handleRecommendActivities(List<AdListItemBean> itemData) {
                if (ObjectUtils.isEmpty(itemData)) {
                    binding.gpRecommendedactivity.setVisibility(View.GONE);
                    if (recommendActivityAdapter != null) {
                        recommendActivityAdapter.setNewData(itemData);
                    }
                } else {
                    binding.gpRecommendedactivity.setVisibility(View.VISIBLE);
                    initRecommendActivityList(itemData);
                }
            }
        });

        viewModel.incompleteOrderData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleIncompleteOrders((List<IncompleteOrderListItemBean>) data);
            }

            // clearData pushes null into this LiveData, which runs this handler again to hide and
            // empty the order section.
            public void handleIncompleteOrders(List<IncompleteOrderListItemBean> itemData) {
                if (ObjectUtils.isEmpty(itemData)) {
                    binding.gpOrder.setVisibility(View.GONE);
                    if (incompleteOrderAdapter != null) {
                        incompleteOrderAdapter.setNewData(itemData);
                    }
                } else {
                    binding.gpOrder.setVisibility(View.VISIBLE);
                    initIncompleteOrderList(itemData);
                }
            }
        });

        viewModel.startAddressData.observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleStartAddress((String) data);
            }

            // Emitted start addresses go straight to the pickup row; updateCertificateStatus also
            // sets this text directly when certification passes.
            public void handleStartAddress(String startAddress) {
                binding.tvUpAddress.setText(startAddress);
            }
        });
    }

    private void initMagicIndicator() {
        // Page 0 is marked selected before the navigator exists, so the passenger tab appears
        // active from the start.
        magicIndicator = new FragmentContainerHelper(binding.margicIndicator);
        magicIndicator.handlePageSelected(0);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode together with equal title weights splits the bar width evenly, half per tab.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles draw in white, and the clip color is used where the indicator covers
                // them, giving the selected tab its contrasting text.
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(tabTitleList.get(index));
                simplePagerTitleView.setTextColor(Color.WHITE);
                simplePagerTitleView.setClipColor(ResourceUtils2.getColor(R.color.color_5D6494));
                // There is no pager: title clicks call selectTab directly, which updates both the
                // indicator and the data.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTab(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the bar less a one-dp border on each side. At density 3, the
                // height is 90px and the border 3px, so the line is 90 − 6 = 84px with a 42px
                // corner radius (fully rounded), offset 3px from the bottom.
                float indicatorHeight = ConvertUtils.dp2px(30);
                float borderWidth = UIUtil.dip2px(context, 1.0);
                float lineHeight = indicatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        binding.margicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Tab index maps to mode: 0 gives 1 and 1 gives 2. Both branches first hide every status panel
     * and section so stale content from the other tab is not shown.
     */
    private void selectTab(int index) {
        magicIndicator.handlePageSelected(index);
        // The mode is set before any load or later click reads getMode, so the route buttons send
        // the mode of the tab now showing.
        viewModel.setMode(index == 0 ? 1 : 2);
        if (index == 0) {
            // The passenger tab needs no certification, so its pass panel is shown at once and
            // orders and routes load with 1, matching the mode.
            binding.slReviewPass.setVisibility(View.VISIBLE);
            binding.llReviewFail.setVisibility(View.GONE);
            binding.llNotCertified.setVisibility(View.GONE);
            binding.slUnderReview.setVisibility(View.GONE);
            binding.gpLine.setVisibility(View.GONE);
            binding.gpOrder.setVisibility(View.GONE);
            binding.gpRecommendedactivity.setVisibility(View.GONE);
            viewModel.loadIncompleteOrders(1);
            viewModel.loadCarpoolRouteList(1);
            viewModel.loadSearchAddress(viewModel.getAreaId());
        } else {
            binding.slReviewPass.setVisibility(View.GONE);
            binding.llReviewFail.setVisibility(View.GONE);
            binding.llNotCertified.setVisibility(View.GONE);
            binding.slUnderReview.setVisibility(View.GONE);
            binding.gpLine.setVisibility(View.GONE);
            binding.gpOrder.setVisibility(View.GONE);
            binding.gpRecommendedactivity.setVisibility(View.GONE);

            // The owner tab shows nothing until certificateData arrives; updateCertificateStatus
            // then picks the panel and decides whether to load owner data.
            viewModel.loadMemberCertificate("MEMBER_CERTIFICATE_APP", viewModel.getAreaId(), 5);
        }
        // An ad list loads for either tab; only the key differs, MEMBER_LIFT_MEMBER_APP for
        // passengers and MEMBER_LIFT_DRIVER_APP for owners.
        viewModel.loadAdList(viewModel.getAreaId(), index == 0 ? "MEMBER_LIFT_MEMBER_APP" : "MEMBER_LIFT_DRIVER_APP", 5);
    }

    private void updateCertificateStatus(MemberCertificateBean memberCertificate) {
        int status = memberCertificate.getStatus();
        // An event is posted only on a change after the first status. For example, receiving 2 and
        // then 1 posts once, while a first 2 or a repeated 2 posts nothing.
        if (lastStatus != -10 && lastStatus != status) {
            // 待审核 审核通过 未认证 审核失败
            org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EmptyEvent3());
        }
        lastStatus = status;
        // A status other than 0, 1, -1 or 2 matches no case: the four panels keep their previous
        // visibility and only the header is shown.
        switch (status) {
            case 0:
                //未认证
                binding.slReviewPass.setVisibility(View.GONE);
                binding.llReviewFail.setVisibility(View.GONE);
                binding.llNotCertified.setVisibility(View.VISIBLE);
                binding.slUnderReview.setVisibility(View.GONE);
                clearData();
                break;
            case 1:
                //审核成功
                binding.slReviewPass.setVisibility(View.VISIBLE);
                binding.llReviewFail.setVisibility(View.GONE);
                binding.llNotCertified.setVisibility(View.GONE);
                binding.slUnderReview.setVisibility(View.GONE);
                // Only the passed status loads owner data, using 2 to match the owner mode. Every
                // other status calls clearData to empty the sections.
                binding.tvUpAddress.setText(viewModel.getStartAddress());
                viewModel.loadSearchAddress(viewModel.getAreaId());
                viewModel.loadIncompleteOrders(2);
                viewModel.loadCarpoolRouteList(2);
                break;
            case -1:
                //审核失败
                binding.slReviewPass.setVisibility(View.GONE);
                binding.llReviewFail.setVisibility(View.VISIBLE);
                binding.llNotCertified.setVisibility(View.GONE);
                binding.slUnderReview.setVisibility(View.GONE);
                // Line breaks in the reason become spaces to keep it on one line, so a reason of
                // "a\nb" shows as "原因：a b". With no reason, the previous text stays.
                if (ObjectUtils.isNotEmpty(memberCertificate.getReason()))
                    binding.tvReviewFailReason.setText("原因：" + memberCertificate.getReason().replace("\n", " "));
                clearData();
                break;
            case 2:
                //待审核
                binding.slReviewPass.setVisibility(View.GONE);
                binding.llReviewFail.setVisibility(View.GONE);
                binding.llNotCertified.setVisibility(View.GONE);
                binding.slUnderReview.setVisibility(View.VISIBLE);
                clearData();
                break;
        }
        // The header becomes visible after any certificate status, whether or not a case matched.
        binding.flHeader.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the address history in both the view model and its adapter, and sends null through
     * incompleteOrderData so that observer hides the orders. It also hides the route group and its
     * add prompt.
     */
    private void clearData() {
        viewModel.setHistoryAddressList((List<SearchAddressItemBean>) null);
        if (searchAddressAdapter != null) {
            searchAddressAdapter.setNewData(null);
        }
        viewModel.incompleteOrderData.setValue((List<IncompleteOrderListItemBean>) null);
        binding.gpLine.setVisibility(View.GONE);
        binding.llAddRoute.setVisibility(View.GONE);
        if (commonRouteAdapter != null) {
            commonRouteAdapter.setNewData(null);
        }
    }

    private void initSearchAddressList() {
        // Creating the adapter once keeps the horizontal layout manager and click listener from
        // being set again on later refreshes.
        List<SearchAddressItemBean> addressList = viewModel.getHistoryAddressList();
        if (searchAddressAdapter == null) {
            binding.rvEndAddressTabs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            searchAddressAdapter = new WindmillSearchAddressAdapter(R.layout.item_specail_line_end_site, addressList);
            searchAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Logged-out users are sent to login instead of opening the release screen.
                    if (!AppApplication.getInstance().isLoggedIn()) {
                        AppApplication.getInstance().gotoLogin();
                        return;
                    }
                    // The item is read from the view model's list by position. This only lines up
                    // because the adapter was built or refreshed from that same list.
                    SearchAddressItemBean addressItemBean = viewModel.getHistoryAddressList().get(position);
                    viewModel.openReleaseJourney(addressItemBean);
                }
            });
            binding.rvEndAddressTabs.setAdapter(searchAddressAdapter);
        } else {
            searchAddressAdapter.setNewData(addressList);
        }
    }

    private void initIncompleteOrderList(List<IncompleteOrderListItemBean> itemData) {
        // The decoration is added only inside this first-time branch; adding it on every refresh
        // would stack the 15-unit spacing.
        if (incompleteOrderAdapter == null) {
            binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvOrder.addItemDecoration(new SpaceItemDecoration(15));
            // Nested scrolling is turned off so the list scrolls with its parent rather than on
            // its own.
            binding.rvOrder.setNestedScrollingEnabled(false);
            incompleteOrderAdapter = new IncompleteOrderAdapter(R.layout.item_incomplete_order, itemData);
            incompleteOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IncompleteOrderListItemBean bean = viewModel.getIncompleteOrderList2().get(position);
                    // Status 1 opens the calling screen with the order type and a false
                    // PARM_IS_FIGHT_AGAIN. Any other status opens the journey detail with only the
                    // order id.
                    if (bean.getStatus() != 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", bean.getOrderId());
                        startActivity(WindmillJourneyActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", bean.getOrderId());
                        bundle.putInt("PARM_PAGE_TYPE", bean.getType());
                        bundle.putBoolean("PARM_IS_FIGHT_AGAIN", false);
                        startActivity(CallingWindmillActivity.class, bundle);
                    }
                }
            });
            incompleteOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            binding.rvOrder.setAdapter(incompleteOrderAdapter);
        } else {
            incompleteOrderAdapter.setNewData(itemData);
        }
    }

    private void initCommonRouteList(List<CarpoolRouteListBean> itemData) {
        if (commonRouteAdapter == null) {
            binding.rvLine.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvLine.addItemDecoration(new SpaceItemDecoration(15));
            binding.rvLine.setNestedScrollingEnabled(false);
            commonRouteAdapter = new HomePageCommonRouteAdapter(R.layout.item_homepage_common_route, itemData);
            commonRouteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Tapping a row and tapping its tv_release_schedule child both build the same
                    // release parameters with fromCarpoolRoute, taken from the view model's route
                    // list at that position.
                    bundle.putParcelable("PARM_RELEASE_WINMILL_PARM", ReleaseWindmillJourneyActivity.fromCarpoolRoute(viewModel.getCarpoolRouteList2().get(position)));
                    startActivity(ReleaseWindmillJourneyActivity.class,bundle);
                }
            });
            commonRouteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_release_schedule) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PARM_RELEASE_WINMILL_PARM", ReleaseWindmillJourneyActivity.fromCarpoolRoute(viewModel.getCarpoolRouteList2().get(position)));
                        startActivity(ReleaseWindmillJourneyActivity.class,bundle);
                    }
                }
            });
            binding.rvLine.setAdapter(commonRouteAdapter);
        } else {
            commonRouteAdapter.setNewData(itemData);
        }
    }

    private void initBanner(List<AdListItemBean> itemData) {
        // A new adapter is set on each call; each banner image is stretched to fit and loaded with
        // corner radius 10.
        binding.advertisingBanner.setAdapter(new BGABanner.Adapter<ImageView, AdListItemBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdListItemBean model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadRoundImage(JMRTCInternalUse.getApplicationContext(), model.getPicUrl(), 10, itemView);
            }
        });
        // Data and the click delegate are set only for a non-empty list; the empty second list
        // means no tip texts.
        if (ObjectUtils.isNotEmpty(itemData)) {
            binding.advertisingBanner.setData(itemData, new ArrayList<>());
            binding.advertisingBanner.setDelegate(new BGABanner.Delegate<ImageView, AdListItemBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, AdListItemBean model, int position) {
                    // Items without a redirect URL do nothing on click; the rest open a web view
                    // titled with the ad title.
                    if (!TextUtils.isEmpty(model.getRedirectUrl()))
                        WebViewActivity.start(JMRTCInternalUse.getApplicationContext(), model.getRedirectUrl(), model.getTitle());
                }
            });
        }
    }

    private void initRecommendActivityList(List<AdListItemBean> itemData) {
        if (recommendActivityAdapter == null) {
            binding.rvRecommendedactivity.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvRecommendedactivity.addItemDecoration(new SpaceItemDecoration(15));
            binding.rvRecommendedactivity.setNestedScrollingEnabled(false);
            // The adapter is created once with its layout, spacing and scrolling settings; later
            // results only replace its data.
            recommendActivityAdapter = new WindmillRecommendActivityAdapter(R.layout.item_recommended_activity, itemData);
            recommendActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            binding.rvRecommendedactivity.setAdapter(recommendActivityAdapter);
        } else {
            recommendActivityAdapter.setNewData(itemData);
        }
    }

    /**
     * Public hook for the host to refresh. It only asks the view model to load the current order
     * and touches no views itself.
     */
    public void refreshData() {
        viewModel.loadCurrentOrder();
    }
}
