/*
 * Footer view with a single text line that always measures 50dp tall: the constructor inflates the
 * footer layout into itself and converts 50dp to pixels (150px at density 3), and onMeasure forces
 * that exact height whatever the parent asks, passing the width spec through unchanged.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.architecture.R;

public class SuperEasyRefreshFootView extends LinearLayout {

    public TextView textView;

    public int height;

    public SuperEasyRefreshFootView(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.view_super_easy_refresh_foot, null);
        textView = view.findViewById(R.id.super_easy_refresh_text_view);
        addView(view);
        this.height = (int) (50 * getResources().getDisplayMetrics().density);//高度为50dp
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
