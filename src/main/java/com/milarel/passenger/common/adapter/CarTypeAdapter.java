package com.milarel.passenger.common.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milarel.passenger.data.entity.AcceptOrderCarTypeItemBean;

import java.util.List;

/** Car types of the ready-call popups, one name each, for a DiscreteScrollView; a tap brings one to the centre. */
public class CarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AcceptOrderCarTypeItemBean> data;

    public CarTypeAdapter(List<AcceptOrderCarTypeItemBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        TextView row = TextRows.row(parent.getContext(), 16, 0xFF222222, 12);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new RecyclerView.LayoutParams(TextRows.dp(parent.getContext(), 100), ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ((RecyclerView) parent).smoothScrollToPosition(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).getCarTypeName());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
