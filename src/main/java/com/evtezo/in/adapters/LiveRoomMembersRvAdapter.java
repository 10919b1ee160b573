/*
 * Shows room members with their name, account ID, avatar and two animated level badges, plus mute
 * and ban controls when the viewer is a room admin. Each badge URL is decoded as an SVGA animation
 * using the parser from Constants; when decoding fails or the URL cannot be parsed, the same URL
 * goes to the plain image loader instead. Decoding finishes after binding, so each callback first
 * checks through isStillBound that the holder still shows the same member before it touches any
 * view. Mute and ban taps are reported to the helper together with the member, and tapping the
 * account ID copies it to the clipboard.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowRoomMembersBinding;
import com.evtezo.in.models.RoomMemberModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class LiveRoomMembersRvAdapter extends RecyclerView.Adapter<LiveRoomMembersRvAdapter.VH> {

    private static final String TAG = "LiveRoomMembersRvAdapte";
    private final OnItemClickedHelper helper;
    private final List<RoomMemberModel> list;
    private final Activity activity;
    private final boolean isRoomAdmin;

    public LiveRoomMembersRvAdapter(List<RoomMemberModel> list, OnItemClickedHelper helper, Activity activity, boolean isRoomAdmin) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
        this.isRoomAdmin = isRoomAdmin;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowRoomMembersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final int pos = holder.getBindingAdapterPosition();
        final RoomMemberModel model = list.get(pos);
        RowRoomMembersBinding b = holder.b;
        String wealthLevelUrl = model.getWealthAnimationFile().replace("\\/", "/");
        try {
            // An empty URL hides the badge; java.net.URL then rejects the string because it has no
            // protocol, so that case ends in the catch branch below.
            b.wealthLevelAnimView.setVisibility(wealthLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);
            // The old drawable is cleared before decoding, so a recycled row does not show the
            // previous member's badge while the new one loads.
            b.wealthLevelAnimView.setImageDrawable(null);
            Constants.getSvgaParser().decodeFromURL(new URL(wealthLevelUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    // A late result for a row that has since been rebound to another member is
                    // dropped here.
                    if (!isStillBound(holder, model)) return;
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    b.wealthLevelAnimView.setImageDrawable(drawable);
                    b.wealthLevelAnimView.startAnimation();
                }

                @Override
                public void onError() {
                    if (!isStillBound(holder, model)) return;
                    // On a decode error the URL goes to the image loader with -1 as its
                    // placeholder argument.
                    Constants.loadImage(activity, wealthLevelUrl, b.wealthLevelAnimView, -1);
                }
            }, new SVGAParser.PlayCallback() {
                // Nothing happens on play; only the completion callback updates the view.
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            Constants.loadImage(activity, wealthLevelUrl, b.wealthLevelAnimView, -1);
        }
        // The charm badge follows the same steps as the wealth badge above, using its own view.
        String charmLevelUrl = model.getCharmAnimationFile().replace("\\/", "/");
        try {
            b.charmLevelAnimView.setVisibility(charmLevelUrl.isEmpty() ? View.GONE : View.VISIBLE);
            b.charmLevelAnimView.setImageDrawable(null);
            Constants.getSvgaParser().decodeFromURL(new URL(charmLevelUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    if (!isStillBound(holder, model)) return;
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    b.charmLevelAnimView.setImageDrawable(drawable);
                    b.charmLevelAnimView.startAnimation();
                }

                @Override
                public void onError() {
                    if (!isStillBound(holder, model)) return;
                    Constants.loadImage(activity, charmLevelUrl, b.charmLevelAnimView, -1);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            });
        } catch (MalformedURLException e) {
            Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
            Constants.loadImage(activity, charmLevelUrl, b.charmLevelAnimView, -1);
        }
        // The mute and ban icons only show when the adapter was built for a room admin, but their
        // listeners are set on every row.
        b.chatOnOffIv.setVisibility(isRoomAdmin ? View.VISIBLE : View.GONE);
        b.bannedIv.setVisibility(isRoomAdmin ? View.VISIBLE : View.GONE);
        b.chatOnOffIv.setImageResource(model.isChatMuted() ? R.drawable.chat_disabled : R.drawable.chat_enabled);
        // Muted members get the chat-disabled icon tinted red and others get the enabled icon
        // tinted green, resolved with the row's theme.
        b.chatOnOffIv.setImageTintList(ResourcesCompat.getColorStateList(b.getRoot().getResources(), model.isChatMuted() ? R.color.red : R.color.green, b.getRoot().getContext().getTheme()));
        b.displayNameTv.setText(model.getName());
        b.accountIdTv.setText(model.getId());
        Constants.loadImage(activity, model.getImageUrl(), b.iv, R.drawable.ic_default_user_32);
        // Listeners capture the bind-time position together with the model, so the callee can act
        // on the member object directly.
        b.chatOnOffIv.setOnClickListener(v -> helper.OnMuteUnMuteClicked(pos, model));
        b.accountIdTv.setOnClickListener(v -> Constants.copyToClipboard(b.getRoot().getContext(), model.getId()));
        b.bannedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.onBannedClicked(pos, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns true only when the holder has a binding position inside the list and the item at
     * that position is the very same object, compared by reference, that the callback was started
     * for; a list refilled with new but equal objects makes it false.
     */
    private boolean isStillBound(VH holder, RoomMemberModel model) {
        int current = holder.getBindingAdapterPosition();
        return current != RecyclerView.NO_POSITION && current < list.size() && list.get(current) == model;
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Only the mute and ban listeners are cleared here; the account ID listener is replaced on
        // the next bind.
        holder.b.chatOnOffIv.setOnClickListener(null);
        holder.b.bannedIv.setOnClickListener(null);
    }

    public interface OnItemClickedHelper {
        void OnMuteUnMuteClicked(int pos, RoomMemberModel model);

        void onBannedClicked(int pos, RoomMemberModel model);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowRoomMembersBinding b;

        public VH(RowRoomMembersBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }
    }
}
