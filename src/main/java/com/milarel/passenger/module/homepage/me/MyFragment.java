/*
 * Renders the personal-center tab: a profile header, a message red dot and one advertising card,
 * and sends a tap on the card to a web page or a message-details screen. initData registers with
 * the default EventBus, sets the red dot from the stored user info, and asks the view model for
 * member info and, when a current city is known, the ad list. initViewObservable wires those two
 * LiveData results back into the binding. Member data from the server is both shown and written
 * into the view model's user info, which the red dot, the fallback header and the click handler
 * read later. Login, logout, profile and message events refresh parts of the header until
 * onDestroy unregisters the fragment.
 */
package com.milarel.passenger.module.homepage.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents.LoginSuccessEvent;
import com.milarel.passenger.common.event.PassengerEvents.LogoutSuccessEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateHomePageMsgRedDotEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateMemberInfoEvent;
import com.milarel.passenger.common.event.PassengerEvents.UpdateUserInfoEvent;
import com.milarel.passenger.common.webview.CommonWebViewActivity;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.MyFragmentBinding;
import com.milarel.passenger.module.msg.details.MsgDetailsActivity;
import com.milarel.passenger.utils.AppUtils;
import com.milarel.passenger.utils.image.ImageLoader;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyFragmentBinding, MyFragmentViewModel> implements View.OnClickListener {

    /**
     * First item of the latest non-empty ad list, set in the ad observer and read by the click
     * handler; it stays null until an ad list with at least one item has arrived.
     */
    private AdListItemBean adItem;

    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads arguments
     * back.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_my;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MyFragmentViewModel initViewModel() {
        // The view model comes from the application-wide factory and is scoped to this fragment,
        // so the same instance is returned for as long as the fragment lives.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with unregister in onDestroy; the @Subscribe methods below
        // only receive events between those two calls.
        EventBus.getDefault().register(this);
        // The dot shows if any of the three unread flags (activity, system, dialogue) is set; with
        // all three false it becomes GONE and takes no layout space. The same expression runs
        // again on each UpdateHomePageMsgRedDotEvent.
        binding.vMsgRedDot.setVisibility((viewModel.getUserInfo().hasUnreadActivityNotice()
                || viewModel.getUserInfo().hasUnreadSystemNotice()
                || viewModel.getUserInfo().hasUnreadDialogueNotice())
                ? View.VISIBLE : View.GONE);

        viewModel.loadMemberInfo(); //获取用户信息

        //获取广告位
        if (ObjectUtils.isNotEmpty(AppApplication.getInstance().getCurrentCity())) {
            // When no current city is set the ad request is skipped entirely, so the card keeps
            // the visibility it already has.
            viewModel.loadAdList(AppApplication.getInstance().getCurrentCity().getAreaId(), "MEMBER_INDEX_APP", 0);
        }

        // Clicks on the ad container go to this fragment's onClick, which dispatches on the view
        // id.
        binding.slAd.setOnClickListener(this::onClick);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The raw Observer receives an Object and casts it to ApiResult<MemberInfoEntity>; a value
        // of any other type would throw ClassCastException here.
        viewModel.memberInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateMemberInfo((ApiResult<MemberInfoEntity>) o);
            }

            public void updateMemberInfo(ApiResult<MemberInfoEntity> response) {
                // Only code 200 counts as success. On success the header is filled from the
                // response and the listed profile fields are copied into the stored user info,
                // with each flag turned into a boolean: for example, isBindWx "Y" becomes true and
                // "N" becomes false.
                if (response.getCode() == 200) {
                    MemberInfoEntity memberInfo = response.getData();
                    // 更新UI
                    binding.tvUserName.setText(memberInfo.getNickName());
                    binding.tvWindmillCarowner.setVisibility(memberInfo.getIsCarpoolDriver().equals("Y") ? View.VISIBLE : View.GONE);

                    viewModel.getUserInfo().saveUserName(memberInfo.getNickName());
                    ImageLoader.loadImage(getActivity(), memberInfo.getHeadImg(), R.drawable.headn, binding.civPortrait);
                    viewModel.getUserInfo().setHeadImg(memberInfo.getHeadImg());
                    viewModel.getUserInfo().saveRealName(memberInfo.getRealName());
                    viewModel.getUserInfo().setCarpoolDriver(memberInfo.getIsCarpoolDriver().equals("Y") ? true : false);
                    viewModel.getUserInfo().setBindQQ(memberInfo.getIsBindQQ().equals("Y") ? true : false);
                    viewModel.getUserInfo().setBindWx(memberInfo.getIsBindWx().equals("Y") ? true : false);
                    viewModel.getUserInfo().setCertificate(memberInfo.getIsCertificate().equals("Y") ? true : false);
                    viewModel.getUserInfo().saveUserName(memberInfo.getNickName());
                    viewModel.getUserInfo().setUserPhone(memberInfo.getPhone());

                } else if (ObjectUtils.isNotEmpty(viewModel.getUserInfo().getMemberId())) {
                    // On any other code the header falls back to the cached name and carpool flag,
                    // but only when a member id is stored; with no member id the header is left as
                    // it was.
                    binding.tvUserName.setText(viewModel.getUserInfo().getUserName());
                    binding.tvWindmillCarowner.setVisibility(viewModel.getUserInfo().isCarpoolDriver() ? View.VISIBLE : View.GONE);
                }
            }

        });
        viewModel.adListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<AdListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<AdListBean> bean) {
                // Only the first ad in the list is used; the rest are ignored.
                List<AdListItemBean> adList = bean.getData().getAdList();
                if (ObjectUtils.isNotEmpty(adList)) {
                    adItem = adList.get(0);
                    ImageLoader.displayImage(getActivity(), adItem.getPicUrl(), R.color.color_ffffff, binding.ivAd);
                    binding.flCard.setVisibility(View.VISIBLE);
                    // With the card shown the content gets no top padding; when the card is
                    // hidden, 15dp of top padding takes its place. Bottom padding is 30dp in both
                    // cases.
                    binding.llContent.setPadding(0, ConvertUtils.dp2px(0), 0, ConvertUtils.dp2px(30));
                } else {
                    binding.flCard.setVisibility(View.GONE);
                    binding.llContent.setPadding(0, ConvertUtils.dp2px(15), 0, ConvertUtils.dp2px(30));
                }
            }

            // Errors are ignored, so the card keeps its previous visibility and adItem keeps its
            // previous value.
            @Override
            protected void onError(CYBaseLiveData<AdListBean> bean) {
            }
        });
    }

    /**
     * 登录成功通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // The result arrives through memberInfoLiveData, the same way as the initial load.
        viewModel.loadMemberInfo();
    }

    /**
     * 退出登录通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutSuccessEvent(LogoutSuccessEvent event) {
        // Only the header is reset to its signed-out look; the stored user info and the ad card
        // are not touched here.
        binding.tvUserName.setText(AppUtils.getString(R.string.please_sign_in));
        binding.tvWindmillCarowner.setVisibility(View.GONE);
        ImageLoader.loadImage(getActivity(), R.drawable.headn, R.drawable.headn, binding.civPortrait);
    }

    /**
     * 用户头像更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateUserInfoEvent event) {
        // Only the avatar changes; the name and the carpool label stay as they were.
        ImageLoader.loadImage(getActivity(), event.getHeadImg(), R.drawable.headn, binding.civPortrait);
    }

    /**
     * 更新用户名及用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMemberInfoEvent(UpdateMemberInfoEvent event) {
        viewModel.loadMemberInfo();
    }

    /**
     * 更新个人中心消息红点通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHomePageMsgRedDotEvent(UpdateHomePageMsgRedDotEvent event) {
        binding.vMsgRedDot.setVisibility((viewModel.getUserInfo().hasUnreadActivityNotice()
                || viewModel.getUserInfo().hasUnreadSystemNotice()
                || viewModel.getUserInfo().hasUnreadDialogueNotice())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sl_ad:
                // adItem must have been set by a successful ad load before this branch runs.
                String redirectUrl = adItem.getRedirectUrl();
                String title = adItem.getTitle();
                if (ObjectUtils.isNotEmpty(redirectUrl)) {
                    // Routing checks substrings of the redirect URL in order. A URL containing
                    // discountActivity is passed through AppUtils.buildUrl with the user's phone.
                    // One containing inviteNewUser gets the member id and the ad's company id. Any
                    // other non-empty URL opens unchanged. A URL containing both markers takes the
                    // first branch.
                    if (redirectUrl.contains("discountActivity")) {
                        viewModel.openCommonWebView(title, AppUtils.buildUrl(redirectUrl, viewModel.getUserInfo().getUserPhone()));
                    } else if (redirectUrl.contains("inviteNewUser")) {
                        viewModel.openCommonWebView(title, AppUtils.buildUrl(redirectUrl, viewModel.getUserInfo().getMemberId(), adItem.getCompanyId()));
                    } else {
                        CommonWebViewActivity.start(redirectUrl, title, 0);
                    }

                } else {
                    // 跳转活动详情页
                    Bundle bundle = new Bundle();
                    // With no redirect URL the whole ad item is passed to the details screen,
                    // keyed by the class's simple name, so the receiver must read it under that
                    // same key.
                    bundle.putSerializable(AdListItemBean.class.getSimpleName(), adItem);
                    startActivity(MsgDetailsActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

}
