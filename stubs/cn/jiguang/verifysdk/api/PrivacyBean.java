// Stand-in for the JVerification SDK (not served): one agreement linked on the auth screen.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    public PrivacyBean(String name, String url, String separator) {
    }
}
