/*
 * Binds each JSONObject in mDatas to one list row of text and highlights the row at selectedIndex
 * with a visible marker image and blue text, while the other rows get a hidden marker and gray
 * text. Tapping a row's text calls the registered listener first, then makes that row the selected
 * one and redraws every row. If the listener throws JSONException, the selection does not move.
 * Click handlers are attached only while a listener is set, so it should be registered before rows
 * are bound.
 */
package com.zendevo.ticai.header;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.ticai.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder>{

    /**
     * Defaults to 0, so the first row starts highlighted. setSelectedIndex does not notify the
     * adapter, so the caller has to refresh the list to show the change.
     */
    private int selectedIndex;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    class BottomSheetViewHolder extends RecyclerView.ViewHolder
    {

        TextView textView;
        ImageView imgView;

        public BottomSheetViewHolder(View view)
        {
            super(view);
            textView = (TextView) view.findViewById(R.id.item_text);
            imgView = (ImageView) view.findViewById(R.id.item_image);
        }
    }

    private Context context;
    private JSONArray mDatas;

    /**
     * The array is kept by reference. getItemCount reads its length on every call, so changes to
     * it show after a notify.
     */
    public BottomSheetAdapter(Context context,JSONArray list){
        this.context=context;
        this.mDatas=list;
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position) throws JSONException;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }



    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.bottom_sheet_recyclerview_item,viewGroup,false);
        BottomSheetViewHolder holder=new BottomSheetViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder viewHolder, final int position) {
        try {
            // getJSONObject and getString throw when the index or a key is missing. The text and
            // highlight updates are then skipped, and the recycled row keeps whatever it showed
            // before.
            JSONObject jsonObject = this.mDatas.getJSONObject(position);
            String lotteryNoCn = jsonObject.getString("lotteryNoCn");
            String end = jsonObject.getString("end");
            String win = jsonObject.getString("win");
            String draw = jsonObject.getString("draw");
            String lost = jsonObject.getString("lost");
            // Example: lotteryNoCn "123", end "5", win "3", draw "1", lost "1" gives "123期结束5场
            // 主队 3胜1平1负".
            final String teamTemplate = lotteryNoCn + "期结束" + end + "场      主队 " + win + "胜" + draw + "平" + lost +"负";
            viewHolder.textView.setText(teamTemplate);
            // Both branches set visibility and color, because a recycled row may still carry the
            // highlight from another position.
            if(position == selectedIndex){
                viewHolder.imgView.setVisibility(View.VISIBLE);
                viewHolder.textView.setTextColor(Color.parseColor("#007BED"));
            }else {
                viewHolder.imgView.setVisibility(View.INVISIBLE);
                viewHolder.textView.setTextColor(Color.GRAY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null)
        {
            // A new listener replaces any earlier one on every bind. Rows bound while
            // mOnItemClickLitener was null get no click handler until they are bound again.
            viewHolder.textView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        // position is the value captured when the row was bound. The listener runs
                        // before selectedIndex changes, so it still sees the old selection through
                        // getSelectedIndex.
                        mOnItemClickLitener.onItemClick(v, position);
                        selectedIndex = position;
                        // Rebinding every row clears the highlight from the previously selected
                        // row.
                        notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return this.mDatas.length();
    }
}
