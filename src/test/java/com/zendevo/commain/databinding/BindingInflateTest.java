/*
 * Finds every ViewBinding class of two packages by listing class files on the test class path. It
 * calls each one's static inflate(LayoutInflater) through reflection with a themed inflater.
 * Failures are gathered rather than thrown, so one run reports every broken layout at once.
 */
package com.zendevo.commain.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inflates and binds every ViewBinding class in the build: a layout that lacks a bound view, or
 * gives one the wrong type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater is themed with BaseAppTheme, so layouts that resolve theme attributes
        // inflate as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseAppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.zendevo.architecture.databinding", "com.zendevo.commain.databinding"}) {
            for (Class<?> c : classesOf(pkg)) {
                // Other classes in the same packages are skipped, and only ViewBinding
                // implementations are inflated and counted.
                if (!ViewBinding.class.isAssignableFrom(c)) {
                    continue;
                }
                count++;
                // A binding without a one-argument inflate throws NoSuchMethodException here,
                // which fails the whole test instead of adding one failure.
                Method inflate = c.getMethod("inflate", LayoutInflater.class);
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    if (binding.getRoot() == null) {
                        failures.add(c.getSimpleName() + ": no root");
                    }
                } catch (InvocationTargetException e) {
                    // Reflection wraps the exception from the layout, and its cause is the part
                    // that names the bad view.
                    failures.add(c.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Guards against an empty scan: with no classes found the failures list stays empty and
        // the test would pass without checking anything.
        assertTrue(count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static List<Class<?>> classesOf(String pkg) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        // getResources yields one URL per class path root that holds the package directory. new
        // File(URI) needs these roots to be directories.
        for (URL dir : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
            for (File f : new File(dir.toURI()).listFiles()) {
                String name = f.getName();
                // Names with $ belong to nested classes and are skipped. Six is the length of
                // ".class", so FooBinding.class becomes FooBinding. With initialize set to false,
                // forName loads the class without running its static initializers.
                if (name.endsWith(".class") && !name.contains("$")) {
                    classes.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader));
                }
            }
        }
        return classes;
    }
}
