// Replacement for MagicIndicator (not served): a tab title; the method names are those the app's title views override.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title became the selected one. */
    void a(int index, int totalCount);

    /** The title is no longer selected. */
    void b(int index, int totalCount);

    /** The selection moves away from this title by leavePercent. */
    void a(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The selection moves onto this title by enterPercent. */
    void b(int index, int totalCount, float enterPercent, boolean leftToRight);
}
