package com.zendevo.ticai.header;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendevo.ticai.App;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;

public class LotteryFootballActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int COMPETITIVE_MIX_TAB_INDEX = 0;  // 竞彩混合 tab 索引值

    private static final String TAG = "LotteryFootballActivity";

    // Fragment List
    private final SparseArray<Fragment> mFragmentList = new SparseArray<>();

    // Fragment group
    private CompetitiveMixFragment mCompetitiveMixFragment;

    private int mTabCount;
    private String mBackStr;

    private ViewGroup mVgFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_football);

        mTabCount = 1;

        initView();
        handleIntent();
        changeTab(COMPETITIVE_MIX_TAB_INDEX);
    }

    // 切换 Tab 方法，目前仅有竞彩混合一个 Tab
    public void changeTab(int index) {
        // 切换页面
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabCount; i++) {
            if (i == index) {
                initFragment(i);
                transaction.show(mFragmentList.get(i));
            } else {
                if (mFragmentList.get(i) != null) {
                    transaction.hide(mFragmentList.get(i));
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    // 刷新竞彩混合的‘停售’操作
    public void refreshStopSaleUI(boolean isRefresh) {
        mCompetitiveMixFragment.handleMatchesByShowOrHide(isRefresh);
    }

    // 检查是否显示奖赏视图
    public void checkShowRewardDialog() {
        mCompetitiveMixFragment.checkShowRewardView();
    }

    public void setFilterViewVisibility(int visibility){
        mVgFilter.setVisibility(visibility);
    }

    private void initView() {
        findViewById(R.id.vg_back).setOnClickListener(this);
        mVgFilter = findViewById(R.id.vg_filter);
        mVgFilter.setOnClickListener(this);
        findViewById(R.id.vg_menu).setOnClickListener(this);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mBackStr = intent.getStringExtra("lfp_backStr");
            Log.d("LotteryFootballActivity", "handleIntent: mBackStr = " + mBackStr);
        }
    }

    private void initFragment(int index) {
        if (index == COMPETITIVE_MIX_TAB_INDEX && mCompetitiveMixFragment == null) {
            mCompetitiveMixFragment = CompetitiveMixFragment.newInstance(mBackStr);
            mFragmentList.put(0, mCompetitiveMixFragment);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    mCompetitiveMixFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vg_back) {
            // 返回功能键
            finish();
            overridePendingTransition(0, R.anim.push_fade_out);
            if (!TextUtils.isEmpty(mBackStr)) {
                App.instance.webViewThread("javascript:" + mBackStr);
            }
        } else if (id == R.id.vg_filter) {
            // 筛选
            JsObjectManager.clickEvent(this, "ysjingcaihunhetouzhu", "点击筛选");

            if (mCompetitiveMixFragment != null) {
                mCompetitiveMixFragment.showFilterDialog();
            }
        } else if (id == R.id.vg_menu) {
            // 显示菜单
            JsObjectManager.clickEvent(this, "ysjingcaihunhetouzhu", "点击菜单");

            if (mCompetitiveMixFragment != null) {
                mCompetitiveMixFragment.showMenuDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (null != mCompetitiveMixFragment) {
            mCompetitiveMixFragment.onBackPressed();
        }
    }
}
