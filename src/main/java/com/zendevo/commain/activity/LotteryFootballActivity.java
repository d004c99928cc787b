/*
 * Keeps four page fragments, the option labels and the check marks in SparseArrays keyed by tab
 * index 0 to 3, plus a typed field for each fragment. mCurrentTab records the shown page, and both
 * the play-menu arrow reset and the shared stop-sale callback are routed by it. Fragments are
 * tagged TAG plus their index, so after the activity is recreated the ones the FragmentManager
 * restored are reused instead of added again. When the activity finishes, the back string from the
 * intent is sent as JavaScript to the web view through App.
 */
package com.zendevo.commain.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendevo.architecture.base.BaseActivity;
import com.zendevo.commain.R;
import com.zendevo.commain.databinding.ActivityLotteryFootballBinding;
import com.zendevo.commain.fragment.CompetitiveGoalsParentFragment;
import com.zendevo.commain.fragment.CompetitiveHfParentFragment;
import com.zendevo.commain.fragment.CompetitiveMixParentFragment;
import com.zendevo.commain.fragment.CompetitiveScoreParentFragment;
import com.zendevo.ticai.App;

/**
 * 竞彩足球: hosts the mix, score, total-goals and half/full pages. Each page's parent fragment is
 * created on first selection, then shown or hidden in one container; the play menu (the page
 * selection panel with its mask) switches between them. The pages' adapters report picks and the
 * stop-sale switch here, and each report goes on to the page it came from.
 */
public class LotteryFootballActivity extends BaseActivity<ActivityLotteryFootballBinding> {

    /**
     * TAG is also the prefix of every fragment tag, so changing it stops restored fragments from
     * being found.
     */
    private static final String TAG = "LotteryFootballActivity";
    /** JS to run in the H5 shell when the page is left, when the shell opened it. */
    public static final String PARAM_KEY_BACK_STR = "lfp_backStr";

    /**
     * These indexes are the keys of all three SparseArrays and the suffix of the fragment tags;
     * the loops run 0 to TAB_COUNT - 1, so they must stay contiguous from 0.
     */
    public static final int COMPETITIVE_MIX_TAB_INDEX = 0;  // 混合
    public static final int COMPETITIVE_SCORE_TAB_INDEX = 1;  // 比分
    public static final int COMPETITIVE_GOALS_TAB_INDEX = 2;  // 总进球
    public static final int COMPETITIVE_HF_TAB_INDEX = 3;  // 半全场

    private static final int TAB_COUNT = 4;

    /**
     * Each entry stays null until initFragment creates or restores that page.
     */
    private final SparseArray<Fragment> mFragmentList = new SparseArray<>();
    /**
     * Filled once in init; changeTab calls get(i) on every index, so every entry must exist before
     * it runs.
     */
    private final SparseArray<TextView> mOptions = new SparseArray<>();
    private final SparseArray<ImageView> mMarks = new SparseArray<>();

    private CompetitiveMixParentFragment mMixFragment;
    private CompetitiveScoreParentFragment mScoreFragment;
    private CompetitiveGoalsParentFragment mGoalsFragment;
    private CompetitiveHfParentFragment mHfFragment;

    /**
     * Stays 0, the mix index, until the first changeTab call.
     */
    private int mCurrentTab;
    private String mBackStr;

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // This is null when the extra is missing; finish checks for that with isEmpty before
            // using it.
            mBackStr = intent.getStringExtra(PARAM_KEY_BACK_STR);
            Log.d(TAG, "init: mBackStr = " + mBackStr);
        }
        // Labels and marks must be registered before the changeTab call at the end of init.
        mOptions.put(COMPETITIVE_MIX_TAB_INDEX, getBinding().mixText);
        mOptions.put(COMPETITIVE_SCORE_TAB_INDEX, getBinding().scoreText);
        mOptions.put(COMPETITIVE_GOALS_TAB_INDEX, getBinding().goalsText);
        mOptions.put(COMPETITIVE_HF_TAB_INDEX, getBinding().hfText);
        mMarks.put(COMPETITIVE_MIX_TAB_INDEX, getBinding().mixSelectedIcon);
        mMarks.put(COMPETITIVE_SCORE_TAB_INDEX, getBinding().scoreSelectedIcon);
        mMarks.put(COMPETITIVE_GOALS_TAB_INDEX, getBinding().goalsSelectedIcon);
        mMarks.put(COMPETITIVE_HF_TAB_INDEX, getBinding().hfSelectedIcon);

        // The panel consumes its own taps; the mask closes it.
        getBinding().pageSelectionGroup.setOnClickListener(v -> {
        });
        getBinding().mask.setOnClickListener(v -> setPlayMenuShowing(false));
        getBinding().mixGroup.setOnClickListener(v -> changeTab(COMPETITIVE_MIX_TAB_INDEX));
        getBinding().scoreGroup.setOnClickListener(v -> changeTab(COMPETITIVE_SCORE_TAB_INDEX));
        getBinding().goalsGroup.setOnClickListener(v -> changeTab(COMPETITIVE_GOALS_TAB_INDEX));
        getBinding().hfGroup.setOnClickListener(v -> changeTab(COMPETITIVE_HF_TAB_INDEX));
        // After recreation, fragments restored under their tags are still attached; picking them
        // up here lets changeTab hide them instead of leaving them showing over each other.
        for (int i = 0; i < TAB_COUNT; i++) {
            if (getSupportFragmentManager().findFragmentByTag(TAG + i) != null) {
                initFragment(i);
            }
        }
        // Opening always starts on the mix page, even after recreation.
        changeTab(COMPETITIVE_MIX_TAB_INDEX);
    }

    /**
     * Shows the page at index and hides the others, then closes the play menu.
     */
    public void changeTab(int index) {
        mCurrentTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            if (i == index) {
                // A new page is added in its own transaction, committed ahead of this one, so the
                // show below finds it added.
                initFragment(i);
                transaction.show(mFragmentList.get(i));
                mOptions.get(i).setSelected(true);
                mMarks.get(i).setVisibility(View.VISIBLE);
            } else {
                // Pages never opened are still null and have nothing to hide.
                if (mFragmentList.get(i) != null) {
                    transaction.hide(mFragmentList.get(i));
                }
                mOptions.get(i).setSelected(false);
                mMarks.get(i).setVisibility(View.GONE);
            }
        }
        // commitAllowingStateLoss does not throw after state is saved, but the change can then be
        // lost.
        transaction.commitAllowingStateLoss();
        // Closing the menu here also resets the arrow of the page just shown.
        setPlayMenuShowing(false);
    }

    /**
     * Returns the cached page if there is one; otherwise it prefers the fragment restored under
     * the tag (for index 2 that is "LotteryFootballActivity2"), falls back to newInstance, and
     * stores the result in both the typed field and the array.
     */
    private void initFragment(int index) {
        Fragment fragment = mFragmentList.get(index);
        if (fragment != null) {
            return;
        }
        String tag = TAG + index;
        Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
        if (index == COMPETITIVE_MIX_TAB_INDEX) {
            fragment = mMixFragment = restored != null
                    ? (CompetitiveMixParentFragment) restored : CompetitiveMixParentFragment.newInstance();
        } else if (index == COMPETITIVE_SCORE_TAB_INDEX) {
            fragment = mScoreFragment = restored != null
                    ? (CompetitiveScoreParentFragment) restored : CompetitiveScoreParentFragment.newInstance();
        } else if (index == COMPETITIVE_GOALS_TAB_INDEX) {
            fragment = mGoalsFragment = restored != null
                    ? (CompetitiveGoalsParentFragment) restored : CompetitiveGoalsParentFragment.newInstance();
        } else {
            fragment = mHfFragment = restored != null
                    ? (CompetitiveHfParentFragment) restored : CompetitiveHfParentFragment.newInstance();
        }
        mFragmentList.put(index, fragment);
        // Only new fragments are added; a restored one is already in the container.
        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Only the panel's visibility is checked; the mask is assumed to follow it.
     */
    public boolean isPlayMenuShowing() {
        return getBinding().pageSelectionGroup.getVisibility() == View.VISIBLE;
    }

    /**
     * The panel and its mask change together; closing them also turns the shown page's title
     * arrow back.
     */
    public void setPlayMenuShowing(boolean showing) {
        getBinding().pageSelectionGroup.setVisibility(showing ? View.VISIBLE : View.GONE);
        getBinding().mask.setVisibility(showing ? View.VISIBLE : View.GONE);
        // Only the page at mCurrentTab resets its arrow, and only when the menu is closing.
        if (!showing) {
            if (mMixFragment != null && mCurrentTab == COMPETITIVE_MIX_TAB_INDEX) {
                mMixFragment.resetArrow();
            } else if (mScoreFragment != null && mCurrentTab == COMPETITIVE_SCORE_TAB_INDEX) {
                mScoreFragment.resetArrow();
            } else if (mGoalsFragment != null && mCurrentTab == COMPETITIVE_GOALS_TAB_INDEX) {
                mGoalsFragment.resetArrow();
            } else if (mHfFragment != null && mCurrentTab == COMPETITIVE_HF_TAB_INDEX) {
                mHfFragment.resetArrow();
            }
        }
    }

    /** 混合: a pick changed. */
    public void onBetSelectionChanged() {
        // Each report goes to its own page's typed field; if that page has never been created, the
        // report is dropped.
        if (mMixFragment != null) {
            mMixFragment.reload();
        }
    }

    /** 混合: the stop-sale switch of the match list. */
    public void setShowStopSale(boolean show) {
        if (mMixFragment != null) {
            mMixFragment.applyFilter(show);
        }
    }

    /** 比分: a pick changed. */
    public void refreshBetInfo(boolean single) {
        if (mScoreFragment != null) {
            mScoreFragment.applyMode(single);
        }
    }

    /** 比分: the stop-sale switch of the match list. */
    public void onShowStopSaleChecked(boolean show) {
        if (mScoreFragment != null) {
            mScoreFragment.applyFilter(show);
        }
    }

    /** 总进球: a pick changed. */
    public void updateSelection() {
        if (mGoalsFragment != null) {
            mGoalsFragment.refreshGoals();
        }
    }

    /** 半全场: a pick changed. */
    public void onOddsSelectionChanged() {
        if (mHfFragment != null) {
            mHfFragment.reload();
        }
    }

    /** 总进球 and 半全场: the stop-sale switch of the shown page's match list. */
    public void showStopSaleMatches(boolean show) {
        // The goals and half/full pages share this callback, so it is routed by mCurrentTab; on
        // the mix or score page it does nothing.
        if (mCurrentTab == COMPETITIVE_GOALS_TAB_INDEX && mGoalsFragment != null) {
            mGoalsFragment.setGoalsRefresh(show);
        } else if (mCurrentTab == COMPETITIVE_HF_TAB_INDEX && mHfFragment != null) {
            mHfFragment.applyFilter(show);
        }
    }

    @Override
    public void onBackPressed() {
        // On the mix page back first closes its open pass-type panel; the page finishes otherwise.
        if (mMixFragment != null && mCurrentTab == COMPETITIVE_MIX_TAB_INDEX) {
            // On this branch super is not called, so whether the activity finishes is left to
            // handleBackPressed.
            mMixFragment.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish: no enter animation for the next screen and a fade-out for this
        // one.
        overridePendingTransition(0, R.anim.push_fade_out);
        if (!TextUtils.isEmpty(mBackStr)) {
            // The string is sent as a javascript: URL; an empty or missing string sends nothing.
            App.instance.webViewThread("javascript:" + mBackStr);
        }
    }
}
