/*
 * Shows the drawn results of one lottery issue as a list of matches grouped by date, under a
 * header that counts home-team wins, draws and losses. A full load goes from fetchRecentLotteries
 * to loadPrizeDetail, then buildLeagueFilter and groupMatchesByDate, and ends in bindMatchList,
 * which filters, labels and displays the groups. When the intent's "update" extra is "0", onCreate
 * instead rebuilds the screen from the values onPause wrote to CacheStore, and falls back to a
 * network load if none were saved. The fields infoList, lotteryNo, selectedSheetIndex, leagueList
 * and dataSourceList are shared state that the network callbacks, the league filter dialog and the
 * issue-picker sheet all read and rewrite. bindMatchList must only run after onCreate has found
 * the RecyclerView and the header TextViews, because it writes to them.
 */
package com.zendevo.commain.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zendevo.architecture.entity.ShareEntity;
import com.zendevo.architecture.view.SuperEasyRefreshLayout;
import com.zendevo.commain.R;
import com.zendevo.commain.WrapContentGridLayoutManager;
import com.zendevo.commain.adapter.BottomSheetAdapter;
import com.zendevo.commain.adapter.DialogListAdapter;
import com.zendevo.commain.adapter.ExpandableAdapter;
import com.zendevo.commain.entity.ChildEntity;
import com.zendevo.commain.entity.DialogBean;
import com.zendevo.commain.entity.LotteryDetail;
import com.zendevo.commain.fragment.BaseDialogFragment;
import com.zendevo.commain.fragment.BottomDialogFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.BitmapDialog;
import app.dialog.ShareDialogBuilder;
import app.network.ApiRegistry;
import com.google.gson.reflect.TypeToken;
import app.util.ViewExtKtKt;
import app.util.CacheStore;
import app.util.JsonUtils;
import util.PermissionHelper;

public class DrawPrizeActivity extends AppCompatActivity {
    public static final String TAG = "DrawPrizeActivity";
    /**
     * Keys under which onPause stores state in CacheStore and onCreate reads it back when the
     * update flag is "0". Every value is stored as a string, so the sheet index and scroll
     * position go through String.valueOf when saved and Integer.valueOf when read.
     */
    public static final String KEY_LOTTERY_DETAIL_JSON = "DrawPrizeActivity_lotteryDetailJson";
    public static final String KEY_INFO_LIST = "DrawPrizeActivity_infoList";
    public static final String KEY_LOTTERY_NO = "DrawPrizeActivity_mLotteryNo";
    public static final String KEY_BOTTOM_SHEET_SELECTED_INDEX = "DrawPrizeActivity_mBottomSheetSelectedIndex";
    public static final String KEY_LEAGUE_CN_NAME_LIST = "DrawPrizeActivity_leagueCnNameList";
    public static final String KEY_DATA_SOURCE_LIST = "DrawPrizeActivity_dataSourceList";
    public static final String KEY_RECYCLER_VIEW_POSITION = "DrawPrizeActivity_Preferences_key_recyclerViewPosition";

    public int count = 0;
    public NestedScrollView scrollView;
    public RecyclerView recyclerView;
    public ExpandableAdapter expandableAdapter;
    public TextView scheduleText;
    public TextView performanceText;
    public TextView resultText;
    public ImageView searchIcon;
    public ImageView filterIcon;
    public ImageView historyIcon;
    public RecyclerView bottomSheetRecyclerView;
    public BottomSheetAdapter bottomSheetAdapter;
    /**
     * Recent issues as returned by getPastInfoRaw. Entry 0 is treated as the latest issue, and
     * every entry is read only for its "lotteryNo" string.
     */
    public JSONArray infoList;
    /**
     * Position in infoList of the issue on screen. The issue sheet highlights it, and
     * bindMatchList recomputes it by matching lotteryNo.
     */
    public int selectedSheetIndex = 0;
    public KProgressHUD progressHud;
    /**
     * Issue currently displayed. It is set by fetchRecentLotteries, by the issue sheet or from the
     * cache, and is read for requests, the header texts and the share title.
     */
    public String lotteryNo;
    /**
     * Issue asked for through the intent's "lotteryNo" extra. fetchRecentLotteries uses it once in
     * place of the latest issue and then clears it to null.
     */
    public String targetLotteryNo = null;
    /**
     * Replaced by the intent's "update" extra when that extra is non-empty. "0" makes onCreate
     * restore from the cache, and only "1" lets bindMatchList expand a group automatically.
     */
    public String updateFlag = "1"; //刷新数据
    /**
     * Unfiltered date groups from the last detail load. The filter dialog's confirm button
     * rebuilds the list from these, so matches of leagues that were deselected before can appear
     * again.
     */
    public ArrayList<LotteryDetail> dataSourceList;
    /**
     * One entry per distinct league of the current issue, all selected at first. This list is
     * handed to DialogListAdapter each time the filter dialog opens.
     */
    public ArrayList<DialogBean> leagueList;
    /**
     * Filter dialog last shown. Its confirm and cancel buttons dismiss it through this field.
     */
    public BottomDialogFragment bottomDialog;
    public DialogListAdapter dialogListAdapter;
    public BottomDialogFragment filterDialog;
    /**
     * Share link from the detail response. The share title and content below are built in
     * bindMatchList.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareContent;
    public SuperEasyRefreshLayout refreshLayout;

    /**
     * Parses with a new SimpleDateFormat on each call, using the default locale and time zone.
     * Throws ParseException when the text does not fit the pattern.
     */
    public static Date parseDate(String date, String format) throws ParseException {
        return new SimpleDateFormat(format).parse(date);
    }

    /**
     * Counts all matches across the groups and tallies the home result read from each match's WDL
     * resultCn. Returns null when groups is null or empty, and callers then show zero texts.
     * Example: two groups of 3 and 2 matches with codes 3,3,1,0,0 give total 5, win 2, draw 1,
     * lost 2. A code outside the three handled still adds to the total. The key for losses is
     * "lost", and callers must read it under that name.
     */
    public final HashMap<String, String> buildStatistics(ArrayList<LotteryDetail> groups) {
        HashMap<String, String> resultMap = null;
        if ((groups != null) && (groups.size() > 0)) {
            int total = 0;
            int win = 0;
            int draw = 0;
            int lose = 0;
            for (LotteryDetail lotteryDetail : groups) {
                // Relies on the children being stored as an ArrayList of matches, as
                // groupMatchesByDate and bindMatchList set them.
                ArrayList<LotteryDetail.Match> matches = (ArrayList) lotteryDetail.getChildren();
                total += (matches).size();
                for (ChildEntity child : matches) {
                    LotteryDetail.Match match = (LotteryDetail.Match) child;
                    // The result is compared as a string code, not as a number.
                    String wdlResultStr = match.getMix().getWDL().getResultCn();
                    if (wdlResultStr.equals("0")) { //负
                        lose += 1;
                    } else if (wdlResultStr.equals("1")) { //平
                        draw += 1;
                    } else if (wdlResultStr.equals("3")) { //胜
                        win += 1;
                    }
                }
            }
            resultMap = new HashMap<>();
            resultMap.put("total", String.valueOf(total));
            resultMap.put("win", String.valueOf(win));
            resultMap.put("draw", String.valueOf(draw));
            resultMap.put("lost", String.valueOf(lose));
        }
        return resultMap;
    }

    /**
     * Reads the default display's height in pixels. The filter dialog uses it to size itself to
     * half the screen.
     */
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        return height;
    }

    /**
     * First step of a full load: requests the 20 most recent WDL issues, keeps them in infoList,
     * chooses which issue to show and chains into loadPrizeDetail. The loading HUD is only created
     * while the activity is not finishing.
     */
    public final void fetchRecentLotteries(Context context) {
        if (!isFinishing()) {
            showLoading();
        }
        //请求最近的几期数据
        Call<ResponseBody> infoCall = ApiRegistry.INSTANCE.getAsService().getPastInfoRaw("WDL", 20);
        infoCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every response hides the HUD first, including an empty or unreadable body.
                hideLoading();
                if (null != response.body()) {
                    try {
                        selectedSheetIndex = 0;//重置为0
                        // Reads the whole body as text in the platform default charset. It is
                        // expected to be a JSON array whose entries carry a "lotteryNo" field.
                        String data = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(data)) {
                            selectedSheetIndex = 0;//默认选中第一个
                            JSONArray jsonArray = new JSONArray(data);
                            if (jsonArray.length() > 0) {
                                infoList = jsonArray;
                                JSONObject jsonObject = infoList.getJSONObject(0);
                                String latestLotteryNo = jsonObject.getString("lotteryNo").toString();
                                // An issue asked for through the intent wins over the latest one
                                // at index 0. For example, with target null and a first entry
                                // holding lotteryNo X, X is shown.
                                lotteryNo = (targetLotteryNo != null) && (!targetLotteryNo.isEmpty()) ? targetLotteryNo : latestLotteryNo;
                                loadPrizeDetail(context, lotteryNo);//然后去加载详情
                                // Cleared after the detail request is queued, so the next reload
                                // of recent issues goes back to the latest issue.
                                targetLotteryNo = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the HUD; the screen is left as it was.
                hideLoading();
            }
        });
    }

    /**
     * Second step: requests the prize detail of one issue and, on success, rebuilds the league
     * filter options and the date-grouped list. It is called from the initial load, the issue
     * sheet and pull-to-refresh. The header and share texts later read the lotteryNo field rather
     * than this parameter, and every caller sets the field to the same value first.
     */
    public final void loadPrizeDetail(Context context, String lotteryNo) throws JSONException {
        if (!isFinishing()) {
            showLoading();
        }
        //请求开奖信息列表
        Call<ResponseBody> Call = ApiRegistry.INSTANCE.getAsService().getLotteryDetail("prize", "WDL", lotteryNo);
        Call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoading();
                if (null != response.body()) {
                    try {
                        String data = new String(response.body().bytes());
                        if (!TextUtils.isEmpty(data)) {
                            // Only the share URL and the match list are taken from the parsed
                            // detail.
                            LotteryDetail lotteryDetail = JsonUtils.fromJson(data, LotteryDetail.class);
                            shareUrl = lotteryDetail.getShareUrl();
                            //刷新列表数据
                            ArrayList<LotteryDetail.Match> matches = lotteryDetail.getMatches();
                            buildLeagueFilter(matches);//创建赛事联赛名称过滤选项
                            //分割数据
                            groupMatchesByDate(matches);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Rebuilds leagueList with one selected DialogBean per distinct pair of league name and ID
     * among the matches. Duplicates are removed by putting name/ID maps into a HashSet, since
     * equal maps hash and compare equal. Example: matches in leagues A, A and B give two entries.
     * The order follows the HashSet, not the order of the matches.
     */
    public final void buildLeagueFilter(ArrayList<LotteryDetail.Match> matches) {
        if (leagueList == null) {
            leagueList = new ArrayList<>();
        } else {
            // Empties the existing list in place, so the same list object is kept and anything
            // already holding it sees the new entries.
            leagueList.removeAll(leagueList);
        }
        ArrayList<HashMap> leagueNames = new ArrayList<>();
        for (LotteryDetail.Match match : matches) {
            HashMap<String, String> bean = new HashMap<>();
            bean.put("leagueCnName", match.getLeagueCnName());
            bean.put("leagueID", match.getLeagueID());
            leagueNames.add(bean);
        }
        Set<HashMap> hashSetInfo = new HashSet<>(leagueNames);
        ArrayList<HashMap> list = new ArrayList<>(hashSetInfo);
        for (HashMap item : list) {
            DialogBean bean = new DialogBean(item.get("leagueCnName").toString(), item.get("leagueID").toString());
            // Every league starts selected, which matches an unfiltered list.
            bean.setSelected(true);
            leagueList.add(bean);
        }
        Log.d("ss", String.valueOf(leagueList.size()));
    }

    /**
     * Splits the matches into one LotteryDetail group per distinct matchDate. The groups come in
     * ascending string order, which equals date order for zero-padded yyyy-MM-dd text. Each group
     * gets the weekday name in the default locale, the month and day after the year, the parsed
     * Date, and its matches in their original order. The groups are kept in dataSourceList as the
     * unfiltered source and are then displayed.
     */
    public final void groupMatchesByDate(ArrayList<LotteryDetail.Match> matches) throws ParseException, JSONException {
        List<String> matchDates = new ArrayList<>();
        for (int i = 0; i < matches.toArray().length; i++) {
            matchDates.add(matches.get(i).getMatchDate());
        }
        //去除重复的数据
        Set<String> hashSetInfo = new HashSet<>(matchDates);
        List<String> newList = new ArrayList<>(hashSetInfo);
        //对日期进行排序
        Collections.sort(newList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        //遍历日期数据，
        ArrayList<LotteryDetail> groupInfo = new ArrayList<>();
        for (int i = 0; i < newList.toArray().length; i++) {
            String groupDate = newList.get(i);
            //构建数据
            ArrayList<LotteryDetail.Match> groupTemp = new ArrayList<>();
            //遍历对应的数据
            for (int j = 0; j < matches.toArray().length; j++) {
                LotteryDetail.Match match = matches.get(j);
                String matchDate = match.getMatchDate();
                if (matchDate.equals(groupDate)) {
                    groupTemp.add(match);
                }
            }
            //构建分组数据
            LotteryDetail groupItem = new LotteryDetail();
            Date date = null;
            try {
                date = parseDate(groupDate, "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Pattern "E" gives the short weekday name for the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E");
            String week = simpleDateFormat.format(date);
            groupItem.setWeek(week);
            // substring(5) drops the four-digit year and its dash, which leaves MM-dd.
            groupItem.setMonthAndDay(groupDate.substring(5));
            groupItem.setChildren(groupTemp);
            groupItem.setTime(date);
            groupInfo.add(groupItem);
        }
        // Stored before any filtering, so the filter dialog's confirm button can filter the full
        // set again.
        dataSourceList = groupInfo;
        bindMatchList(groupInfo); //显示赛事的列表
    }

    /**
     * Dismisses the HUD only when it exists, is showing, and the activity is neither destroyed nor
     * finishing.
     */
    public final void hideLoading() {
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                if (isPageAlive()) {
                    progressHud.dismiss();
                }
            }
        }
    }

    /**
     * Opens the league filter as a centred dialog half the screen high, and only once leagues are
     * known. The segmented buttons change the selection held by the adapter. "All" selects every
     * league and turns filtering off with setSelectable(false). "Five" keeps only a fixed set of
     * league IDs. "Clear" deselects every league. The match list changes only when confirm calls
     * bindMatchList on dataSourceList.
     */
    public final void showFilterDialog() {
        if ((leagueList != null) && (leagueList.size() > 0)) {
            (bottomDialog = BottomDialogFragment.create(getSupportFragmentManager(), BaseDialogFragment.Local.CENTER)
                    .setViewInitializer(new BottomDialogFragment.ViewInitializer() {
                        @Override
                        public void initView(View view) {
                            RecyclerView recyclerView = view.findViewById(R.id.recycler);
                            GridLayoutManager layoutManager = new WrapContentGridLayoutManager(DrawPrizeActivity.this, 3);
                            recyclerView.setLayoutManager(layoutManager);
                            // A new adapter is created each time the dialog opens and stored in
                            // the field. bindMatchList reads this field to decide whether to
                            // filter.
                            dialogListAdapter = new DialogListAdapter(DrawPrizeActivity.this, leagueList);
                            recyclerView.setAdapter(dialogListAdapter);
                            dialogListAdapter.setListener(new DialogListAdapter.ItemClickListener() {
                                @Override
                                public void onItemClick(int pos) {
                                    List<DialogBean> itemList = dialogListAdapter.items;
                                    // Any tap on a league turns filtering on, so a later confirm
                                    // honours the choice made for each league.
                                    dialogListAdapter.setSelectable(true);
                                    dialogListAdapter.notifyDataSetChanged();//更新数据
                                }
                            });
                            View.OnClickListener listener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int id = v.getId();
                                }
                            };

                            SegmentedGroup segmentedGroup = view.findViewById(R.id.segmented);
                            RadioButton allButton = segmentedGroup.findViewById(R.id.button_all);
                            RadioButton fiveButton = segmentedGroup.findViewById(R.id.button_five);
                            RadioButton clearButton = segmentedGroup.findViewById(R.id.button_clear);

                            allButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<DialogBean> list = dialogListAdapter.items;
                                    for (DialogBean dialogBean : list) {
                                        dialogBean.setSelected(true);
                                    }
                                    dialogListAdapter.setSelectable(false);
                                    dialogListAdapter.notifyDataSetChanged();//更新数据
                                    // Unchecking the radio button right after it acts lets it be
                                    // tapped again as a one-shot command.
                                    allButton.setChecked(false);
                                }
                            });

                            fiveButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Fixed league IDs for this preset. Leagues not in this list
                                    // are deselected.
                                    List<String> leagueIDList = new ArrayList<String>(
                                            Arrays.asList("8", "35", "17", "23", "34"));
                                    List<DialogBean> list = dialogListAdapter.items;
                                    for (DialogBean dialogBean : list) {
                                        String leagueID = dialogBean.getLeagueID();
                                        if (leagueIDList.contains(leagueID)) {
                                            dialogBean.setSelected(true);
                                        } else {
                                            dialogBean.setSelected(false);
                                        }
                                    }
                                    dialogListAdapter.setSelectable(true);
                                    dialogListAdapter.notifyDataSetChanged();//更新数据
                                    fiveButton.setChecked(false);
                                }
                            });

                            clearButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    List<DialogBean> list = dialogListAdapter.items;
                                    for (DialogBean dialogBean : list) {
                                        dialogBean.setSelected(false);
                                    }
                                    dialogListAdapter.setSelectable(true);
                                    dialogListAdapter.notifyDataSetChanged();//更新数据
                                    clearButton.setChecked(false);
                                }
                            });

                            Button confirmButton = view.findViewById(R.id.img_confirm);
                            confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //更新对应的数据
                                    bottomDialog.dismissDialog();
                                    List<DialogBean> itemList = dialogListAdapter.items;
                                    // Filtering is switched on before the rebuild, so the list
                                    // shows exactly the selected leagues. After the "All" button
                                    // every league is selected, so nothing is removed.
                                    dialogListAdapter.setSelectable(true);
                                    if ((dataSourceList != null) && (dataSourceList.size() > 0)) {
                                        try {
                                            //重新构建数据
                                            bindMatchList(dataSourceList);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                            // Cancel only closes the dialog, and the match list is not rebuilt.
                            Button cancelButton = view.findViewById(R.id.img_cancel);
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.dismissDialog();
                                }
                            });
                        }
                    })
                    .setLayoutRes(R.layout.dialog_bottom_layout_list)
                    .setDimAmount(0.5f)
                    .setTag("BottomDialog")
                    .setCancelOutside(true)
                    .setHeight(getScreenHeight() / 2))
                    .show();
        }
    }

    /**
     * Builds a bottom sheet from dialog_shared_layout. Only the cancel text has an action: it
     * dismisses the sheet.
     */
    public final void showShareDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_shared_layout);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        ImageView imageView1 = bottomSheetDialog.findViewById(R.id.shared_btn_weixin);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ImageView imageView2 = bottomSheetDialog.findViewById(R.id.shared_btn_qq);
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        TextView textView = bottomSheetDialog.findViewById(R.id.shared_btn_cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    public final void initTitleBar() {
        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.titlebar);
        // Both left-side actions call onBackPressed, which also runs onPageClosed.
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2 和 1 为标题栏左侧按钮与左侧文字的点击
                if (action == 2) {
                    onBackPressed();
                } else if (action == 1) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Async callbacks check this before touching the HUD.
     */
    public final boolean isPageAlive() {
        if (isDestroyed() || isFinishing()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Marks one group as expanded before the adapter is built. If the issue shown is the latest in
     * infoList, the last group (the most recent date) opens; otherwise the first group opens.
     * Example: infoList[0] is X and lotteryNo is X, so the third of three groups opens. Nothing
     * happens when infoList is null or empty, or when groupInfo is empty. lotteryNo must be
     * non-null here.
     */
    public final void expandTargetGroup(List<LotteryDetail> groupInfo) throws ParseException, JSONException {
        if ((infoList != null) && (infoList.length() > 0)) {
            JSONObject jsonObject = infoList.getJSONObject(0);
            String latestLotteryNo = jsonObject.getString("lotteryNo").toString();
            if (lotteryNo.equals(latestLotteryNo)) { //最新一期的，展开最后一项
                if (!groupInfo.isEmpty()) {
                    groupInfo.get(groupInfo.size() - 1).setExpand(true);
                }
            } else { //历史某一期的，展开第一项
                if (!groupInfo.isEmpty()) {
                    groupInfo.get(0).setExpand(true);
                }
            }
        }
    }

    /**
     * Sets every league in leagueList back to selected. Runs after the user picks another issue in
     * the sheet.
     */
    public final void selectAllLeagues() {
        if (leagueList != null) {
            for (DialogBean dialogBean : leagueList) {
                dialogBean.setSelected(true);
            }
        }
    }

    /**
     * Shows the recent issues from infoList in a bottom sheet with the current issue highlighted.
     * Picking one stores its index and number, loads its detail, closes the sheet and resets the
     * league selection. Nothing opens until infoList has entries.
     */
    public final void showLotterySheet() {
        if ((infoList != null) && (infoList.length() > 0)) {
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            bottomSheetRecyclerView = bottomSheetDialog.findViewById(R.id.bottom_sheet_recyclerview);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            bottomSheetRecyclerView.setLayoutManager(linearLayoutManager);
            bottomSheetAdapter = new BottomSheetAdapter(this, infoList);
            bottomSheetAdapter.setSelectedPosition(selectedSheetIndex);
            bottomSheetAdapter.setItemClickListener(new BottomSheetAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) throws JSONException {
                    // The index is stored before loading so the sheet highlights the right row
                    // next time. bindMatchList also recomputes it from lotteryNo.
                    selectedSheetIndex = pos;
                    JSONObject jsonObject = infoList.getJSONObject(pos);
                    String lotteryNo = jsonObject.getString("lotteryNo").toString();
                    DrawPrizeActivity.this.lotteryNo = lotteryNo;
                    loadPrizeDetail(DrawPrizeActivity.this, DrawPrizeActivity.this.lotteryNo);
                    bottomSheetDialog.dismiss();
                    selectAllLeagues();//切换期数后将筛选条件重置为全选
                }
            });
            bottomSheetRecyclerView.setAdapter(bottomSheetAdapter);
            bottomSheetDialog.show();
        }
    }

    /**
     * Central display step. It fills the share texts, filters out deselected leagues when
     * filtering is on, writes the group headers and summary texts, syncs selectedSheetIndex,
     * expands a group, and installs a new ExpandableAdapter.
     */
    public final void bindMatchList(ArrayList<LotteryDetail> groupInfo) throws ParseException, JSONException {
        // The share texts use the counts before league filtering, while the header texts further
        // down use the filtered groups.
        HashMap<String, String> map = buildStatistics(groupInfo);
        if (map != null) {
            String total = map.get("total");
            String win = map.get("win");
            String draw = map.get("draw");
            String lose = map.get("lost");
            shareTitle = "北单第" + lotteryNo + "期开奖详情-示例体育";
            shareContent = "共" + total + "场，主队" + win + "胜" + draw + "平" + lose
                    + "负， 下载APP免费订阅开奖信息";
        }
        Set<String> filteredLeagueNameSet = new HashSet<>();
        if (dialogListAdapter != null) {
            List<DialogBean> itemList = dialogListAdapter.items;
            // Filtering happens only when the filter adapter exists, has items and is in
            // selectable mode. Otherwise every group is shown as it is.
            if ((itemList != null) && (itemList.size() > 0) && (dialogListAdapter.isSelectable())) {
                for (DialogBean item : dialogListAdapter.items) {
                    if (!item.isSelected()) {
                        // Collects the IDs of unselected leagues. A match is kept unless its
                        // league is in this set, so a match whose league is missing from the
                        // dialog stays visible.
                        filteredLeagueNameSet.add(item.getLeagueID());
                    }
                }
                ArrayList<LotteryDetail> groupInfoCopyList = new ArrayList<>();
                for (LotteryDetail lotteryDetail : groupInfo) {
                    List<LotteryDetail.Match> children = lotteryDetail.getChildren();
                    // Copies are made so dataSourceList keeps the full match lists and can be
                    // filtered again later.
                    LotteryDetail lotteryDetailCopy = new LotteryDetail();
                    lotteryDetailCopy.setHeader(lotteryDetail.getHeader());
                    lotteryDetailCopy.setTime(lotteryDetail.getTime());
                    lotteryDetailCopy.setExpand(lotteryDetail.isExpand());
                    lotteryDetailCopy.setWeek(lotteryDetail.getWeek());
                    lotteryDetailCopy.setMonthAndDay(lotteryDetail.getMonthAndDay());
                    ArrayList<LotteryDetail.Match> childrenTemp = new ArrayList<>();
                    for (LotteryDetail.Match item : children) {
                        LotteryDetail.Match match = (LotteryDetail.Match) item;
                        String leagueID = match.getLeagueID();
                        if (!filteredLeagueNameSet.contains(leagueID)) { //选中的添加到列表
                            childrenTemp.add(item);
                        }
                    }
                    //每天的数据添加一次
                    if (childrenTemp.size() > 0) {
                        lotteryDetailCopy.setChildren(childrenTemp);
                        groupInfoCopyList.add(lotteryDetailCopy);
                    }
                }
                // From here groupInfo may be the filtered copy. The adapter and the child click
                // handler both use this list.
                groupInfo = groupInfoCopyList;
            }
        }
        //刷新Group的Header信息
        for (LotteryDetail lotteryDetail : groupInfo) {
            // The header is rebuilt from week, month-day and the match count, which may be
            // filtered, so it matches what is shown: a weekday, MM-dd and 共4场 for four matches.
            lotteryDetail.setHeader(new StringBuffer().append(lotteryDetail.getWeek()).append("  ").append(lotteryDetail.getMonthAndDay()).append("  ")
                    .append("共" + lotteryDetail.getChildren().size()
                            + "场").toString());
        }
        //更新相对应的UI
        updateHeaderTexts(groupInfo);
        // Finds the position of lotteryNo in infoList so the issue sheet highlights it. If the
        // issue is not found, the previous index stays.
        if ((infoList != null) && (infoList.length() > 0)) {
            for (int i = 0; i < infoList.length(); i++) {
                JSONObject jsonObject = infoList.getJSONObject(i);
                String temp = jsonObject.getString("lotteryNo").toString();
                if (temp.equals(lotteryNo)) {
                    selectedSheetIndex = i;
                    break;
                }
            }
        }
        //对特殊的列表项目做处理
        if ((updateFlag != null) && (updateFlag.equals("1"))) {
            expandTargetGroup(groupInfo);
        }
        // A new adapter is built on every call, which replaces any expand or collapse state from
        // the previous adapter.
        expandableAdapter = new ExpandableAdapter(this, groupInfo);
        expandableAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter,
                          BaseViewHolder holder,
                          int groupPosition) {
                // Toggles the tapped group and animates the change through the adapter's notify
                // methods.
                ExpandableAdapter expandableAdapter = (ExpandableAdapter) adapter;
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroupNotify(groupPosition, true);
                } else {
                    expandableAdapter.expandGroupNotify(groupPosition, true);
                }
            }
        });

        // 点击事件里使用的分组列表
        ArrayList<LotteryDetail> displayedGroups = groupInfo;
        // The handler looks up children in the same list that was passed to the adapter, so group
        // and child positions line up with the displayed, possibly filtered data.
        expandableAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter,
                                    BaseViewHolder holder,
                                    int groupPosition,
                                    int childPosition) {
                List<LotteryDetail.Match> children = displayedGroups.get(groupPosition).getChildren();
                LotteryDetail.Match match = (LotteryDetail.Match) children.get(childPosition);
                String matchID = match.getMatchID();
                StringBuilder builder = new StringBuilder().append("androidobj.openPageOfWDL(\"")
                        .append(lotteryNo).append("\",\"")
                        .append("0").append("\")");
                // Opens the match detail route only for matches that have an ID, passing the ID, a
                // sportId of 1 and a tab label.
                if (!TextUtils.isEmpty(matchID)) {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", matchID)
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation();
                }
            }
        });
        recyclerView.setAdapter(expandableAdapter);//最后再去设置适配器
    }

    /**
     * Writes the issue number and the counts of the shown groups into the header. With no groups
     * it writes zero texts, so values from an earlier issue are not left behind.
     */
    public final void updateHeaderTexts(ArrayList<LotteryDetail> groupInfo) {
        HashMap<String, String> map = buildStatistics(groupInfo);
        if (map != null) {
            String total = map.get("total");
            String win = map.get("win");
            String draw = map.get("draw");
            String lose = map.get("lost");
            scheduleText.setText("第" + lotteryNo + "期");
            performanceText.setText("共" + total + "场");
            resultText.setText("主队" + win + "胜" + draw + "平" + lose + "负");
        } else {
            scheduleText.setText("第" + lotteryNo + "期");
            performanceText.setText("共0场");
            resultText.setText("主队0胜0平0负");
        }
    }

    /**
     * Pull-to-refresh reloads the detail of the current issue. setRefreshing(false) runs as soon
     * as the request is queued, not when the response arrives.
     */
    public final void initListener() {
        refreshLayout.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    loadPrizeDetail(DrawPrizeActivity.this, lotteryNo);
                    refreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs the default back handling, then onPageClosed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onPageClosed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_prize);
        Intent intent = getIntent();
        // Only a non-empty "lotteryNo" extra replaces the default of null, so an empty extra still
        // shows the latest issue.
        String temp = intent.getStringExtra("lotteryNo");
        if ((temp != null) && (!temp.isEmpty())) {
            targetLotteryNo = temp;
        }

        String flag = intent.getStringExtra("update");
        if ((flag != null) && (!flag.isEmpty())) {
            updateFlag = flag;
        }

        // On API level 26 and above, PermissionHelper decides whether a permission is needed and
        // requests it.
        if (Build.VERSION.SDK_INT >= 26) {
            if (PermissionHelper.needsPermission(this)) {
                PermissionHelper.requestPermission(this);
            }
        }

        searchIcon = findViewById(R.id.selected_search);
        filterIcon = findViewById(R.id.selected_filter);
        historyIcon = findViewById(R.id.selected_history);

        // The search icon opens the share dialog, filled with the title and content from
        // bindMatchList and the URL from the detail response. These values stay null until a list
        // has been shown.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareEntity shareEntity = new ShareEntity();
                shareEntity.setOptType("3");
                shareEntity.setShareType("link"); //link的形式
                shareEntity.setTitle(shareTitle);
                shareEntity.setContent(shareContent);
                shareEntity.setShareUrl(shareUrl);
                shareEntity.setImgUrl("http://img.example/Upload/ad/202109/20210922132424.png");
                ShareDialogBuilder.Factory.create(DrawPrizeActivity.this).setShareEntity(shareEntity).setCallback(new ShareDialogBuilder.ShareCallback() {
                    @Override
                    public void onCaptureImage() {
                        if (recyclerView != null) {
                            Bitmap bitmap = ViewExtKtKt.captureBitmap(recyclerView);
                            BitmapDialog.Factory.create(DrawPrizeActivity.this).setBitmap(bitmap).show();//创建一个BitmapDialog的弹框来显示Bitmap图像数据
                        }
                    }
                }).show();
            }
        });

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        historyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLotterySheet();
            }
        });

        // The views are found before any load starts, because bindMatchList writes to recyclerView
        // and to the header texts.
        initTitleBar();
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        initListener();

        scheduleText = findViewById(R.id.tv_schedule);
        performanceText = findViewById(R.id.tv_performance);
        resultText = findViewById(R.id.tv_result);

        // Any flag other than "0" fetches fresh data. "0" restores the state that onPause saved.
        if ((updateFlag == null) || (!updateFlag.equals("0"))) {
            fetchRecentLotteries(this);
        } else {
            //如果Data有数据，尽量不要重复拉取数据
            String listStr = CacheStore.Companion.getStore().decodeString(KEY_LOTTERY_DETAIL_JSON, null);
            Type type = new TypeToken<ArrayList<LotteryDetail>>() {
            }.getType();
            ArrayList<LotteryDetail> list = new ArrayList<>();
            try {
                Gson gson = new Gson();
                // Gson returns null for a null string. The check further down treats that like an
                // empty list and falls back to a network load.
                list = gson.fromJson(listStr, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            String infoListJson = CacheStore.Companion.getStore().decodeString(KEY_INFO_LIST, null);
            lotteryNo = CacheStore.Companion.getStore().decodeString(KEY_LOTTERY_NO, null);
            String selectedIndexStr = CacheStore.Companion.getStore().decodeString(KEY_BOTTOM_SHEET_SELECTED_INDEX, null);
            // The index is stored as text, and a missing value defaults to 0.
            selectedSheetIndex = Integer.valueOf(selectedIndexStr != null ? selectedIndexStr : "0");
            Type leagueListType = new TypeToken<ArrayList<DialogBean>>() {
            }.getType();
            String leagueListJson = CacheStore.Companion.getStore().decodeString(KEY_LEAGUE_CN_NAME_LIST, null);
            try {
                Gson gson = new Gson();
                leagueList = gson.fromJson(leagueListJson, leagueListType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            Type sourceListtype = new TypeToken<ArrayList<LotteryDetail>>() {
            }.getType();
            String sourceListJson = CacheStore.Companion.getStore().decodeString(KEY_DATA_SOURCE_LIST, null);
            try {
                Gson gson = new Gson();
                dataSourceList = gson.fromJson(sourceListJson, sourceListtype);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Only the cached displayed groups decide whether the cache is used. That list was
            // shown before and may already be filtered, and it is passed straight to
            // bindMatchList.
            if ((list != null) && (list.size() > 0)) {
                try {
                    // infoList is restored before binding, because bindMatchList and
                    // expandTargetGroup read it.
                    infoList = new JSONArray(infoListJson);
                    bindMatchList(list);
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                fetchRecentLotteries(this);
            }
            // Restores the scroll position saved in onPause, defaulting to 0. This runs after the
            // adapter has been set.
            String recyclerViewPositionStr = CacheStore.Companion.getStore().decodeString(KEY_RECYCLER_VIEW_POSITION, null);
            int recyclerViewPosition = Integer.valueOf(recyclerViewPositionStr != null ? recyclerViewPositionStr : "0");
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(recyclerViewPosition);
        }
    }

    /**
     * Only replaces the stored intent. Its extras are read in onCreate, so a new intent does not
     * reload the screen.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    /**
     * Saves the displayed groups and the state needed to redraw them without the network, but only
     * when the adapter holds at least one group. A screen without a list saves nothing, and older
     * cached values stay in place.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (expandableAdapter != null) {
            ArrayList<LotteryDetail> groups = expandableAdapter.groups;
            if ((groups != null) && (groups.size() > 0)) {
                Gson gson = new Gson();
                String listStr = gson.toJson(expandableAdapter.groups);//传递expandableAdapter里面的数据源就可以了
                CacheStore.Companion.getStore().encode(KEY_LOTTERY_DETAIL_JSON, listStr);

                CacheStore.Companion.getStore().encode(KEY_INFO_LIST, infoList.toString());

                CacheStore.Companion.getStore().encode(KEY_BOTTOM_SHEET_SELECTED_INDEX, String.valueOf(selectedSheetIndex));

                CacheStore.Companion.getStore().encode(KEY_LEAGUE_CN_NAME_LIST, gson.toJson(leagueList));

                CacheStore.Companion.getStore().encode(KEY_DATA_SOURCE_LIST, gson.toJson(dataSourceList));

                // lotteryNo is written only when it is set, so an older cached value can remain.
                if (lotteryNo != null) {
                    CacheStore.Companion.getStore().encode(KEY_LOTTERY_NO, lotteryNo);
                }

                // Saves the first completely visible item position so onCreate can scroll back to
                // it.
                String firstVisiblePosition = String.valueOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                CacheStore.Companion.getStore().encode(KEY_RECYCLER_VIEW_POSITION, firstVisiblePosition);
            }
        }
    }

    /**
     * Creates and shows a new cancellable HUD on each call and replaces the field, so hideLoading
     * only reaches the most recent HUD.
     */
    public final void showLoading() {
        if (isFinishing()) {
            return;
        }
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等")
                .setDetailsLabel("数据加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public final void onPageClosed() {
    }
}
