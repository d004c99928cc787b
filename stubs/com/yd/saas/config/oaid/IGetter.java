// Stand-in for the yd mediation SDK (not served): answer of an OAID lookup.
package com.yd.saas.config.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
