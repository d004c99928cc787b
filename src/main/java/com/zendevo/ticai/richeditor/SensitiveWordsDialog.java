/*
 * Shows a dialog with a two-column table of sensitive words and suggested replacements, read from
 * a JSONArray of objects with word and reWord keys. The constructor inflates the layout at once,
 * adds a bold header row and then one row per array element in order, each followed by a thin
 * horizontal line. Touching outside does not cancel it; the close icon calls close, which
 * dismisses on the UI thread of the Activity passed as context.
 */
package com.zendevo.ticai.richeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendevo.ticai.R;

import org.json.JSONArray;
import org.json.JSONException;

public class SensitiveWordsDialog extends Dialog {
    /**
     * Must be an Activity: close casts it, so any other Context fails there with a
     * ClassCastException.
     */
    private Context mContext;
    private LinearLayout tableLayout;
    private ImageView dialogCloseView;
    private TextView titleView;
    public SensitiveWordsDialog(Context context, JSONArray jsonArray) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        initLayout(jsonArray);
    }
    private void initLayout(JSONArray jsonArray) {
        try {
            setContentView(R.layout.sensitive_word_table_layout);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogCloseView = findViewById(R.id.dialog_close);
            dialogCloseView.setOnClickListener(dialogCloseViewClickListener);
            setCanceledOnTouchOutside(false);
            titleView = findViewById(R.id.title);
            titleView.setText("敏感词修改建议");
            titleView.setTextColor(Color.DKGRAY);
            tableLayout = findViewById(R.id.table);
            int numOfRows = jsonArray.length();
            // 先进行表头的初始化
            initTable(jsonArray,-1);
            for (int i = 0; i < numOfRows; i++) {
                initTable(jsonArray,i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row: first cell, a 2 pixel vertical divider, second cell, another divider, then
     * a 2 pixel full-width line under the row. For row -1 the cells get the bold header titles
     * instead of array values.
     */
    private void initTable(JSONArray jsonArray,int row) throws JSONException {
        final LinearLayout rowLayout = new LinearLayout(mContext);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        //设置第一列
        TextView firstCell = new TextView(mContext);
        // Width 0 with weight 1 on both cells splits the row evenly between the two columns,
        // whatever the text length.
        firstCell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        firstCell.setTextColor(Color.DKGRAY);
        firstCell.setTextSize(12);
        firstCell.setHeight(80);
        String firstCellValue;
        if (row == -1) {
            firstCell.getPaint().setFakeBoldText(true);
            firstCellValue = "敏感词";
        } else
            firstCellValue = jsonArray.getJSONObject(row).getString("word");  // 取出第row行的敏感词
        firstCell.setText(firstCellValue);// 将拿出的数据填充到表格中显示
        firstCell.setGravity(Gravity.CENTER);
        rowLayout.addView(firstCell);
        TextView firstLine = new TextView(mContext);
        firstLine.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        firstLine.setBackgroundColor(Color.rgb(232, 232, 232));
        rowLayout.addView(firstLine);

        //设置第二列
        TextView secondCell = new TextView(mContext);
        secondCell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        secondCell.setTextSize(12);
        secondCell.setHeight(80);
        String secondCellValue;
        if (row == -1) {
            secondCell.getPaint().setFakeBoldText(true);
            secondCellValue = "修改建议";
        } else
            secondCellValue = jsonArray.getJSONObject(row).getString("reWord"); // 取出第row行的修改建议
        // An empty suggestion is shown as a light gray placeholder instead of a blank cell; the
        // header never matches because its text is fixed.
        if("".equals(secondCellValue)){
            secondCell.setTextColor(0xFFC1C1C1);
            secondCellValue = "建议删除";
        }else{
            secondCell.setTextColor(Color.DKGRAY);
        }
        secondCell.setText(secondCellValue);
        secondCell.setGravity(Gravity.CENTER);
        rowLayout.addView(secondCell);

        TextView secondLine = new TextView(mContext);
        secondLine.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        secondLine.setBackgroundColor(Color.rgb(232, 232, 232));
        rowLayout.addView(secondLine);

        TextView line = new TextView(mContext);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        line.setBackgroundColor(Color.rgb(232, 232, 232));
        // The row is added before its line, so each line sits below the row it belongs to, the
        // header included.
        tableLayout.addView(rowLayout,LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tableLayout.addView(line);
    }
    /**
     * 关闭dialog 的点击事件监听
     */
    private final View.OnClickListener dialogCloseViewClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            };
    public void close() {
        // Nothing is posted once the Activity is finishing.
        if (!((Activity)mContext).isFinishing()) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The check runs inside the runnable, so a second call to close finds the
                    // dialog no longer showing and does nothing.
                    if (SensitiveWordsDialog.this.isShowing())
                        SensitiveWordsDialog.this.dismiss();
                }
            });
        }
    }
}
