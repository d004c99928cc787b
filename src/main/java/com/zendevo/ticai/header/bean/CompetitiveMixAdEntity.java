package com.zendevo.ticai.header.bean;

/**
 * Ad response: code and code_str, with the AdInfo under info. An AdInfo can carry a nested AdText
 * in its text field.
 */
public class CompetitiveMixAdEntity {
    public int code;
    public String code_str;
    public AdInfo info;

    public static class AdInfo {
        public String name;
        public String url;
        public String img;
        public String title;
        public String partner;

        public String url_id;
        public boolean save_close;
        public boolean third_browser;
        public int is_inject_token;
        public AdText text;
    }

    public static class AdText {
        public String url;
        public String position;
        public String width;
        public String height;
        public String title;
        public int is_inject_token;
    }
}
