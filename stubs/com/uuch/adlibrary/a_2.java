// Replacement for AdDialog (yipianfengye, not served): AdManager under the callers' obfuscated name; a full-screen dialog paging the adverts' images (Glide) with a close button. a(listener) setOnImageClickListener, a(View.OnClickListener) setOnCloseClickListener, a(int) showAdDialog(animType), a() dismissAdDialog.
package com.uuch.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.List;

public class a_2 {

    /** AdConstant.ANIM_DOWN_TO_UP; -12 (ANIM_UP_TO_DOWN) drops the advert from the top. */
    public static final int ANIM_DOWN_TO_UP = -11;

    private final Activity context;
    private final List<AdInfo> advInfoListList;
    private b_2 onImageClickListener;
    private View.OnClickListener onCloseClickListener;
    private Dialog dialog;

    public a_2(Activity context, List<AdInfo> advInfoListList) {
        this.context = context;
        this.advInfoListList = advInfoListList;
    }

    public a_2 a(b_2 onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
        return this;
    }

    public a_2 a(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
        return this;
    }

    public void a(int animType) {
        int width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return advInfoListList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AdInfo adInfo = advInfoListList.get(position);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(adInfo.c()).into(image);
                image.setOnClickListener(v -> {
                    if (onImageClickListener != null) {
                        onImageClickListener.a(v, adInfo);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            a();
            if (onCloseClickListener != null) {
                onCloseClickListener.onClick(v);
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(pager, new LinearLayout.LayoutParams(width, width * 4 / 3));
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Animation drop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, animType == ANIM_DOWN_TO_UP ? 1 : -1, Animation.RELATIVE_TO_PARENT, 0);
        drop.setDuration(500);
        root.startAnimation(drop);
    }

    public void a() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** OnImageClickListener */
    public interface b_2 {
        void a(View view, AdInfo advInfo);
    }
}
