// Stand-in for the yd mediation SDK (not served): a width and height in pixels.
package com.yd.saas.common.util.feature;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
