// Replacement for StickyItemDecoration (not served): told where the sticky head should be drawn, or that none is above the list.
package com.oubowu.stickyitemdecoration;

public interface OnStickyChangeListener {
    /** offset: how far (<= 0) the next head pushes the sticky head up. */
    void onScrollable(int offset);

    void onInVisible();
}
