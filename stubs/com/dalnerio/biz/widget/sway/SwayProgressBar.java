// Stand-in for the dalnerio ad SDK (not served): a bar that fills from the middle towards the side the
// phone is turned (orientation 1 right, 0 left), up to the maximum angle.
package com.dalnerio.biz.widget.sway;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SwayProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxProgress = 24f;
    private float currentProgress;
    private int orientation;

    public SwayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f;
        float filled = half * Math.min(currentProgress / maxProgress, 1f);
        float left = orientation == 1 ? half : half - filled;
        canvas.drawRect(left, 0, left + filled, getHeight(), paint);
    }
}
