// Stand-in for the yd mediation SDK (not served): its callback type.
package com.yd.saas.common.util.feature;

public interface Consumer<T> {
    void accept(T t);
}
