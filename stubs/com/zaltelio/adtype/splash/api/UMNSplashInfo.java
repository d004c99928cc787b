// Stand-in for the zaltelio (UMN) ad SDK (not served): a loaded splash's info (the stand-in loads none).
package com.zaltelio.adtype.splash.api;

public interface UMNSplashInfo {
}
