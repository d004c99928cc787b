// Stand-in for the Aliyun push SDK (not served): a pass-through message.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
