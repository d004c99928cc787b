// Stand-in for the JVerification SDK (not served): the outcome of a one-click login.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
