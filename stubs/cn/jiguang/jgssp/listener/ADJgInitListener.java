// Stand-in for the JG (Jiguang) ssp ad SDK (not served): init result.
package cn.jiguang.jgssp.listener;

public interface ADJgInitListener {
    void onSuccess();

    void onFailed(String msg);
}
