/*
 * Shows a conversation from a list of chat SDK messages. Each message goes into the sender-side or
 * receiver-side bubble, depending on whether its sender id matches the stored user's unique id.
 * onBindViewHolder shows a date heading only when a message's day differs from the previous
 * message's day. It takes text or media URLs according to the message type, marks unread incoming
 * messages as read through AgoraPrivateChatHelper, and loads the media with Glide. Clicks, long
 * clicks and image taps go to the OnMsgClickedHelper with the bound position and message.
 */
package com.evtezo.in.adapters;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.databinding.RowChatNewBinding;
import com.evtezo.in.utils.AgoraPrivateChatHelper;
import com.evtezo.in.utils.Constants;

import io.agora.chat.ChatMessage;
import io.agora.chat.CombineMessageBody;
import io.agora.chat.FileMessageBody;
import io.agora.chat.ImageMessageBody;
import io.agora.chat.TextMessageBody;
import io.agora.chat.VideoMessageBody;
import io.agora.chat.VoiceMessageBody;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PrivateChatAdapter extends RecyclerView.Adapter<PrivateChatAdapter.VH> {
    private static final String TAG = "PrivateChatAdapter";
    /**
     * Both formatters use the English locale, so month names and the AM/PM marker do not follow
     * the device language. dateOnly strings are also compared between rows to decide whether a
     * heading is shown.
     */
    private final SimpleDateFormat dateOnly = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
    private final SimpleDateFormat timeOnly = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private final List<ChatMessage> list;
    private final OnMsgClickedHelper helper;

    public PrivateChatAdapter(List<ChatMessage> list, OnMsgClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowChatNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int pos = holder.getBindingAdapterPosition();
        RowChatNewBinding b = holder.b;
        ChatMessage msg = list.get(pos);

        // The user's unique id is turned into text by concatenation so it can be compared with the
        // SDK's string sender id.
        boolean isMe = msg.getFrom().equals("" + Constants.getPrefs().getUserModel().getUniqueId());

        b.theyLL.setVisibility(isMe ? View.GONE : View.VISIBLE);
        b.meLL.setVisibility(isMe ? View.VISIBLE : View.GONE);

        Constants.logData(TAG, "Position => " + pos + ", msgId => " + msg.getMsgId() + ", chatMessage => " + msg);

        String msgDateOfCurrentPos = dateOnly.format(new Date(msg.getMsgTime()));
        b.dateHeadingTv.setText(msgDateOfCurrentPos);

        // The first row always shows its heading. Any other row shows one only if its formatted
        // day differs from the row above, so two messages sent on the same calendar day (in the
        // default time zone) produce equal strings and the second heading is hidden.
        if (pos == 0) {
            b.dateHeadingTv.setVisibility(View.VISIBLE);
        } else {
            String msgDateOfPreviousPos = dateOnly.format(new Date(list.get(pos - 1).getMsgTime()));
            b.dateHeadingTv.setVisibility(msgDateOfCurrentPos.equals(msgDateOfPreviousPos) ? View.GONE : View.VISIBLE);
        }


        boolean shouldShowMsgTv;
        boolean shouldShowImage;

        String message;
        String remoteUrl = "", thumbnailUrl = "";

        // These defaults apply to any type not matched below, which shows both the image view and
        // an empty text view.
        message = "";
        shouldShowMsgTv = true;
        shouldShowImage = true;

        // By type: TXT shows text only, IMAGE shows image only, VIDEO, VOICE and FILE hide both,
        // and COMBINE shows its compatible text along with the image view.
        if (msg.getType() == ChatMessage.Type.TXT) {
            TextMessageBody msgBody = (TextMessageBody) msg.getBody();
            message = msgBody.getMessage();

            shouldShowMsgTv = true;
            shouldShowImage = false;
        } else if (msg.getType() == ChatMessage.Type.IMAGE) {
            ImageMessageBody msgBody = (ImageMessageBody) msg.getBody();
            remoteUrl = msgBody.getRemoteUrl();
            thumbnailUrl = msgBody.getThumbnailUrl();

            long fileSize = msgBody.getFileSize();
            Uri localUri = msgBody.getLocalUri();
            // When there is no remote URL yet but a local URI exists, the local URI is loaded
            // instead.
            if (TextUtils.isEmpty(remoteUrl) && localUri != null) remoteUrl = localUri.toString();

            shouldShowMsgTv = false;
            shouldShowImage = true;
        } else if (msg.getType() == ChatMessage.Type.VIDEO) {
            VideoMessageBody msgBody = (VideoMessageBody) msg.getBody();
            remoteUrl = msgBody.getRemoteUrl();
            thumbnailUrl = msgBody.getThumbnailUrl();

            long fileDuration = msgBody.getVideoFileLength();

            shouldShowMsgTv = false;
            shouldShowImage = false;
        } else if (msg.getType() == ChatMessage.Type.VOICE) {
            VoiceMessageBody msgBody = (VoiceMessageBody) msg.getBody();
            remoteUrl = msgBody.getRemoteUrl();

            long duration = msgBody.getLength();

            long fileSize = msgBody.getFileSize();

            shouldShowMsgTv = false;
            shouldShowImage = false;
        } else if (msg.getType() == ChatMessage.Type.FILE) {
            FileMessageBody msgBody = (FileMessageBody) msg.getBody();
            remoteUrl = msgBody.getRemoteUrl();

            shouldShowMsgTv = false;
            shouldShowImage = false;
        } else if (msg.getType() == ChatMessage.Type.COMBINE) {
            CombineMessageBody msgBody = (CombineMessageBody) msg.getBody();

            String title = msgBody.getTitle();
            message = msgBody.getCompatibleText();
            String summary = msgBody.getSummary();
            remoteUrl = msgBody.getRemoteUrl();

            shouldShowMsgTv = true;
            shouldShowImage = true;
        }

        // Binding is what sends the read mark. An incoming message can therefore be marked again
        // on a later bind while isAcked still returns false.
        if (!isMe && !msg.isAcked()) {
            Constants.logData("ReadMessage", "msg" + msg);
            AgoraPrivateChatHelper.markMessageAsRead(msg);
        }

        (isMe ? b.image : b.imageThey).setVisibility(shouldShowImage ? View.VISIBLE : View.GONE);
        (isMe ? b.msgTv : b.msgTheyTv).setVisibility(shouldShowMsgTv ? View.VISIBLE : View.GONE);
        (isMe ? b.msgTv : b.msgTheyTv).setText(message);
        (isMe ? b.timeTv : b.timeTheyTv).setText(timeOnly.format(new Date(msg.getMsgTime())));

        // The full media is loaded with a separate thumbnail request as its preview. Both requests
        // cache all variants on disk.
        Glide.with(isMe ? b.image : b.imageThey)
                .load(!TextUtils.isEmpty(remoteUrl) ? remoteUrl : "https://")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(Glide.with(b.getRoot())
                        .load(!TextUtils.isEmpty(thumbnailUrl) ? thumbnailUrl : "https://")
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(isMe ? b.image : b.imageThey);

        // The delivery tick is drawn only on the sender-side time view. It is a double check when
        // delivered and a single check otherwise, tinted with the accent colour once acked and the
        // hint colour before.
        b.timeTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, msg.isDelivered() ? R.drawable.ic_round_double_check_24 : R.drawable.ic_round_check_24, 0);
        b.timeTv.setCompoundDrawableTintList(ResourcesCompat.getColorStateList(
                b.getRoot().getResources(),
                msg.isAcked() ? R.color.colorAccent : R.color.hintTextColor,
                b.getRoot().getContext().getTheme()
        ));

        // Returning true consumes the long press, so the plain click listener is not also
        // triggered.
        b.getRoot().setOnLongClickListener(v -> {
            helper.onMsgLongClicked(pos, msg);
            return true;
        });

        (isMe ? b.image : b.imageThey).setOnClickListener(v -> helper.onImageClicked(pos, msg));

        b.getRoot().setOnClickListener(v -> helper.onMsgClicked(pos, msg));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Clearing the row listeners stops a reused row from reporting the previous message before
        // it is bound again.
        holder.b.getRoot().setOnClickListener(null);
        holder.b.getRoot().setOnLongClickListener(null);
    }

    public interface OnMsgClickedHelper {
        void onMsgClicked(int pos, ChatMessage msg);

        void onMsgLongClicked(int pos, ChatMessage msg);

        void onImageClicked(int pos, ChatMessage msg);
    }

    /**
     * Keeps the generated view binding, so binds reach every child view without lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final RowChatNewBinding b;

        public VH(@NonNull RowChatNewBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
