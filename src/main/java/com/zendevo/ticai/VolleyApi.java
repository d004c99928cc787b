/*
 * Lists the server method paths the shell calls and turns a path into a full address with
 * getMethodUrl. SERVER is package-private so that Constants can build its request address from it.
 */
package com.zendevo.ticai;

import app.core.ApiConfig;

/**
 * Server methods of the H5 shell, as paths on the API server.
 */
public class VolleyApi {
    /** The API server. */
    static final String SERVER = "https://as.sportsapp.example";
    /** H5 bundle version check; the caller appends Constants.Ticai.UPDATE and its fields. */
    public static final String UPDATE_URL = "/I/?method=mc.sys.app.codever&";
    /** Install attribution ("wanpu"); the caller appends its fields. */
    public static final String WP_URL = "/I/?method=mc.sys.common.wanpu";
    /** Draw results of the 14-match lottery, and one issue's details. */
    public static final String WDLList_URL = "/I/?method=mc.data.prizereview.getprizelist";
    public static final String WDLDetail_URL = "/I/?method=mc.data.prizereview.getprizedetail";

    /** The full URL of a server path such as "/I/?method=...", on the host setting's server. */
    public static String getMethodUrl(String path) {
        // For WDLList_URL this gives SERVER followed by that path, passed through ApiConfig.hosted
        // for the host setting.
        return ApiConfig.hosted(SERVER + path);
    }
}
