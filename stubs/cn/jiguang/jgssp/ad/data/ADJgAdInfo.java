// Stand-in for the JG (Jiguang) ssp ad SDK (not served): a loaded ad (the stand-in loads none).
package cn.jiguang.jgssp.ad.data;

public interface ADJgAdInfo {
}
