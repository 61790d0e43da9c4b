// Replacement for IndexableRecyclerView (not served, the app's fork with a five-argument content bind): makes the index-title and item views and groups the items by the first letter of their pinyin.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private static Transliterator pinyin;

    private List<T> datas = new ArrayList<>();
    private IndexableLayout layout;
    private OnItemContentClickListener<T> contentClickListener;

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    /**
     * Binds an item. originalPosition: its position in the list given to setDatas; firstInGroup: it comes
     * right under its index title; showDivider: the next row is an item of the same group.
     */
    public abstract void a(RecyclerView.ViewHolder holder, T entity, int originalPosition, boolean firstInGroup, boolean showDivider);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        List<EntityWrapper<T>> rows = transform(layout == null ? IndexableLayout.MODE_NONE : layout.getCompareMode());
        if (layout != null) {
            layout.onDataChanged(rows);
        }
        if (callback != null) {
            callback.onFinished(rows);
        }
    }

    public List<T> getItems() {
        return datas;
    }

    /** Regroups and rebinds the items after they changed. */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.onDataChanged(transform(layout.getCompareMode()));
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
        layout.onDataChanged(transform(layout.getCompareMode()));
    }

    /** Items sorted by index letter A-Z then "#" (by full pinyin too in MODE_ALL_LETTERS), a title row before each group. */
    private List<EntityWrapper<T>> transform(int compareMode) {
        List<EntityWrapper<T>> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T item = datas.get(i);
            String py = toPinyin(item.getFieldIndexBy());
            String index = py.isEmpty() || py.charAt(0) < 'a' || py.charAt(0) > 'z' ? "#" : py.substring(0, 1).toUpperCase(Locale.ROOT);
            item.setFieldPinyinIndexBy(py);
            items.add(new EntityWrapper<>(index, py, item, i, EntityWrapper.TYPE_CONTENT));
        }
        Collections.sort(items, (a, b) -> {
            int byIndex = indexOrder(a.getIndex()) - indexOrder(b.getIndex());
            return byIndex != 0 || compareMode != IndexableLayout.MODE_ALL_LETTERS ? byIndex : a.getPinyin().compareTo(b.getPinyin());
        });
        List<EntityWrapper<T>> rows = new ArrayList<>();
        String current = null;
        for (EntityWrapper<T> item : items) {
            if (!item.getIndex().equals(current)) {
                current = item.getIndex();
                rows.add(new EntityWrapper<T>(current, current, null, -1, EntityWrapper.TYPE_TITLE));
            }
            rows.add(item);
        }
        return rows;
    }

    private static int indexOrder(String index) {
        return "#".equals(index) ? 'Z' + 1 : index.charAt(0);
    }

    /** Lower-case pinyin of the Chinese characters (other characters kept), without spaces. */
    static synchronized String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (pinyin == null) {
            pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return pinyin.transliterate(text.trim()).replace(" ", "");
    }
}
