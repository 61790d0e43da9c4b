/*
 * Lets the user send feedback text with attached photos. Picked photo paths are kept in
 * selectedPhotos, which PhotoGridAdapter displays. Tapping a cell requests storage and camera
 * permissions, then opens a picker or a preview whose results come back through onActivityResult.
 * Submitting uploads each photo in turn through the view model and collects the returned URLs in
 * uploadedUrls. After all uploads finish, it sends the text and the comma-joined URLs via
 * submitFeedback2, and a successful feedbackResult closes the screen.
 */
package com.milarel.passenger.module.advicefeedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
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

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AdviceFeedBackActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_advicefeedback_act_advicefeedback;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    private PhotoGridAdapter adapter;
    /**
     * This list is shared by reference with the adapter. It must be changed in place with clear
     * and addAll, never reassigned, or the grid keeps showing the old list.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Filled by the upload callbacks. It is cleared at each submit so a retry does not append to
     * the previous attempt's URLs.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();

    public AdviceFeedBackActivityViewModel obtainViewModel() {
        // Goes through AppViewModelFactory so the view model is built with its DataRepository.
        // ViewModelProviders returns the same instance across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AdviceFeedBackActivityViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void s() {
        super.s();
        ((AdviceFeedbackBaseBinding) binding).titleBar.titleBar.setTitle("意见反馈");
        ((AdviceFeedbackBaseBinding) binding).titleBar.titleBar.setRightIcon(getResources().getDrawable(R.drawable.record));
        //监听标题栏
        ((AdviceFeedbackBaseBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
                startActivity(ComplaintsHistoryActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes are handled alike: the returned list replaces the whole current
        // selection.
        if (resultCode == RESULT_OK &&
                (requestCode == 233 || requestCode == 666)) {

            ArrayList<String> photos =
                    null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Runs even when the extra is missing. A null intent or a missing SELECTED_PHOTOS
            // therefore empties the grid, and the adapter is still notified.
            selectedPhotos.clear();

            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The adapter receives the selectedPhotos list itself, which is why onActivityResult only
        // has to mutate it and call notifyDataSetChanged.
        adapter = new PhotoGridAdapter(AdviceFeedBackActivity.this, selectedPhotos);
        ((AdviceFeedbackBaseBinding) binding).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,OrientationHelper.VERTICAL));
        ((AdviceFeedbackBaseBinding) binding).recyclerView.setAdapter(adapter);
        ((AdviceFeedbackBaseBinding) binding).recyclerView.addOnItemTouchListener(new PhotoItemTouchListener(this, new PhotoItemTouchListener.OnPhotoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped position so the permission callback can tell the add cell from
                // an existing photo.
                pickPhotos(position);
            }
        }));
        ((AdviceFeedbackBaseBinding) binding).fjEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((AdviceFeedbackBaseBinding) binding).tvSubmit.setEnabled(s.length() > 0);
            }
        });
        ((AdviceFeedbackBaseBinding) binding).tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.showDialog();
                // Clearing here keeps URLs from an earlier failed or repeated submit from mixing
                // into this one.
                uploadedUrls.clear();
                List<Observable<ApiResult<UploadHeadImgBean>>> list = new ArrayList<>();
                for (String p : selectedPhotos) {
                    list.add(((AdviceFeedBackActivityViewModel) viewModel).uploadImage(new File(p)));
                }
                // concat subscribes to each upload only after the previous one completes, so
                // uploads run one at a time and URLs arrive in selection order. Example: photos A,
                // B and C that all return 200 give [urlA, urlB, urlC]. With no photos, the empty
                // concat completes at once and feedback is sent with an empty URL list.
                Observable.concat(list)
                        .subscribe(new Observer() {

                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(Object result) {
                                // The Observer is raw, so each item arrives as Object and is cast
                                // back to the upload result type.
                                handleUploadResult((ApiResult<UploadHeadImgBean>) result);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any upload error ends the chain. onComplete then never runs, so
                                // the feedback itself is not submitted.
                                LogUtils.e(e.getMessage());
                                viewModel.dismissDialog();
                                ToastUtils.show("上传失败!");

                            }

                            @Override
                            public void onComplete() {
                                //提交意见反馈了
                                viewModel.dismissDialog();
                                LogUtils.e(uploadedUrls);
                                ((AdviceFeedBackActivityViewModel) viewModel).submitFeedback2(((AdviceFeedbackBaseBinding) binding).fjEdit.getText().toString(), StringUtils.join(",", uploadedUrls));
                            }

                            public void handleUploadResult(ApiResult<UploadHeadImgBean> result) {
                                // A non-200 result only shows a toast and skips that URL. The
                                // chain continues, and the feedback is still sent without that
                                // image.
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
    public void initViewObservable() {
        super.initViewObservable();
        ((AdviceFeedBackActivityViewModel) viewModel).feedbackResult.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> data) {
                ToastUtils.show("提交成功，感谢您的反馈！");
                // Closes the screen only when the observer's onSuccess fires for feedbackResult.
                AdviceFeedBackActivity.this.finish();
            }
        });

    }

    private void pickPhotos(int position) {
        com.yanzhenjie.permission.AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new PermissionRationale())
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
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
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The follow-up call runs only when AndPermission reports a permanently
                        // denied permission; an ordinary denial does nothing.
                        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(AdviceFeedBackActivity.this, permissions)) {
                            AdviceFeedBackActivity.this.a(AdviceFeedBackActivity.this, permissions);
                        }
                    }
                })
                .start();
    }
}
