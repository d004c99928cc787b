// Stand-in for the maker's private easykit library (not served): field access by reflection.
package com.easykit.utils;

import java.lang.reflect.Field;

public class ReflectUtils {

    public static class ReflectException extends Exception {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }

    /** The value of a field declared by the object's class or one of its superclasses. */
    public static Object getFieldValue(Object target, String name) throws ReflectException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            }
        }
        throw new ReflectException(new NoSuchFieldException(name));
    }
}
