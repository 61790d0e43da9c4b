/*
 * Subclasses JPush's JCommonService without adding any behavior of its own.
 */
package com.milarel.passenger.module.push.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
