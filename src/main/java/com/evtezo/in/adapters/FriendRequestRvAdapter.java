/*
 * Lists friend requests from UserModel entries in the row_friend_request layout. Each row shows
 * the sender's picture, display name and how long ago the request was made, with confirm and
 * remove buttons. The three callbacks receive only the bind-time position, so the helper has to
 * look up the user in the same list it passed to the constructor. onBindViewHolder sets the three
 * tap listeners from the holder's binding position, and onViewRecycled clears them again.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class FriendRequestRvAdapter extends RecyclerView.Adapter<FriendRequestRvAdapter.VH> {

    private final List<UserModel> list;
    private final OnItemClickedHelper helper;

    /**
     * Positions are those captured at bind time. After the host removes an entry, rows below it
     * keep reporting their old indices until they are rebound.
     */
    public interface OnItemClickedHelper{
        void onItemClicked(int position);
        void onConfirmClicked(int position);
        void onRemoveClicked(int position);
    }

    private final Activity activity;

    public FriendRequestRvAdapter(List<UserModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_friend_request, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendRequestRvAdapter.VH holder, int position) {
        if(holder.itemView.getContext() == null){return;}

        final int pos = holder.getBindingAdapterPosition();
        // Uses the holder's binding position, which all three listeners below capture.
        final UserModel model = list.get(pos);

        Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

        holder.displayNameTv.setText(model.getDisplayName());
        // The age comes from the request's own date in getFriendRequestInfo, not from the user
        // record, so every entry needs non-null request info.
        holder.timeTv.setText(Constants.getAgoTimeString(model.getFriendRequestInfo().getDate()));

        // Confirm and remove pass only the position; the host decides what happens to the list
        // entry.
        holder.confirmBtn.setOnClickListener(view -> helper.onConfirmClicked(pos));

        holder.removeBtn.setOnClickListener(view -> helper.onRemoveClicked(pos));

        holder.itemView.setOnClickListener(view -> helper.onItemClicked(pos));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull FriendRequestRvAdapter.VH holder) {
        super.onViewRecycled(holder);

        // All three listeners are cleared because each holds a position from the previous bind.
        holder.itemView.setOnClickListener(null);
        holder.confirmBtn.setOnClickListener(null);
        holder.removeBtn.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder{

        private final TextView displayNameTv, timeTv;
        private final ImageView iv;
        private final Button confirmBtn, removeBtn;

        public VH(@NonNull View itemView) {
            super(itemView);
            displayNameTv = itemView.findViewById(R.id.displayNameTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            iv = itemView.findViewById(R.id.iv);
            confirmBtn = itemView.findViewById(R.id.confirmBtn);
            removeBtn = itemView.findViewById(R.id.removeBtn);
        }
    }
}
