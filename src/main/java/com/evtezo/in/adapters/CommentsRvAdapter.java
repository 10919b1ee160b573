/*
 * Binds comment entries into RecyclerView rows, each showing the commenter's avatar, display name,
 * comment text and a relative time. Every bind reads both the user details and the comment details
 * of a CommentModel, so each item needs both parts. The Activity given at construction is passed
 * to Constants.loadImage as the context for loading avatars.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.CommentModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class CommentsRvAdapter extends RecyclerView.Adapter<CommentsRvAdapter.VH> {

    private final List<CommentModel> list;
    /**
     * Unlike the list, this field is not final, but the code here only reads it, when loading
     * avatars.
     */
    private Activity activity;

    public CommentsRvAdapter(List<CommentModel> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CommentsRvAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsRvAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comments, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsRvAdapter.VH holder, int position) {

        if (holder.itemView.getContext() != null) {

            int pos = holder.getBindingAdapterPosition();

            CommentModel module = list.get(pos);

            // The default user drawable is passed as the fallback resource for this avatar load.
            Constants.loadImage(activity, module.getUserDetails().getProfilePicUrl(),
                    holder.iv, R.drawable.ic_default_user_32);

            holder.userNameTv.setText(module.getUserDetails().getDisplayName());
            holder.msgTv.setText(module.getCommentDetails().getComment());

            // The comment's creation time is turned into an elapsed-time label by
            // Constants.getAgoTimeString.
            holder.timeTv.setText(Constants.getAgoTimeString(module.getCommentDetails().getCreatedAt()));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class VH extends RecyclerView.ViewHolder {

        private final ImageView iv;
        private final TextView userNameTv, msgTv, timeTv;


        public VH(View itemView) {
            super(itemView);

            this.iv = itemView.findViewById(R.id.iv);
            this.userNameTv = itemView.findViewById(R.id.userNameTv);
            // In row_comments the message text view has the id flashMsgTv, not msgTv.
            this.msgTv = itemView.findViewById(R.id.flashMsgTv);
            this.timeTv = itemView.findViewById(R.id.timeTv);

        }
    }


}
