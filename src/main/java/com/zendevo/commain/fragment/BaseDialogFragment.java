/*
 * Lays out a dialog fragment whose content and settings all come from a subclass. onCreateView
 * drops the title bar, applies the outside-tap rule and inflates the subclass's layout, then hands
 * it to bindView. onStart then writes placement, width, height and dim into the dialog window,
 * after super.onStart. The abstract getters are read again on every create and start, so a
 * subclass must be able to answer them by then.
 */
package com.zendevo.commain.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that shows one layout across the screen's width, at the bottom or in the centre, with
 * its own height, dim and outside-tap rule.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Where the dialog sits on the screen. */
    public enum Local {
        BOTTOM, CENTER
    }

    protected abstract int getLayoutRes();

    /** Called with the inflated layout before the dialog shows. */
    protected abstract void bindView(View view);

    protected abstract Local getLocal();

    /** In pixels; 0 or less wraps the content. */
    protected abstract int getHeight();

    protected abstract float getDimAmount();

    protected abstract boolean getCancelOutside();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is used as a plain embedded fragment; then only the
        // layout is inflated and bound.
        if (getDialog() != null) {
            // Asking for no title has to happen before the dialog gets its content, which
            // DialogFragment sets from the view returned here.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(getCancelOutside());
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent background lets the layout's own shape and colour show in place of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: getHeight of 600 gives a 600-pixel window; 0 or -1 both give WRAP_CONTENT.
        params.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        // Any value other than BOTTOM, including null, centres the dialog.
        params.gravity = getLocal() == Local.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        // The edited attributes take effect only once they are passed back through setAttributes.
        window.setAttributes(params);
    }
}
