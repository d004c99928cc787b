/*
 * Shows the entries list as tappable labels, each backed by a StringWayEntity whose isSelected
 * flag holds the choice. A tap toggles the flag and the label's look, with a check icon and a
 * selected background. Turning an entry on is allowed only while fewer than five entries are
 * selected across entries and moreEntries together. Each accepted change calls OnSelectionChanged.
 */
package com.zendevo.commain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.commain.R;
import com.zendevo.commain.entity.StringWayEntity;

import java.util.List;

import listener.OnSelectionChanged;

public class StringWayAdapter extends RecyclerView.Adapter<StringWayAdapter.StringWayViewHolder> {

    public final Context context;
    /**
     * Backs the rows; positions index into this list.
     */
    public final List<StringWayEntity> entries;
    /**
     * Not displayed here; read only so the five-selection cap covers both lists.
     */
    public final List<StringWayEntity> moreEntries;
    public OnSelectionChanged listener;

    public StringWayAdapter(Context context, List<StringWayEntity> entries, List<StringWayEntity> moreEntries) {
        this.context = context;
        this.entries = entries;
        this.moreEntries = moreEntries;
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }

    public class StringWayViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView selectedIcon;

        public StringWayViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_string_way);
            selectedIcon = itemView.findViewById(R.id.iv_string_way_selected);
            label.setOnClickListener(this::toggleSelection);
        }

        /**
         * Branches on the view's selected state, not the model, so bind and this method must keep
         * the two in step.
         */
        private void toggleSelection(View v) {
            final int position = getBindingAdapterPosition();
            if (label.isSelected()) {
                label.setSelected(false);
                entries.get(position).isSelected = false;
                label.setBackgroundResource(R.drawable.bg_times_fragment_mix);
                selectedIcon.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            } else {
                // Example: with four selected across both lists, a tap selects a fifth; with five,
                // further taps only show the toast and change nothing.
                if (countSelected() < 5) {
                    label.setSelected(true);
                    entries.get(position).isSelected = true;
                    label.setBackgroundResource(R.drawable.bg_string_way_selected);
                    selectedIcon.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                } else {
                    Toast.makeText(context, "过关方式不能超过5个", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Counts selected entries across both lists.
        public final int countSelected() {
            // Recounted from the entity flags on every tap, so no stored count can drift from
            // them.
            int count = 0;
            for (StringWayEntity entity : entries) {
                if (entity.isSelected) {
                    count++;
                }
            }
            for (StringWayEntity entity : moreEntries) {
                if (entity.isSelected) {
                    count++;
                }
            }
            return count;
        }
    }

    @NonNull
    @Override
    public StringWayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_string_way, parent, false);
        return new StringWayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StringWayViewHolder holder, int position) {
        // Text, selected state, background and icon are all reset from the model because a
        // recycled view may still show the previous entry's look; these must match what
        // toggleSelection sets.
        holder.label.setText(entries.get(position).stringWay);
        if (entries.get(position).isSelected) {
            holder.label.setSelected(true);
            holder.label.setBackgroundResource(R.drawable.bg_string_way_selected);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.label.setSelected(false);
            holder.label.setBackgroundResource(R.drawable.bg_times_fragment_mix);
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Null until set; toggleSelection checks for null before calling it.
     */
    public void setListener(OnSelectionChanged listener) {
        this.listener = listener;
    }
}
