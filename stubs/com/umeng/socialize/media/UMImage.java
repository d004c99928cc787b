// Stand-in for the Umeng share SDK (not served): an image to share, from a URL or from bytes.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;
    public final byte[] bytes;
    private String title;
    private String description;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bytes = null;
    }

    public UMImage(Context context, byte[] bytes) {
        this.url = null;
        this.bytes = bytes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Ignored here; Umeng attaches the thumbnail to the share.
     */
    public void setThumb(UMImage thumb) {
    }
}
