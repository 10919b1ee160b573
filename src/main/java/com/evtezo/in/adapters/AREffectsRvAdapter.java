/*
 * Shows one row per AREffectsModel with its name, icon resource and selected state. A tap on the
 * card is passed to OnAREffectClicked with this adapter, the row position and the model, so the
 * caller can change selection and refresh the adapter itself.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowArEffectsBinding;
import com.evtezo.in.deepArUtils.AREffectsModel;

import java.util.List;

public class AREffectsRvAdapter extends RecyclerView.Adapter<AREffectsRvAdapter.VH> {

    private final List<AREffectsModel> list;
    private final OnAREffectClicked helper;

    public AREffectsRvAdapter(List<AREffectsModel> list, OnAREffectClicked helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowArEffectsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position and model are captured at bind time and reused by the click lambda below.
        int pos = holder.getBindingAdapterPosition();
        AREffectsModel model = list.get(pos);
        RowArEffectsBinding b = holder.b;
        // Setting selected on the row root lets state-based drawables in the row reflect
        // model.isSelected().
        b.getRoot().setSelected(model.isSelected());
        b.nameTv.setText(model.getEffectName());
        b.iv.setImageResource(model.getResId());
        b.arEffectsCv.setOnClickListener(v -> {
            helper.onAREffectClicked(AREffectsRvAdapter.this, pos, model);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Removes the card listener so a recycled row no longer points at the model it last
        // showed.
        holder.b.arEffectsCv.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowArEffectsBinding b;

        public VH(RowArEffectsBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    /**
     * The adapter instance is passed along so the receiver can notify it after changing selection.
     */
    public interface OnAREffectClicked {
        void onAREffectClicked(AREffectsRvAdapter adapter, int pos, AREffectsModel model);
    }
}
