// Replacement for FlycoDialog (not served): widget.base.BaseDialog under the callers' obfuscated name; a() onCreateView, b() setUiBeforShow, a(float) widthScale, a(anim) showAnim, field b mContext.
package com.flyco.dialog.b.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class a_2 extends Dialog {

    /** mContext */
    protected Context b;
    private float widthScale = 1;
    private com.flyco.a.a.a_2 showAnim;
    private View contentView;

    public a_2(Context context) {
        super(context);
        b = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** onCreateView */
    public abstract View a();

    /** setUiBeforShow */
    public abstract void b();

    /** widthScale: the dialog's width as a share of the screen width. */
    public a_2 a(float widthScale) {
        this.widthScale = widthScale;
        return this;
    }

    /** showAnim */
    public a_2 a(com.flyco.a.a.a_2 showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = a();
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (b.getResources().getDisplayMetrics().widthPixels * widthScale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        b();
        if (showAnim != null) {
            showAnim.playOn(contentView);
        }
    }
}
