// Stand-in for the yd mediation SDK (not served): the advertiser (ad network) id a plug-in serves and
// the network classes it needs.
package com.yd.saas.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Advertiser {
    int value();

    Class<?>[] keyClass();
}
