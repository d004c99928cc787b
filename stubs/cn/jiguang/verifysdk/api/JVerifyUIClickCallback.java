// Stand-in for the JVerification SDK (not served): a tap on a view added to the auth screen.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
