// Replacement for IndexableRecyclerView (not served): one row of the indexed list, an index title or an item with its index letter and pinyin.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    static final int TYPE_TITLE = Integer.MAX_VALUE;
    static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final String index;
    private final String pinyin;
    private final T data;
    private final int originalPosition;
    private final int itemType;

    EntityWrapper(String index, String pinyin, T data, int originalPosition, int itemType) {
        this.index = index;
        this.pinyin = pinyin;
        this.data = data;
        this.originalPosition = originalPosition;
        this.itemType = itemType;
    }

    public String getIndex() {
        return index;
    }

    public String getIndexTitle() {
        return index;
    }

    public String getPinyin() {
        return pinyin;
    }

    public T getData() {
        return data;
    }

    public int getOriginalPosition() {
        return originalPosition;
    }

    public int getItemType() {
        return itemType;
    }

    boolean isTitle() {
        return itemType == TYPE_TITLE;
    }
}
