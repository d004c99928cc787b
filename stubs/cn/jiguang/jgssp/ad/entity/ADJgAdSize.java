// Stand-in for the JG (Jiguang) ssp ad SDK (not served): requested ad size in pixels.
package cn.jiguang.jgssp.ad.entity;

public class ADJgAdSize {
    public ADJgAdSize(int width, int height) {
    }
}
