/*
 * Plain data holder for one share target. Only platform has a setter; type, title, content, url
 * and imgUrl have only getters and are never assigned in this class.
 */
package com.zendevo.ticai.entity;

/**
 * One entry of the page's share pop-up: the platform type the page names ("weixin", "weixinquan",
 * "qq", "qzone"), the share key the pop-up maps it to, and what is shared.
 */
public class SharePopData {
    private String type;
    /**
     * Stays null until setPlatform is called.
     */
    private String platform;
    private String title;
    private String content;
    private String url;
    private String imgUrl;

    public String getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
