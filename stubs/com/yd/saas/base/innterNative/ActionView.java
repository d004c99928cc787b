// Stand-in for the yd mediation SDK (not served): a native ad that adds an interaction prompt (shake,
// tips) to the placement it is shown in.
package com.yd.saas.base.innterNative;

import android.view.View;

public interface ActionView {
    enum Type {Spread, Interstitial, Template, Banner}

    View bindActionView(Type type);
}
