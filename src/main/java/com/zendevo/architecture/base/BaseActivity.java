/*
 * Gets its binding from BindingInflater using this screen's runtime class, inflating with no
 * parent, and keeps it for the screen's life.
 */
package com.zendevo.architecture.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the native screens. Inflates the binding named by the type argument, shows its root and
 * then runs the screen's init().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the concrete screen, so the search starts at the class where the type
        // argument is fixed.
        binding = BindingInflater.inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // init runs after setContentView, so the binding's views are already in the window.
        init();
    }

    /** Sets the screen up once its views are shown. */
    protected abstract void init();

    /**
     * All three getters return the same binding, which is null before onCreate.
     */
    public VB getBinding() {
        return binding;
    }

    public VB getVb() {
        return binding;
    }

    public VB getMBind() {
        return binding;
    }
}
