/*
 * Shows a list of car colors in a popup that slides in horizontally and calls back with the color
 * the user taps. A CarColorPopupBuilder collects CarColorBean items and builds the popup. When the
 * content view is created, setupAdapter hands the builder's list to a CarColorAdapter and installs
 * the item click handler. A tap records the position in the adapter and redraws the list so the
 * highlight moves. It then passes the chosen bean to the listener set through
 * setOnListPopupItemClickListener, which must be set for taps to do anything.
 */
package com.milarel.passenger.common.popup.windmill;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.data.entity.windmill.CarColorBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

/**
 * Describe: 选择车辆颜色
 */
public class PickCarColorPopup extends BaseLazyPopupWindow {
    private ListView listView;
    private OnColorSelectedListener colorSelectedListener;
    private CarColorPopupBuilder builder;

    public PickCarColorPopup(Context context, CarColorPopupBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public View onCreateContentView() {
        // The list lookup must come before setupAdapter, which uses listView.
        View contentView = createPopupById(R.layout.popup_car_color);
        listView = contentView.findViewById(R.id.popup_list);
        setupAdapter(getContext(), builder);
        return contentView;
    }

    @Override
    public Animator onCreateShowAnimator() {
        // On a screen 1080 px wide, translationX goes from 1080 to 540 over 500 ms. Because
        // widthPixels / 2 is integer division, an odd width rounds down, so 1081 also stops at
        // 540.
        DisplayMetrics metrics = new DisplayMetrics();
        getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(z(), "translationX", metrics.widthPixels, metrics.widthPixels / 2).setDuration(500)
        );
        return set;
    }

    @Override
    public Animator onCreateDismissAnimator() {
        // Runs the show slide backwards, from half the width back to the full width, over the same
        // 500 ms.
        DisplayMetrics metrics = new DisplayMetrics();
        getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(z(), "translationX", metrics.widthPixels / 2, metrics.widthPixels).setDuration(500)
        );
        return set;
    }

    private void setupAdapter(Context context, CarColorPopupBuilder builder) {
        // With no colors the list gets neither an adapter nor a click handler, so it shows nothing
        // and taps are ignored.
        if (builder.getColors() == null || builder.getColors().size() == 0) {
            return;
        }

        final CarColorAdapter adapter = new CarColorAdapter(context, builder.getColors());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a listener, a tap neither highlights a row nor reports anything.
                if (colorSelectedListener != null) {
                    adapter.setSelectedPosition(position);
                    // notifyDataSetChanged makes the visible rows rerun getView, so the old
                    // highlight clears and the new one shows.
                    adapter.notifyDataSetChanged();
                    CarColorBean item = adapter.getColors().get(position);
                    colorSelectedListener.onColorSelected(item);
                }
            }
        });
    }

    public void setOnListPopupItemClickListener(OnColorSelectedListener listener) {
        this.colorSelectedListener = listener;
    }

    class CarColorAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<CarColorBean> colors;
        /**
         * Position of the highlighted row. -1 matches no position, so nothing is highlighted until
         * the first tap.
         */
        private int selectedPosition = -1;

        public CarColorAdapter(Context context, List<CarColorBean> data) {
            this.context = context;
            // Keeps the list it is given, here the builder's own list, rather than a copy.
            this.colors = data;
            this.inflater = LayoutInflater.from(context);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public int getCount() {
            return colors.size();
        }

        @Override
        public Object getItem(int position) {
            return getColorAt(position);
        }

        public CarColorBean getColorAt(int position) {
            return colors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ColorViewHolder holder;
            // A row is inflated and its child views looked up only once; recycled rows reuse the
            // holder stored in the tag.
            if (convertView == null) {
                holder = new ColorViewHolder();
                convertView = inflater.inflate(R.layout.popup_item_car_color, parent, false);
                holder.colorName = (TextView) convertView.findViewById(R.id.tv_color);
                holder.colorImage = (ImageView) convertView.findViewById(R.id.iv_color);
                holder.divider = convertView.findViewById(R.id.v_line);
                convertView.setTag(holder);
            } else {
                holder = (ColorViewHolder) convertView.getTag();
            }
            ImageLoader.load(context.getApplicationContext(), getColorAt(position).getColorRes(),
                    R.drawable.ic_color_circle_twelve_white, holder.colorImage);
            // Both branches set the background and the selected state, because a recycled row may
            // still carry the look of the row it showed before.
            if (position == selectedPosition) {
                convertView.setBackground(context.getResources().getDrawable(R.color.color_5A88E7));
                holder.colorName.setSelected(true);
                holder.divider.setSelected(true);
            } else {
                convertView.setBackground(context.getResources().getDrawable(R.color.color_ffffff));
                holder.colorName.setSelected(false);
                holder.divider.setSelected(false);
            }
            // Only the last row hides its divider; with 3 colors, that is position 2. Other rows
            // must set it visible again in case they were recycled from a last row.
            if (position == colors.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.colorName.setText(getColorAt(position).getColorText());
            return convertView;
        }

        public List<CarColorBean> getColors() {
            return colors;
        }

        class ColorViewHolder {
            public TextView colorName;
            public ImageView colorImage;
            public View divider;
        }
    }

    public interface OnColorSelectedListener {
        void onColorSelected(CarColorBean color);
    }

    public static class CarColorPopupBuilder {
        /**
         * Starts empty; addColor appends in call order, and that order becomes the row order.
         */
        private List<CarColorBean> colors = new ArrayList<>();
        private Activity activity;

        public CarColorPopupBuilder(Activity activity) {
            this.activity = activity;
        }

        public CarColorPopupBuilder addColor(CarColorBean color) {
            colors.add(color);
            return this;
        }

        public List<CarColorBean> getColors() {
            return colors;
        }

        public PickCarColorPopup build() {
            // The activity becomes the popup's context.
            return new PickCarColorPopup(activity, this);
        }
    }
}
