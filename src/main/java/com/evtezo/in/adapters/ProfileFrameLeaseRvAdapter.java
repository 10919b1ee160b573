/*
 * Lists the lease options of one ProfileFrameModel as check boxes. Each box is labelled
 * "price/period", so price 50 with period "7 days" reads "50/7 days". Bind copies each option's
 * selected flag into its box and disables every box once the frame is purchased. It then attaches
 * a listener that forwards the position and new checked state to OnItemSelectedHelper, and
 * onViewRecycled detaches that listener.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.ProfileFrameModel;

import java.util.List;
import java.util.Locale;

public class ProfileFrameLeaseRvAdapter extends RecyclerView.Adapter<ProfileFrameLeaseRvAdapter.VH> {
    private final List<ProfileFrameModel.LeaseDetails> list;
    private final OnItemSelectedHelper helper;
    /**
     * The frame these lease options belong to; only its purchased flag is read, to lock all boxes
     * once it is bought.
     */
    private final ProfileFrameModel garageItemModel;

    public ProfileFrameLeaseRvAdapter(ProfileFrameModel garageItemModel,List<ProfileFrameModel.LeaseDetails> list, OnItemSelectedHelper helper) {
        this.list = list;
        this.helper = helper;
        this.garageItemModel = garageItemModel;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_checked_unchecked, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            final int pos = holder.getBindingAdapterPosition();
            ProfileFrameModel.LeaseDetails model = list.get(pos);

            // The saved state is restored before this bind's listener is attached, so restoring it
            // does not report a selection through the new lambda.
            holder.cb.setChecked(model.isSelected());
            holder.cb.setEnabled(!garageItemModel.getIsPurchased());

            // %d needs an integral price from getPrice, while the period is printed through its
            // string form.
            holder.cb.setText(String.format(Locale.getDefault(), "%d/%s",model.getPrice(), model.getLeasePeriod()));

            holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The adapter never writes isSelected itself, so a box's state survives rebinding
                // only if the helper stores it in the model.
                helper.onItemSelected(pos, isChecked);
            });
        }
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

    public static class VH extends RecyclerView.ViewHolder {
        private final CheckBox cb;
        public VH(@NonNull View itemView) {
            super(itemView);
            // The check box is looked up under the id rb.
            cb = itemView.findViewById(R.id.rb);
        }
    }

    public interface OnItemSelectedHelper {
        void onItemSelected(int pos, boolean isSelected);
    }
}
