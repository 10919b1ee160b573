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
import com.evtezo.in.databinding.RowConversationsPrivateChatBinding;
import com.evtezo.in.utils.Constants;

import io.agora.chat.ChatMessage;
import io.agora.chat.Conversation;
import io.agora.chat.Presence;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Lists chat conversations using each one's last message. Presence data is stored but not read
 * when binding. Clicks are reported to the helper with the bind-time position.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.VH> {

    private static final String TAG = "ConversationAdapter";
    private final List<Conversation> list;
    private final List<Presence> presenceList;
    private final OnItemClickedHelper helper;
    /**
     * Locale.ENGLISH keeps AM/PM in English whatever the device locale. hh is a 12-hour clock, so
     * 14:05 shows as "02:05 PM".
     */
    private final SimpleDateFormat timeOnly = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    public ConversationAdapter(List<Conversation> list, List<Presence> presenceList, OnItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
        this.presenceList = presenceList;
    }

    @NonNull
    @Override
    public ConversationAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationAdapter.VH(RowConversationsPrivateChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationAdapter.VH holder, int position) {

        int pos = holder.getBindingAdapterPosition();

        RowConversationsPrivateChatBinding b = holder.b;

        Conversation model = list.get(pos);
        Constants.logData(TAG, "Conversation Id => " + model.conversationId());

        int unreadCount = model.getUnreadMsgCount();
        b.unreadChatCountTv.setText(String.valueOf(unreadCount));
        // INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift when
        // the unread count drops to 0.
        b.unreadChatCountTv.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);

        ChatMessage lastMsg = model.getLastMessage();

        // Name, message, time, ticks and picture are only set when the last message exists and
        // carries attributes.
        if (lastMsg != null && lastMsg.getAttributes() != null) {
            // The message is "mine" when its sender id equals the stored user's unique id as a
            // string.
            boolean isMine = model.getLastMessage().getFrom().equals(String.format("%s", Constants.getPrefs().getUserModel().getUniqueId()));

            // For my own message the other party is the receiver, so the receiver's name and
            // picture are shown. Otherwise the sender's are shown.
            String DISPLAY_NAME = isMine ? "ATTR_DISPLAY_NAME_RECEIVER" : "ATTR_DISPLAY_NAME_SENDER";
            String PROFILE_PIC = isMine ? "ATTR_PROFILE_PIC_RECEIVER" : "ATTR_PROFILE_PIC_SENDER";

            // strip the "txt:" prefix and the surrounding quotes from the body text
            String displayName = lastMsg.getAttributes() == null ? lastMsg.getUserName() : String.valueOf(lastMsg.getAttributes().get(DISPLAY_NAME)),
                    message = lastMsg.getBody().toString().replace("txt:", "").replaceFirst("\"", "");

            // Drops the final character, which is taken to be the closing quote that matches the
            // opening one removed above.
            message = message.substring(0, message.length() - 1);

            String profileImageUrl = lastMsg.getAttributes() == null ? "https://" : String.valueOf(lastMsg.getAttributes().get(PROFILE_PIC));

            long timeInMilis = lastMsg.getMsgTime();
            b.userNameTv.setText(displayName);
            b.lastMsgTv.setText(message);
            // Formats in the device's default time zone.
            b.lastMsgTimeTv.setText(timeOnly.format(new Date(timeInMilis)));

            // Ticks only appear on my own messages: a double check when delivered, a single check
            // otherwise. Other rows have their drawable cleared.
            if (lastMsg.getFrom().equals(String.format("%s", Constants.getPrefs().getUserModel().getUniqueId()))) {

                if (lastMsg.isDelivered()) {
                    b.lastMsgTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_round_double_check_24, 0, 0, 0);
                } else {
                    b.lastMsgTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_round_check_24, 0, 0, 0);
                }

            } else {

                b.lastMsgTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }

            // Tint is the accent color once the message is acked and the hint color before that.
            // It is applied even when no drawable is set.
            b.lastMsgTv.setCompoundDrawableTintList(ResourcesCompat.getColorStateList(b.getRoot().getResources(), lastMsg.isAcked() ?
                    R.color.colorAccent : R.color.hintTextColor, b.getRoot().getContext().getTheme()));

            // The application context ties the load to the app lifecycle instead of the hosting
            // activity.
            Glide.with(b.iv.getContext().getApplicationContext())
                    .load(profileImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(null)
                    .into(b.iv);

        }

        // Returning true consumes the long press so the regular click does not also fire.
        b.getRoot().setOnLongClickListener(view -> {
            helper.onItemLongClicked(pos, model);
            return true;
        });

        b.getRoot().setOnClickListener(view -> {
            helper.onItemClicked(pos, model);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull ConversationAdapter.VH holder) {
        super.onViewRecycled(holder);
        // Listeners are cleared so a recycled holder keeps no lambda holding the old conversation.
        holder.b.getRoot().setOnClickListener(null);
        holder.b.getRoot().setOnLongClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {

        private final RowConversationsPrivateChatBinding b;

        public VH(RowConversationsPrivateChatBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface OnItemClickedHelper {
        void onItemClicked(int position, Conversation model);

        void onItemLongClicked(int position, Conversation model);
    }

}
