/*
 * Base for header-style list items that carry a string id, a title and an optional animation
 * callback. Equality and hash come from the id alone.
 */
package com.milarel.passenger.common.flexibleadapter;

import eu.davidea.viewholders.FlexibleViewHolder;
import com.milarel.passenger.common.flexibleadapter.animation.AnimationCallback;

public abstract class AbstractIdTitleItem<VH extends FlexibleViewHolder> extends eu.davidea.flexibleadapter.items.AbstractHeaderItem<VH> {

    protected String title;
    protected String id;

    /**
     * please override equals and hashcode method in subclass.
     */
    @Override
    public boolean equals(Object inObject) {
        // Any instance of any subclass with an equal id counts as equal. The id must be non-null
        // here and in hashCode, or the call throws NullPointerException.
        if (inObject instanceof AbstractIdTitleItem) {
            AbstractIdTitleItem inItem = (AbstractIdTitleItem) inObject;
            return this.id.equals(inItem.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * 动画回调
     */
    public AnimationCallback callback;

    public AbstractIdTitleItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title
                ;
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }
}
