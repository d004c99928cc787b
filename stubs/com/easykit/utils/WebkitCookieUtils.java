// Stand-in for the maker's private easykit library (not served): hands cookies to the WebView.
package com.easykit.utils;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.List;

public class WebkitCookieUtils {
    public static void syncCookie(Context context, String url, List<String> cookies) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        for (String cookie : cookies) {
            manager.setCookie(url, cookie);
        }
        manager.flush();
    }
}
