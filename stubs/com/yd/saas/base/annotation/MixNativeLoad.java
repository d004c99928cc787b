// Stand-in for the yd mediation SDK (not served): marks the method of a MixNativeHandler that loads
// the given native styles; the SDK calls it with the activity.
package com.yd.saas.base.annotation;

import com.yd.saas.base.innterNative.NativeStyle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MixNativeLoad {
    NativeStyle[] style();
}
