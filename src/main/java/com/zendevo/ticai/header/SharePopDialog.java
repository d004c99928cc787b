/*
 * Bottom-anchored share dialog that parses a JSON array of SharePopData from the constructor's
 * content string and shows the entries in a single-row grid. initData must run before initView,
 * because both the grid's column count and the adapter's list come from it. Tapping an entry maps
 * its type to an app key and asks JsObject whether that app is installed. It then either shows a
 * toast, or calls JsObjectManager.thirdShare with the platform the adapter wrote during binding
 * and dismisses the dialog.
 */
package com.zendevo.ticai.header;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendevo.ticai.JsObject;
import com.zendevo.ticai.JsObjectManager;
import com.zendevo.commain.adapter.DialogListAdapter;
import com.zendevo.ticai.R;
import com.zendevo.ticai.entity.SharePopData;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 分享Dialog
 *
 */
public class SharePopDialog extends Dialog implements View.OnClickListener {

    private Activity mContext;
    private String mContent;
    /**
     * Column count for the grid. It stays 1 when the list is empty, so GridLayoutManager still
     * gets a positive span.
     */
    private int mSpanCount = 1;
    private RecyclerView mRecyclerView;
    private List<SharePopData> mDatas;
    private SharePopAdapter mShareAdapter;
    private JsObject mJsObject;

    public SharePopDialog(Activity context, String content) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mContent = content;
        initData();
        initView();
    }

    private void initData() {
        mDatas = new ArrayList<>();
        TypeToken<List<SharePopData>> tt = new TypeToken<List<SharePopData>>() {
        };
        if (!TextUtils.isEmpty(mContent)) {
            mDatas = new Gson().fromJson(mContent, tt.getType());
        }
        // One column per entry puts every target in one row; for example, four entries give four
        // columns.
        if (mDatas.size() > 0) {
            mSpanCount = mDatas.size();
        }
    }

    private void initView() {
        setContentView(R.layout.dialog_sharepop_layout);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full width, content height and bottom gravity make the dialog sit along the bottom
            // edge of the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        mRecyclerView = findViewById(R.id.recycler_share);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, mSpanCount));
        mShareAdapter = new SharePopAdapter(mContext, mDatas);
        mRecyclerView.setAdapter(mShareAdapter);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        mJsObject = new JsObject(mContext);
        mShareAdapter.setOnItemClickListener(new DialogListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SharePopData data = mDatas.get(position);
                String isInstall = "";
                // weixin and weixinquan check the same app key, and qq and qzone check another;
                // any other type leaves the key empty.
                if (data.getType().equals("weixin") || data.getType().equals("weixinquan")) {
                    isInstall = "weixin";
                } else if (data.getType().equals("qq") || data.getType().equals("qzone")) {
                    isInstall = "QQ";
                }
                //判断是否安装app

                if ("false".equals(mJsObject.isInstall(isInstall))) {
                    Toast.makeText(mContext, "请安装客户端在分享~", Toast.LENGTH_SHORT).show();
                } else {
                    JsObjectManager.thirdShare(mContext, data.getPlatform(), data.getTitle(), data.getContent(), data.getUrl(), data.getImgUrl());
                    //关闭
                    dismiss();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share_cancel) {
            this.dismiss();
        }
    }


}
