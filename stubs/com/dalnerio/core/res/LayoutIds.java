// Stand-in for the dalnerio ad SDK (not served): ids of its layouts and their views. Its resources
// would ship in its AAR; the stand-in's are in the app's res (one layout draws both rotate styles).
package com.dalnerio.core.res;

import com.zendevo.html5.R;

public class LayoutIds {
    public static final int rotateLayout = R.layout.dalnerio_rotate;
    public static final int rotateSecondJumpLayout = R.layout.dalnerio_rotate;
    public static final int rotateContainer = R.id.dalnerio_rotate_container;
    public static final int rotateImage = R.id.dalnerio_rotate_image;
    public static final int swayProgressBar = R.id.dalnerio_sway_progress_bar;
}
