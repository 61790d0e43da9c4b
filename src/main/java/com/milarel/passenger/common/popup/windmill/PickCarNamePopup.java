/*
 * Shows car models in a popup list that slides in horizontally and reports the model the user
 * taps. A CarNamePopupBuilder takes a list of CarModelListItemBean items through setModels and
 * builds the popup. When the content view is created, setupAdapter wraps the builder's list in a
 * CarModelAdapter and installs the click handler. A tap highlights the row and passes the chosen
 * model to the listener from setOnListPopupItemClickListener, which must be set for taps to have
 * any effect.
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
import android.widget.ListView;
import android.widget.TextView;

import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.windmill.CarModelListItemBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

/**
 * Describe: 选择车型
 */
public class PickCarNamePopup extends BaseLazyPopupWindow {
    private ListView listView;
    private OnModelSelectedListener modelSelectedListener;
    private CarNamePopupBuilder builder;

    public PickCarNamePopup(Context context, CarNamePopupBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public View onCreateContentView() {
        // Shares the container layout with the color picker; only the row layout differs.
        View contentView = createPopupById(R.layout.popup_car_color);
        listView = contentView.findViewById(R.id.popup_list);
        setupAdapter(getContext(), builder);
        return contentView;
    }

    @Override
    public Animator onCreateShowAnimator() {
        // Stops at a quarter of the width. On a 1080 px screen, translationX goes from 1080 to 270
        // over 500 ms, which ends further left than the color picker's half-width stop.
        DisplayMetrics metrics = new DisplayMetrics();
        getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(z(), "translationX", metrics.widthPixels, metrics.widthPixels / 4).setDuration(500)
        );
        return set;
    }

    @Override
    public Animator onCreateDismissAnimator() {
        // Reverses the show slide, from a quarter of the width back to the full width, over 500
        // ms.
        DisplayMetrics metrics = new DisplayMetrics();
        getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(z(), "translationX", metrics.widthPixels / 4, metrics.widthPixels).setDuration(500)
        );
        return set;
    }

    private void setupAdapter(Context context, CarNamePopupBuilder builder) {
        // An empty model list leaves the list without an adapter or a click handler.
        if (builder.getModels() == null || builder.getModels().size() == 0) {
            return;
        }

        final CarModelAdapter adapter = new CarModelAdapter(context, builder.getModels());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (modelSelectedListener != null) {
                    // The selection is set before notifyDataSetChanged, so the redraw already
                    // moves the highlight to the tapped row.
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    CarModelListItemBean item = adapter.getModels().get(position);
                    modelSelectedListener.onModelSelected(item);
                }
            }
        });
    }

    public void setOnListPopupItemClickListener(OnModelSelectedListener listener) {
        this.modelSelectedListener = listener;
    }

    class CarModelAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<CarModelListItemBean> models;
        /**
         * -1 marks no selection, so no row is highlighted before the first tap.
         */
        private int selectedPosition = -1;

        public CarModelAdapter(Context context, List<CarModelListItemBean> data) {
            this.context = context;
            this.models = data;
            this.inflater = LayoutInflater.from(context);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public Object getItem(int position) {
            return getModelAt(position);
        }

        public CarModelListItemBean getModelAt(int position) {
            return models.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ModelViewHolder holder;
            // Rows are inflated only when no recycled view is passed in. The name text uses the
            // tv_color id in the row layout.
            if (convertView == null) {
                holder = new ModelViewHolder();
                convertView = inflater.inflate(R.layout.popup_item_car_name, parent, false);
                holder.modelName = (TextView) convertView.findViewById(R.id.tv_color);
                holder.divider = convertView.findViewById(R.id.v_line);
                convertView.setTag(holder);
            } else {
                holder = (ModelViewHolder) convertView.getTag();
            }
            // A recycled row keeps its old background and selected state, so both cases are set
            // every time.
            if (position == selectedPosition) {
                convertView.setBackground(context.getResources().getDrawable(R.color.color_5A88E7));
                holder.modelName.setSelected(true);
                holder.divider.setSelected(true);
            } else {
                convertView.setBackground(context.getResources().getDrawable(R.color.color_ffffff));
                holder.modelName.setSelected(false);
                holder.divider.setSelected(false);
            }
            // With 4 models, only position 3, the last row, hides its divider.
            if (position == models.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.modelName.setText(getModelAt(position).getModel());
            return convertView;
        }

        public List<CarModelListItemBean> getModels() {
            return models;
        }

        class ModelViewHolder {
            public TextView modelName;
            public View divider;
        }
    }

    public interface OnModelSelectedListener {
        void onModelSelected(CarModelListItemBean model);
    }

    public static class CarNamePopupBuilder {
        private List<CarModelListItemBean> models = new ArrayList<>();
        private Activity activity;

        public CarNamePopupBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Replaces rather than appends. The builder keeps its own list and copies the items in, so
         * later changes to the caller's list do not reach it. A null argument throws from addAll.
         */
        public CarNamePopupBuilder setModels(List<CarModelListItemBean> models) {
            this.models.clear();
            this.models.addAll(models);
            return this;
        }

        public List<CarModelListItemBean> getModels() {
            return models;
        }

        public PickCarNamePopup build() {
            // The activity is the popup's context.
            return new PickCarNamePopup(activity, this);
        }
    }
}
