package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowRoomAdminsBinding;
import com.evtezo.in.models.ResponseModels.RoomAdminListResponseModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class RoomAdminListRvAdapter extends RecyclerView.Adapter<RoomAdminListRvAdapter.VH> {
    private final List<RoomAdminListResponseModel.RoomAdminModel> list;
    private final OnItemClickedHelper helper;
    private final Activity activity;

    public RoomAdminListRvAdapter(List<RoomAdminListResponseModel.RoomAdminModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowRoomAdminsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position_) {
        final int position = holder.getBindingAdapterPosition();
        RoomAdminListResponseModel.RoomAdminModel model = list.get(position);
        final RowRoomAdminsBinding b = holder.b;

        b.displayNameTv.setText(model.getDisplayName());
        // "%s" prints the id through its string form, whatever its numeric or text type.
        b.accountIdTv.setText(String.format(Locale.getDefault(), "%s", model.getUniqueUserId()));

        Constants.loadImage(
                activity,
                !model.getProfilePic().isEmpty() && !model.getProfilePic().equalsIgnoreCase("https://") ?
                        model.getProfilePic() : "na",
                b.iv,
                R.drawable.ic_default_user_32
        );

        // Both the bind-time position and the model itself reach the owner, so the owner does not
        // have to rely on the index alone.
        b.closeIv.setOnClickListener(v -> helper.onRemoveItemClickedHelper(position, model));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.b.getRoot().setOnClickListener(null);
        // Both listeners are cleared, so a pooled row cannot remove the admin it showed earlier.
        holder.b.closeIv.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private RowRoomAdminsBinding b;

        public VH(@NonNull RowRoomAdminsBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickedHelper {
        void onItemClicked(int position);
        void onRemoveItemClickedHelper(int position, RoomAdminListResponseModel.RoomAdminModel model);
    }
}
