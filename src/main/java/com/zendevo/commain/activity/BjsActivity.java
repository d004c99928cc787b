/*
 * Opens on the play given by the launching intent and shows one play fragment at a time in
 * R.id.fl_container, switched from a drop-down panel that sits over a tap-to-close mask. changeTab
 * is the only switching path: it creates the chosen fragment through initFragment, hides the
 * others, updates the option highlight and check marks, and closes the panel. The typed fragment
 * fields and mCurrentTab are set along the way and used by the callback methods to reach the right
 * fragment. On finish, a back script from the intent, if present, is sent to the app's web view.
 */
package com.zendevo.commain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendevo.commain.R;
import com.zendevo.commain.fragment.BjsGoalsParentFragment;
import com.zendevo.commain.fragment.BjsHfParentFragment;
import com.zendevo.commain.fragment.BjsScoreParentFragment;
import com.zendevo.commain.fragment.BjsWDLParentFragment;
import com.zendevo.commain.fragment.BjsWLParentFragment;
import com.zendevo.ticai.App;

/**
 * Hosts the five single-match (北单) plays. Each tab's parent fragment is created on first
 * selection, then shown or hidden in one shared container; the drop-down page selection switches
 * between them. The plays' adapters report picks and the stop-sale switch here, and each report
 * goes on to the tab that is shown.
 */
public class BjsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Also the prefix of each fragment tag, so tab 2 is added and looked up as "BjsActivity2";
     * changing it changes which tags recreation finds.
     */
    public static final String TAG = "BjsActivity";
    public static final String PARAM_KEY_BACK_STR = "bjsp_backStr"; //返回时执行的js
    /**
     * Holds a tab index; when the extra is missing the activity opens on tab 0 (胜平负).
     */
    public static final String PARAM_KEY_PLAY_TYPE = "bjsp_play_type";

    /**
     * These indexes are the keys of all three SparseArrays and the values expected in
     * PARAM_KEY_PLAY_TYPE.
     */
    public final static int BJ_SINGLE_WDL_TAB_INDEX = 0;
    public final static int BJ_SINGLE_SCORE_TAB_INDEX = 1;
    public final static int BJ_SINGLE_WL_TAB_INDEX = 2;
    public final static int BJ_SINGLE_GOALS_TAB_INDEX = 3;
    public final static int BJ_SINGLE_HF_TAB_INDEX = 4;

    /**
     * Bounds every per-tab loop, so it must equal the number of index constants above.
     */
    private static final int TAB_COUNT = 5;

    private String mBackStr;
    private int mPlayType;
    /**
     * Set by changeTab even for an index outside 0..4, in which case no callback below matches it.
     */
    private int mCurrentTab;

    private ViewGroup mVgPageSelection;
    private View mViewMask;

    /**
     * 胜平负(0) 比分(1) 胜负(2) 进球数(3) 半全场(4)
     */
    private final SparseArray<Fragment> mFragmentList = new SparseArray<>();
    /**
     * changeTab calls get(i) on these for every index below TAB_COUNT, so initView must put a view
     * for each one.
     */
    private final SparseArray<TextView> mOptions = new SparseArray<>();
    private final SparseArray<ImageView> mMarks = new SparseArray<>();

    /**
     * Null until initFragment creates or finds the tab, which is why every callback checks for
     * null.
     */
    private BjsWDLParentFragment mWdlFragment; //胜平负
    private BjsScoreParentFragment mScoreFragment; //比分
    private BjsWLParentFragment mWlFragment; //胜负
    private BjsGoalsParentFragment mGoalsFragment; //进球数
    private BjsHfParentFragment mHfFragment; //半全场

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bj_single);
        // A play type outside 0..4 selects no tab.
        handleIntent();
        // Must run before changeTab, which reads the option and mark views filled here.
        initView();
        // After recreation the FragmentManager has already re-added the fragments under their
        // tags; linking them here lets changeTab hide them and keeps initFragment from adding a
        // second copy.
        if (savedInstanceState != null) {
            for (int i = 0; i < TAB_COUNT; i++) {
                if (getSupportFragmentManager().findFragmentByTag(TAG + i) != null) {
                    initFragment(i);
                }
            }
        }
        // Hides every other created tab, so only the requested play is visible after a restore as
        // well.
        changeTab(mPlayType);
    }

    private void initView() {
        mVgPageSelection = findViewById(R.id.vg_page_selection);
        mVgPageSelection.setOnClickListener(this);
        mViewMask = findViewById(R.id.view_mask);
        mViewMask.setOnClickListener(this);

        mOptions.put(BJ_SINGLE_WDL_TAB_INDEX, findViewById(R.id.tv_wdl));
        mOptions.put(BJ_SINGLE_SCORE_TAB_INDEX, findViewById(R.id.tv_score));
        mOptions.put(BJ_SINGLE_WL_TAB_INDEX, findViewById(R.id.tv_wl));
        mOptions.put(BJ_SINGLE_GOALS_TAB_INDEX, findViewById(R.id.tv_goals));
        mOptions.put(BJ_SINGLE_HF_TAB_INDEX, findViewById(R.id.tv_hf));
        mMarks.put(BJ_SINGLE_WDL_TAB_INDEX, findViewById(R.id.iv_wdl_selected));
        mMarks.put(BJ_SINGLE_SCORE_TAB_INDEX, findViewById(R.id.iv_score_selected));
        mMarks.put(BJ_SINGLE_WL_TAB_INDEX, findViewById(R.id.iv_wl_selected));
        mMarks.put(BJ_SINGLE_GOALS_TAB_INDEX, findViewById(R.id.iv_goals_selected));
        mMarks.put(BJ_SINGLE_HF_TAB_INDEX, findViewById(R.id.iv_hf_selected));

        findViewById(R.id.vg_wdl).setOnClickListener(this);
        findViewById(R.id.vg_score).setOnClickListener(this);
        findViewById(R.id.vg_wl).setOnClickListener(this);
        findViewById(R.id.vg_goals).setOnClickListener(this);
        findViewById(R.id.vg_hf).setOnClickListener(this);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mBackStr = intent.getStringExtra(PARAM_KEY_BACK_STR);
            mPlayType = intent.getIntExtra(PARAM_KEY_PLAY_TYPE, 0);
            Log.d(TAG, "handleIntent: mBackStr = " + mBackStr + ", mPlayType = " + mPlayType);
        }
    }

    /**
     * All shows and hides go into one transaction. commitAllowingStateLoss does not throw if state
     * was already saved. Example: changeTab(3) with only tab 0 created adds the goals fragment,
     * shows it and hides tab 0.
     */
    public void changeTab(int tabIndex) {
        mCurrentTab = tabIndex;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            if (i == tabIndex) {
                // initFragment commits its add in a separate transaction before ft is committed,
                // so the add runs before this show.
                initFragment(i);
                ft.show(mFragmentList.get(i));
                mOptions.get(i).setSelected(true);
                mMarks.get(i).setVisibility(View.VISIBLE);
            } else {
                if (mFragmentList.get(i) != null) {
                    ft.hide(mFragmentList.get(i));
                }
                mOptions.get(i).setSelected(false);
                mMarks.get(i).setVisibility(View.GONE);
            }
        }
        ft.commitAllowingStateLoss();
        // Every switch closes the panel, which also resets the new tab's title arrow.
        setDropDownShown(false);
    }

    /**
     * Creates and adds each fragment at most once. Unknown indexes do nothing.
     */
    private void initFragment(int tabIndex) {
        if (mFragmentList.get(tabIndex) != null) {
            return;
        }
        // The tag carries the index, so the cast below relies on each tag having been added with
        // the fragment class for that index.
        String tag = TAG + tabIndex;
        Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
        Fragment fragment;
        if (tabIndex == BJ_SINGLE_WDL_TAB_INDEX) {
            fragment = mWdlFragment = restored != null
                    ? (BjsWDLParentFragment) restored : BjsWDLParentFragment.newInstance();
        } else if (tabIndex == BJ_SINGLE_SCORE_TAB_INDEX) {
            fragment = mScoreFragment = restored != null
                    ? (BjsScoreParentFragment) restored : BjsScoreParentFragment.newInstance();
        } else if (tabIndex == BJ_SINGLE_WL_TAB_INDEX) {
            fragment = mWlFragment = restored != null
                    ? (BjsWLParentFragment) restored : BjsWLParentFragment.newInstance();
        } else if (tabIndex == BJ_SINGLE_GOALS_TAB_INDEX) {
            fragment = mGoalsFragment = restored != null
                    ? (BjsGoalsParentFragment) restored : BjsGoalsParentFragment.newInstance();
        } else if (tabIndex == BJ_SINGLE_HF_TAB_INDEX) {
            fragment = mHfFragment = restored != null
                    ? (BjsHfParentFragment) restored : BjsHfParentFragment.newInstance();
        } else {
            return;
        }
        mFragmentList.put(tabIndex, fragment);
        // A restored fragment is already in the container; only a newly created one needs adding.
        if (restored == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    public boolean isDropDownShown() {
        return mVgPageSelection.getVisibility() == View.VISIBLE;
    }

    /**
     * The panel and its mask always change together; closing them turns the shown tab's title
     * arrow back.
     */
    public void setDropDownShown(boolean shown) {
        mVgPageSelection.setVisibility(shown ? View.VISIBLE : View.GONE);
        mViewMask.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Only the shown tab's arrow is reset, and only once that fragment exists.
        if (!shown) {
            if (mCurrentTab == BJ_SINGLE_WDL_TAB_INDEX && mWdlFragment != null) {
                mWdlFragment.resetArrowRotation();
            } else if (mCurrentTab == BJ_SINGLE_SCORE_TAB_INDEX && mScoreFragment != null) {
                mScoreFragment.resetArrow();
            } else if (mCurrentTab == BJ_SINGLE_WL_TAB_INDEX && mWlFragment != null) {
                mWlFragment.resetArrowRotation();
            } else if (mCurrentTab == BJ_SINGLE_GOALS_TAB_INDEX && mGoalsFragment != null) {
                mGoalsFragment.resetArrow();
            } else if (mCurrentTab == BJ_SINGLE_HF_TAB_INDEX && mHfFragment != null) {
                mHfFragment.resetArrow();
            }
        }
    }

    /** 胜平负: a pick changed; the flag tells whether more than one option of a match is picked. */
    public void onSelectionChanged(boolean multiple) {
        // Unlike onOptionSelected, this does not check mCurrentTab, so it reaches the 胜平负 fragment
        // whenever it exists, even while another tab is shown.
        if (mWdlFragment != null) {
            mWdlFragment.setRefreshEnabled(multiple);
        }
    }

    /** 胜负: a pick changed; the flag tells whether the match's picked state changed. */
    public void onMatchSelectionChanged(boolean changed) {
        if (mWlFragment != null) {
            mWlFragment.setRefreshEnabled(changed);
        }
    }

    /** 比分: a pick changed. */
    public void onOddsSelected(boolean changed) {
        if (mScoreFragment != null) {
            mScoreFragment.setAutoRefresh(changed);
        }
    }

    /** 进球数 and 半全场: a pick changed on the shown tab. */
    public void onOptionSelected() {
        // A call while a tab other than 进球数 or 半全场 is shown does nothing.
        if (mCurrentTab == BJ_SINGLE_GOALS_TAB_INDEX && mGoalsFragment != null) {
            mGoalsFragment.reload();
        } else if (mCurrentTab == BJ_SINGLE_HF_TAB_INDEX && mHfFragment != null) {
            mHfFragment.reload();
        }
    }

    /** 胜平负, 进球数 and 半全场: the stop-sale switch of the shown tab's match list. */
    public void onShowStopSaleChecked(boolean show) {
        // On the 比分 or 胜负 tab this does nothing; those tabs use onShowStopSaleChanged.
        if (mCurrentTab == BJ_SINGLE_WDL_TAB_INDEX && mWdlFragment != null) {
            mWdlFragment.setRefreshEnabledAnimated(show);
        } else if (mCurrentTab == BJ_SINGLE_GOALS_TAB_INDEX && mGoalsFragment != null) {
            mGoalsFragment.applyFilter(show);
        } else if (mCurrentTab == BJ_SINGLE_HF_TAB_INDEX && mHfFragment != null) {
            mHfFragment.applyFilter(show);
        }
    }

    /** 胜负 and 比分: the stop-sale switch of the shown tab's match list. */
    public void onShowStopSaleChanged(boolean show) {
        if (mCurrentTab == BJ_SINGLE_WL_TAB_INDEX && mWlFragment != null) {
            mWlFragment.setRefreshEnabledAnimated(show);
        } else if (mCurrentTab == BJ_SINGLE_SCORE_TAB_INDEX && mScoreFragment != null) {
            mScoreFragment.applyFilter(show);
        }
    }

    @Override
    public void onClick(View v) {
        // Option rows switch the tab, which also closes the panel; the mask only closes it. The
        // panel itself is a click target too but matches no branch, so a tap on its background
        // changes nothing.
        int viewId = v.getId();
        if (viewId == R.id.vg_wdl) {
            changeTab(BJ_SINGLE_WDL_TAB_INDEX);
        } else if (viewId == R.id.vg_score) {
            changeTab(BJ_SINGLE_SCORE_TAB_INDEX);
        } else if (viewId == R.id.vg_wl) {
            changeTab(BJ_SINGLE_WL_TAB_INDEX);
        } else if (viewId == R.id.vg_goals) {
            changeTab(BJ_SINGLE_GOALS_TAB_INDEX);
        } else if (viewId == R.id.vg_hf) {
            changeTab(BJ_SINGLE_HF_TAB_INDEX);
        } else if (viewId == R.id.view_mask) {
            setDropDownShown(false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation, only a fade out. The back script runs only when the H5 shell
        // opened this page with one.
        overridePendingTransition(0, R.anim.push_fade_out);
        // Nothing runs when the extra was missing or empty.
        if (!TextUtils.isEmpty(mBackStr)) {
            Log.d(TAG, "finish: mBackStr = " + mBackStr);
            // The script is passed with a "javascript:" prefix, as a javascript: URL, to
            // App.instance.webViewThread.
            App.instance.webViewThread("javascript:" + mBackStr);
        }
    }
}
