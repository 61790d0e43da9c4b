package com.milarel.passenger.module.journeyfeedback;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.q_2;
import androidx.lifecycle.y;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.e.f;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.ComplaintsDetailsBinding;
import com.milarel.passenger.data.entity.ComplainLogInfoBean;
import com.milarel.passenger.data.entity.FeedbackLogInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.module.advicefeedback.adapter.PhotoGridAdapter;
import com.milarel.passenger.module.advicefeedback.adapter.PhotoItemTouchListener;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.permission.DefaultRationale;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.joda.time.DateTime;

public class ComplaintsDetailsActivity extends BaseActivity {

    private int sourceType;
    private String typeId;
    private boolean expanded;
    private PhotoGridAdapter photoAdapter;
    private ArrayList<String> picList = new ArrayList<>();

    @Override
    public BaseViewModel r() {
        return obtainViewModel();
    }

    @Override
    protected void s() {
        super.s();
        switch (sourceType) {
            case 0:
                ((ComplaintsDetailsBinding) v).titleBar.titleBarView.setTitle("投诉详情");
                break;
            case 1:
                ((ComplaintsDetailsBinding) v).titleBar.titleBarView.setTitle("反馈详情");
                break;
        }
        ((ComplaintsDetailsBinding) v).titleBar.titleBarView.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                //左侧按钮点击返回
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
    public int a(Bundle extras) {
        return R.layout.module_journeyfeedback_act_complaintsdetails;
    }

    @Override
    public int l() {
        return 4;
    }

    public ComplaintsDetailsActivityViewModel obtainViewModel() {
        return y.a(this, AppViewModelFactory.getInstance(getApplication())).a(ComplaintsDetailsActivityViewModel.class);
    }

    @Override
    public void u() {
        super.u();
        // 获取Bundle
        Bundle extras = getIntent().getExtras();
        sourceType = extras.getInt("TYPE_SOURCE");
        typeId = extras.getString("TYPE_ID");
    }

    @Override
    public void n() {
        super.n();
        switch (sourceType) {
            case 0:
                ((ComplaintsDetailsActivityViewModel) w).loadComplainLog(typeId);
                break;
            case 1:
                ((ComplaintsDetailsActivityViewModel) w).loadFeedbackLog(typeId);
                break;
        }
        ((ComplaintsDetailsBinding) v).contentLayout.setOnClickListener((view) -> {
            if (expanded) {
                ((ComplaintsDetailsBinding) v).phoneText.setEllipsize(TextUtils.TruncateAt.END);
                ((ComplaintsDetailsBinding) v).phoneText.setLines(3);
                ((ComplaintsDetailsBinding) v).iconImage.setBackgroundResource(R.drawable.drop_down);
            } else {
                ((ComplaintsDetailsBinding) v).phoneText.setEllipsize(null);
                ((ComplaintsDetailsBinding) v).phoneText.setSingleLine(false);
                ((ComplaintsDetailsBinding) v).iconImage.setBackgroundResource(R.drawable.drop_up);
            }
            expanded = !expanded;
        });
    }

    // 界面绘制好时候再设置文本框样式
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int lineCount = ((ComplaintsDetailsBinding) v).phoneText.getLineCount();
            if (lineCount < 3) {
                ((ComplaintsDetailsBinding) v).contentLayout.setVisibility(View.GONE);
            }
        }
    }

    private void refreshEllipsisToggle() {
        Layout layout = ((ComplaintsDetailsBinding) v).phoneText.getLayout();
        int lineCount = ((ComplaintsDetailsBinding) v).phoneText.getLineCount();
        if (layout.getEllipsisCount(lineCount - 1) > 0) {
            ((ComplaintsDetailsBinding) v).contentLayout.setVisibility(View.VISIBLE);
        } else {
            ((ComplaintsDetailsBinding) v).contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void p() {
        super.p();
        ((ComplaintsDetailsActivityViewModel) w).complainLogLiveData.a(this, new q_2<CYBaseLiveData<ComplainLogInfoBean>>() {
            @Override
            public void onChanged(CYBaseLiveData<ComplainLogInfoBean> data) {
                if (data.getCode() == 200) {
                    ComplainLogInfoBean complainLogInfoBean = data.getData();
                    ((ComplaintsDetailsBinding) v).phoneText.setText(complainLogInfoBean.getContent()); // 反馈内容
                    refreshEllipsisToggle();
                    switch (complainLogInfoBean.getStatus()) {
                        case 0:
                            ((ComplaintsDetailsBinding) v).moreText.setText("处理中...");
                            ((ComplaintsDetailsBinding) v).moreText.setSelected(true);
                            break;
                        case 1:
                            ((ComplaintsDetailsBinding) v).moreText.setText("已处理");
                            ((ComplaintsDetailsBinding) v).moreText.setSelected(false);
                            break;
                    }
                    // 最近回复
                    ((ComplaintsDetailsBinding) v).nameText.setText(new DateTime().withMillis(complainLogInfoBean.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                    if (ObjectUtils.isNotEmpty(complainLogInfoBean.getReplyContent())) {
                        ((ComplaintsDetailsBinding) v).timeText.setText(new DateTime().withMillis(complainLogInfoBean.getReplyTime()).toString("yyyy-MM-dd HH:mm:ss")); // 回复时间
                        ((ComplaintsDetailsBinding) v).titleText.setText(complainLogInfoBean.getReplyContent()); // 回复内容
                        ((ComplaintsDetailsBinding) v).shadowLayout.setVisibility(View.VISIBLE);
                    }
                } else { // 请求失败
                    ToastUtils.show(data.getMessage());
                }
            }
        });
        ((ComplaintsDetailsActivityViewModel) w).feedbackLogLiveData.a(this, new q_2<CYBaseLiveData<FeedbackLogInfoBean>>() {
            @Override
            public void onChanged(CYBaseLiveData<FeedbackLogInfoBean> data) {
                if (data.getCode() == 200) {
                    FeedbackLogInfoBean feedbackLogInfoBean = data.getData();
                    ((ComplaintsDetailsBinding) v).phoneText.setText(feedbackLogInfoBean.getContent()); // 反馈内容
                    refreshEllipsisToggle();
                    switch (feedbackLogInfoBean.getStatus()) {
                        case 0:
                            ((ComplaintsDetailsBinding) v).moreText.setText("处理中...");
                            ((ComplaintsDetailsBinding) v).moreText.setSelected(true);
                            break;
                        case 1:
                            ((ComplaintsDetailsBinding) v).moreText.setText("已处理");
                            ((ComplaintsDetailsBinding) v).moreText.setSelected(false);
                            break;
                    }
                    // 最近回复
                    ((ComplaintsDetailsBinding) v).nameText.setText(new DateTime().withMillis(feedbackLogInfoBean.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                    if (ObjectUtils.isNotEmpty(feedbackLogInfoBean.getReplyContent())) {
                        ((ComplaintsDetailsBinding) v).timeText.setText(new DateTime().withMillis(feedbackLogInfoBean.getReplyTime()).toString("yyyy-MM-dd HH:mm:ss")); // 回复时间
                        ((ComplaintsDetailsBinding) v).titleText.setText(feedbackLogInfoBean.getReplyContent()); // 回复内容
                        ((ComplaintsDetailsBinding) v).shadowLayout.setVisibility(View.VISIBLE);
                    }
                    if (feedbackLogInfoBean.getPicList().size() > 0) {
                        ((ComplaintsDetailsBinding) v).recyclerView.setVisibility(View.VISIBLE);
                        picList.addAll(feedbackLogInfoBean.getPicList());
                        photoAdapter = new PhotoGridAdapter(ComplaintsDetailsActivity.this, picList, true, false);
                        ((ComplaintsDetailsBinding) v).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                        ((ComplaintsDetailsBinding) v).recyclerView.setAdapter(photoAdapter);
                        ((ComplaintsDetailsBinding) v).recyclerView
                                .addOnItemTouchListener(new PhotoItemTouchListener(ComplaintsDetailsActivity.this, new PhotoItemTouchListener.OnPhotoItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        requestPhotoPicker(position);
                                    }
                                }));
                    }
                } else { // 请求失败
                    ToastUtils.show(data.getMessage());
                }
            }
        });
    }

    private void requestPhotoPicker(final int position) {
        com.yanzhenjie.permission.b_2.a(this).a().a(f.a_2.k, f.a_2.b)
                .a(new DefaultRationale())
                .a(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> data) {
                        me.iwf.photopicker.b_2.a().a(picList).a(position).a(false).a(ComplaintsDetailsActivity.this);
                    }
                })
                .b(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> data) {
                        if (com.yanzhenjie.permission.b_2.a(ComplaintsDetailsActivity.this, data))
                            ComplaintsDetailsActivity.this.a(ComplaintsDetailsActivity.this, data);
                    }
                }).g_();
    }

}
