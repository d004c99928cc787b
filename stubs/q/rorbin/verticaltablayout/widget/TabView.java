// Stand-in for q.rorbin VerticalTabLayout (not served): one tab, its title coloured by whether it is selected.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout implements ITabView {

    private final TextView titleView;
    private ITabView.TabTitle title = new ITabView.TabTitle.Builder().build();

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabView setTitle(ITabView.TabTitle title) {
        this.title = title;
        titleView.setText(title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        setChecked(isSelected());
        return this;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        titleView.setTextColor(checked ? title.selectedColor : title.normalColor);
    }
}
