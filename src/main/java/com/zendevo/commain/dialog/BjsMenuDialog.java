/*
 * Shows a full-width menu for a lottery type and routes each menu tap to a page, a stats event or
 * a callback. The constructor builds the views and then starts an asynchronous Retrofit request
 * for three past draw summaries. The response is bound to the three day rows on the activity's UI
 * thread and is also kept in pastInfos, which the draw-query and day-row taps read later. Until
 * that response arrives, or after a failure, those taps do nothing. lotteryType selects the
 * request type, the live-score sub-tab, the saved-list type, the rule-page tag and whether stats
 * events are sent.
 */
package com.zendevo.commain.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.zendevo.architecture.entity.PastInfoBean;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.DrawPrizeActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.core.UrlRoutes;
import app.error.ErrorHandler;
import app.network.ApiRegistry;
import app.util.StatsEvents;

public class BjsMenuDialog extends Dialog implements View.OnClickListener {

    /**
     * Used only as the log tag in the request failure callback.
     */
    public static final String BjsMenuDialog = "BjsMenuDialog";
    public final Activity activity;
    public final int lotteryType;
    public TextView dayOneResult,dayOneDetail,dayTwoResult,dayTwoDetail,dayThreeResult,dayThreeDetail;
    /**
     * Stays null until a response with a body arrives, and all draw-query and day-row taps check
     * it before use.
     */
    public List<PastInfoBean> pastInfos;
    /**
     * The default is always replaced by loadPastInfo during construction: 4 when lotteryType is 5,
     * otherwise 2.
     */
    public int scoreChildTab = 2;
    public MenuListener menuListener;

    public BjsMenuDialog(@NonNull Activity activity,int lotteryType) {
        super(activity, com.zendevo.architecture.R.style.CustomDialog);
        this.activity = activity;
        this.lotteryType = lotteryType;
        initViews();
        loadPastInfo();
    }

    /**
     * Picks the request type and the live-score sub-tab from lotteryType, then asks for the three
     * most recent past entries.
     */
    public final void loadPastInfo(){
        String getPastType;
        if (lotteryType == 5){
            scoreChildTab = 4;
            getPastType = "SportteryWL";
        } else {
            scoreChildTab = 2;
            getPastType = "WDL";
        }
        // enqueue returns at once, so the constructor finishes and the dialog can be shown before
        // any data exists.
        ApiRegistry.INSTANCE.getAsService().getPastInfo(getPastType,3).enqueue(new Callback<List<PastInfoBean>>() {
            @Override
            public void onResponse(Call<List<PastInfoBean>> call, Response<List<PastInfoBean>> response) {
                if (response.body() != null){
                    // The view update is posted to the activity's UI thread. A null body is
                    // ignored, which leaves pastInfos and the texts unchanged.
                    activity.runOnUiThread(() -> bindPastInfos(response));
                }
            }

            private void bindPastInfos(Response<List<PastInfoBean>> response) {
                pastInfos = response.body();
                // With fewer than three entries no text is set, but pastInfos is still stored. For
                // two entries, the day-one and day-two rows still navigate while all labels stay
                // as laid out.
                if (pastInfos != null && pastInfos.size() >= 3){
                    dayOneResult.setText(pastInfos.get(0).lotteryNoCn +"期结束" + pastInfos.get(0).end +"场");
                    dayOneDetail.setText("主队 "+pastInfos.get(0).win + "胜" + pastInfos.get(0).draw +"平"+
                            pastInfos.get(0).lost + "负");
                    dayTwoResult.setText(pastInfos.get(1).lotteryNoCn +"期结束" + pastInfos.get(1).end +"场");
                    dayTwoDetail.setText("主队 "+pastInfos.get(1).win + "胜" + pastInfos.get(1).draw +"平"+
                            pastInfos.get(1).lost + "负");
                    dayThreeResult.setText(pastInfos.get(2).lotteryNoCn +"期结束" + pastInfos.get(2).end +"场");
                    dayThreeDetail.setText("主队 "+pastInfos.get(2).win + "胜" + pastInfos.get(2).draw +"平"+
                            pastInfos.get(2).lost + "负");
                }
            }

            @Override
            public void onFailure(Call<List<PastInfoBean>> call, Throwable t) {
                // Failure is only logged, so pastInfos stays null and the query and day-row taps
                // return without acting.
                Log.d(BjsMenuDialog, "onFailure: getPastInfo " + t.getMessage());
            }
        });
    }

    public final void initViews(){
        setContentView(R.layout.dialog_bjs_wdl_menu);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 移除背景遮罩
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is set to the screen height in pixels rather than MATCH_PARENT, and the
            // dim layer is removed so nothing is drawn behind the menu.
            params.height = ScreenUtils.getScreenHeight();
            window.setAttributes(params);
        }
        // Outside touches do not cancel the dialog. Taps on view_bg inside the layout dismiss it
        // instead.
        setCanceledOnTouchOutside(false);

        dayOneResult = findViewById(R.id.tv_day_one_result);
        dayOneDetail = findViewById(R.id.tv_day_one_detail);
        dayTwoResult = findViewById(R.id.tv_day_two_result);
        dayTwoDetail = findViewById(R.id.tv_day_two_detail);
        dayThreeResult = findViewById(R.id.tv_day_three_result);
        dayThreeDetail = findViewById(R.id.tv_day_three_detail);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.view_bg).setOnClickListener(this);
        findViewById(R.id.vg_lottery_query).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_one).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_two).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_three).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_live_score).setOnClickListener(this);
        findViewById(R.id.tv_play).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
    }

    /**
     * 单场开奖
     * @param lotteryNo 期号
     */
    public final void openDrawPrize(String lotteryNo){

        Intent intent = new Intent();
        //跳转到开奖页面
        intent.putExtra("num", 20);
        // The lotteryNo extra is left out entirely when the value is null, empty or the literal
        // text "undefined".
        if (lotteryNo != null && !lotteryNo.isEmpty() && !lotteryNo.equals("undefined")) {
            intent.putExtra("lotteryNo", lotteryNo);
        }
        intent.putExtra("update", "1");
        intent.setClass(activity, DrawPrizeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BjsMenuDialog setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back) {//取消按钮允许弹框消失
            dismiss();
        } else if (vId == R.id.view_bg) {
            dismiss();
        } else if (vId == R.id.vg_lottery_query) {
            // Stats events are sent only for lotteryType 0 and 5. The event is recorded even when
            // the data is not loaded yet and the tap then does nothing.
            if (lotteryType == 0){
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击菜单层开奖查询");
            } else if (lotteryType == 5){
                StatsEvents.Companion.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击菜单层开奖查询");
            }
            if (pastInfos == null || pastInfos.isEmpty()){
                return;
            }
            // The draw query always uses the newest entry, the same one the day-one row uses.
            PastInfoBean bean = pastInfos.get(0);
            if (bean != null){
                dismiss();
                // For type 5 an H5 page is opened through ARouter with a URL built by
                // UrlRoutes.buildPrizeUrl. Every other type opens DrawPrizeActivity via
                // openDrawPrize.
                if (lotteryType == 5){
                    ARouter.getInstance().build("/module_base/H5").withString("url", UrlRoutes.INSTANCE.buildPrizeUrl("SportteryWL", bean.lotteryNo))
                            .withBoolean("isShowTitle",true)
                            .withInt("isInjectCookie",1).navigation();
                } else {
                    openDrawPrize(bean.lotteryNo);
                }
            }
        } else if (vId == R.id.vg_parent_day_one) {
            if (pastInfos == null || pastInfos.isEmpty()){
                return;
            }
            PastInfoBean bean = pastInfos.get(0);
            if (bean != null){
                dismiss();
                if (lotteryType == 5){
                    ARouter.getInstance().build("/module_base/H5").withString("url", UrlRoutes.INSTANCE.buildPrizeUrl("SportteryWL", bean.lotteryNo))
                            .withBoolean("isShowTitle",true)
                            .withInt("isInjectCookie",1).navigation();
                } else {
                    openDrawPrize(bean.lotteryNo);
                }
            }
        } else if (vId == R.id.vg_parent_day_two) {
            // Each row checks only the size its own index needs, so with two entries day two works
            // while day three returns.
            if (pastInfos == null || pastInfos.size() < 2){
                return;
            }
            PastInfoBean bean = pastInfos.get(1);
            if (bean != null){
                dismiss();
                if (lotteryType == 5){
                    ARouter.getInstance().build("/module_base/H5").withString("url", UrlRoutes.INSTANCE.buildPrizeUrl("SportteryWL", bean.lotteryNo))
                            .withBoolean("isShowTitle",true)
                            .withInt("isInjectCookie",1).navigation();
                } else {
                    openDrawPrize(bean.lotteryNo);
                }
            }
        } else if (vId == R.id.vg_parent_day_three) {
            if (pastInfos == null || pastInfos.size() < 3){
                return;
            }
            PastInfoBean bean = pastInfos.get(2);
            if (bean != null){
                dismiss();
                if (lotteryType == 5){
                    ARouter.getInstance().build("/module_base/H5").withString("url", UrlRoutes.INSTANCE.buildPrizeUrl("SportteryWL", bean.lotteryNo))
                            .withBoolean("isShowTitle",true)
                            .withInt("isInjectCookie",1).navigation();
                } else {
                    openDrawPrize(bean.lotteryNo);
                }
            }
        } else if (vId == R.id.tv_save) {
            // The dialog closes before the login check, so it is gone even when checkLogin returns
            // false and no page opens. A lotteryType outside 0..5 leaves savedType as the empty
            // string.
            dismiss();
            String savedType = "";
            if (lotteryType == 0){
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击菜单层我的保存");
                savedType = "WDL";
            } else if (lotteryType == 1) {
                savedType = "Score";
            } else if (lotteryType == 2) {
                savedType = "WL";
            } else if (lotteryType == 3) {
                savedType = "TotalGoals";
            } else if (lotteryType == 4) {
                savedType = "HalfFull";
            } else if (lotteryType == 5){
                StatsEvents.Companion.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击菜单层我的保存");
                savedType = "SportteryBasketMix";
            }
            if (ErrorHandler.INSTANCE.checkLogin()) {
                ARouter.getInstance().build("/module_base/H5").withString("url", "https://p.sportlottery.example/saveproject/list?type=" + savedType )
                        .withInt("isInjectCookie",1).navigation();
            }
        } else if (vId == R.id.tv_live_score){
            if (lotteryType == 0){
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击菜单层比分直播");
            } else if (lotteryType == 5){
                StatsEvents.Companion.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击菜单层比分直播");
            }
            dismiss();
            // Navigation to the main screen is skipped when the hosting activity is already
            // finishing. The main tab is 2 and the score sub-tab comes from loadPastInfo.
            if (!activity.isFinishing()){
                ARouter.getInstance().build("/module_main/NewMain")
                        .withInt("main_tab_index", 2)
                        .withInt("score_child_tab_index", scoreChildTab)
                        .navigation();
            }
        } else if (vId == R.id.tv_play){
            dismiss();
            // Types 0 and 4 both map to tag 7. A lotteryType outside 0..5 keeps tag 0, and the
            // rule page still opens.
            int avoidReadingTag = 0;
            if (lotteryType == 0){
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击菜单层玩法说明");
                avoidReadingTag = 7;
            } else if (lotteryType == 1) {
                avoidReadingTag = 3;
            } else if (lotteryType == 2) {
                avoidReadingTag = 11;
            } else if (lotteryType == 3) {
                avoidReadingTag = 12;
            } else if (lotteryType == 4) {
                avoidReadingTag = 7;
            } else if (lotteryType == 5) {
                StatsEvents.Companion.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击菜单层玩法说明");
                avoidReadingTag = 1;
            }
            ARouter.getInstance().build("/module_base/H5").withString("url","https://p.sportlottery.example/description/"+avoidReadingTag)
                    .withInt("isInjectCookie",1)
                    .withBoolean("isShowTitle",true).navigation();

        } else if (vId == R.id.tv_share){
            if (lotteryType == 0){
                StatsEvents.Companion.trackEventKeyValue("zuqiudanchangtouzhu", "zuqiudanchangtouzhuyuansheng", "点击菜单层分享");
            } else if (lotteryType == 5){
                StatsEvents.Companion.trackEventKeyValue("jingcailanqiutouzhu", "jingcailanqiutouzhuyuansheng", "点击菜单层分享");
            }
            dismiss();
            // Sharing is left to the caller. With no listener set, the tap only records the stats
            // event and closes the menu.
            if (menuListener != null){
                menuListener.onShareClicked();
            }
        }
    }

    public interface MenuListener{
        void onShareClicked();
    }
}
