// Stand-in for the yd mediation SDK (not served): the creative of a shown ad, as reported to the app.
package com.yd.saas.base.bean;

public class MediaReturnMaterialBean {
    private String imageUrl;
    private String videoUrl;
    private Integer duration;
    private String icon;
    private String title;
    private String desc;
    private String deeplinkUrl;
    private String downloadUrl;
    private String landingPageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }
}
