/*
 * Lists the lease options of one garage item as checkboxes, each labelled with its price and lease
 * period; the parent GarageItemModel decides whether the options can be changed. Toggling a box
 * reports its position and new state to OnItemSelectedHelper, and onViewRecycled removes that
 * listener.
 */
package com.evtezo.in.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.GarageItemModel;

import java.util.List;
import java.util.Locale;

public class GarageItemLeaseRvAdapter extends RecyclerView.Adapter<GarageItemLeaseRvAdapter.VH> {
    private final List<GarageItemModel.LeaseDetails> list;
    private final OnItemSelectedHelper helper;
    private final GarageItemModel garageItemModel;

    public GarageItemLeaseRvAdapter(GarageItemModel garageItemModel, List<GarageItemModel.LeaseDetails> list, OnItemSelectedHelper helper) {
        this.list = list;
        this.helper = helper;
        this.garageItemModel = garageItemModel;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new VH(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_checked_unchecked, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        Context context = holder.itemView.getContext();
        if (context == null) return;
        int position = holder.getBindingAdapterPosition();
        GarageItemModel.LeaseDetails model = list.get(position);

        // The checked state is applied before this bind's listener is attached, so restoring it
        // here does not reach the helper through the new listener.
        holder.cb.setChecked(model.isSelected());
        // Once the item is purchased, every box in the list is disabled and cannot be toggled.
        holder.cb.setEnabled(!garageItemModel.isPurchased());
        // The label is the price, a slash, then the period; a price of 100 with a period of 7 days
        // reads 100/7 days.
        holder.cb.setText(String.format(Locale.getDefault(), "%d/%s", model.getPrice(), model.getLeasePeriod()));
        holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> helper.onItemSelected(position, isChecked));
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

        void onItemSelected(int position, boolean selected);
    }

    public static class VH extends RecyclerView.ViewHolder {
        /**
         * Looked up under R.id.rb in the row layout.
         */
        private final CheckBox cb;

        public VH(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.rb);
        }
    }
}
