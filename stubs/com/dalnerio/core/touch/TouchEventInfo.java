// Stand-in for the dalnerio ad SDK (not served): where a click on an ad went down and up, in the ad
// view and on screen, and the ad view's size, in pixels.
package com.dalnerio.core.touch;

public class TouchEventInfo {
    private final int downX, downY, upX, upY, absDownX, absDownY, absUpX, absUpY, width, height;

    public TouchEventInfo(int downX, int downY, int upX, int upY, int absDownX, int absDownY,
                          int absUpX, int absUpY, int width, int height) {
        this.downX = downX;
        this.downY = downY;
        this.upX = upX;
        this.upY = upY;
        this.absDownX = absDownX;
        this.absDownY = absDownY;
        this.absUpX = absUpX;
        this.absUpY = absUpY;
        this.width = width;
        this.height = height;
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public int getUpX() {
        return upX;
    }

    public int getUpY() {
        return upY;
    }

    public int getAbsDownX() {
        return absDownX;
    }

    public int getAbsDownY() {
        return absDownY;
    }

    public int getAbsUpX() {
        return absUpX;
    }

    public int getAbsUpY() {
        return absUpY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
