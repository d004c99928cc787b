// Stand-in for the yd mediation SDK (not served): marks a plug-in class with the interface it is registered under.
package com.yd.spi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SPI {
    Class<?> value();
}
