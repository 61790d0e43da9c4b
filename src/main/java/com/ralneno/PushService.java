/*
 * Subclasses the JPush JCommonService without overrides, so all of its behavior is inherited.
 */
package com.ralneno;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
