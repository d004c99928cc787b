// Stand-in for the zaltelio (UMN) ad SDK (not served): a loaded ad's info (the stand-in loads none).
package com.zaltelio.core.bean;

public interface UMNAdInfo {
}
