/*
 * Shows a chat thread in one of two row layouts, picked by comparing each message's sender id with
 * the id of the signed-in user. That user is read from preferences once, when the adapter is
 * created. onCreateViewHolder inflates the matching binding and passes its four views into VH, so
 * onBindViewHolder fills both layouts with the same code. Taps and long presses on a row go to the
 * OnConversationItemClickedHelper given by the caller. The adapter keeps the caller's list by
 * reference, so the caller must notify the adapter after changing that list.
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
import androidx.viewbinding.ViewBinding;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowMessageMeBinding;
import com.evtezo.in.databinding.RowMessageTheyBinding;
import com.evtezo.in.models.ResponseModels.MessagingResponseModel;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

/**
 * Private messages, the signed-in user's on the "me" row and the peer's on the "they" row. The
 * avatar shows only when showProfilePic is set; only the user's own picture is known here, so
 * the peer gets the default one.
 */
public class MessagingRvAdapter extends RecyclerView.Adapter<MessagingRvAdapter.VH> {
    /**
     * The view type values returned by getItemViewType and checked again in onCreateViewHolder and
     * in the avatar branch of onBindViewHolder.
     */
    private static final int ME = 0, THEY = 1;
    private final List<MessagingResponseModel.MessageDetails> list;
    private final OnConversationItemClickedHelper helper;
    private final boolean showProfilePic;
    private final Activity activity;
    /**
     * Read once when the adapter is built, so every later row is compared against this same user.
     */
    private final UserModel me = Constants.getPrefs().getUserModel();

    public MessagingRvAdapter(List<MessagingResponseModel.MessageDetails> list, OnConversationItemClickedHelper helper, boolean showProfilePic, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.showProfilePic = showProfilePic;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // A message whose sender id matches the signed-in user gets the ME layout, and any other
        // message gets THEY.
        return list.get(position).getSenderId() == me.getId() ? ME : THEY;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ME) {
            RowMessageMeBinding b = RowMessageMeBinding.inflate(inflater, parent, false);
            // Both row bindings have views with the same ids, so VH can hold them as plain
            // TextView and ImageView fields whichever layout was inflated.
            return new VH(b, b.flashMsgTv, b.timeTv, b.attachmentIv, b.iv);
        }
        RowMessageTheyBinding b = RowMessageTheyBinding.inflate(inflater, parent, false);
        return new VH(b, b.flashMsgTv, b.timeTv, b.attachmentIv, b.iv);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The row is looked up by the holder's current binding position, and the click lambdas
        // below capture that same value.
        int pos = holder.getBindingAdapterPosition();
        MessagingResponseModel.MessageDetails model = list.get(pos);
        String attachment = model.getAttachment();
        boolean hasAttachment = attachment != null && !attachment.isEmpty();

        holder.msgTv.setText(model.getMessage());
        // A null or empty text hides the bubble, so a message with only an attachment shows just
        // the image.
        holder.msgTv.setVisibility(model.getMessage() == null || model.getMessage().isEmpty() ? View.GONE : View.VISIBLE);
        holder.timeTv.setText(Constants.getAgoTimeString(model.getDate()));
        holder.attachmentIv.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        // The attachment view is hidden when the URL is null or empty, and an image is loaded only
        // when there is one to load.
        if (hasAttachment)
            Constants.loadImage(activity, attachment, holder.attachmentIv, -1);
        holder.profileIv.setVisibility(showProfilePic ? View.VISIBLE : View.GONE);
        if (showProfilePic)
            Constants.loadImage(activity, holder.getItemViewType() == ME ? me.getProfilePicUrl() : null, holder.profileIv, R.drawable.ic_default_user_32);

        // Holders are recycled, so both listeners are set again on every bind to point at the
        // model now shown.
        holder.itemView.setOnClickListener(v -> helper.onItemClicked(pos, model));
        holder.itemView.setOnLongClickListener(v -> {
            helper.onItemLongClicked(pos, model);
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four row views so that binding never has to search the view tree.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final TextView msgTv, timeTv;
        private final ImageView attachmentIv, profileIv;

        public VH(ViewBinding b, TextView msgTv, TextView timeTv, ImageView attachmentIv, ImageView profileIv) {
            super(b.getRoot());
            this.msgTv = msgTv;
            this.timeTv = timeTv;
            this.attachmentIv = attachmentIv;
            this.profileIv = profileIv;
        }
    }

    /**
     * Callbacks that receive the bound position and the message for a tap or a long press on a
     * row.
     */
    public interface OnConversationItemClickedHelper {
        void onItemClicked(int pos, MessagingResponseModel.MessageDetails model);

        void onItemLongClicked(int pos, MessagingResponseModel.MessageDetails model);
    }
}
