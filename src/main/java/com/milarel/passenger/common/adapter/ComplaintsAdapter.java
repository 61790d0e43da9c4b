package com.milarel.passenger.common.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.data.entity.ComplaintsEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reasons to pick (cancelling an order, complaining about a trip): a tap selects or unselects a row;
 * with singleChoice only one row is selected at a time. The listener gets the selected titles.
 */
public class ComplaintsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnSelectChangeListener {
        void onSelectChange(ArrayList<String> selectedTitles, int position);
    }

    private List<ComplaintsEntity> data;
    private final boolean singleChoice;
    private boolean selectable = true;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectChangeListener listener;

    public ComplaintsAdapter(List<ComplaintsEntity> data, boolean singleChoice) {
        this.data = data;
        this.singleChoice = singleChoice;
    }

    public void setData(List<ComplaintsEntity> data) {
        this.data = data;
        selected.clear();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = TextRows.row(parent.getContext(), 14, 0xFF5D6494, 12);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        boolean isSelected = selected.contains(position);
        row.setText(data.get(position).getTitle());
        row.setTextColor(isSelected ? 0xFF4D82FF : 0xFF5D6494);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(TextRows.dp(row.getContext(), 4));
        bg.setStroke(TextRows.dp(row.getContext(), 1), isSelected ? 0xFF4D82FF : 0xFFE7EAEE);
        row.setBackground(bg);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(holder.getAdapterPosition());
            }
        });
    }

    private void toggle(int position) {
        if (!selectable || position == RecyclerView.NO_POSITION) return;
        if (!selected.remove(position)) {
            if (singleChoice) selected.clear();
            selected.add(position);
        }
        notifyDataSetChanged();
        if (listener != null) {
            ArrayList<String> titles = new ArrayList<>();
            for (int index : selected) titles.add(data.get(index).getTitle());
            listener.onSelectChange(titles, position);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
