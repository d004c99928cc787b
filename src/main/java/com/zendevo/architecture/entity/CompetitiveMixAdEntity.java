/*
 * Holds an ad response in which AdInfo carries one ad's image, title, link and boolean flags, and
 * its nested AdText carries a text variant with its own link, position and size strings.
 */
package com.zendevo.architecture.entity;

public class CompetitiveMixAdEntity {

    public int code;
    public String code_str;
    public AdInfo info;

    public static class AdInfo {

        public String name;
        public String partner;
        public String url;
        public boolean third_browser;
        public boolean save_close;
        public AdText text;
        public String img;
        public String title;
        public String url_id;
        public int is_inject_token;

    }

    public static class AdText {

        public String url;
        public String title;
        public String position;
        public String width;
        public String height;
        public int is_inject_token;

    }
}
