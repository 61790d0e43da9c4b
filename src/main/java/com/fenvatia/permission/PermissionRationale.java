package com.fenvatia.permission;

import android.content.Context;
import android.text.TextUtils;

import com.fenvatia.dialog.ConfirmDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/** Tells the user which permissions are needed before asking again: continue asks, cancel gives up. */
public class PermissionRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        List<String> names = Permission.transformText(context, permissions);
        ConfirmDialog dialog = new ConfirmDialog(context, 0, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onNegativeClick(ConfirmDialog dialog) {
                dialog.dismiss();
                executor.cancel();
            }

            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                dialog.dismiss();
                executor.execute();
            }
        });
        dialog.setTitleText("权限申请");
        dialog.setContentText("需要以下权限才能继续：\n" + TextUtils.join("、", names));
        dialog.setNegativeText("取消");
        dialog.setPositiveText("继续");
        dialog.setCancelable(false);
        dialog.show();
    }
}
