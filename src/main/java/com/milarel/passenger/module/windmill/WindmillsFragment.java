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
public class WindmillsFragment extends me.goldze.mvvmhabit.base.a_2<ReviewAddressBaseBinding, WindmillsFragmentVM> {


    private static final String[]       TAB_TITLES = new String[]{"乘客", "车主"};

    private              MemberCertificateBean  memberCertificate;
    private WindmillSearchAddressAdapter    searchAddressAdapter;
    private IncompleteOrderAdapter          incompleteOrderAdapter;
    private HomePageCommonRouteAdapter      commonRouteAdapter;
    private WindmillRecommendActivityAdapter recommendActivityAdapter;
    private List<String>                 tabTitleList = Arrays.asList(TAB_TITLES);

    private FragmentContainerHelper magicIndicator;

    // -10: no status received yet
    private int lastStatus = -10;

    @Override
    public int a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_windmills;
    }

    @Override
    public int c() {
        return 4;
    }

    @Override
    public WindmillsFragmentVM f() {
        return obtainViewModel();
    }

    public WindmillsFragmentVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(
                j.getApplication())).get(WindmillsFragmentVM.class);
    }

    @Override
    public void e() {
        super.e();
        initMagicIndicator();
        g();
    }

    @Override
    protected void g() {
        super.g();
        f_3.tvGoCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g_3.checkLogin()) {
                    a(CarOwnerCertificationActivity.class);
                }
            }
        });
        f_3.tvRecertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARM_REGISTERINFO_BEAN", memberCertificate);
                a(CarOwnerCertificationActivity.class, bundle);
            }
        });
        f_3.llUpAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 15);
                bundle.putInt("TYPEOFBUSINESS", 5);
                a(PickAddressActivity.class, bundle);
            }
        });
        f_3.llEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g_3.checkLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TYPE", 16);
                    bundle.putInt("TYPEOFBUSINESS", 5);
                    a(PickAddressActivity.class, bundle);
                }
            }
        });
        f_3.tvAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g_3.checkLogin()) {
                    List<CarpoolRouteListBean> commonRouteList = g_3.getCarpoolRouteList2();
                    if (commonRouteList != null && commonRouteList.size() >= 6) {
                        ToastUtils.show(ResourceUtils2.getString(R.string.sorry_the_maximum_number_of_new_lines_has_been_reached));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARM_CARPOOLROUTELISTBEAN", null);
                    bundle.putInt("PARM_PAGE_TYPE", g_3.getMode());
                    a(AddEditCommonRouteActivity.class, bundle);
                }
            }
        });
        f_3.tvMoreRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g_3.checkLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARM_PAGE_TYPE", g_3.getMode());
                    a(CommonRouteActivity.class, bundle);
                }
            }
        });
        f_3.llAddRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (g_3.checkLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARM_CARPOOLROUTELISTBEAN", null);
                    bundle.putInt("PARM_PAGE_TYPE", g_3.getMode());
                    a(AddEditCommonRouteActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void h() {
        super.h();

        g_3.certificateData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleCertificate((MemberCertificateBean) data);
            }

            public void handleCertificate(MemberCertificateBean bean) {
                memberCertificate = bean;
                updateCertificateStatus(bean);
            }
        });

        g_3.bannerAdData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleBanner((List<AdListItemBean>) data);
            }

            public void handleBanner(List<AdListItemBean> itemData) {
                initBanner(itemData);
            }
        });

        g_3.searchAddressData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleSearchAddress((List<SearchAddressItemBean>) data);
            }

            public void handleSearchAddress(List<SearchAddressItemBean> itemData) {
                initSearchAddressList();
            }
        });

        g_3.carpoolRouteData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleCarpoolRoutes((List<CarpoolRouteListBean>) data);
            }

            public void handleCarpoolRoutes(List<CarpoolRouteListBean> itemData) {
                f_3.gpLine.setVisibility(View.VISIBLE);
                if (ObjectUtils.isEmpty(itemData)) {
                    f_3.llAddRoute.setVisibility(View.VISIBLE);
                    if (commonRouteAdapter != null) {
                        commonRouteAdapter.setNewData(itemData);
                    }
                } else {
                    f_3.llAddRoute.setVisibility(View.GONE);
                    initCommonRouteList(itemData);
                }
            }
        });

        g_3.adData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleRecommendActivities((List<AdListItemBean>) data);
            }

            public void handleRecommendActivities(List<AdListItemBean> itemData) {
                if (ObjectUtils.isEmpty(itemData)) {
                    f_3.gpRecommendedactivity.setVisibility(View.GONE);
                    if (recommendActivityAdapter != null) {
                        recommendActivityAdapter.setNewData(itemData);
                    }
                } else {
                    f_3.gpRecommendedactivity.setVisibility(View.VISIBLE);
                    initRecommendActivityList(itemData);
                }
            }
        });

        g_3.incompleteOrderData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleIncompleteOrders((List<IncompleteOrderListItemBean>) data);
            }

            public void handleIncompleteOrders(List<IncompleteOrderListItemBean> itemData) {
                if (ObjectUtils.isEmpty(itemData)) {
                    f_3.gpOrder.setVisibility(View.GONE);
                    if (incompleteOrderAdapter != null) {
                        incompleteOrderAdapter.setNewData(itemData);
                    }
                } else {
                    f_3.gpOrder.setVisibility(View.VISIBLE);
                    initIncompleteOrderList(itemData);
                }
            }
        });

        g_3.startAddressData.a(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                handleStartAddress((String) data);
            }

            public void handleStartAddress(String startAddress) {
                f_3.tvUpAddress.setText(startAddress);
            }
        });
    }

    private void initMagicIndicator() {
        magicIndicator = new FragmentContainerHelper(f_3.margicIndicator);
        magicIndicator.handlePageSelected(0);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(tabTitleList.get(index));
                simplePagerTitleView.setTextColor(Color.WHITE);
                simplePagerTitleView.setClipColor(ResourceUtils2.getColor(R.color.color_5D6494));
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
        f_3.margicIndicator.setNavigator(commonNavigator);
    }

    private void selectTab(int index) {
        magicIndicator.handlePageSelected(index);
        g_3.setMode(index == 0 ? 1 : 2);
        if (index == 0) {
            f_3.slReviewPass.setVisibility(View.VISIBLE);
            f_3.llReviewFail.setVisibility(View.GONE);
            f_3.llNotCertified.setVisibility(View.GONE);
            f_3.slUnderReview.setVisibility(View.GONE);
            f_3.gpLine.setVisibility(View.GONE);
            f_3.gpOrder.setVisibility(View.GONE);
            f_3.gpRecommendedactivity.setVisibility(View.GONE);
            g_3.loadIncompleteOrders(1);
            g_3.loadCarpoolRouteList(1);
            g_3.loadSearchAddress(g_3.getAreaId());
        } else {
            f_3.slReviewPass.setVisibility(View.GONE);
            f_3.llReviewFail.setVisibility(View.GONE);
            f_3.llNotCertified.setVisibility(View.GONE);
            f_3.slUnderReview.setVisibility(View.GONE);
            f_3.gpLine.setVisibility(View.GONE);
            f_3.gpOrder.setVisibility(View.GONE);
            f_3.gpRecommendedactivity.setVisibility(View.GONE);

            g_3.loadMemberCertificate("MEMBER_CERTIFICATE_APP", g_3.getAreaId(), 5);
        }
        g_3.loadAdList(g_3.getAreaId(), index == 0 ? "MEMBER_LIFT_MEMBER_APP" : "MEMBER_LIFT_DRIVER_APP", 5);
    }

    private void updateCertificateStatus(MemberCertificateBean memberCertificate) {
        int status = memberCertificate.getStatus();
        if (lastStatus != -10 && lastStatus != status) {
            // 待审核 审核通过 未认证 审核失败
            org.greenrobot.eventbus.c_2.a().c(new PassengerEvents.EmptyEvent3());
        }
        lastStatus = status;
        switch (status) {
            case 0:
                //未认证
                f_3.slReviewPass.setVisibility(View.GONE);
                f_3.llReviewFail.setVisibility(View.GONE);
                f_3.llNotCertified.setVisibility(View.VISIBLE);
                f_3.slUnderReview.setVisibility(View.GONE);
                clearData();
                break;
            case 1:
                //审核成功
                f_3.slReviewPass.setVisibility(View.VISIBLE);
                f_3.llReviewFail.setVisibility(View.GONE);
                f_3.llNotCertified.setVisibility(View.GONE);
                f_3.slUnderReview.setVisibility(View.GONE);
                f_3.tvUpAddress.setText(g_3.getStartAddress());
                g_3.loadSearchAddress(g_3.getAreaId());
                g_3.loadIncompleteOrders(2);
                g_3.loadCarpoolRouteList(2);
                break;
            case -1:
                //审核失败
                f_3.slReviewPass.setVisibility(View.GONE);
                f_3.llReviewFail.setVisibility(View.VISIBLE);
                f_3.llNotCertified.setVisibility(View.GONE);
                f_3.slUnderReview.setVisibility(View.GONE);
                if (ObjectUtils.isNotEmpty(memberCertificate.getReason()))
                    f_3.tvReviewFailReason.setText("原因：" + memberCertificate.getReason().replace("\n", " "));
                clearData();
                break;
            case 2:
                //待审核
                f_3.slReviewPass.setVisibility(View.GONE);
                f_3.llReviewFail.setVisibility(View.GONE);
                f_3.llNotCertified.setVisibility(View.GONE);
                f_3.slUnderReview.setVisibility(View.VISIBLE);
                clearData();
                break;
        }
        f_3.flHeader.setVisibility(View.VISIBLE);
    }

    private void clearData() {
        g_3.setHistoryAddressList((List<SearchAddressItemBean>) null);
        if (searchAddressAdapter != null) {
            searchAddressAdapter.setNewData(null);
        }
        g_3.incompleteOrderData.b((List<IncompleteOrderListItemBean>) null);
        f_3.gpLine.setVisibility(View.GONE);
        f_3.llAddRoute.setVisibility(View.GONE);
        if (commonRouteAdapter != null) {
            commonRouteAdapter.setNewData(null);
        }
    }

    private void initSearchAddressList() {
        List<SearchAddressItemBean> addressList = g_3.getHistoryAddressList();
        if (searchAddressAdapter == null) {
            f_3.rvEndAddressTabs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            searchAddressAdapter = new WindmillSearchAddressAdapter(R.layout.item_specail_line_end_site, addressList);
            searchAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!AppApplication.getInstance().isLoggedIn()) {
                        AppApplication.getInstance().gotoLogin();
                        return;
                    }
                    SearchAddressItemBean addressItemBean = g_3.getHistoryAddressList().get(position);
                    g_3.openReleaseJourney(addressItemBean);
                }
            });
            f_3.rvEndAddressTabs.setAdapter(searchAddressAdapter);
        } else {
            searchAddressAdapter.setNewData(addressList);
        }
    }

    private void initIncompleteOrderList(List<IncompleteOrderListItemBean> itemData) {
        if (incompleteOrderAdapter == null) {
            f_3.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
            f_3.rvOrder.addItemDecoration(new SpaceItemDecoration(15));
            f_3.rvOrder.setNestedScrollingEnabled(false);
            incompleteOrderAdapter = new IncompleteOrderAdapter(R.layout.item_incomplete_order, itemData);
            incompleteOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IncompleteOrderListItemBean bean = g_3.getIncompleteOrderList2().get(position);
                    if (bean.getStatus() != 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", bean.getOrderId());
                        a(WindmillJourneyActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", bean.getOrderId());
                        bundle.putInt("PARM_PAGE_TYPE", bean.getType());
                        bundle.putBoolean("PARM_IS_FIGHT_AGAIN", false);
                        a(CallingWindmillActivity.class, bundle);
                    }
                }
            });
            incompleteOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            f_3.rvOrder.setAdapter(incompleteOrderAdapter);
        } else {
            incompleteOrderAdapter.setNewData(itemData);
        }
    }

    private void initCommonRouteList(List<CarpoolRouteListBean> itemData) {
        if (commonRouteAdapter == null) {
            f_3.rvLine.setLayoutManager(new LinearLayoutManager(getContext()));
            f_3.rvLine.addItemDecoration(new SpaceItemDecoration(15));
            f_3.rvLine.setNestedScrollingEnabled(false);
            commonRouteAdapter = new HomePageCommonRouteAdapter(R.layout.item_homepage_common_route, itemData);
            commonRouteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARM_RELEASE_WINMILL_PARM", ReleaseWindmillJourneyActivity.fromCarpoolRoute(g_3.getCarpoolRouteList2().get(position)));
                    a(ReleaseWindmillJourneyActivity.class,bundle);
                }
            });
            commonRouteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_release_schedule) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PARM_RELEASE_WINMILL_PARM", ReleaseWindmillJourneyActivity.fromCarpoolRoute(g_3.getCarpoolRouteList2().get(position)));
                        a(ReleaseWindmillJourneyActivity.class,bundle);
                    }
                }
            });
            f_3.rvLine.setAdapter(commonRouteAdapter);
        } else {
            commonRouteAdapter.setNewData(itemData);
        }
    }

    private void initBanner(List<AdListItemBean> itemData) {
        f_3.advertisingBanner.setAdapter(new BGABanner.Adapter<ImageView, AdListItemBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdListItemBean model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadRoundImage(JMRTCInternalUse.getApplicationContext(), model.getPicUrl(), 10, itemView);
            }
        });
        if (ObjectUtils.isNotEmpty(itemData)) {
            f_3.advertisingBanner.setData(itemData, new ArrayList<>());
            f_3.advertisingBanner.setDelegate(new BGABanner.Delegate<ImageView, AdListItemBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, AdListItemBean model, int position) {
                    if (!TextUtils.isEmpty(model.getRedirectUrl()))
                        WebViewActivity.start(JMRTCInternalUse.getApplicationContext(), model.getRedirectUrl(), model.getTitle());
                }
            });
        }
    }

    private void initRecommendActivityList(List<AdListItemBean> itemData) {
        if (recommendActivityAdapter == null) {
            f_3.rvRecommendedactivity.setLayoutManager(new LinearLayoutManager(getContext()));
            f_3.rvRecommendedactivity.addItemDecoration(new SpaceItemDecoration(15));
            f_3.rvRecommendedactivity.setNestedScrollingEnabled(false);
            recommendActivityAdapter = new WindmillRecommendActivityAdapter(R.layout.item_recommended_activity, itemData);
            recommendActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            f_3.rvRecommendedactivity.setAdapter(recommendActivityAdapter);
        } else {
            recommendActivityAdapter.setNewData(itemData);
        }
    }

    public void refreshData() {
        g_3.loadCurrentOrder();
    }
}
