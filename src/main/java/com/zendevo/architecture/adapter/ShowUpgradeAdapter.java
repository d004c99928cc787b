/*
 * Binds each row's string list into three fixed text cells, which the view holder finds once per
 * inflated row. Cells past the end of the row are blanked.
 */
package com.zendevo.architecture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.architecture.R;

import java.util.List;

/**
 * Rows of the package-upgrade table in UpgradeDialog: each row is a list of up to three cells.
 */
public class ShowUpgradeAdapter extends RecyclerView.Adapter<ShowUpgradeAdapter.ViewHolder> {

    /**
     * Public, and nothing here notifies the adapter, so a caller that replaces or edits the rows
     * must notify it.
     */
    public List<List<String>> items;

    public ShowUpgradeAdapter(List<List<String>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<String> row = items.get(position);
        // The array order is the column order: entry i of the row goes to the (i+1)th cell.
        TextView[] cells = {holder.desc1View, holder.desc2View, holder.desc3View};
        for (int i = 0; i < cells.length; i++) {
            // Blanking missing cells clears text left by a recycled row, and entries past the
            // third are ignored. A row of two gives text, text and empty; an empty row gives three
            // blanks.
            cells[i].setText(i < row.size() ? row.get(i) : "");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView desc1View;
        TextView desc2View;
        TextView desc3View;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            desc1View = itemView.findViewById(R.id.tv_upgrade_desc1);
            desc2View = itemView.findViewById(R.id.tv_upgrade_desc2);
            desc3View = itemView.findViewById(R.id.tv_upgrade_desc3);
        }
    }
}
