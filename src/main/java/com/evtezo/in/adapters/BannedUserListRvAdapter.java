/*
 * Lists banned users with their display name, unique account id and profile picture. A tap on the
 * unban text hands the position and the model to OnItemClickedHelper; acting on it and updating
 * the list is left to the caller. Listeners are removed when a row is recycled.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowBannedUsersBinding;
import com.evtezo.in.models.ResponseModels.BannedUsersResponseModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class BannedUserListRvAdapter extends RecyclerView.Adapter<BannedUserListRvAdapter.VH> {
    private final List<BannedUsersResponseModel.BanUserModel> list;
    private final OnItemClickedHelper helper;
    private final Activity activity;

    public BannedUserListRvAdapter(List<BannedUsersResponseModel.BanUserModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowBannedUsersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        BannedUsersResponseModel.BanUserModel model = list.get(pos);
        RowBannedUsersBinding b = holder.b;
        b.displayNameTv.setText(model.getDisplayName());
        // Formatting with "%s" turns the id into a String whatever its type, so it reaches the
        // CharSequence overload of setText.
        b.accountIdTv.setText(String.format(Locale.getDefault(), "%s", model.getUniqueUserId()));
        Constants.loadImage(activity, !model.getProfilePic().isEmpty() && !model.getProfilePic().equalsIgnoreCase("https://") ? model.getProfilePic() : "na", b.iv, R.drawable.ic_default_user_32);
        // Only the unban text gets a listener at bind time; the row itself is not made clickable
        // here.
        b.unBannedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.unBannedClicked(pos, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.b.getRoot().setOnClickListener(null);
        // Clears the unban listener so a recycled row holds no reference to its previous model.
        holder.b.unBannedTv.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private RowBannedUsersBinding b;

        public VH(RowBannedUsersBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickedHelper {

        void onItemClicked(int pos);

        void unBannedClicked(int pos, BannedUsersResponseModel.BanUserModel model);
    }
}
