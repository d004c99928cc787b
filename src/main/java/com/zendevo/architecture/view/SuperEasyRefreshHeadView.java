/*
 * Header view that shows refresh status text at a fixed height of 40dp. The constructor inflates
 * the header layout into itself and works out that height in pixels. onMeasure forces it exactly
 * while keeping the parent's width spec.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.architecture.R;

public class SuperEasyRefreshHeadView extends LinearLayout {

    public TextView textView;

    public int height;

    public SuperEasyRefreshHeadView(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.view_super_easy_refresh_head, null);
        textView = view.findViewById(R.id.super_easy_refresh_text_view);
        addView(view);
        // setup runs before height is assigned, so anything it does sees height as 0.
        setup();
        this.height = (int) (40 * getResources().getDisplayMetrics().density);//高度为40dp
    }

    public void setup() {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setRefreshText(String str) {
        textView.setText(str);
    }

    public void reset() {

    }
}
