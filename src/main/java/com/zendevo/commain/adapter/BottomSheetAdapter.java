/*
 * Lists the objects of a JSONArray in a bottom sheet, each row showing a text line built from
 * string fields of one object, with the selected row highlighted and its image shown. Tapping a
 * row's text calls the registered listener first, then records that row as selected and rebinds
 * all rows. selectedPosition defaults to 0, so the first row appears selected until changed.
 */
package com.zendevo.commain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {
    public Context context;
    public JSONArray items;
    public int selectedPosition;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        /**
         * If the listener throws, the click handler skips the selection update, so the highlight
         * stays where it was.
         */
        void onItemClick(View view, int position) throws JSONException;
    }

    public BottomSheetAdapter(Context context, JSONArray items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BottomSheetViewHolder(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_recyclerview_item, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        try {
            // A missing key or a non-object entry throws here; the rest of this row's setup is
            // skipped, so a recycled holder keeps its previous text and highlight.
            JSONObject itemObject = items.getJSONObject(position);
            String lotteryNoCn = itemObject.getString("lotteryNoCn");
            String end = itemObject.getString("end");
            String win = itemObject.getString("win");
            String draw = itemObject.getString("draw");
            String lost = itemObject.getString("lost");
            // For lotteryNoCn "24001", end "14", win "3", draw "1" and lost "2", the five values
            // are joined in that order with the fixed labels and spacing between them.
            String content = lotteryNoCn + "期结束" + end + "场      主队 " + win + "胜" + draw + "平" + lost + "负";
            holder.itemText.setText(content);

            if (position == selectedPosition) {
                holder.itemImage.setVisibility(View.VISIBLE);
                holder.itemText.setTextColor(Color.parseColor("#007BED"));
            } else {
                holder.itemImage.setVisibility(View.INVISIBLE);
                holder.itemText.setTextColor(Color.GRAY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The click handler is attached at bind time, so rows bound before setItemClickListener is
        // called have none until they are bound again.
        if (itemClickListener != null) {
            holder.itemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The listener runs before selectedPosition changes, so during the
                        // callback getSelectedPosition still returns the previous selection;
                        // position is the value captured when this row was bound.
                        itemClickListener.onItemClick(v, position);
                        selectedPosition = position;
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
        return items.length();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public ImageView itemImage;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_text);
            itemImage = itemView.findViewById(R.id.item_image);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Does not rebind, so the highlight moves only on the next bind or notify.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
