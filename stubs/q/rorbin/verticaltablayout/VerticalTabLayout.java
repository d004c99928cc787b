// Stand-in for q.rorbin VerticalTabLayout (not served): a vertical column of tabs kept in step with a ViewPager.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * One tab per page of the pager. A pager adapter that is also a TabAdapter supplies each tab's title and
     * background; otherwise the page titles are used.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabStrip.removeAllViews();
        selectedPosition = -1;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        int tabHeight = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            if (adapter instanceof TabAdapter) {
                TabAdapter tabAdapter = (TabAdapter) adapter;
                tab.setTitle(tabAdapter.getTitle(i));
                if (tabAdapter.getBackground(i) != 0) {
                    tab.setBackgroundResource(tabAdapter.getBackground(i));
                }
            } else {
                CharSequence pageTitle = adapter.getPageTitle(i);
                tab.setTitle(new ITabView.TabTitle.Builder()
                        .setContent(pageTitle == null ? "" : pageTitle.toString()).build());
            }
            final int position = i;
            tab.setOnClickListener(v -> setTabSelected(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selectedPosition) {
                    setTabSelected(position);
                }
            }
        });
    }

    public void setTabSelected(int position) {
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        TabView tab = (TabView) tabStrip.getChildAt(position);
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TabView) tabStrip.getChildAt(i)).setChecked(i == position);
        }
        selectedPosition = position;
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab, position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
