/*
 * Lists the half-time/full-time options for one match, each with its odds, and lets the user
 * toggle them as picks. Before BetStatus is "End", a tap flips the row and stores the state under
 * its position in selectedThree. It then calls OnSelectionChanged. The tap is refused once the
 * true entries in all three shared maps reach nine. Binding reads selectedThree again so recycled
 * rows show the stored state. After the match ends, taps do nothing and every row is grey. The
 * option matching the half/full result decoded from the Result string is shown in red.
 */
package com.zendevo.commain.adapter;

import app.util.ToastHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.entity.CompetitiveMixResultEntity;
import com.zendevo.commain.R;

import java.util.Map;

import listener.OnSelectionChanged;

public class MixMoreHalfFullAdapter extends RecyclerView.Adapter<MixMoreHalfFullAdapter.HalfFullViewHolder> {

    public static final String TAG = "HalfFullAdapter";

    public final Context context;
    /**
     * Row labels, such as "胜/平". The decoded result is compared with them exactly, so each label
     * must use the same label/label form.
     */
    public final String[] options;
    public final CompetitiveMixResultEntity.Match match;
    /**
     * The maps are keyed by row position. Only selectedThree is written here; all three are read
     * to apply the shared limit of nine picks.
     */
    public final Map<Integer, Boolean> selectedOne;
    public final Map<Integer, Boolean> selectedTwo;
    public final Map<Integer, Boolean> selectedThree;
    public OnSelectionChanged listener;

    public MixMoreHalfFullAdapter(Context context,
                                  String[] options,
                                  CompetitiveMixResultEntity.Match match,
                                  Map<Integer, Boolean> selectedOne,
                                  Map<Integer, Boolean> selectedTwo,
                                  Map<Integer, Boolean> selectedThree) {
        this.context = context;
        this.options = options;
        this.match = match;
        this.selectedOne = selectedOne;
        this.selectedTwo = selectedTwo;
        this.selectedThree = selectedThree;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.length;
    }

    @Override
    public void onBindViewHolder(@NonNull HalfFullViewHolder holder, int position) {
        holder.halfFullText.setText(options[position]);
        // With no odds list at all, only the label is bound. A list that is shorter than the
        // options still styles the extra rows, giving them empty odds text.
        if (match == null || match.halfFullOdds == null || match.halfFullOdds.isEmpty()) {
            return;
        }
        if (position < match.halfFullOdds.size()) {
            holder.oddsText.setText(match.halfFullOdds.get(position));
        } else {
            holder.oddsText.setText("");
        }
        if ("End".equals(match.BetStatus)) {
            holder.halfFullText.setTextColor(Color.parseColor("#999999"));
            holder.oddsText.setTextColor(Color.parseColor("#999999"));
            // A score of -1 on either side counts as no final score, so the rows stay grey and
            // unhighlighted.
            if (match.HomeGoals == -1 || match.AwayGoals == -1) {
                return;
            }
            if (match.Mix == null || match.Mix.SportteryHalfFull == null) {
                return;
            }
            String result = match.Mix.SportteryHalfFull.Result;
            // The half-time and full-time codes are read at index 2 and from index 3 on, so a
            // result shorter than four characters can't be decoded.
            if (TextUtils.isEmpty(result) || result.length() < 4) {
                return;
            }

            // Index 2 holds the half-time code. Everything from index 3 to the end is the
            // full-time code. For a four-character result ending in "31", half is "3" and full is
            // "1"; a longer result makes full longer than one character.
            String half = result.substring(2, 3);
            String full = result.substring(3);
            Log.d(TAG, "onBindViewHolder: half = " + half + ", full = " + full);
            // The codes 3, 1 and 0 become 胜, 平 and 负. Any other code stays as it is, and the value
            // then matches no option.
            switch (half) {
                case "3":
                    half = "胜";
                    break;
                case "1":
                    half = "平";
                    break;
                case "0":
                    half = "负";
                    break;
            }
            switch (full) {
                case "3":
                    full = "胜";
                    break;
                case "1":
                    full = "平";
                    break;
                case "0":
                    full = "负";
                    break;
            }
            // For example, half "3" and full "1" give "胜/平", which is compared with each option
            // label.
            String value = half + "/" + full;
            Log.d(TAG, "onBindViewHolder: result = " + value);

            // Unlike the goals list there is no fallback row, so when no option matches, every row
            // stays grey.
            if (options[position].equals(value)) {
                holder.halfFullText.setTextColor(Color.parseColor("#E35656"));
                holder.oddsText.setTextColor(Color.parseColor("#E35656"));
            }
        } else {

            // The background, text colours and selected flag are all rewritten here, so a recycled
            // row does not keep another position's look.
            if (selectedThree.get(position)) {
                holder.container.setSelected(true);
                holder.container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                holder.halfFullText.setTextColor(Color.parseColor("#FFFFFF"));
                holder.oddsText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.container.setSelected(false);
                holder.container.setBackgroundResource(0);
                holder.halfFullText.setTextColor(Color.parseColor("#212121"));
                holder.oddsText.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @NonNull
    @Override
    public HalfFullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mix_more_half_full, parent, false);
        return new HalfFullViewHolder(view);
    }

    public void setListener(OnSelectionChanged listener) {
        this.listener = listener;
    }

    public class HalfFullViewHolder extends RecyclerView.ViewHolder {

        public final TextView halfFullText;
        public final TextView oddsText;
        public final ViewGroup container;

        /**
         * Adds the true entries across all three maps. A count of 8 still allows one more pick; at
         * 9 the next tap is refused with a toast.
         */
        public final boolean canSelectMore() {
            int count = countSelected(selectedOne) + countSelected(selectedTwo) + countSelected(selectedThree);
            return count < 9;
        }

        public final int countSelected(Map<Integer, Boolean> selectedMap) {
            int count = 0;
            if (selectedMap != null) {
                // Only true values count, so a position set back to false stays in the map but
                // adds nothing.
                for (Boolean selected : selectedMap.values()) {
                    if (selected) {
                        count++;
                    }
                }
            }
            return count;
        }

        public HalfFullViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.vg_half_full_item);
            halfFullText = itemView.findViewById(R.id.tv_half_full_item);
            oddsText = itemView.findViewById(R.id.tv_half_full_odds);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ended match is read-only, and the tap leaves the view and the maps
                    // unchanged.
                    if ("End".equals(match.BetStatus)) {
                        return;
                    }
                    int position = getBindingAdapterPosition();
                    // A row can be picked only if odds exist for its position. If not, the user
                    // gets a no-data-yet message and nothing changes.
                    if (match.halfFullOdds == null || match.halfFullOdds.isEmpty()) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }
                    if (match.halfFullOdds.size() <= position) {
                        ToastHelper.INSTANCE.show("暂无数据,请稍后");
                        return;
                    }

                    // Deselecting skips the limit check, so it works even with nine picks made.
                    // The entry is set to false rather than removed.
                    if (container.isSelected()) {
                        container.setSelected(false);
                        selectedThree.put(position, false);
                        container.setBackgroundResource(0);
                        halfFullText.setTextColor(Color.parseColor("#212121"));
                        oddsText.setTextColor(Color.parseColor("#999999"));
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    } else {
                        // The limit is checked before any change. When the tap is refused, nothing
                        // is written, the row is not restyled and the listener is not called.
                        if (canSelectMore()) {
                            container.setSelected(true);
                            selectedThree.put(position, true);
                            container.setBackgroundResource(R.drawable.bg_item_selected_mix_more);
                            halfFullText.setTextColor(Color.parseColor("#FFFFFF"));
                            oddsText.setTextColor(Color.parseColor("#FFFFFF"));
                            if (listener != null) {
                                listener.onSelectionChanged();
                            }
                        } else {
                            Toast.makeText(context, "更多玩法最多可选择9个选项", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
