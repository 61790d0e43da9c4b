/*
 * Callback interface whose only method receives an int position.
 */
package com.milarel.passenger.common.popup.listener;

public interface PositionListener {
    void onPosition(int position);
}
