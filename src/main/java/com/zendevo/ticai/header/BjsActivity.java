package com.zendevo.ticai.header;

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

import com.zendevo.ticai.App;
import com.zendevo.ticai.R;
import com.zendevo.ticai.header.beidan.BjsScoreFragment;
import com.zendevo.ticai.header.beidan.BjsWLFragment;

/**
 * Hosts the four single-match play tabs. Each tab's fragment is created on first selection, then
 * shown or hidden in one shared container.
 */
public class BjsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = "BjsActivity";
    public static final String PARAM_KEY_BACK_STR = "bjsp_backStr"; //返回时执行的js
    /**
     * Index of the tab to open first. Defaults to 0, the 胜平负 tab, when the extra is absent.
     */
    public static final String PARAM_KEY_PLAY_TYPE = "bjsp_play_type";

    /**
     * These indexes key mFragmentList, mOptions and mMarks, and must stay within 0..mTabCount-1
     * for changeTab to reach them.
     */
    public final static int BJ_SINGLE_WDL_TAB_INDEX = 0;
    public final static int BJ_SINGLE_SCORE_TAB_INDEX = 1;
    public final static int BJ_SINGLE_WL_TAB_INDEX = 2;
    public final static int BJ_SINGLE_GOALS_TAB_INDEX = 3;

    /**
     * Must equal the number of tab index constants, because changeTab only visits indexes below
     * it.
     */
    private int mTabCount;
    private String mBackStr;
    private int mPlayType;

    private ViewGroup mVgPageSelection;
    private View mViewMask;

    /**
     * 胜平负(0)
     * 比分(1)
     * 胜负(2)
     * 进球数(3)
     */
    private final SparseArray<Fragment> mFragmentList = new SparseArray<>();
    /**
     * Tab labels and selected marks, filled by initView before the first changeTab.
     */
    private final SparseArray<TextView> mOptions = new SparseArray<>();
    private final SparseArray<ImageView> mMarks = new SparseArray<>();

    private BjsWDLFragment mWdlFragment; //胜平负
    private BjsScoreFragment mScoreFragment; //比分
    private BjsWLFragment mWlFragment; //胜负
    private BjsGoalsFragment mGoalsFragment; //进球数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bj_single);
        //设置参数
        mTabCount = 4;

        // handleIntent runs first so mBackStr is set before any fragment is created with it.
        // initView must run before changeTab, which reads mOptions and mMarks. A play type outside
        // 0..3 selects no tab.
        handleIntent();
        initView();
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
        mMarks.put(BJ_SINGLE_WDL_TAB_INDEX, findViewById(R.id.iv_wdl_selected));
        mMarks.put(BJ_SINGLE_SCORE_TAB_INDEX, findViewById(R.id.iv_score_selected));
        mMarks.put(BJ_SINGLE_WL_TAB_INDEX, findViewById(R.id.iv_wl_selected));
        mMarks.put(BJ_SINGLE_GOALS_TAB_INDEX, findViewById(R.id.iv_goals_selected));

        findViewById(R.id.vg_wdl).setOnClickListener(this);
        findViewById(R.id.vg_score).setOnClickListener(this);
        findViewById(R.id.vg_wl).setOnClickListener(this);
        findViewById(R.id.vg_goals).setOnClickListener(this);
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
     * Shows the fragment at tabIndex and hides the others, then closes the page selection panel.
     */
    public void changeTab(int tabIndex) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mTabCount; i++) {
            if (i == tabIndex) {
                // The fragment is added in its own committed transaction, which runs before the
                // show in ft because both are queued in order.
                initFragment(i);
                ft.show(mFragmentList.get(i));
                mOptions.get(i).setSelected(true);
                mMarks.get(i).setVisibility(View.VISIBLE);
            } else {
                // Tabs whose fragment was never created are skipped, so their label and mark keep
                // their layout state.
                if (mFragmentList.get(i) != null) {
                    ft.hide(mFragmentList.get(i));
                    mOptions.get(i).setSelected(false);
                    mMarks.get(i).setVisibility(View.GONE);
                }
            }
        }
        ft.commitAllowingStateLoss();
        // Closing the panel also refreshes the visible fragment's title icon.
        onViewMaskClick();
    }

    /**
     * Creates and adds each fragment at most once, keeping mFragmentList in step with the typed
     * fields. Every fragment receives mBackStr. Unknown indexes do nothing.
     */
    private void initFragment(int tabIndex) {
        if (tabIndex == BJ_SINGLE_WDL_TAB_INDEX) {
            if (mWdlFragment == null) {
                mWdlFragment = BjsWDLFragment.newInstance(mBackStr);
                mFragmentList.put(BJ_SINGLE_WDL_TAB_INDEX, mWdlFragment);
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mWdlFragment)
                    .commitAllowingStateLoss();
            }
        } else if (tabIndex == BJ_SINGLE_SCORE_TAB_INDEX) {
            if (mScoreFragment == null) {
                mScoreFragment = BjsScoreFragment.newInstance(mBackStr);
                mFragmentList.put(BJ_SINGLE_SCORE_TAB_INDEX, mScoreFragment);
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mScoreFragment)
                    .commitAllowingStateLoss();
            }
        } else if (tabIndex == BJ_SINGLE_WL_TAB_INDEX) {
            if (mWlFragment == null) {
                mWlFragment = BjsWLFragment.newInstance(mBackStr);
                mFragmentList.put(BJ_SINGLE_WL_TAB_INDEX, mWlFragment);
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mWlFragment)
                    .commitAllowingStateLoss();
            }
        } else if (tabIndex == BJ_SINGLE_GOALS_TAB_INDEX) {
            if (mGoalsFragment == null) {
                mGoalsFragment = BjsGoalsFragment.newInstance(mBackStr);
                mFragmentList.put(BJ_SINGLE_GOALS_TAB_INDEX, mGoalsFragment);
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mGoalsFragment)
                    .commitAllowingStateLoss();
            }
        }
    }

    public boolean getPageSelectionVisibility() {
        return mVgPageSelection.getVisibility() == View.VISIBLE;
    }

    /**
     * The panel and its mask always change together, so a visible mask always has a panel to
     * close.
     */
    public void setPageSelectionVisibility(boolean visibility) {
        if (visibility) {
            mVgPageSelection.setVisibility(View.VISIBLE);
            mViewMask.setVisibility(View.VISIBLE);
        } else {
            mVgPageSelection.setVisibility(View.GONE);
            mViewMask.setVisibility(View.GONE);
        }
    }

    /**
     * These forwarders do nothing until the matching tab has been opened once.
     */
    public void refreshWDLGrouped(boolean groupOpenOrClose) {
        if (mWdlFragment != null) {
            mWdlFragment.handleMatchesByShowOrHide(groupOpenOrClose, false);
        }
    }

    public void refreshScoreGrouped(boolean groupOpenOrClose) {
        if (mScoreFragment != null) {
            mScoreFragment.handleMatchesByShowOrHide(groupOpenOrClose, false);
        }
    }

    public void refreshWLGrouped(boolean groupOpenOrClose) {
        if (mWlFragment != null) {
            mWlFragment.handleMatchesByShowOrHide(groupOpenOrClose, false);
        }
    }

    public void refreshGoalsGrouped(boolean groupOpenOrClose) {
        if (mGoalsFragment != null) {
            mGoalsFragment.handleMatchesByShowOrHide(groupOpenOrClose, false);
        }
    }

    public void checkWDLShowBottomRewardView(boolean calculateAllPlayTypeSumCombos) {
        if (mWdlFragment != null) {
            mWdlFragment.checkShowBottomRewardView(calculateAllPlayTypeSumCombos);
        }
    }

    public void checkScoreShowBottomRewardView(boolean calculateAllPlayTypeSumCombos) {
        if (mScoreFragment != null) {
            mScoreFragment.checkShowBottomRewardView(calculateAllPlayTypeSumCombos);
        }
    }

    public void checkWLShowBottomRewardView(boolean calculateAllPlayTypeSumCombos) {
        if (mWlFragment != null) {
            mWlFragment.checkShowBottomRewardView(calculateAllPlayTypeSumCombos);
        }
    }

    /**
     * Unlike the other tabs, the goals fragment takes no combination flag.
     */
    public void checkGoalsShowBottomRewardView() {
        if (mGoalsFragment != null) {
            mGoalsFragment.checkShowBottomRewardView();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.vg_wdl) {
            changeTab(BJ_SINGLE_WDL_TAB_INDEX);
        } else if (viewId == R.id.vg_score) {
            changeTab(BJ_SINGLE_SCORE_TAB_INDEX);
        } else if (viewId == R.id.vg_wl) {
            changeTab(BJ_SINGLE_WL_TAB_INDEX);
        } else if (viewId == R.id.vg_goals) {
            changeTab(BJ_SINGLE_GOALS_TAB_INDEX);
        } else if (viewId == R.id.view_mask) {
            onViewMaskClick();
        }
    }

    private void onViewMaskClick() {
        setPageSelectionVisibility(false);
        // Checked in tab order, so the first fragment that is not hidden gets the refresh.
        if (mWdlFragment != null && !mWdlFragment.isHidden()) {
            mWdlFragment.refreshIvTitleUI();
        } else if (mScoreFragment != null && !mScoreFragment.isHidden()) {
            mScoreFragment.refreshIvTitleUI();
        } else if (mWlFragment != null && !mWlFragment.isHidden()) {
            mWlFragment.refreshIvTitleUI();
        } else if (mGoalsFragment != null && !mGoalsFragment.isHidden()) {
            mGoalsFragment.refreshIvTitleUI();
        }
    }

    @Override
    public void onBackPressed() {
        // The guard keeps a repeated back press from running the back script twice.
        if (!isFinishing()) {
            finish();
            // No enter animation, only a fade out. The back script runs only when a non-empty one
            // was passed in.
            overridePendingTransition(0, R.anim.push_fade_out);
            if (!TextUtils.isEmpty(mBackStr)) {
                Log.d(TAG, "onBackPressed: mBackStr = " + mBackStr);
                App.instance.webViewThread("javascript:" + mBackStr);
            }
        }
    }

}
