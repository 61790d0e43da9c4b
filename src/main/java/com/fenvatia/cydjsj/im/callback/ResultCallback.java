/*
 * Delivers an outcome as a code and message; JMessageManager passes 0 for success.
 */
package com.fenvatia.cydjsj.im.callback;

public interface ResultCallback {
    void onResult(int erorCode, String msg);
}
