// Stand-in for KProgressHUD (not served): a spinner with a label and a detail line in a dialog.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        /**
         * Only the indeterminate spinner exists in this stub, while KProgressHUD also offers
         * determinate pie, annular and bar styles.
         */
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final TextView labelView;
    private final TextView detailsView;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        labelView = new TextView(context);
        detailsView = new TextView(context);
        for (TextView view : new TextView[]{labelView, detailsView}) {
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setVisibility(TextView.GONE);
            box.addView(view);
        }
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the indeterminate spinner is offered. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(label == null ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setDetailsLabel(String details) {
        detailsView.setText(details);
        detailsView.setVisibility(details == null ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** The platform spinner keeps its own pace. */
    public KProgressHUD setAnimationSpeed(int scale) {
        // The scale is ignored here, while KProgressHUD uses it to speed up or slow down the
        // indeterminate spinner.
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(dimAmount);
        }
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
