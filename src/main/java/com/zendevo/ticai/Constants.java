/*
 * Holds the shell's fixed server addresses, ids and file names, built once when the class loads.
 * Beside them are mutable static fields that native screens write and the page side later reads.
 * Addresses pass through host, which applies the host setting and drops a trailing slash.
 */
package com.zendevo.ticai;

import app.core.ApiConfig;

/**
 * Settings of the H5 shell: server addresses (on the host setting's server when it is set), app
 * ids, where the H5 bundle lives, and the state that native pages hand back to the H5 page.
 */
public class Constants {

    /**
     * Every address below is fixed at class load, so a later change to the host setting does not
     * alter them.
     */
    public static class Ticai {
        /** Server API: REQUEST_URL + "?method=...". */
        public static final String REQUEST_URL = ApiConfig.hosted(VolleyApi.SERVER + "/I/");
        /** Member platform (share links, ads). */
        public static final String MP_URL = host("https://mp.sportsapp.example");
        /** H5 files server (bundle updates). */
        public static final String WEB_URL = host("https://f.sportsapp.example");
        /** Names this app in update requests. */
        public static final String UPDATE = "appname=ticai";

        /** This app's id on the server (install statistics, login). */
        public static final String WPAPP_ID = "zendevo_ticai";
        /** WeChat Open Platform app id. */
        public static final String WXAPP_ID = "wx_zendevo_ticai";
        public static final String CHANNEL_ID = "2012";

        /** Folder of the H5 bundle under external storage. */
        public static final String PATH = "/data/data/.zendevo/ticai/";
        public static final String INDEX = "index.html";
        public static final String CSS = "my.css";

        /**
         * Not final, so other code may swap the icon at runtime; it defaults to the launcher
         * drawable.
         */
        public static int ICON = R.drawable.app_launcher;
        /** Logo of the one-click login screen, a drawable name. */
        public static final String LOGO_IMG_PATH = "app_launcher";

        /** Night-mode brightness (0-255) and the mode: -1 system, 0 night, else that brightness. */
        public static int PROGRESS = 128;
        /**
         * Starts at -1, the system mode named in the comment above.
         */
        public static int PROGRESS_FLAG = -1;

        /** H5 commands to run when the native lottery pages go back to the H5 page. */
        public static String backStr = "";
        public static String bjs_backStr = "";
        /**
         * Stays 0 until a native page sets it, as Java gives an unassigned int field.
         */
        public static int bjs_type;
        /** Which native page opened the draw results. */
        public static String from = "";

        /** A server's address on the host setting's server, without a trailing "/". */
        private static String host(String url) {
            // replaceAll with "/$" strips one trailing slash, so callers can append "/path"
            // without doubling it.
            return ApiConfig.hosted(url).replaceAll("/$", "");
        }
    }
}
