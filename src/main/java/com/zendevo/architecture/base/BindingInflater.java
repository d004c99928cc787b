/*
 * Finds the binding class by reflection on the generic superclass chain and calls its static
 * inflate, always with false for attaching. Every failure ends in an exception, so a caller never
 * receives null.
 */
package com.zendevo.architecture.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding that a screen names as its type argument (BaseActivity&lt;VB&gt;,
 * BaseFragment&lt;VB&gt;) through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
 */
final class BindingInflater {

    private BindingInflater() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> owner, LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Walks upward so an intermediate base can fix the type. For Home extends MyBase and
        // MyBase extends BaseFragment<HomeBinding>, Home's superclass is plain and is skipped, and
        // MyBase's superclass yields HomeBinding.
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // A type variable such as VB is not a Class and is skipped; the first ViewBinding
                // argument found wins.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // inflate is static, hence the null target; false leaves attaching the
                        // root to the caller.
                        return (VB) ((Class<?>) arg)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (InvocationTargetException e) {
                        // A layout that lacks a bound view fails here; its own exception says which.
                        if (e.getCause() instanceof RuntimeException) {
                            // Unchecked causes are rethrown as they are, so the stack shows the
                            // binding's own error rather than the reflection wrapper.
                            throw (RuntimeException) e.getCause();
                        }
                        throw new IllegalStateException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        // Covers a missing inflate method and access errors; this catch must
                        // follow the InvocationTargetException one, since that class extends
                        // ReflectiveOperationException.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Reached when no class in the chain names a binding, for example a subclass of the raw
        // BaseFragment type.
        throw new IllegalStateException(owner.getName() + " names no ViewBinding type");
    }
}
