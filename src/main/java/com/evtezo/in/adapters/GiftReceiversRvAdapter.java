/*
 * Shows the possible receivers of a gift as selectable cards with a profile picture, highlighting
 * the selected ones. An entry at position 0 whose user id is 0 also shows an all label. A tap
 * reports the position and model to OnItemSelectedHelper. The colours are read from each model's
 * isSelected on every bind, so a change in selection shows once the row is bound again;
 * onViewRecycled removes the click listener.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.databinding.RowGiftReceiverSelectionBinding;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;

import java.util.List;

public class GiftReceiversRvAdapter extends RecyclerView.Adapter<GiftReceiversRvAdapter.VH> {
    private final List<SubscribersResponseModel.Payload.Subscribers> list;
    private final OnItemSelectedHelper helper;

    public GiftReceiversRvAdapter(List<SubscribersResponseModel.Payload.Subscribers> list, OnItemSelectedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new VH(RowGiftReceiverSelectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int pos) {
        // Picks the model by the holder's current adapter position, not the pos argument.
        int position = holder.getBindingAdapterPosition();
        SubscribersResponseModel.Payload.Subscribers model = list.get(position);

        RowGiftReceiverSelectionBinding b = holder.b;

        // The all label appears only on the first row, and only when that row's user id is 0; any
        // other row, or a first row with a non-zero id, hides it.
        b.allTv.setVisibility(position == 0 && model.getUserId() == 0 ? View.VISIBLE : View.GONE);
        // Selected entries use colorPrimary and others use transparentBlackDarker, resolved
        // against the row context's theme; the all label gets the same colour as the card.
        b.card.setCardBackgroundColor(ResourcesCompat.getColor(b.getRoot().getResources(), model.isSelected()
                ? R.color.colorPrimary : R.color.transparentBlackDarker, b.getRoot().getContext().getTheme()));
        b.allTv.setBackgroundColor(ResourcesCompat.getColor(b.getRoot().getResources(), model.isSelected()
                ? R.color.colorPrimary : R.color.transparentBlackDarker, b.getRoot().getContext().getTheme()));
        // Only values starting with http are loaded from the network, with the default avatar
        // shown if that load fails; null or any other value shows the default avatar directly.
        if (model.getProfilePic() != null && model.getProfilePic().startsWith("http")) {
            Glide.with(b.iv)
                    .load(model.getProfilePic())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_default_user_32)
                    .into(b.iv);
        } else {
            Glide.with(b.iv)
                    .load(R.drawable.ic_default_user_32)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(b.iv);
        }
        // Reports the position read at bind time together with the model.
        b.getRoot().setOnClickListener(v -> helper.onItemSelected(position, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.b.getRoot().setOnClickListener(null);
    }

    public interface OnItemSelectedHelper {

        void onItemSelected(int position, SubscribersResponseModel.Payload.Subscribers model);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private RowGiftReceiverSelectionBinding b;

        public VH(RowGiftReceiverSelectionBinding binding) {
            super(binding.getRoot());
            b = binding;
        }
    }
}
