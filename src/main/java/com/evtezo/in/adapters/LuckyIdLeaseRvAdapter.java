/*
 * Shows the lease options of one lucky ID item as check boxes labelled price/period, and reports
 * each check change with its position. The parent item only decides whether the boxes can be
 * changed: once it is purchased, every box is disabled. Each box's checked state comes from that
 * option's selected flag, which this adapter never writes, so the helper's owner must keep it in
 * step with the callbacks.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.LuckyIdItemModel;

import java.util.List;
import java.util.Locale;

public class LuckyIdLeaseRvAdapter extends RecyclerView.Adapter<LuckyIdLeaseRvAdapter.VH> {

    private final OnItemSelectedHelper helper;
    private final List<LuckyIdItemModel.LeaseDetails> list;
    private final LuckyIdItemModel luckyIdItemModel;

    public LuckyIdLeaseRvAdapter(LuckyIdItemModel luckyIdItemModel, List<LuckyIdItemModel.LeaseDetails> list, OnItemSelectedHelper helper) {
        this.list = list;
        this.helper = helper;
        this.luckyIdItemModel = luckyIdItemModel;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_checked_unchecked, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final int pos = holder.getBindingAdapterPosition();
        final LuckyIdItemModel.LeaseDetails model = list.get(pos);
        // The checked state is set before this bind attaches its listener, so restoring it does
        // not call the helper; onViewRecycled clears the old listener for the same reason.
        holder.cb.setChecked(model.isSelected());
        holder.cb.setEnabled(!luckyIdItemModel.isPurchased());
        // A price of 200 with a period of "month" gives the label "200/month"; the %d format needs
        // getPrice to return an integer type.
        holder.cb.setText(String.format(Locale.getDefault(), "%d/%s", model.getPrice(), model.getLeasePeriod()));
        // The listener captures the bind-time position and reports the new checked state, not the
        // option object.
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> helper.onItemSelected(pos, isChecked));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.cb.setOnCheckedChangeListener(null);
    }

    public interface OnItemSelectedHelper {
        void onItemSelected(int pos, boolean isSelected);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final CheckBox cb;

        public VH(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.rb);
        }
    }
}
