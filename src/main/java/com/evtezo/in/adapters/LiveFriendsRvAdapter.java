/*
 * Binds a list of users to rows that show a profile picture, a name and a send-request button, and
 * passes taps back through OnItemClickedHelper as positions. A tap on the button and a tap
 * anywhere else on the row go to two separate callbacks. Row views come from the generated view
 * binding for the row layout.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowLiveFriendsBinding;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class LiveFriendsRvAdapter extends RecyclerView.Adapter<LiveFriendsRvAdapter.VH> {

    private final OnItemClickedHelper helper;
    private final List<UserModel> list;
    private final Activity activity;

    public LiveFriendsRvAdapter(List<UserModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowLiveFriendsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            // Both listeners capture the position at bind time, so the callee looks the user up in
            // its own list by that index.
            final int pos = holder.getBindingAdapterPosition();
            final UserModel model = list.get(pos);
            Constants.loadImage(activity, model.getProfilePicUrl(), holder.b.iv, R.drawable.ic_default_user_32);
            holder.b.nameTv.setText(model.getDisplayName());
            holder.b.sendRequestBtn.setOnClickListener(v -> helper.onReqBtnClicked(pos));
            holder.b.getRoot().setOnClickListener(v -> helper.onItemClicked(pos));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Both listeners are cleared on recycling, so a pooled view does not keep the previous
        // bind's position.
        holder.b.getRoot().setOnClickListener(null);
        holder.b.sendRequestBtn.setOnClickListener(null);
    }

    public interface OnItemClickedHelper {
        void onReqBtnClicked(int pos);
        void onItemClicked(int pos);
    }

    public static class VH extends RecyclerView.ViewHolder {
        RowLiveFriendsBinding b;
        public VH(RowLiveFriendsBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }
    }
}
