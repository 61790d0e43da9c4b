// Replacement for PagerBottomTabStrip (not served): told when another tab is selected (name as the app calls it).
package me.majiajie.pagerbottomtabstrip.a;

public interface b_2 {
    /** The tab at index was selected; old was selected before. */
    void a(int index, int old);
}
