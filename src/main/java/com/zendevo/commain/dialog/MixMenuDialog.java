/*
 * A full-screen menu dialog for a football lottery screen. On creation it builds its views, then
 * asks the server for the three latest past draws of the chosen lottery type and writes them into
 * three summary rows once the reply arrives. Each menu tap may log an analytics event, then
 * dismisses the dialog and opens an H5 page through ARouter, a tab of the main screen, or the
 * owner's share callback. The lotteryType given at construction picks the branch everywhere: the
 * query column, the text suffix, the prize, save, help and statistics pages. pastInfos links the
 * network callback to the click handlers: the draw rows and the draw query do nothing until it
 * holds data.
 */
package com.zendevo.commain.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.zendevo.architecture.entity.PastInfoBean;
import com.zendevo.commain.R;
import com.zendevo.commain.activity.LotteryFootballActivity;

import app.error.ErrorHandler;
import app.core.UrlRoutes;
import app.network.ApiRegistry;
import app.util.StatsEvents;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MixMenuDialog extends Dialog implements View.OnClickListener {

    public static final String TAG = "MixMenuDialog";
    /**
     * Lottery type codes. Later branches also compare against the bare literals 1, 2 and 6, which
     * equal TYPE_MIX, TYPE_TOTO and TYPE_NINE_TOTO.
     */
    public static final int TYPE_MIX = 1;
    public static final int TYPE_TOTO = 2;
    public static final int TYPE_TOTAL_GOALS = 3;
    public static final int TYPE_HALF_FULL = 4;
    public static final int TYPE_SCORE = 5;
    public static final int TYPE_NINE_TOTO = 6;
    /**
     * Host activity, used to post UI updates from the network callback, to check isFinishing
     * before navigating, and to test whether the host is a LotteryFootballActivity.
     */
    public final Activity activity;
    /**
     * Fixed at construction; every branch in loading, labelling and clicking reads it, and values
     * outside 1 to 6 match none of the type-specific branches.
     */
    public final int lotteryType;
    /**
     * Assigned by findViewById in initViews, so they are only valid after the constructor has run
     * it.
     */
    public TextView dayOneResult, dayOneDetail, dayTwoResult, dayTwoDetail, dayThreeResult, dayThreeDetail, initStatistics;

    /**
     * Null until a response with a body arrives. Index 0 fills row one, and the click handlers
     * read indexes 0 to 2 after their own size checks.
     */
    public List<PastInfoBean> pastInfos;

    /**
     * Optional; the share handler checks it for null before calling it.
     */
    public OnShareListener listener;

    /**
     * initViews must run before loadPastData so that the TextViews the callback writes into are
     * already assigned.
     */
    public MixMenuDialog(@NonNull Activity activity, int type) {
        super(activity, com.zendevo.architecture.R.style.CustomDialog);
        this.activity = activity;
        this.lotteryType = type;
        initViews();
        loadPastData();
    }

    public final void loadPastData() {
        // Column name of the past-draw query: Jingcai types share one column, the ToTo types another
        String name = "";
        if (lotteryType == TYPE_MIX) {
            name = "SportteryNWDL";
        } else if (lotteryType == TYPE_TOTAL_GOALS) {
            name = "SportteryNWDL";
        } else if (lotteryType == TYPE_HALF_FULL) {
            name = "SportteryNWDL";
        } else if (lotteryType == TYPE_SCORE) {
            name = "SportteryNWDL";
        } else if (lotteryType == TYPE_TOTO || lotteryType == TYPE_NINE_TOTO) {
            name = "ToTo";
        }
        // Requests 3 past draws for the column chosen above. enqueue runs the call asynchronously,
        // so the constructor returns before any data is shown.
        ApiRegistry.INSTANCE.getAsService().getPastInfo(name, 3).enqueue(new Callback<List<PastInfoBean>>() {
            @Override
            public void onResponse(@NonNull Call<List<PastInfoBean>> call, @NonNull Response<List<PastInfoBean>> response) {
                // A null body leaves pastInfos and the rows unchanged; for example, Retrofit gives
                // a null body for an unsuccessful HTTP status.
                if (response.body() != null) {
                    // The text updates are posted to the activity's UI thread because views may
                    // only be changed there.
                    activity.runOnUiThread(() -> {
                        // The list is stored before the size check, so a reply with 1 or 2 items
                        // still enables the matching row clicks while the rows keep their layout
                        // text.
                        pastInfos = response.body();
                        String back = "结束";
                        // The two ToTo types use a different suffix after the draw number than the
                        // Jingcai types.
                        if (lotteryType == TYPE_TOTO || lotteryType == TYPE_NINE_TOTO) {
                            back = "期结束";
                        }
                        // Rows are filled only when all three entries exist; with 2 items, no row
                        // text changes.
                        if (pastInfos != null && pastInfos.size() >= 3) {

                            // Row title: the draw's lotteryNoCn, the type suffix, then the draw's
                            // end count and unit.
                            dayOneResult.setText(pastInfos.get(0).lotteryNoCn + back + pastInfos.get(0).end + "场");

                            // Detail line built from the same draw's win, draw, lost and cold
                            // fields, with two spaces before the cold count.
                            dayOneDetail.setText("主队" + pastInfos.get(0).win + "胜"
                                    + pastInfos.get(0).draw + "平"
                                    + pastInfos.get(0).lost + "负" + "  "
                                    + pastInfos.get(0).cold + "场冷门");

                            dayTwoResult.setText(pastInfos.get(1).lotteryNoCn + back + pastInfos.get(1).end + "场");

                            dayTwoDetail.setText("主队" + pastInfos.get(1).win + "胜"
                                    + pastInfos.get(1).draw + "平"
                                    + pastInfos.get(1).lost + "负" + "  "
                                    + pastInfos.get(1).cold + "场冷门");

                            dayThreeResult.setText(pastInfos.get(2).lotteryNoCn + back + pastInfos.get(2).end + "场");

                            dayThreeDetail.setText("主队" + pastInfos.get(2).win + "胜"
                                    + pastInfos.get(2).draw + "平"
                                    + pastInfos.get(2).lost + "负" + "  "
                                    + pastInfos.get(2).cold + "场冷门");
                        }
                    });

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PastInfoBean>> call, @NonNull Throwable t) {
            }
        });


    }

    public final void initViews() {
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.dialog_competitive_mix_menu);
        Window window = this.getWindow();
        if (window != null) {
            // Clearing the dim flag keeps the content behind the dialog undimmed.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp;
            lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT width together with the full screen height from ScreenUtils makes the
            // window cover the whole screen.
            lp.height = ScreenUtils.getScreenHeight();
            window.setAttributes(lp);
        }
        // Taps outside do not cancel; the full-screen view_bg view handles background taps and
        // dismisses through onClick instead.
        setCanceledOnTouchOutside(false);
        dayOneResult = findViewById(R.id.tv_day_one_result);
        dayOneDetail = findViewById(R.id.tv_day_one_detail);
        dayTwoResult = findViewById(R.id.tv_day_two_result);
        dayTwoDetail = findViewById(R.id.tv_day_two_detail);
        dayThreeResult = findViewById(R.id.tv_day_three_result);
        dayThreeDetail = findViewById(R.id.tv_day_three_detail);
        initStatistics = findViewById(R.id.tv_init_statistics);
        // The statistics label depends on the type: one text for the four Jingcai types and
        // another for the two ToTo types. Any other value keeps the layout's text.
        if (lotteryType == 1
                || lotteryType == TYPE_TOTAL_GOALS
                || lotteryType == TYPE_HALF_FULL
                || lotteryType == TYPE_SCORE) {
            initStatistics.setText("竞彩比赛初指范围统计");

        } else if (lotteryType == TYPE_TOTO || lotteryType == TYPE_NINE_TOTO) {
            initStatistics.setText("胜负彩指数统计");

        }

        // Every clickable entry routes to the single onClick below, which tells them apart by view
        // id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.view_bg).setOnClickListener(this);
        findViewById(R.id.vg_lottery_query).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_one).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_two).setOnClickListener(this);
        findViewById(R.id.vg_parent_day_three).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(R.id.tv_live_score).setOnClickListener(this);
        findViewById(R.id.tv_play).setOnClickListener(this);
        initStatistics.setOnClickListener(this);
        findViewById(R.id.tv_last_statistics).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
    }

    /**
     * Returns this so the caller can chain it after construction.
     */
    public MixMenuDialog setListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button and the background both just close the dialog.
        if (id == R.id.iv_back) {
            dismiss();

        } else if (id == R.id.view_bg) {
            dismiss();

        } else if (id == R.id.vg_lottery_query) {
            // Only types 1, 6 and 2 log an analytics event here; the other types go straight on.
            if (lotteryType == 1) {
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层开奖查询");

            } else if (lotteryType == TYPE_NINE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层开奖查询");

            } else if (lotteryType == TYPE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层开奖查询");

            }
            // Without loaded data it returns before dismissing, so the dialog stays open and
            // nothing opens.
            if (pastInfos == null || pastInfos.isEmpty()) {
                return;
            }
            // The draw query always opens the prize page of the entry at index 0, the same draw as
            // row one.
            PastInfoBean item = pastInfos.get(0);
            if (item == null) return;
            dismiss();
            String type;
            // Types 2 and 6 (the ToTo types) use the toto prize page. Every other value, including
            // 3, 4 and 5, uses the Jingcai one.
            if (lotteryType == 2 || lotteryType == 6) {
                type = "toto";
            } else {
                type = "SportteryNWDL";
            }
            // The prize URL is built from the type string and the draw's lotteryNo. The page is
            // opened with cookie injection and a visible title.
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", UrlRoutes.INSTANCE.buildPrizeUrl(type, item.lotteryNo))
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowTitle", true)
                    .navigation();
        } else if (id == R.id.vg_parent_day_one) {
            // Row one behaves like the draw query but logs no analytics event.
            if (pastInfos == null || pastInfos.isEmpty()) {
                return;
            }
            PastInfoBean item = pastInfos.get(0);
            if (item == null) return;
            dismiss();


            String type;
            if (lotteryType == 2 || lotteryType == 6) {
                type = "toto";
            } else {
                type = "SportteryNWDL";
            }
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", UrlRoutes.INSTANCE.buildPrizeUrl(type, item.lotteryNo))
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowTitle", true)
                    .navigation();
        } else if (id == R.id.vg_parent_day_two) {

            // Row two needs at least two entries; for example, a one-item list returns here and
            // leaves the dialog open.
            if (pastInfos == null || pastInfos.size() < 2) {
                return;
            }
            PastInfoBean item = pastInfos.get(1);
            if (item == null) return;
            dismiss();

            String type;
            if (lotteryType == 2 || lotteryType == 6) {
                type = "toto";
            } else {
                type = "SportteryNWDL";
            }
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", UrlRoutes.INSTANCE.buildPrizeUrl(type, item.lotteryNo))
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowTitle", true)
                    .navigation();
        } else if (id == R.id.vg_parent_day_three) {
            // Row three needs all three entries before it reads index 2.
            if (pastInfos == null || pastInfos.size() < 3) {
                return;
            }
            PastInfoBean item = pastInfos.get(2);
            if (item == null) return;
            dismiss();

            String type;
            if (lotteryType == 2 || lotteryType == 6) {
                type = "toto";
            } else {
                type = "SportteryNWDL";
            }
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", UrlRoutes.INSTANCE.buildPrizeUrl(type, item.lotteryNo))
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowTitle", true)
                    .navigation();
        } else if (id == R.id.tv_save) {
            // The dialog closes before the login check, so a failed check closes it without
            // opening anything.
            dismiss();
            String type = "";
            // Each type maps to its own saved-list type string, which is appended to the list
            // URL's query. Only types 1, 2 and 6 also log an event.
            if (lotteryType == 1) {
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层我的保存");
                type = "SportterySoccerMix";
            } else if (lotteryType == TYPE_SCORE) {
                type = "SportteryScore";
            } else if (lotteryType == TYPE_TOTAL_GOALS) {
                type = "SportteryTotalGoals";
            } else if (lotteryType == TYPE_HALF_FULL) {
                type = "SportteryHalfFull";
            } else if (lotteryType == TYPE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层我的保存");
                type = "ToTo";
            } else if (lotteryType == TYPE_NINE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层我的保存");
                type = "NineToTo";
            }
            // The saved list opens only when checkLogin returns true.
            if (ErrorHandler.INSTANCE.checkLogin()) {
                ARouter.getInstance().build("/module_base/H5")
                        .withString("url", "https://p.lottery.example/saveproject/list?type=" + type)
                        .withInt("isInjectCookie", 1)
                        .navigation();
            }
        } else if (id == R.id.tv_live_score) {
            if (lotteryType == 1) {
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层比分直播");

            } else if (lotteryType == TYPE_NINE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层比分直播");

            } else if (lotteryType == TYPE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层比分直播");

            }
            dismiss();
            // Inside LotteryFootballActivity, this opens main tab 2 with score child tab 1,
            // provided the host is not finishing.
            if (activity instanceof LotteryFootballActivity) {
                if (!activity.isFinishing()) {
                    ARouter.getInstance().build("/module_main/NewMain")
                            .withInt("main_tab_index", 2)
                            .withInt("score_child_tab_index", 1)
                            .navigation();
                }
            }
            // For the ToTo types this opens main tab 2 with child tab 3. This check runs
            // separately from the host check above.
            if (lotteryType == 2 || lotteryType == 6) {
                if (!activity.isFinishing()) {
                    ARouter.getInstance().build("/module_main/NewMain")
                            .withInt("main_tab_index", 2)
                            .withInt("score_child_tab_index", 3)
                            .navigation();
                }
            }
        } else if (id == R.id.tv_play) {
            dismiss();
            // tag selects the help page path. It stays 0 for unknown types and otherwise maps 1→2,
            // 5→4, 3→9, 4→10, 2→5 and 6→6; for example, TYPE_HALF_FULL (4) opens description page
            // 10.
            int tag = 0;
            if (lotteryType == 1) {
                tag = 2;
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层玩法说明");

            } else if (lotteryType == TYPE_SCORE) {
                tag = 4;
            } else if (lotteryType == TYPE_TOTAL_GOALS) {
                tag = 9;
            } else if (lotteryType == TYPE_HALF_FULL) {
                tag = 10;
            } else if (lotteryType == TYPE_TOTO) {
                tag = 5;
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层玩法说明");
            } else if (lotteryType == TYPE_NINE_TOTO) {
                tag = 6;
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层玩法说明");
            }
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.lottery.example/description/" + tag)
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowTitle", true)
                    .navigation();
        } else if (id == R.id.tv_init_statistics) {
            if (lotteryType == 1) {
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层初赔范围统计");

            } else if (lotteryType == TYPE_NINE_TOTO) {
                // The ToTo types log a different event text here than type 1 does.
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层胜负彩赔率统计");
            } else if (lotteryType == TYPE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层胜负彩赔率统计");
            }
            dismiss();
            String path = "";
            // The Jingcai types 1, 3, 4 and 5 use the race path and the ToTo types 2 and 6 use
            // winlose. The path is sent both as the URL suffix and as a separate path extra.
            if (lotteryType == 1 || lotteryType == 3 || lotteryType == 4 || lotteryType == 5) {
                path = "race";
            } else if (lotteryType == 2 || lotteryType == 6) {
                path = "winlose";
            }
            // This page uses the isShowPopTitle extra, not the isShowTitle extra used by the prize
            // and help pages.
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.lottery.example/statistical/" + path)
                    .withString("path", path)
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowPopTitle", true)
                    .navigation();
        } else if (id == R.id.tv_last_statistics) {
            if (lotteryType == 1) {
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层首次末赔统计");
            } else if (lotteryType == TYPE_NINE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层首次末赔统计");
            } else if (lotteryType == TYPE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层首次末赔统计");
            }
            dismiss();
            // The same fixed page opens for every lottery type; only the logged event differs.
            ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://p.lottery.example/data/four")
                    .withString("path", "four")
                    .withInt("isInjectCookie", 1)
                    .withBoolean("isShowPopTitle", true)
                    .navigation();
        } else if (id == R.id.tv_share) {
            if (lotteryType == 1) {
                StatsEvents.Companion.trackEventKeyValue("jingcaihunhetouzhu", "jingcaihunhetouzhuyuansheng", "点击菜单层分享");
            } else if (lotteryType == TYPE_NINE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiurenxuan9touzhu", "zuqiurenxuan9touzhuyuansheng", "点击菜单层分享");
            } else if (lotteryType == TYPE_TOTO) {
                StatsEvents.Companion.trackEventKeyValue("zuqiu14changtouzhu", "zuqiu14changtouzhuyuansheng", "点击菜单层分享");
            }
            // The dialog dismisses before the owner's share callback runs, and the callback is
            // skipped when no listener was set.
            dismiss();
            if (listener != null) {
                listener.onShare();
            }
        }
    }

    /**
     * Implemented by the owner to carry out sharing; onClick calls it only from the share entry,
     * after dismissing.
     */
    public interface OnShareListener {
        void onShare();
    }
}
