// Stand-in for the yd mediation SDK (not served): the app's privacy switches for device identifiers.
package com.yd.saas.base.bean;

public class PMControlBean {
    private boolean canGetOaid = true;

    public boolean isCanGetOaid() {
        return canGetOaid;
    }
}
