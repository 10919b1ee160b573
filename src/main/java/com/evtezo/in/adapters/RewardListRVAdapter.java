/*
 * Renders reward messages as plain text rows with no click handling. Each row picks its sentence
 * from the entry's type. "COIN" rewards show the value as a coin count. Every other type shows the
 * item name and its coin value.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowRewardMessageBinding;
import com.evtezo.in.models.ResponseModels.RewardRM;

import java.util.List;
import java.util.Locale;

public class RewardListRVAdapter extends RecyclerView.Adapter<RewardListRVAdapter.VH> {

    /**
     * Kept by reference and never changed by the adapter, so getItemCount reflects whatever the
     * caller's list holds.
     */
    private List<RewardRM.RewardsList> rewardlist;

    public RewardListRVAdapter(List<RewardRM.RewardsList> rewardlist) {
        this.rewardlist = rewardlist;
    }


    @NonNull
    @Override
    public RewardListRVAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewardListRVAdapter.VH(RowRewardMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RewardListRVAdapter.VH holder, int position) {
        final int pos = holder.getBindingAdapterPosition();

        RewardRM.RewardsList model = rewardlist.get(pos);

        RowRewardMessageBinding b = holder.b;

        // The comparison is case-sensitive and called on the type, so "coin" falls to the item
        // branch and a null type throws.
        if (model.getType().equals("COIN")){
            // %s prints the value through its string form, so any numeric type works here.
            b.rewardMessageTv.setText(String.format(Locale.getDefault(),"🎉 Congratulations! You’ve received %s coins",model.getValue()));
        } else {
            b.rewardMessageTv.setText(String.format(Locale.getDefault(),"🎉 Congratulations! You’ve received 1 pieces of %s value:%s coins ",model.getName(), model.getValue()));
        }

    }

    @Override
    public int getItemCount() {
        return rewardlist.size();
    }


    public static class VH extends RecyclerView.ViewHolder {
        private RowRewardMessageBinding b;

        public VH(@NonNull RowRewardMessageBinding b) {
            super(b.getRoot());
            this.b = b;

        }
    }
}
