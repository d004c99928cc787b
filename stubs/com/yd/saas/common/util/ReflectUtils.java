// Stand-in for the yd mediation SDK (not served): reads fields of network objects by name.
package com.yd.saas.common.util;

import java.lang.reflect.Field;

public class ReflectUtils {
    /** The field of that name in the object's class or a superclass; null if none. */
    public static Object getFieldValue(Object obj, String name) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** Follows the field names in turn from the object; null as soon as one is missing. */
    public static Object getFieldRecursionValue(Object obj, String... names) {
        Object value = obj;
        for (String name : names) {
            if (value == null) {
                return null;
            }
            value = getFieldValue(value, name);
        }
        return value;
    }
}
