// Stand-in for the Aliyun push SDK (not served): the data of a notification being built.
package com.alibaba.sdk.android.push.notification;

public class PushData {
}
