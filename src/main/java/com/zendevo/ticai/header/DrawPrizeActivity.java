/*
 * Shows the draw results for one issue of the WDL lottery as an expandable list of match days,
 * with a league filter, an issue picker and sharing. Each start either restores the saved state
 * from private preferences, when the "update" extra is "0", or calls getWDLData, which fetches the
 * issue list and then getWDLDetailData for one issue. The detail response feeds handleAllMatch,
 * which builds the league filter, and handleWDLDetailData, which groups matches by date and hands
 * the groups to updateRecyclerView for filtering, headers, totals and a new adapter. onPause
 * writes the groups, issue list, selected issue, filter state and scroll position back to
 * preferences so the next restore can rebuild the screen without a request.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.easykit.utils.DeviceInfo;
import com.easykit.utils.GsonUtils;
import com.easykit.utils.UiUtils;
import com.easykit.utils.WrapContentGridLayoutManager;
import com.easykit.views.supereasyrefreshlayout.SuperEasyRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.App;
import com.zendevo.ticai.Constants;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.ticai.R;
import com.zendevo.ticai.VolleyApi;
import com.zendevo.ticai.header.bean.ChildEntity;
import com.zendevo.ticai.header.bean.DialogBean;
import com.zendevo.ticai.header.bean.LotteryDetail;
import com.zendevo.ticai.rlog.AppLog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrawPrizeActivity extends AppCompatActivity {
    private static final String TAG = "DrawPrizeActivity";
    /**
     * Rebuilt from scratch on every updateRecyclerView call; onPause saves its mGroups only when
     * it holds at least one group.
     */
    ExpandableAdapter expandableListAdapter;
    RecyclerView recyclerView;
    TextView tv_schedule;
    TextView tv_performance;
    TextView tv_result;
    ImageView mSelectedSearch;
    ImageView mSelectedFilter;
    ImageView mSelectedHistory;
    /**
     * Issue-picker list and adapter, created anew each time showBottomSheetDialog opens the sheet.
     */
    RecyclerView mBottomSheetRecyclerview;
    BottomSheetAdapter mBottomSheetAdapter;
    private KProgressHUD hudLoading;
    /**
     * Issue list from the WDL list request, treated as newest first: index 0 is read as the latest
     * issue in getWDLData and lastMatchExpand.
     */
    private JSONArray infoList;
    /**
     * Filter dialog; its own buttons read this field to dismiss it, so it must be assigned before
     * they can be clicked.
     */
    private BottomDialogFragment bottomDialog;
    private SuperEasyRefreshLayout swipe_refresh_layout;
    /**
     * League filter entries, one per distinct league name and ID pair of the current issue,
     * rebuilt by handleAllMatch on each detail response.
     */
    private ArrayList<DialogBean> leagueCnNameList;
    private BottomDialogFragment sharedDialog;
    /**
     * Filter adapter; its mList selection flags and isFilterWorking flag decide in
     * updateRecyclerView which leagues are hidden.
     */
    private DialogListAdapter bottomDialogAdapter;
    /**
     * Issue number whose details are shown; used in request URLs, the title, share text and the
     * JavaScript call built on a match click.
     */
    private String mLotteryNo;

    /**
     * Share fields: title and content are set in updateRecyclerView and the URL from the detail
     * response; sharing does nothing until all three are non-null.
     */
    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    //记住滚动位置
    int recyclerViewPosition = 0;
    /**
     * Index into infoList of the shown issue, so the issue picker can highlight it.
     */
    private int mBottomSheetSelectedIndex = 0;

    /**
     * Preference keys for the private preferences of this activity; every value, counts included,
     * is stored as a string.
     */
    private static final String Preferences_key_lottery_detail = "DrawPrizeActivity_lotteryDetailJson";
    private static final String Preferences_key_info_list = "DrawPrizeActivity_infoList";
    private static final String Preferences_key_mBottomSheetSelectedIndex = "DrawPrizeActivity_mBottomSheetSelectedIndex";
    private static final String Preferences_key_leagueCnNameList = "DrawPrizeActivity_leagueCnNameList";
    private static final String Preferences_key_dataSourceList = "DrawPrizeActivity_dataSourceList";
    private static final String Preferences_key_recyclerViewPosition = "DrawPrizeActivity_Preferences_key_recyclerViewPosition";
    private static final String Preferences_key_mLotteryNo = "DrawPrizeActivity_mLotteryNo";
    /**
     * Unfiltered day groups of the current issue, kept so the filter confirm button can filter
     * again from the full data instead of an already filtered list.
     */
    private ArrayList<LotteryDetail> dataSourceList;




    /**
     * Issue number passed in by the caller; consumed by the first successful issue-list response
     * and then cleared, so later refreshes fall back to the latest issue.
     */
    private String lotteryNoExtra = null;
    /**
     * "0" makes onStart restore saved state instead of requesting; "1" makes updateRecyclerView
     * expand one group via lastMatchExpand.
     */
    private String updateView = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_prize);
        //获取传过来的lotteryNo
        Intent intent = getIntent();
        // Empty or missing extras leave the defaults above in place.
        String tmpLotteryNo = intent.getStringExtra("lotteryNo");
        if (tmpLotteryNo != null && !tmpLotteryNo.isEmpty()) {
            lotteryNoExtra = tmpLotteryNo;
        }
        //获取传过来的update
        String tmpUpdate = intent.getStringExtra("update");
        if (tmpUpdate != null && !tmpUpdate.isEmpty()) {
            updateView = tmpUpdate;
        }

        // Applies the orientation workaround only on API 26 and up and only when this activity is
        // translucent or floating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }

        /** 获取底部的search按钮并监听事件,用于显示分享框*/
        mSelectedSearch = (ImageView) findViewById(R.id.selected_search);

        /** 获取底部的filter按钮并监听事件，用于显示二级数据筛选框*/
        mSelectedFilter = (ImageView) findViewById(R.id.selected_filter);

        /** 获取底部的history按钮并监听事件，用于显示期号列表框*/
        mSelectedHistory = (ImageView) findViewById(R.id.selected_history);

        mSelectedSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSharedView();
            }
        });

        mSelectedFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFilterView();
            }
        });

        mSelectedHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialog();
            }
        });

        // Wires the title bar before the list and refresh layout; no data is loaded here, loading
        // happens in onStart.
        initSmartTab();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        swipe_refresh_layout = (SuperEasyRefreshLayout) findViewById(R.id.swipe_refresh_layout);


        initListener();

        tv_schedule = (TextView) findViewById(R.id.tv_schedule);
        tv_performance = (TextView) findViewById(R.id.tv_performance);
        tv_result = (TextView) findViewById(R.id.tv_result);

    }


    /**
     * Pull to refresh requests the details of the issue already shown, not the issue list.
     */
    private void initListener() {
        swipe_refresh_layout.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    getWDLDetailData(DrawPrizeActivity.this, mLotteryNo);
                    swipe_refresh_layout.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a fresh share sheet on each tap; each share button checks first that the target app
     * is installed.
     */
    private void initSharedView() {
        final BottomSheetDialog shareDialog = new BottomSheetDialog(this);
        shareDialog.setContentView(R.layout.dialog_shared_layout);
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        //微信分享
        ImageView wechatShareBtn = shareDialog.findViewById(R.id.shared_btn_weixin);
        wechatShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsObject jsObject = new JsObject(DrawPrizeActivity.this);
                // When WeChat is reported as not installed, the tap goes to startApp instead of
                // sharing, and the sheet stays open.
                if (jsObject.isInstall("weixin").equals("false")) {
                    jsObject.startApp("weixin", "");
                } else {
                    // If updateRecyclerView has not yet run or the detail response carried no
                    // share URL, the tap does nothing and the sheet stays open.
                    if (shareTitle != null && shareContent != null && shareUrl != null) {
                        JsObjectManager.thirdShare(DrawPrizeActivity.this, "weixin", shareTitle, shareContent, shareUrl, "");
                        shareDialog.dismiss();
                    }
                }
            }
        });
        //QQ分享
        ImageView qqShareBtn = shareDialog.findViewById(R.id.shared_btn_qq);
        qqShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JsObject jsObject = new JsObject(DrawPrizeActivity.this);
                if (jsObject.isInstall("QQ").equals("false")) {
                    Toast.makeText(DrawPrizeActivity.this, "没有安装QQ客户端哦~", Toast.LENGTH_SHORT).show();
                } else {
                    if (shareTitle != null && shareContent != null && shareUrl != null) {
                        // QQ sharing passes a fixed image URL as the last argument, where the
                        // WeChat branch passes an empty string.
                        JsObjectManager.thirdShare(DrawPrizeActivity.this, "qq", shareTitle, shareContent, shareUrl, "http://img.example/Upload/ad/202109/20210922132424.png");
                        shareDialog.dismiss();
                    }
                }
            }
        });

        //取消
        TextView shareCancelBtn = shareDialog.findViewById(R.id.shared_btn_cancel);
        shareCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });


        shareDialog.show();
    }

    /**
     * Marks every league as selected again; used after picking another issue.
     */
    private void setFilterSelectedAll() {
        if (leagueCnNameList != null) {
            for (DialogBean d : leagueCnNameList) {
                d.setSelected(true);
            }
        }
    }

    /**
     * Opens the league filter only when the current issue produced at least one league; the dialog
     * is half the screen height, with a three-column grid.
     */
    private void initFilterView() {
        if (leagueCnNameList != null && leagueCnNameList.size() > 0) {
            bottomDialog = BottomDialogFragment.create(getSupportFragmentManager(), BaseDialogFragment.Local.CENTER)
                    .setViewListener(new BottomDialogFragment.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
                            // Builds a new DialogListAdapter over the shared leagueCnNameList, so
                            // toggles inside the dialog change the same DialogBean objects that
                            // onPause saves.
                            recyclerView.setLayoutManager(new WrapContentGridLayoutManager(DrawPrizeActivity.this, 3));
                            bottomDialogAdapter = new DialogListAdapter(DrawPrizeActivity.this, leagueCnNameList);
                            recyclerView.setAdapter(bottomDialogAdapter);
                            bottomDialogAdapter.setOnItemClickListener(new DialogListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    List<DialogBean> mList = bottomDialogAdapter.mList;
                                    // Any single item toggle turns the filter on, so unselected
                                    // leagues are hidden on the next confirm.
                                    bottomDialogAdapter.setFilterWorking(true);
                                    bottomDialogAdapter.notifyDataSetChanged();

                                }
                            });



                            View.OnClickListener onClickListener = new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    v.getId();
                                }
                            };
                            SegmentedGroup segmented = (SegmentedGroup) v.findViewById(R.id.segmented);
                            final RadioButton button_all = (RadioButton) segmented.findViewById(R.id.button_all);
                            RadioButton button_five = (RadioButton) segmented.findViewById(R.id.button_five);
                            RadioButton button_clear = (RadioButton) segmented.findViewById(R.id.button_clear);

                            // The "all" choice selects every league and turns filtering off;
                            // unchecking the button afterwards makes it act as a one-shot button
                            // that can be tapped again.
                            button_all.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (DialogBean d : bottomDialogAdapter.mList) {
                                        d.setSelected(true);
                                    }
                                    bottomDialogAdapter.setFilterWorking(false);
                                    bottomDialogAdapter.notifyDataSetChanged();
                                    button_all.setChecked(false);
                                }
                            });
                            button_five.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Preset of five league IDs: matching entries become selected
                                    // and all others unselected, then filtering is turned on.
                                    String arr[] = {"8", "35", "17", "23", "34"};
                                    List<String> leagueIDList = new ArrayList<>(Arrays.asList(arr));
                                    for (DialogBean d : bottomDialogAdapter.mList) {
                                        if (leagueIDList.contains(d.getLeagueID())) {
                                            d.setSelected(true);
                                        } else {
                                            d.setSelected(false);
                                        }
                                    }
                                    bottomDialogAdapter.setFilterWorking(true);
                                    bottomDialogAdapter.notifyDataSetChanged();
                                    button_five.setChecked(false);
                                }
                            });
                            // Clearing unselects every league; with filtering on, a confirm after
                            // this hides every match and leaves an empty list.
                            button_clear.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (DialogBean d : bottomDialogAdapter.mList) {
                                        d.setSelected(false);
                                    }
                                    bottomDialogAdapter.setFilterWorking(true);
                                    bottomDialogAdapter.notifyDataSetChanged();
                                    button_clear.setChecked(false);

                                }
                            });


                            Button confirmButton = (Button) v.findViewById(R.id.img_confirm);
                            confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm applies the current selection by rebuilding the list
                                    // from the unfiltered dataSourceList; nothing changes when no
                                    // details have loaded yet.
                                    bottomDialog.dismissDialogFragment();
                                    List<DialogBean> mList = bottomDialogAdapter.mList;
                                    bottomDialogAdapter.setFilterWorking(true);
                                    if (dataSourceList != null && dataSourceList.size() > 0) {
                                        try {
                                            updateRecyclerView(dataSourceList);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            });
                            // Cancel only closes the dialog; selection changes already made in the
                            // dialog stay on the DialogBean objects.
                            Button cancelButton = (Button) v.findViewById(R.id.img_cancel);
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.dismissDialogFragment();
                                }
                            });


                        }
                    })
                    .setLayoutRes(R.layout.dialog_bottom_layout_list)
                    .setDimAmount(0.5f)
                    .setTag("BottomDialog")
                    .setCancelOutside(true)
                    .setHeight(getScreenHeight() / 2);
            bottomDialog.show();
        }
    }

    /**
     * 标题栏点击监听设置
     */
    private void initSmartTab() {
        CommonTitleBar titlebar = (CommonTitleBar) findViewById(R.id.titlebar);
        //设置标题栏监听
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action codes 1 and 2 both lead to onBackPressed; other title bar actions are
                // ignored.
                switch (action) {
                    case 2: //左边按钮
                    case 1: //左边文字
                        onBackPressed();
                        break;
                }
            }
        });
    }

    /**
     * Runs on every start, so each return to this screen either restores saved state or requests
     * fresh data.
     */
    @Override
    protected void onStart() {

        super.onStart();

        if (updateView != null) {
            if (updateView.equals("0")) {
                //恢复取较早数据
                String listJson_lotteryDetailList = getPreferences(MODE_PRIVATE).getString(Preferences_key_lottery_detail, null);
                Type lotteryDetailListType = new TypeToken<ArrayList<LotteryDetail>>() {
                }.getType();
                ArrayList<LotteryDetail> lotteryDetailList = new ArrayList<>();
                try {
                    lotteryDetailList = new Gson().fromJson(listJson_lotteryDetailList, lotteryDetailListType);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                String info_list = getPreferences(MODE_PRIVATE).getString(Preferences_key_info_list, null);
                mLotteryNo = getPreferences(MODE_PRIVATE).getString(Preferences_key_mLotteryNo, null);
                String selectIndex_str = getPreferences(MODE_PRIVATE).getString(Preferences_key_mBottomSheetSelectedIndex, null);
                // The saved index and scroll position default to 0 when nothing was saved.
                mBottomSheetSelectedIndex = Integer.valueOf(selectIndex_str==null?"0":selectIndex_str);
                Type leagueCnNameListType = new TypeToken<ArrayList<DialogBean>>() {
                }.getType();
                String leagueCnNameList_str = getPreferences(MODE_PRIVATE).getString(Preferences_key_leagueCnNameList, null);
                try {
                    leagueCnNameList = new Gson().fromJson(leagueCnNameList_str, leagueCnNameListType);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                Type dataSourceListType = new TypeToken<ArrayList<LotteryDetail>>() {
                }.getType();
                String dataSourceList_str = getPreferences(MODE_PRIVATE).getString(Preferences_key_dataSourceList, null);
                try {
                    dataSourceList = new Gson().fromJson(dataSourceList_str, dataSourceListType);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Only a non-empty restored group list is shown directly; the issue list is parsed
                // first because updateRecyclerView reads it to find the selected index.
                if (lotteryDetailList != null && lotteryDetailList.size() > 0) {
                    try {
                        infoList = new JSONArray(info_list);
                        updateRecyclerView(lotteryDetailList);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    getWDLData(DrawPrizeActivity.this);
                }
                String recyclerViewPosition_str = getPreferences(MODE_PRIVATE).getString(Preferences_key_recyclerViewPosition, null);
                // Local variable that shadows the field of the same name; the saved first fully
                // visible row is scrolled to after the list is set.
                int recyclerViewPosition = Integer.valueOf(recyclerViewPosition_str==null?"0":recyclerViewPosition_str);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPosition(recyclerViewPosition);
                // Returns so the restore path never also starts the network request below.
                return;
            }
        }
        getWDLData(DrawPrizeActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //保存状态
        if (expandableListAdapter != null) {
            if (expandableListAdapter.mGroups != null && expandableListAdapter.mGroups.size() > 0) {
                SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                Gson gson = new Gson();
                // Saves the adapter groups, which are the filtered and headed groups, while the
                // unfiltered groups go under a separate key for later filtering.
                editor.putString(Preferences_key_lottery_detail, gson.toJson(expandableListAdapter.mGroups));
                editor.putString(Preferences_key_info_list, infoList.toString());
                editor.putString(Preferences_key_mBottomSheetSelectedIndex, String.valueOf(mBottomSheetSelectedIndex));
                editor.putString(Preferences_key_leagueCnNameList, gson.toJson(leagueCnNameList));
                editor.putString(Preferences_key_dataSourceList, gson.toJson(dataSourceList));
                // A null issue number is not written, so the previously saved number survives.
                if (mLotteryNo!=null)
                    editor.putString(Preferences_key_mLotteryNo, mLotteryNo);
                editor.putString(Preferences_key_recyclerViewPosition, String.valueOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()));
                // commit writes synchronously, so the values are on disk before the activity can
                // be stopped.
                editor.commit();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the latest intent; the extras themselves are read only in
        // onCreate.
        setIntent(intent);
    }

    /**
     * Expands one group of the data: the last day when the shown issue is the first entry in
     * infoList, otherwise the first day; with no issue list nothing is expanded.
     */
    private void lastMatchExpand(List<LotteryDetail> data) throws ParseException, JSONException {
        if (infoList != null && infoList.length() > 0) {
            String lotteyNo_first = infoList.getJSONObject(0).getString("lotteryNo").toString();
            if (mLotteryNo.equals(lotteyNo_first)) {
                //最新一期：展开最后一个
                if (!data.isEmpty()) {
                    int index = data.size() - 1;
                    data.get(index).setExpand(true);
                }
            } else {
                //展开首个
                if (!data.isEmpty()) {
                    int index = 0;
                    data.get(index).setExpand(true);
                }
            }
        }
    }

    /**
     * 初始化当期所有联赛名称，生成筛选数据
     *
     * @param matches
     */
    private void handleAllMatch(ArrayList<LotteryDetail.Match> matches) {
        // The existing list is emptied in place rather than replaced, so the same list object
        // keeps being used.
        if (leagueCnNameList == null) {
            leagueCnNameList = new ArrayList<>();
        } else {
            leagueCnNameList.removeAll(leagueCnNameList);
        }
        // Each match becomes a name and ID map; HashMap equality compares contents, so the HashSet
        // below keeps one entry per distinct pair, e.g. three matches of one league give one
        // filter entry.
        List<HashMap<String, String>> maps = new ArrayList<>();
        for (LotteryDetail.Match m : matches) {
            HashMap<String, String> map = new HashMap<>();
            map.put("leagueCnName", m.getLeagueCnName());
            map.put("leagueID", m.getLeagueID());
            maps.add(map);
        }
        HashSet leagueCnNames = new HashSet<>(maps);
        // Order of the filter entries follows HashSet iteration and is not sorted.
        List<HashMap<String, String>> uniquemaps = new ArrayList<HashMap<String, String>>(leagueCnNames);

        for (HashMap<String, String> d : uniquemaps) {
            DialogBean dialogBean = new DialogBean(d.get("leagueCnName").toString(), d.get("leagueID").toString());
            // Every league starts selected, so a new issue starts with nothing filtered out.
            dialogBean.setSelected(true);
            leagueCnNameList.add(dialogBean);
        }

        Log.d("ss", String.valueOf(leagueCnNameList.size()));
    }

    /**
     * 获取胜负彩期号列表，取传入的期号或最新一期期号后请求开奖详情
     *
     * @param context this,getActivity()
     */
    private void getWDLData(final Context context) {
        // First of the two requests: fetches up to 20 WDL issues, then requests the details of the
        // chosen issue.
        AppLog.d(TAG, "getWDLData");

        StringBuffer url = new StringBuffer(); // 存放url
        url.append(VolleyApi.getMethodUrl(VolleyApi.WDLList_URL));
        url.append("&num=20");
        url.append("&lotterytype=WDL"); // 固定请求胜负彩
        url.append("&app_id=" + Constants.Ticai.WPAPP_ID);
        url.append("&VersionNum=" + DeviceInfo.getAppVersion(context));
        url.append("&CodeVer=" + DeviceInfo.getPageValue(context, "CodeVer"));

        AppLog.d(TAG, url.toString());

        // 访问服务器
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url.toString(), new RequestCallBack<String>() {
            @Override
            public void onStart() {
                // The loading indicator is shown only if the activity is not finishing.
                if (!isFinishing()) {
                    showLoading();
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                hideLoading();

                try {
                    // The picker index resets to 0 here and is set to the real position later in
                    // updateRecyclerView.
                    mBottomSheetSelectedIndex = 0;
                    JSONArray arr = new JSONArray(responseInfo.result);
                    if (arr.length() > 0) {
                        // 保存信息列表
                        infoList = arr;

                        // 获取最新一期期号
                        {
                            JSONObject LatestIssuse = infoList.getJSONObject(0);
                            String n = LatestIssuse.getString("lotteryNo").toString();
                            // A caller-provided issue wins over the latest one, but only once,
                            // because lotteryNoExtra is cleared after the detail request starts.
                            if (lotteryNoExtra != null && !lotteryNoExtra.isEmpty()) {
                                mLotteryNo = lotteryNoExtra;
                            } else {
                                mLotteryNo = n;
                            }
                            getWDLDetailData(context, mLotteryNo);
                            lotteryNoExtra = null;

                        }
                    } else {
                        AppLog.d(TAG, "json param fail.");
                    }
                } catch (JSONException e) {
                    AppLog.d(TAG, "json param error.");
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideLoading();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }
        });

    }

    /**
     * 获取指定期号的胜负彩开奖详情
     *
     * @param context   this,getActivity()
     * @param lotteryNo 期号
     */
    private void getWDLDetailData(final Context context, final String lotteryNo) throws JSONException {
        // Second request: fetches the detail of one issue, takes the share URL and passes its
        // matches to the filter builder and then the grouping step.
        AppLog.d(TAG, "getWDLDetailData");

        StringBuffer url = new StringBuffer(); // 存放url
        url.append(VolleyApi.getMethodUrl(VolleyApi.WDLDetail_URL));
        url.append("&from=prize");
        url.append("&LotteryType=WDL"); // 固定请求胜负彩
        url.append("&LotteryNo=" + lotteryNo);
        url.append("&app_id=" + Constants.Ticai.WPAPP_ID);
        url.append("&VersionNum=" + DeviceInfo.getAppVersion(context));
        url.append("&CodeVer=" + DeviceInfo.getPageValue(context, "CodeVer"));
        url.append("&channelid=" + Constants.Ticai.CHANNEL_ID);

        AppLog.d(TAG, url.toString());

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url.toString(), new RequestCallBack<String>() {

            @Override
            public void onStart() {
                if (!isFinishing()) {
                    showLoading();
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideLoading();
                try {
                    LotteryDetail lotteryDetail = GsonUtils.GsonToBean(responseInfo.result, LotteryDetail.class);
                    shareUrl = lotteryDetail.getShareUrl();
                    ArrayList<LotteryDetail.Match> matches = lotteryDetail.getMatches();
                    // Order matters: the filter list must be rebuilt before handleWDLDetailData
                    // runs the filter inside updateRecyclerView.
                    handleAllMatch(matches);
                    handleWDLDetailData(matches);

                } catch (JSONException | ParseException e) {
                    AppLog.d(TAG, "json param error.");
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                hideLoading();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }
        });

    }

    /**
     * 把胜负彩开奖信息的所有场次按日生成父列表，每一天子列表对应当天要开奖的所有比赛场次
     *
     * @param matches
     */
    private void handleWDLDetailData(ArrayList<LotteryDetail.Match> matches) throws ParseException, JSONException {

        // 获取所有比赛的日期，去重后存入matchDates
        List<String> matchDates = new ArrayList<>();
        // Collects every match date, then a HashSet removes duplicates; the comparator sorts the
        // strings, which for the "yyyy-MM-dd" pattern parsed below is chronological order.
        for (int i = 0; i < matches.toArray().length; i++) {
            matchDates.add(matches.get(i).getMatchDate());
        }
        HashSet h = new HashSet<String>(matchDates);
        matchDates = new ArrayList<>(h); //去重了

        // 排序
        Collections.sort(matchDates, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        // 按比赛日期生成父层数据列表
        ArrayList<LotteryDetail> dataList = new ArrayList<>();
        // Builds one group per distinct date holding all matches of that date, so matches of the
        // same day land together in their original order.
        for (int i = 0; i < matchDates.toArray().length; i++) {
            String date = matchDates.get(i); //比赛日期
            ArrayList<LotteryDetail.Match> childList = new ArrayList<>();
            for (int j = 0; j < matches.toArray().length; j++) {
                LotteryDetail.Match matchInfo = matches.get(j);
                if (matchInfo.getMatchDate().equals(date)) {
                    childList.add(matchInfo);
                }
            }

            LotteryDetail lotteryDetail = new LotteryDetail();
            Date d = null;
            try {
                d = stringToDate(date, "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Week is the short weekday name for the default locale; month and day are the text
            // after the first five characters, so "yyyy-MM-dd" becomes "MM-dd".
            lotteryDetail.setWeek(new SimpleDateFormat("E").format(d));
            lotteryDetail.setMonthAndDay(date.substring(5));
            lotteryDetail.setChildren(childList);
            lotteryDetail.setTime(d);
            dataList.add(lotteryDetail);

        }
        // Keeps the unfiltered groups before updateRecyclerView filters them.
        dataSourceList = dataList;
        updateRecyclerView(dataList);

    }

    /**
     * Counts all matches and the WDL result codes over the groups: "0" counts as lost, "1" as
     * draw, "3" as win, other codes only add to total; returns null for a null or empty list.
     */
    private HashMap<String, String> getMatchTotalInfo(ArrayList<LotteryDetail> dataList) {
        if (dataList != null && dataList.size() > 0) {
            int total = 0;
            int win = 0;
            int draw = 0;
            int lost = 0;
            for (LotteryDetail d :
                    dataList) {
                ArrayList<LotteryDetail.Match> matchList = (ArrayList<LotteryDetail.Match>) d.getChildren();
                // Example: two days with 5 and 4 matches give total 9, even if some results are
                // not yet one of the three codes.
                total += matchList.size();
                for (ChildEntity childEntity : matchList) {
                    String matchInfo = ((LotteryDetail.Match) childEntity).getMix().getWDL().getResultCn();
                    if (matchInfo.equals("0")) {
                        lost++;
                    } else if (matchInfo.equals("1")) {
                        draw++;
                    } else if (matchInfo.equals("3")) {
                        win++;
                    }
                }
            }
            HashMap<String,String> res = new HashMap<>();
            res.put("total",String.valueOf(total));
            res.put("win",String.valueOf(win));
            res.put("draw",String.valueOf(draw));
            res.put("lost",String.valueOf(lost));
            return res;
        }
        return null;
    }

    /**
     * 更新RecyclerView
     *
     * @param dataList
     */
    private void updateRecyclerView(ArrayList<LotteryDetail> dataList) throws ParseException, JSONException {

        // Share title and content are built from the list as passed in, before filtering, so they
        // count every match while the top bar counts only shown ones.
        HashMap<String,String> mapTotalInfo = getMatchTotalInfo(dataList);
        if (mapTotalInfo!=null){
        String total = mapTotalInfo.get("total");
        String win = mapTotalInfo.get("win");
        String draw = mapTotalInfo.get("draw");
        String lost = mapTotalInfo.get("lost");
        shareTitle = "北单第" + mLotteryNo + "期开奖详情-示例彩票";
        shareContent = "共" + total + "场，主队" + win + "胜" + draw + "平" + lost + "负， 下载APP免费订阅开奖信息";}

        // Despite its name this set collects the IDs of leagues that are NOT selected; matches
        // whose league ID is in it are dropped.
        HashSet<String> selectedLeagueID = new HashSet<>();
        if (bottomDialogAdapter != null && bottomDialogAdapter.mList != null && bottomDialogAdapter.mList.size() > 0) {
            if (bottomDialogAdapter.isFilterWorking()) {
                ArrayList<LotteryDetail> newDataSourceList = new ArrayList<>();//过滤后的新数据列表
                for (DialogBean d : bottomDialogAdapter.mList) {
                    if (!d.isSelected()) {
                        selectedLeagueID.add(d.getLeagueID());
                    }
                }

                // Each day is copied without its matches and gets only the kept matches; a day
                // whose matches are all dropped is left out entirely.
                for (LotteryDetail d : dataList) {
                    LotteryDetail newLotteryDetail = new LotteryDetail();
                    //设置父类所需信息
                    newLotteryDetail.setHeader(d.getHeader());
                    newLotteryDetail.setTime(d.getTime());
                    newLotteryDetail.setExpand(d.isExpand());
                    newLotteryDetail.setWeek(d.getWeek());
                    newLotteryDetail.setMonthAndDay(d.getMonthAndDay());

                    ArrayList<LotteryDetail.Match> newMatches = new ArrayList<>(); //存放符合条件的盘口信息
                    for (LotteryDetail.Match m : d.getChildren()) {
                        if (!selectedLeagueID.contains(m.getLeagueID()))
                            newMatches.add(m);
                    }
                    if (newMatches.size() > 0) {
                        newLotteryDetail.setChildren(newMatches);
                        newDataSourceList.add(newLotteryDetail);
                    }

                }
                dataList = newDataSourceList;
            }
        }
        //设置父层数据显示对象，关联界面显示
        for (LotteryDetail modeDetail : dataList) {
            // Header text is weekday, two spaces, month-day, two spaces and the match count, e.g.
            // a day with 3 kept matches ends in "共3场".
            StringBuffer header = new StringBuffer();
            header.append(modeDetail.getWeek()).append("  ")
                    .append(modeDetail.getMonthAndDay())
                    .append("  ");
            List<LotteryDetail.Match> children = modeDetail.getChildren();
            int cSize = children.size();
            header.append("共" + cSize + "场");
            modeDetail.setHeader(header.toString());
        }

        //更新顶部统计信息
        updateTopInfo(dataList);

        // Finds the position of the shown issue in infoList so the issue picker highlights it;
        // stays unchanged if the issue is not in the list.
        if (infoList != null && infoList.length() > 0) {
            for (int i = 0; i < infoList.length(); i++) {
                JSONObject infoItem = infoList.getJSONObject(i);
                String n = infoItem.getString("lotteryNo").toString();
                if (n.equals(mLotteryNo)) {
                    mBottomSheetSelectedIndex = i;
                    break;
                }
            }
        }
        if (updateView != null) {
            if (updateView.equals("1")) {
                lastMatchExpand(dataList);
            }
        }

        // A new adapter is set on each call, so expansion state not stored in the data is lost on
        // refresh or filter.
        expandableListAdapter = new ExpandableAdapter(this, dataList);
        expandableListAdapter.showEmptyView(true);
        //部首点击事件监听
        expandableListAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ExpandableAdapter expandableAdapter = (ExpandableAdapter) adapter;
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition, true);
                } else {
                    expandableAdapter.expandGroup(groupPosition, true);
                }
            }
        });
        // Captured copy of the filtered list so child clicks index the same groups the adapter
        // shows.
        final ArrayList<LotteryDetail> tmpDataList = dataList;
        //明细点击时间监听
        expandableListAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                String matchID = tmpDataList.get(groupPosition).getChildren().get(childPosition).getMatchID();
                // Both the back call and the match ID are passed through toJsStringLiteral, e.g.
                // issue "123" gives androidobj.openPageOfWDL("123","0"), which is itself then
                // encoded as a literal argument.
                String backStr = "androidobj.openPageOfWDL" + "(" + toJsStringLiteral(mLotteryNo) + ",\"0\")";
                String URL = "javascript:nativePageBackController.gotoMatchInfo(" + toJsStringLiteral(backStr) + "," + toJsStringLiteral(matchID) + ");";
                // Runs the navigation script through App.instance and closes this screen.
                App.instance.webViewThread(URL);
                finish();

            }


        });
        recyclerView.setAdapter(expandableListAdapter);
    }

    /**
     * 日期字符串转换为日期对象
     *
     * @param strDate
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strDate, String pattern) throws ParseException {
        // Uses the default locale; throws ParseException when the text does not match the pattern.
        return new SimpleDateFormat(pattern).parse(strDate);
    }

    /**
     * 生成双引号包围的JavaScript字符串字面量，非ASCII字母数字字符以\\uXXXX形式表示
     */
    private static String toJsStringLiteral(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // Pads the hex digits to four, e.g. 2d becomes 002d; a char fits in four hex
                // digits, so no code is longer.
                for (int k = hex.length(); k < 4; k++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        sb.append('"');
        return sb.toString();
    }


    /**
     * Top bar shows the issue number, the match count and the win, draw and loss counts of the
     * shown (filtered) groups.
     */
    private void updateTopInfo(ArrayList<LotteryDetail> dataList) {
        HashMap<String,String> mapTotalInfo = getMatchTotalInfo(dataList);
        if (mapTotalInfo!=null) {
            String total = mapTotalInfo.get("total");
            String win = mapTotalInfo.get("win");
            String draw = mapTotalInfo.get("draw");
            String lost = mapTotalInfo.get("lost");
            //顶部期号及主队胜平负统计
            tv_schedule.setText("第" + mLotteryNo + "期");
            tv_performance.setText("共" + total + "场");
            tv_result.setText("主队" + win + "胜" + draw + "平" + lost + "负");

        } else {
            //无数据时显示主队0胜0平0负
            tv_schedule.setText("第" + mLotteryNo + "期");
            tv_performance.setText("共" + 0 + "场");
            tv_result.setText("主队" + 0 + "胜" + 0 + "平" + 0 + "负");
        }
    }


    /**
     * Opens the issue picker only after an issue list has loaded, with the shown issue
     * highlighted.
     */
    private void showBottomSheetDialog() {
        if (infoList != null && infoList.length() > 0) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_layout);
            bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            mBottomSheetRecyclerview = (RecyclerView) bottomSheetDialog.findViewById(R.id.bottom_sheet_recyclerview);
            mBottomSheetRecyclerview.setLayoutManager(new LinearLayoutManager(this));

            mBottomSheetAdapter = new BottomSheetAdapter(this, infoList);

            mBottomSheetAdapter.setSelectedIndex(mBottomSheetSelectedIndex);
            mBottomSheetAdapter.setOnItemClickLitener(new BottomSheetAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) throws JSONException {
                    // Picking an issue requests its details and resets every league to selected,
                    // so the new issue starts unfiltered in the dialog list.
                    mBottomSheetSelectedIndex = position;

                    String n = infoList.getJSONObject(position).getString("lotteryNo");
                    mLotteryNo = n;
                    getWDLDetailData(DrawPrizeActivity.this, mLotteryNo);
                    bottomSheetDialog.dismiss();
                    
                    setFilterSelectedAll();
                }
            });
            mBottomSheetRecyclerview.setAdapter(mBottomSheetAdapter);

            bottomSheetDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity is finished first, then backAction opens the page to return to.
        super.onBackPressed();
        backAction();
    }

    private void backAction() {

        //返回到彩种选择页面
        if ("BjsActivity".equals(Constants.Ticai.from)) {
            Constants.Ticai.from = "";
            Intent toNext = new Intent(this, BjsActivity.class);
            toNext.putExtra("bjsp_backStr", Constants.Ticai.bjs_backStr);
            toNext.putExtra("bjsp_play_type", Constants.Ticai.bjs_type);
            startActivity(toNext);
            overridePendingTransition(R.anim.push_fade_in, R.anim.push_fade_out);
        } else {
            // Otherwise the App activity is brought up in a new task and its web view is told
            // through JavaScript that this detail page was left.
            Intent toNext = new Intent();
            toNext.setClass(this, App.class);
            toNext.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(toNext);
            overridePendingTransition(R.anim.push_fade_in, R.anim.push_fade_out);
            App.instance.webViewThread("javascript:nativePageBackController.wdlPrizeDetailGoBack();");
        }
    }

    /**
     * Creates a new cancellable spinner on each call; hideLoading dismisses only the most recently
     * created one.
     */
    private void showLoading() {
        if (isFinishing()) {
            return;
        }
        hudLoading = KProgressHUD.create(DrawPrizeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("请稍等").setDetailsLabel("数据加载中...")
                .setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    private void hideLoading() {
        // Skips the dismiss when the activity is destroyed or finishing, since the callbacks can
        // arrive after the screen is gone.
        if (hudLoading != null && hudLoading.isShowing() && isValidActivity()) {
            hudLoading.dismiss();
        }
    }

    /**
     * Full display height in pixels from the default display; the filter dialog uses half of it.
     */
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    private boolean isValidActivity() {
        return !isDestroyed() && !isFinishing();
    }
}
