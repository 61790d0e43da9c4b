/*
 * Shows one message in full, either a notice or an ad passed in the intent extras. initParam reads
 * both extras under their class simple names. The s override sets up the title bar, and initData
 * fills the title, content and date views. A notice wins for the body text while an ad wins for
 * the bar title, and the date is hidden for an ad.
 */
package com.milarel.passenger.module.msg.details;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.NoticeInfoBean;
import com.milarel.passenger.databinding.TitleDateContentBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.joda.time.DateTime;

/**
 * Message 详情页
 */
public class MsgDetailsActivity extends BaseActivity {

    // 通知 消息
    private NoticeInfoBean noticeInfo;
    // 广告消息
    private AdListItemBean adInfo;

    @Override
    public int initContentView(Bundle savedInstanceState){
        return R.layout.activity_msg_details;
    }

    @Override
    public int initVariableId(){
        return 4;
    }

    @Override
    public BaseViewModel initViewModel(){
        return createViewModel();
    }

    public MsgDetailsActivityViewModel createViewModel(){
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MsgDetailsActivityViewModel.class);
    }

    @Override
    public void initParam(){
        super.initParam();
        // getExtras() must not be null. A missing key leaves that field null, so either extra or
        // both may be null.
        noticeInfo = (NoticeInfoBean) getIntent().getExtras().getSerializable(NoticeInfoBean.class.getSimpleName());
        adInfo = (AdListItemBean) getIntent().getExtras().getSerializable(AdListItemBean.class.getSimpleName());
    }

    @Override
    protected void s(){
        super.s();
        // 标题
        String title = ObjectUtils.isNotEmpty(noticeInfo) ? noticeInfo.getTitle() : "";
        String barTitle = ObjectUtils.isNotEmpty(adInfo) ? adInfo.getTitle() : title;
        ((TitleDateContentBinding) binding).titleBar.titleBar.setTitle(barTitle);
        ((TitleDateContentBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener(){
            @Override
            public void onLeftClick(View view){
                // The left button closes the screen.
                finish();
            }

            @Override
            public void onTitleClick(View view){ }

            @Override
            public void onRightClick(View view){ }
        });
    }

    @Override
    public void initData(){
        super.initData();
        // Checked first, so when both extras are set the body shows the notice and ignores the ad.
        // The notice's createdTime is turned into a Joda DateTime and shown as yyyy-MM-dd
        // HH:mm:ss.
        if(ObjectUtils.isNotEmpty(noticeInfo)){
            ((TitleDateContentBinding) binding).tvTitle.setText(noticeInfo.getTitle());
            ((TitleDateContentBinding) binding).tvContent.setText(noticeInfo.getContent());
            ((TitleDateContentBinding) binding).tvDate.setText(new DateTime(noticeInfo.getCreatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
        }else if(ObjectUtils.isNotEmpty(adInfo)){
            ((TitleDateContentBinding) binding).tvTitle.setText(adInfo.getTitle());
            ((TitleDateContentBinding) binding).tvContent.setText(adInfo.getContent());
            ((TitleDateContentBinding) binding).tvDate.setVisibility(View.GONE);
        }
    }

}
