// Replacement for BasePopup 2.x (razerdp, not served): BaseLazyPopupWindow creates its content when it is first shown, after the subclass constructor has run.
package razerdp.basepopup;

import android.content.Context;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {

    public BaseLazyPopupWindow(Context context) {
        super(context, true);
    }
}
