/*
 * Keeps every dialog setting in fields filled by chained setters and hands them to
 * BaseDialogFragment through its getters. The settings must therefore be in place before show,
 * which adds the fragment under the stored tag to the manager given to create. Only layoutRes goes
 * into saved state; on recreation onCreate restores it and then dismisses the dialog. Several
 * public methods are alternate names that forward to one another.
 */
package com.zendevo.commain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * A BaseDialogFragment set up by chained calls: the layout, a callback that wires the inflated
 * views, the height, dim, outside-tap rule and tag, then shown on the manager it was created
 * with.
 */
public class BottomDialogFragment extends BaseDialogFragment {

    /** Wires the views of the inflated layout. */
    public interface ViewInitializer {
        void initView(View view);
    }

    /**
     * Set only by create and read only by show.
     */
    private FragmentManager fragmentManager;
    private Local local = Local.BOTTOM;
    private int layoutRes;
    private ViewInitializer viewInitializer;
    /**
     * 0 by default, which BaseDialogFragment turns into wrap-content height.
     */
    private int height;
    /**
     * Default dim for the screen behind the dialog, on the window's 0 to 1 dim scale.
     */
    private float dimAmount = 0.2f;
    private boolean cancelOutside = true;
    /**
     * Default tag under which show adds the fragment to the manager.
     */
    private String tag = "BottomDialogFragment";

    /**
     * The only method that stores the manager; the layout and the other settings are then set by
     * chaining on the returned object.
     */
    public static BottomDialogFragment create(FragmentManager manager, Local local) {
        BottomDialogFragment dialog = new BottomDialogFragment();
        dialog.fragmentManager = manager;
        dialog.local = local;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Read before super.onCreate; the current field value is the fallback when the key is
            // absent.
            layoutRes = savedInstanceState.getInt("layoutRes", layoutRes);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The view callback and manager cannot be restored, so a recreated dialog is closed.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back.
        outState.putInt("layoutRes", layoutRes);
    }

    public BottomDialogFragment setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialogFragment setViewInitializer(ViewInitializer initializer) {
        this.viewInitializer = initializer;
        return this;
    }

    public BottomDialogFragment setViewListener(ViewInitializer initializer) {
        return setViewInitializer(initializer);
    }

    public BottomDialogFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    public BottomDialogFragment setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BottomDialogFragment setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public BottomDialogFragment setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BottomDialogFragment setFragmentTag(String tag) {
        return setTag(tag);
    }

    /**
     * Returns this so a caller can keep the instance and later call dismissDialog or close on it.
     */
    public BottomDialogFragment show() {
        show(fragmentManager, tag);
        return this;
    }

    public BottomDialogFragment showDialog() {
        return show();
    }

    public void dismissDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public void close() {
        dismissDialog();
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void bindView(View view) {
        // With no initializer set, the layout is shown exactly as inflated.
        if (viewInitializer != null) {
            viewInitializer.initView(view);
        }
    }

    @Override
    protected Local getLocal() {
        return local;
    }

    @Override
    protected int getHeight() {
        return height;
    }

    @Override
    protected float getDimAmount() {
        return dimAmount;
    }

    @Override
    protected boolean getCancelOutside() {
        return cancelOutside;
    }
}
