package com.milarel.passenger.module.advicefeedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.y;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.e.f;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.UploadHeadImgBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.AdviceFeedbackBaseBinding;
import com.milarel.passenger.module.advicefeedback.adapter.PhotoGridAdapter;
import com.milarel.passenger.module.advicefeedback.adapter.PhotoItemTouchListener;
import com.milarel.passenger.module.journeyfeedback.ComplaintsHistoryActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.StringUtils;
import com.fenvatia.permission.PermissionRationale;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.l;
import io.reactivex.s;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdviceFeedBackActivity extends BaseActivity {

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.module_advicefeedback_act_advicefeedback;
    }

    @Override
    public BaseViewModel r() {
        return obtainViewModel();
    }

    private PhotoGridAdapter adapter;
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ArrayList<String> uploadedUrls = new ArrayList<>();

    public AdviceFeedBackActivityViewModel obtainViewModel() {
        return y.a(this, AppViewModelFactory.getInstance(getApplication())).a(AdviceFeedBackActivityViewModel.class);
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    protected void s() {
        super.s();
        ((AdviceFeedbackBaseBinding) v).titleBar.titleView.setTitle("意见反馈");
        ((AdviceFeedbackBaseBinding) v).titleBar.titleView.setRightIcon(getResources().getDrawable(R.drawable.record));
        //监听标题栏
        ((AdviceFeedbackBaseBinding) v).titleBar.titleView.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                AdviceFeedBackActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE_SOURCE",1);
                a(ComplaintsHistoryActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK &&
                (requestCode == 233 || requestCode == 666)) {

            ArrayList<String> photos =
                    null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void n() {
        super.n();
        adapter = new PhotoGridAdapter(AdviceFeedBackActivity.this, selectedPhotos);
        ((AdviceFeedbackBaseBinding) v).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,OrientationHelper.VERTICAL));
        ((AdviceFeedbackBaseBinding) v).recyclerView.setAdapter(adapter);
        ((AdviceFeedbackBaseBinding) v).recyclerView.addOnItemTouchListener(new PhotoItemTouchListener(this, new PhotoItemTouchListener.OnPhotoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pickPhotos(position);
            }
        }));
        ((AdviceFeedbackBaseBinding) v).fjEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((AdviceFeedbackBaseBinding) v).tvSubmit.setEnabled(s.length() > 0);
            }
        });
        ((AdviceFeedbackBaseBinding) v).tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.G();
                uploadedUrls.clear();
                List<l<ApiResult<UploadHeadImgBean>>> list = new ArrayList<>();
                for (String p : selectedPhotos) {
                    list.add(((AdviceFeedBackActivityViewModel) w).uploadImage(new File(p)));
                }
                l.concat(list)
                        .subscribe(new s() {

                            @Override
                            public void onSubscribe(io.reactivex.a.b_2 d) {

                            }

                            @Override
                            public void onNext(Object result) {
                                handleUploadResult((ApiResult<UploadHeadImgBean>) result);

                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.getMessage());
                                w.H();
                                ToastUtils.show("上传失败!");

                            }

                            @Override
                            public void onComplete() {
                                //提交意见反馈了
                                w.H();
                                LogUtils.e(uploadedUrls);
                                ((AdviceFeedBackActivityViewModel) w).submitFeedback2(((AdviceFeedbackBaseBinding) v).fjEdit.getText().toString(), StringUtils.join(",", uploadedUrls));
                            }

                            public void handleUploadResult(ApiResult<UploadHeadImgBean> result) {
                                if (result.getCode() == 200) {
                                    uploadedUrls.add(result.getData().getPicUrl());
                                } else {
                                    ToastUtils.show("上传失败!");
                                }
                            }

                        });
            }
        });
    }

    @Override
    public void p() {
        super.p();
        ((AdviceFeedBackActivityViewModel) w).feedbackResult.a(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show("提交成功，感谢您的反馈！");
                AdviceFeedBackActivity.this.finish();
            }
        });

    }

    private void pickPhotos(int position) {
        com.yanzhenjie.permission.b_2.a(this)
                .a()
                .a(f.a_2.k, f.a_2.b)
                .a(new PermissionRationale())
                .a(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> data) {
                        //权限申请成功
                        //点击添加条目时打开图片选择，否则预览已选图片
                        if (adapter.getItemViewType(position) == 1) {
                            me.iwf.photopicker.a_2.a()
                                    .a(3)
                                    .a(true)
                                    .b(false)
                                    .a(selectedPhotos)
                                    .a(AdviceFeedBackActivity.this);
                        } else {
                            me.iwf.photopicker.b_2.a()
                                    .a(selectedPhotos)
                                    .a(position)
                                    .a(AdviceFeedBackActivity.this);
                        }
                    }
                })
                .b(new com.yanzhenjie.permission.a_2<List<String>>() {
                    @Override
                    public void a(List<String> permissions) {
                        if (com.yanzhenjie.permission.b_2.a(AdviceFeedBackActivity.this, permissions)) {
                            AdviceFeedBackActivity.this.a(AdviceFeedBackActivity.this, permissions);
                        }
                    }
                })
                .g_();
    }
}
