// Stand-in for the zaltelio (UMN) ad SDK (not served): its log tag.
package com.zaltelio.utils.log;

public class UMNLog {
    public static final String TAG = "UMNSDK";
}
