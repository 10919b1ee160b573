/*
 * Binds profile frames, one per row. Each row loads the frame image and shows a check mark for
 * purchased frames. It shows the first lease option as a price plus "/period", or "0" and nothing
 * when the frame has no lease options. A tap on the play text goes to onFrameClicked for every
 * frame. A tap on the whole row goes to onBuyNowClicked only while the frame is unpurchased. Both
 * listeners are cleared in onViewRecycled.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowGarageItemBinding;
import com.evtezo.in.models.ProfileFrameModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class ProfileFramesRvAdapter extends RecyclerView.Adapter<ProfileFramesRvAdapter.VH> {
    private final List<ProfileFrameModel> list;
    private final OnFrameClickedHelper helper;
    private final Activity activity;

    public ProfileFramesRvAdapter(List<ProfileFrameModel> list, OnFrameClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowGarageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position_) {
        final int position = holder.getBindingAdapterPosition();
        ProfileFrameModel model = list.get(position);
        final RowGarageItemBinding b = holder.b;

        Constants.loadImage(activity, model.getImageUrl(), b.iv, -1);

        // INVISIBLE rather than GONE keeps the check mark's space, so purchased and unpurchased
        // rows lay out alike.
        b.checkIv.setVisibility(model.getIsPurchased() ? View.VISIBLE : View.INVISIBLE);

        b.nameTv.setText(model.getName());

        // Only the first lease option is shown: a list starting with price 30 and period "month"
        // gives "30" and "/month", and an empty list gives "0" and an empty duration.
        b.priceTv.setText(model.getLeaseDetailsList().size() > 0 ? model.getLeaseDetailsList().get(0).getPrice()+"" : "0");
        b.durationTv.setText(model.getLeaseDetailsList().size() > 0 ? "/"+model.getLeaseDetailsList().get(0).getLeasePeriod() : "");

        // Only the button's enabled state tracks the purchase; the buy callback itself is wired to
        // the row root below.
        b.buyBtn.setEnabled(!model.getIsPurchased());

        b.playTv.setOnClickListener(v -> helper.onFrameClicked(position, model));

        // Passing null for purchased frames also removes a buy listener left from an earlier bind
        // of this reused row.
        b.getRoot().setOnClickListener(model.getIsPurchased() ? null : v -> helper.onBuyNowClicked(position, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.b.getRoot().setOnClickListener(null);
        holder.b.playTv.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowGarageItemBinding b;

        public VH(@NonNull RowGarageItemBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }
    }

    public interface OnFrameClickedHelper {
        void onFrameClicked(int position, ProfileFrameModel model);
        void onBuyNowClicked(int position, ProfileFrameModel model);
    }
}
