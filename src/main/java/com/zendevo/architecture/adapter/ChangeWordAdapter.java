/*
 * RecyclerView adapter that binds each VoteWordEntity into two text cells per row. The view holder
 * finds both cells once per inflated row, and each bind only sets their text.
 */
package com.zendevo.architecture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.R;
import com.zendevo.architecture.entity.VoteWordEntity;

import java.util.List;

/**
 * Two-column table of ChangeWordDialog: each sensitive word beside its suggested replacement; the
 * dialog puts the column titles in row 0.
 */
public class ChangeWordAdapter extends RecyclerView.Adapter<ChangeWordAdapter.ViewHolder> {

    /**
     * Public and read on every call; nothing here notifies the adapter, so a caller that replaces
     * or edits the list must notify it itself.
     */
    public List<VoteWordEntity> items;

    public ChangeWordAdapter(List<VoteWordEntity> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One row per entity, the title row included.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VoteWordEntity item = items.get(position);
        // Both cells are set on every bind, so a recycled row never keeps the previous entity's
        // text.
        holder.wordView.setText(item.getWord());
        holder.reWordView.setText(item.getReWord());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change_word_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView wordView;
        TextView reWordView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_changword_word);
            reWordView = itemView.findViewById(R.id.tv_changword_reword);
        }
    }
}
