/*
 * Bottom tab view that inflates item_main_bottom_tab into itself, binds icon, badge and title
 * views, and swaps icon and text color between unchecked and checked states. setContent and the
 * color setters must run before setChecked, which only reads stored drawables and colors. Until
 * the setters run, both colors are translucent black. The checked flag lets later drawable
 * replacements repaint the icon only when they match the current state.
 */
package com.milarel.passenger.module.homepage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLView;
import com.milarel.passenger.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MainBottomTabItem extends BaseTabItem {

    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.v_msg)
    BLView vMsg;
    @BindView(R.id.tv_text)
    TextView tvText;

    private boolean checked;
    /**
     * ARGB literal: black with alpha 0x56, the same for both states until overridden.
     */
    private int defaultTextColor = 0x56000000;
    private int checkedTextColor = 0x56000000;

    public MainBottomTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the layout the item's own content. Binding fills the
        // @BindView fields, which setContent needs before it touches tvText.
        View view = inflater.inflate(R.layout.item_main_bottom_tab, this, true);
        ButterKnife.bind(this, view);
    }

    public MainBottomTabItem(Context context) {
        this(context, null);
    }


    public MainBottomTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setContent(@DrawableRes int defaultDrawable, @DrawableRes int selectedDrawable, String title) {
        this.defaultDrawable = ContextCompat.getDrawable(getContext(), defaultDrawable);
        this.selectedDrawable = ContextCompat.getDrawable(getContext(), selectedDrawable);

        tvText.setText(title);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            ivIcon.setImageDrawable(selectedDrawable);
            tvText.setTextColor(checkedTextColor);
        } else {
            ivIcon.setImageDrawable(defaultDrawable);
            tvText.setTextColor(defaultTextColor);
        }
        // Recorded after the views are updated so setDefaultDrawable and setSelectedDrawable know
        // which drawable is visible.
        this.checked = checked;
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        vMsg.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        tvText.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;

        if (!checked) {
            ivIcon.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;

        if (checked) {
            ivIcon.setImageDrawable(selectedDrawable);
        }
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public String getTitle() {
        return tvText.getText().toString();
    }
}
