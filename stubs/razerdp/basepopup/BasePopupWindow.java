// Replacement for BasePopup 2.x (razerdp, not served; the served 3.x has another API): a real PopupWindow over the activity, a dimmed backdrop and the content placed by gravity. Members the project never names readably keep the callers' obfuscated names; each says its 2.x name.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

    private final Activity mContext;
    private View mContentView;
    private FrameLayout mDecor;
    private PopupWindow mPopupWindow;
    private int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private boolean mBackPressEnable = true;
    private boolean mOutSideTouchable;
    private boolean mFadeEnable = true;
    private boolean mAdjustInputMethod;
    private boolean mAlignBackground;
    private boolean mClosing;
    private d mOnDismissListener;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    BasePopupWindow(Context context, boolean lazy) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        mContext = (Activity) context;
        if (!lazy) {
            initView();
        }
    }

    void initView() {
        if (mContentView != null) {
            return;
        }
        mContentView = onCreateContentView();
        mDecor = new FrameLayout(mContext);
        mDecor.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mOutSideDismiss) {
                Rect content = new Rect();
                mContentView.getHitRect(content);
                if (!content.contains((int) event.getX(), (int) event.getY())) {
                    dismiss();
                }
            }
            return true;
        });
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        mDecor.addView(mContentView, new FrameLayout.LayoutParams(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
        mPopupWindow = new PopupWindow(mDecor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            @Override
            public void dismiss() {
                if (mClosing) {
                    super.dismiss();
                } else if (mBackPressEnable) {
                    BasePopupWindow.this.dismiss();
                }
            }
        };
        mPopupWindow.setOnDismissListener(this);
        onViewCreated(mContentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    /** findViewById (a lazy popup's content is made when a view of it is first asked for) */
    public View d(int id) {
        initView();
        return mContentView.findViewById(id);
    }

    public Activity getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    /** getDisplayAnimateView */
    public View z() {
        return mContentView;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animator onCreateShowAnimator() {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return null;
    }

    /** onBeforeShow: false keeps the popup from showing. */
    protected boolean j_() {
        return true;
    }

    /** showPopupWindow */
    public void c() {
        show(null);
    }

    /** showPopupWindow(anchor): the content drops down under the anchor. */
    public void b(View anchor) {
        show(anchor);
    }

    private void show(View anchor) {
        initView();
        if (isShowing() || mContext.isFinishing() || !j_()) {
            return;
        }
        int anchorBottom = 0;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            anchorBottom = location[1] + anchor.getHeight();
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        lp.gravity = mGravity;
        lp.topMargin = mAlignBackground ? 0 : anchorBottom;
        mDecor.setBackgroundColor(mOutSideTouchable ? Color.TRANSPARENT : mBackgroundColor);
        mPopupWindow.setHeight(mOutSideTouchable ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(!mOutSideTouchable);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(mAdjustInputMethod ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), mOutSideTouchable ? mGravity : Gravity.NO_GRAVITY,
                0, mAlignBackground ? anchorBottom : 0);
        if (mFadeEnable && !mOutSideTouchable) {
            AlphaAnimation fade = new AlphaAnimation(0, 1);
            fade.setDuration(300);
            mDecor.startAnimation(fade);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    /** dismiss, after the dismiss animation. */
    public void dismiss() {
        if (!isShowing() || mClosing) {
            return;
        }
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) {
            return;
        }
        long duration = 0;
        Animation animation = onCreateDismissAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
            duration = animation.getDuration();
        }
        Animator animator = onCreateDismissAnimator();
        if (animator != null) {
            animator.start();
            duration = Math.max(duration, animator.getTotalDuration());
        }
        mClosing = true;
        mDecor.postDelayed(() -> {
            mPopupWindow.dismiss();
            mClosing = false;
        }, duration);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    /** setBackgroundColor: the backdrop colour. */
    public BasePopupWindow e(int color) {
        mBackgroundColor = color;
        return this;
    }

    /** setOutSideTouchable: touches outside the content reach the activity, no backdrop. */
    public BasePopupWindow e(boolean touchable) {
        mOutSideTouchable = touchable;
        return this;
    }

    /** setOutSideDismiss */
    public BasePopupWindow h(boolean dismiss) {
        mOutSideDismiss = dismiss;
        return this;
    }

    /** setPopupGravity */
    public BasePopupWindow h(int gravity) {
        mGravity = gravity;
        return this;
    }

    /** setAllowDismissWhenTouchOutside */
    public BasePopupWindow d(boolean dismiss) {
        return h(dismiss);
    }

    /** setBlurBackgroundEnable: no blur is drawn here, the backdrop colour stays. */
    public BasePopupWindow g(boolean blur) {
        return this;
    }

    /** setAlignBackground: the backdrop starts under the anchor. */
    public BasePopupWindow i(boolean align) {
        mAlignBackground = align;
        return this;
    }

    /** setAlignBackgroundGravity: these callers align to the anchor's bottom (TOP), the only alignment kept. */
    public BasePopupWindow i(int gravity) {
        return this;
    }

    /** setBackPressEnable */
    public BasePopupWindow j(boolean enable) {
        mBackPressEnable = enable;
        return this;
    }

    /** setPopupFadeEnable */
    public BasePopupWindow l(boolean enable) {
        mFadeEnable = enable;
        return this;
    }

    /** setAdjustInputMethod(needAdjust, flag): the popup moves up with the keyboard. */
    public BasePopupWindow initPopupConfig(boolean needAdjust, int flag) {
        mAdjustInputMethod = needAdjust;
        return this;
    }

    /** setAdjustInputMethod(needAdjust) */
    public BasePopupWindow c(boolean needAdjust) {
        mAdjustInputMethod = needAdjust;
        return this;
    }

    /** setAdjustInputMode(viewId, flag): keeps the view above the keyboard. */
    public BasePopupWindow g(int viewId, int flag) {
        mAdjustInputMethod = true;
        return this;
    }

    /** setOnDismissListener */
    public BasePopupWindow a(d onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    /** Slides by parent heights. */
    protected Animation getTranslateVerticalAnimation(float fromYDelta, float toYDelta, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromYDelta, Animation.RELATIVE_TO_PARENT, toYDelta);
        animation.setDuration(durationMillis);
        return animation;
    }

    /** getDefaultAlphaAnimation(in) */
    protected Animation n(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0 : 1, in ? 1 : 0);
        animation.setDuration(300);
        return animation;
    }

    /** getDefaultSlideFromBottomAnimationSet */
    protected Animator buildShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(mContentView, View.TRANSLATION_Y, 250, 0).setDuration(400),
                ObjectAnimator.ofFloat(mContentView, View.ALPHA, 0.4f, 1).setDuration(375));
        return set;
    }

    /** OnDismissListener */
    public abstract static class d implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
