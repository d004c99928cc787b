/*
 * Declares the push SDK's common service subclass, adding no behaviour of its own.
 */
package com.zendevo.ticai.third;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
