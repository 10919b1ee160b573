/*
 * Lists report reasons as tappable text rows, coloured by each model's selected flag. The row at
 * the last index shows red text on a translucent red background when selected. Any other selected
 * row shows title-colour text on a light dark tint, and unselected rows show description-colour
 * text on a transparent background. A tap passes only the position to OnItemSelectedHelper. The
 * adapter never changes isSelected, so colours change only after the owner updates the models and
 * refreshes the list.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowReportReasonBinding;
import com.evtezo.in.models.ReportReasonModel;

import java.util.List;

public class ReportReasonsRvAdapter extends RecyclerView.Adapter<ReportReasonsRvAdapter.VH> {
    private final List<ReportReasonModel> list;
    private final OnItemSelectedHelper helper;

    public ReportReasonsRvAdapter(List<ReportReasonModel> list, OnItemSelectedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowReportReasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position_) {
        final int position = holder.getBindingAdapterPosition();
        ReportReasonModel model = list.get(position);
        // Text is set on every bind, and so are both colours in every branch below, so a reused
        // row never keeps the look of its earlier reason.
        holder.b.tv.setText(model.getReason());

        if (model.isSelected()) {
            // The last entry is set apart: with five reasons, only index 4 turns red when
            // selected.
            if(position == list.size()-1) {
                holder.b.tv.setTextColor(ResourcesCompat.getColor(holder.b.getRoot().getResources(), R.color.red, holder.b.getRoot().getContext().getTheme()));
                holder.b.tv.setBackgroundColor(ResourcesCompat.getColor(holder.b.getRoot().getResources(), R.color.redTransparent, holder.b.getRoot().getContext().getTheme()));
            } else {
                holder.b.tv.setTextColor(ResourcesCompat.getColor(holder.b.getRoot().getResources(), R.color.titleTextColor, holder.b.getRoot().getContext().getTheme()));
                holder.b.tv.setBackgroundColor(ResourcesCompat.getColor(holder.b.getRoot().getResources(), R.color.transparentBlackLighter, holder.b.getRoot().getContext().getTheme()));
            }
        } else {
            //not selected
            holder.b.tv.setTextColor(ResourcesCompat.getColor(holder.b.getRoot().getResources(), R.color.descTextColor, holder.b.getRoot().getContext().getTheme()));
            holder.b.tv.setBackgroundColor(ResourcesCompat.getColor(holder.b.getRoot().getResources(), R.color.transparent, holder.b.getRoot().getContext().getTheme()));
        }

        // The position captured here is the one from this bind, not looked up again at tap time.
        holder.b.getRoot().setOnClickListener(v -> {
            helper.onItemSelected(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Detaching the listener keeps a pooled row from reporting a click for the reason it last
        // showed.
        holder.b.getRoot().setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowReportReasonBinding b;

        public VH(@NonNull RowReportReasonBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }
    }

    public interface OnItemSelectedHelper {
        void onItemSelected(int position);
    }
}
