/*
 * Base for ordinary list items that carry a string id, a title and an animation callback. equals
 * and hashCode depend only on the id, and toString prints id and title together.
 */
package com.milarel.passenger.common.flexibleadapter;

import eu.davidea.viewholders.FlexibleViewHolder;
import com.milarel.passenger.common.flexibleadapter.animation.AnimationCallback;

public abstract class AbstractTitleItem<VH extends FlexibleViewHolder> extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VH> {

    protected String title;
    protected String id;

    /**
     * please override equals and hashcode method in subclass.
     */
    @Override
    public boolean equals(Object inObject) {
        // Two items match when both are AbstractTitleItem instances with equal ids, whatever their
        // concrete subclass. A null id in this item makes equals and hashCode throw
        // NullPointerException.
        if (inObject instanceof AbstractTitleItem) {
            AbstractTitleItem inItem = (AbstractTitleItem) inObject;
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

    public AbstractTitleItem() {
    }

    public AbstractTitleItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
