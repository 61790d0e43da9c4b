// Replacement for IndexableRecyclerView (not served): a RecyclerView of index titles and items, a sticky title on top, a letter bar on the right that jumps to a letter and an overlay that shows it.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final List<EntityWrapper> rows = new ArrayList<>();
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private boolean stickyEnable = true;
    private RecyclerView.ViewHolder stickyHolder;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context, this::onLetterTouched);
        addView(indexBar, new LayoutParams((int) (24 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(32);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        setOverlayBackground(0xff999999);
        addView(overlay, new LayoutParams((int) (72 * density), (int) (72 * density), Gravity.CENTER));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateSticky();
            }
        });
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        if (stickyHolder != null) {
            removeView(stickyHolder.itemView);
            stickyHolder = null;
        }
        recyclerView.setAdapter(new RowAdapter());
        adapter.attach(this);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    int getCompareMode() {
        return compareMode;
    }

    public void setStickyEnable(boolean enable) {
        stickyEnable = enable;
        updateSticky();
    }

    /** The letter overlay as a round bubble of this colour. */
    public void setOverlayStyle_MaterialDesign(int color) {
        setOverlayBackground(color);
    }

    private void setOverlayBackground(int color) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        overlay.setBackground(bubble);
    }

    @SuppressWarnings("unchecked")
    void onDataChanged(List<? extends EntityWrapper> newRows) {
        rows.clear();
        rows.addAll(newRows);
        List<String> letters = new ArrayList<>();
        for (EntityWrapper row : rows) {
            if (row.isTitle()) {
                letters.add(row.getIndex());
            }
        }
        indexBar.setLetters(letters);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        updateSticky();
    }

    private void onLetterTouched(String letter) {
        if (letter == null) {
            overlay.setVisibility(GONE);
            return;
        }
        overlay.setText(letter);
        overlay.setVisibility(VISIBLE);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isTitle() && rows.get(i).getIndex().equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else if (manager != null) {
                    manager.scrollToPosition(i);
                }
                break;
            }
        }
    }

    /** Shows the title of the group at the top of the list over the list. */
    private void updateSticky() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int first = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition() : -1;
        if (!stickyEnable || adapter == null || first < 0 || first >= rows.size()) {
            if (stickyHolder != null) {
                stickyHolder.itemView.setVisibility(GONE);
            }
            return;
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateTitleViewHolder(this);
            ViewGroup.LayoutParams params = stickyHolder.itemView.getLayoutParams();
            addView(stickyHolder.itemView, 1, params != null ? params
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        adapter.onBindTitleViewHolder(stickyHolder, rows.get(first).getIndex());
        stickyHolder.itemView.setVisibility(VISIBLE);
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).getItemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == EntityWrapper.TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                if (listener != null && position >= 0 && position < rows.size()) {
                    EntityWrapper row = rows.get(position);
                    listener.onItemClick(v, row.getOriginalPosition(), position, row.getData());
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntityWrapper row = rows.get(position);
            if (row.isTitle()) {
                adapter.onBindTitleViewHolder(holder, row.getIndex());
                return;
            }
            boolean firstInGroup = position > 0 && rows.get(position - 1).isTitle();
            boolean showDivider = position + 1 < rows.size() && !rows.get(position + 1).isTitle();
            adapter.a(holder, (IndexableEntity) row.getData(), row.getOriginalPosition(), firstInGroup, showDivider);
        }
    }
}
