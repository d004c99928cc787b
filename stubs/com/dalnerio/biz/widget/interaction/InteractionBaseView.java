// Stand-in for the dalnerio ad SDK (not served): base of the interaction prompts drawn on an ad (a
// vertical column: the style's views, then a tips line). A completed interaction goes to the listener.
package com.dalnerio.biz.widget.interaction;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnerio.biz.utils.DisplayUtils;
import com.dalnerio.core.motion.model.MotionSample;

public abstract class InteractionBaseView extends LinearLayout {
    public interface InteractionListener {
        void onInteraction(View view, int type, MotionSample sample);
    }

    /** height of the prompt in dp */
    protected int viewHeight;
    protected String tipText;
    protected int style;
    protected View rootView;
    protected TextView tipsView;
    protected InteractionListener listener;

    public InteractionBaseView(Context context, boolean showActionBarUi) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setShowActionBarUi(showActionBarUi);
    }

    public abstract void setConfigRaft(double raft);

    public abstract void setShowActionBarUi(boolean showActionBarUi);

    public abstract void adjustLayout();

    public abstract void stopRotation();

    protected void addTip(String text, int topMarginDp, int textSizeSp, String color) {
        TextView tip = new TextView(getContext());
        tip.setText(text);
        tip.setTextSize(textSizeSp);
        tip.setTextColor(Color.parseColor(color));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtils.dp(topMarginDp);
        addView(tip, params);
    }

    protected void addImage(int drawableRes, int widthDp, int topMarginDp, int heightDp, int bottomMarginDp) {
        ImageView image = new ImageView(getContext());
        image.setImageResource(drawableRes);
        LayoutParams params = new LayoutParams(DisplayUtils.dp(widthDp), DisplayUtils.dp(heightDp));
        params.topMargin = DisplayUtils.dp(topMarginDp);
        params.bottomMargin = DisplayUtils.dp(bottomMarginDp);
        addView(image, params);
    }

    /** The tip of an interaction type in the given colour. */
    protected CharSequence buildTips(int type, int count, String tip, int colorRes) {
        SpannableString text = new SpannableString(tip == null ? "" : tip);
        text.setSpan(new ForegroundColorSpan(getContext().getColor(colorRes)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    protected void setInteractionTips(CharSequence tips) {
        if (tipsView == null) {
            tipsView = new TextView(getContext());
            addView(tipsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        tipsView.setText(tips);
    }

    public void destroy() {
        listener = null;
    }
}
