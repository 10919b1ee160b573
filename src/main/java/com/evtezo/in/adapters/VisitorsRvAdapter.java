/*
 * Lists room visitors from Agora chat UserInfo records, showing each avatar and profile frame and
 * turning a tap into a UserModel for OnAllParticipantsItemClickedHelper. The frame URL and app
 * user id come from the JSON in the record's ext field, parsed with Gson into
 * AgoraChatExtraUserInfo on each bind. Frame decoding is asynchronous, so frameIv carries the
 * bound UserInfo as a keyed tag and callbacks ignore results for a row that has been rebound.
 * Recycling stops the frame animation and removes the click listener.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.databinding.RowRoomVisitorsBinding;
import com.evtezo.in.models.UserModel;
import com.evtezo.in.utils.AgoraChatHelper;
import com.evtezo.in.utils.Constants;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.agora.chat.UserInfo;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class VisitorsRvAdapter extends RecyclerView.Adapter<VisitorsRvAdapter.VH> {
    private static final String TAG = "VisitorsRvAdapter";
    /**
     * Chat user records; each getUserId must hold a decimal integer, because the click handler
     * parses it.
     */
    private final List<UserInfo> list;
    private final OnAllParticipantsItemClickedHelper helper;
    private final Activity activity;

    public VisitorsRvAdapter(List<UserInfo> list, OnAllParticipantsItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowRoomVisitorsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorsRvAdapter.VH holder, int position) {
        if (holder.itemView.getContext() != null) {
            int pos = holder.getBindingAdapterPosition();
            final UserInfo model = list.get(pos);
            RowRoomVisitorsBinding binding = holder.binding;

            // The avatar URL comes straight from the chat record, with the default user icon
            // passed along.
            Constants.loadImage(activity, model.getAvatarUrl(), binding.userIv, R.drawable.ic_default_user_32);
            // Gson returns null for a null or empty ext string. The frame load and the click
            // handler both dereference ext, so ext must hold a JSON object.
            final AgoraChatHelper.AgoraChatExtraUserInfo ext = new Gson().fromJson(model.getExt(), AgoraChatHelper.AgoraChatExtraUserInfo.class);
            // Keyed tag holding this row's record; the frame callbacks compare it with their
            // captured record.
            binding.frameIv.setTag(R.id.frameIv, model);
            try {
                // The frame URL from ext is tried as an SVGA animation. If that fails, it is
                // loaded as a plain image instead.
                Constants.getSvgaParser().decodeFromURL(new URL(ext.getProfileFrame()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // A row rebound before decoding finished no longer carries this record, so
                        // the decoded frame is discarded.
                        if (binding.frameIv.getTag(R.id.frameIv) != model) return;
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        binding.frameIv.setImageDrawable(drawable);
                        binding.frameIv.startAnimation();
                    }

                    @Override
                    public void onError() {
                        if (binding.frameIv.getTag(R.id.frameIv) != model) return;
                        Constants.loadImage(activity, ext.getProfileFrame(), binding.frameIv, -1);
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {

                    }
                });
            } catch (MalformedURLException e) {
                // A malformed frame URL is logged and then loaded as a plain image.
                Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
                Constants.loadImage(activity, ext.getProfileFrame(), binding.frameIv, -1);
            }
            // The UserModel is built at tap time from both sources: id from ext, unique id parsed
            // from the chat user id, avatar from the record, frame from ext. For example, a chat
            // user id of "1042" becomes unique id 1042; a non-numeric id throws
            // NumberFormatException.
            binding.getRoot().setOnClickListener(v -> {
                UserModel userModel = new UserModel();
                userModel.setId(ext.getUserId());
                userModel.setUniqueId(Integer.parseInt(model.getUserId()));
                userModel.setProfilePicUrl(model.getAvatarUrl());
                userModel.setProfileFrame(ext.getProfileFrame());
                // pos is the index captured when the row was bound.
                helper.onAllParticipantClicked(pos, userModel);
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.binding.getRoot().setOnClickListener(null);
        // Stops the SVGA frame so a recycled row does not keep animating the previous visitor's
        // frame.
        holder.binding.frameIv.stopAnimation(true);
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowRoomVisitorsBinding binding;

        public VH(RowRoomVisitorsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAllParticipantsItemClickedHelper {
        void onAllParticipantClicked(int position, UserModel selectedUserModel);
    }
}
