/*
 * Shows the image messages of a chat one row at a time, loading each one's remote URL into the
 * row's image view through Constants.loadImage with the given activity. A message of any other
 * type is left unloaded, and every recycled row has its bitmap cleared first.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowPrivateChatImageViewerBinding;
import com.evtezo.in.utils.Constants;

import io.agora.chat.ChatMessage;
import io.agora.chat.ImageMessageBody;

import java.util.List;

public class PrivateChatImageViewerRvAdapter extends RecyclerView.Adapter<PrivateChatImageViewerRvAdapter.VH> {
    private final List<ChatMessage> list;
    private final Activity activity;

    public PrivateChatImageViewerRvAdapter(List<ChatMessage> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowPrivateChatImageViewerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        ChatMessage msg = list.get(pos);
        RowPrivateChatImageViewerBinding b = holder.b;

        // Only IMAGE messages are loaded. Because onViewRecycled clears the bitmap, a row of any
        // other type shows an empty view.
        if (msg.getType() == ChatMessage.Type.IMAGE) {
            ImageMessageBody body = (ImageMessageBody) msg.getBody();
            Constants.loadImage(activity, body.getRemoteUrl(), b.iv, 0);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Clearing the bitmap on recycle keeps the previous image from showing in a reused row
        // before its new load finishes.
        holder.b.iv.setImageBitmap(null);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowPrivateChatImageViewerBinding b;

        public VH(@NonNull RowPrivateChatImageViewerBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
