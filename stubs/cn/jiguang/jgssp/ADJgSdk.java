// Stand-in for the JG (Jiguang) ssp ad SDK (not served): init, which succeeds. Nothing serves its ads
// here, so every ad load reports no fill.
package cn.jiguang.jgssp;

import android.content.Context;

import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.listener.ADJgInitListener;

public class ADJgSdk {
    private static final ADJgSdk INSTANCE = new ADJgSdk();

    public static ADJgSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADJgInitConfig config, ADJgInitListener listener) {
        listener.onSuccess();
    }
}
