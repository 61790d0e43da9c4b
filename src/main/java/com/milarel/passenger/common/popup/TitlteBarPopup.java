/*
 * Deprecated popup whose content is the app_titlebar layout. Its show animation is whatever
 * n(true) returns and its dismiss animation whatever n(false) returns.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.milarel.passenger.R;

import razerdp.basepopup.BaseLazyPopupWindow;

@Deprecated
public class TitlteBarPopup extends BaseLazyPopupWindow {

    public TitlteBarPopup(Context context) {
        super( context );
    }

    @Override
    public View onCreateContentView() {
        return createPopupById( R.layout.app_titlebar );
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return n( true );
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return n( false );
    }
}
