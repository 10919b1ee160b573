/*
 * Shows room list rows from the shared row_rooms layout. Each row has an image, an optional
 * ribbon, a room-type icon, a live or offline status with viewer count and stream type, the
 * publisher's name and a country flag. VH caches the views once through findViewById, and
 * onBindViewHolder fills them from a RoomModel. Taps go to onRoomFollewClicked when the adapter
 * was built with roomType "Follow", and to onRoomClicked otherwise. onViewRecycled clears the tap
 * listener.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.evtezo.in.R;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.Constants;
import com.hbb20.CountryCodePicker;

import java.util.List;

public class RoomsRvAdapter extends RecyclerView.Adapter<RoomsRvAdapter.VH> {


    private static final String TAG = "RoomsRvAdapter";

    private final List<RoomModel> list;
    private final OnRoomClickedHelper helper;
    private final Activity activity;

    /**
     * Compared exactly with "Follow" to pick the click callback; every other value uses
     * onRoomClicked.
     */
    private final String roomType;


    public RoomsRvAdapter(List<RoomModel> list, OnRoomClickedHelper helper, Activity activity, String roomType) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
        this.roomType = roomType;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rooms, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        if (holder.itemView.getContext() != null) {


            int pos = holder.getBindingAdapterPosition();
            RoomModel model = list.get(pos);

            String ribbonImage = model.getPublisher().getRibbonImage();

            // The ribbon is shown only for a non-blank value other than "NA" in any case;
            // otherwise it is hidden, so a recycled row does not keep an earlier room's ribbon
            // visible.
            if (ribbonImage != null && !ribbonImage.trim().isEmpty()&&!ribbonImage.equalsIgnoreCase("NA")) {
                Constants.logData(TAG,"ribbonImage====>" + ribbonImage);
                holder.ribonIv.setVisibility(View.VISIBLE);
                Glide.with(activity).load(ribbonImage).into(holder.ribonIv);
            } else {
                holder.ribonIv.setVisibility(View.GONE);
                Constants.logData(TAG,"ribbonImage====>" + ribbonImage);
            }

            Constants.loadImage(activity, (!model.getPublisher().getProfilePic().isEmpty() && !model.getPublisher().getProfilePic().equalsIgnoreCase("na") && !model.getPublisher().getProfilePic().equalsIgnoreCase("https://")) ? model.getPublisher().getProfilePic() : model.getRoom().getRoomImage(), holder.iv, R.drawable.bg_auth);

            // INDIVIDUAL and PARTY get their own icons; any other room type shows the filled
            // favourite icon.
            holder.roomTypeIv.setImageResource(model.getRoom().getRoomType().equals("INDIVIDUAL") ? R.drawable.ic_round_person_24 : model.getRoom().getRoomType().equals("PARTY") ? R.drawable.ic_party_24 : R.drawable.ic_round_favorite_filled_24);


            // Only an isLive value of exactly 1 counts as live.
            if (model.getRoom().getIsLive() == 1) {

                holder.viewerCountTv.setVisibility(View.VISIBLE);
                holder.aniLL.setVisibility(View.VISIBLE);

                holder.viewerCountTv.setText(Constants.getFormattedCountString(Integer.valueOf(model.getRoom().getTotalViewers())));

                int typeRes = 0;
                int icon = 0;

                // Order matters: an audio stream is labelled audio even in PK mode, and PK mode
                // outranks a video stream.
                if (model.getRoom().getStreamType().equals("AUDIO_STREAM")) {
                    typeRes = R.string.audio;
                    icon = R.drawable.ic_microphone_live_chat_room_12;
                } else if (model.getRoom().getIsPkMode()) {
                    typeRes = R.string.pk;
                    icon = R.drawable.ic_pk_12;

                } else if (model.getRoom().getStreamType().equals("VIDEO_STREAM")) {
                    typeRes = R.string.video;
                    icon = R.drawable.ic_round_video_camera_front_12;
                }

                holder.streamTypeTv.setText(typeRes);
                holder.streamTypeTv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

            } else {
                holder.viewerCountTv.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the animation's space so the row layout does
                // not shift between live and offline rooms.
                holder.aniLL.setVisibility(View.INVISIBLE);
                holder.streamTypeTv.setText(R.string.offline);
                holder.streamTypeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offline, 0, 0, 0);
            }


            holder.userNameTv.setText(model.getPublisher().getDisplayName());
            // Selecting the view lets a marquee ellipsize, if the layout sets one, scroll the
            // name.
            holder.userNameTv.setSelected(true);
            // The room name is blanked when it equals the publisher's name, so the same text is
            // not shown twice.
            holder.roomNameTv.setText(model.getPublisher().getDisplayName().equals(model.getRoom().getRoomName()) ? null : model.getRoom().getRoomName());

            if (!model.getPublisher().getCountryCode().isEmpty() && !model.getPublisher().getCountryCode().equalsIgnoreCase("NA")) {
                // The country code is parsed as a numeric phone code; the picker only serves to
                // look up the matching flag resource.
                holder.ccp.setCountryForPhoneCode(Integer.parseInt(model.getPublisher().getCountryCode()));
                holder.countryFlagIv.setImageResource(holder.ccp.getSelectedCountryFlagResourceId());
            } else {
                // An empty or "NA" code clears the flag so a recycled row does not show the
                // previous country.
                holder.countryFlagIv.setImageBitmap(null);
            }


            if (roomType.equals("Follow")) {

                // pos and model are captured at bind time and passed as they were then.
                holder.itemView.setOnClickListener(v -> helper.onRoomFollewClicked(pos, model));
            } else {
                holder.itemView.setOnClickListener(v -> helper.onRoomClicked(pos, model));
            }


        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Drops the listener so a recycled row holds no lambda tied to its old model.
        holder.itemView.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {

        /**
         * ribonIv holds the publisher's ribbon image and is hidden when there is none.
         */
        private final ImageView iv, roomTypeIv, ribonIv;
        private final TextView roomNameTv, userNameTv, streamTypeTv, viewerCountTv;
        private final ImageView countryFlagIv;
        private final CountryCodePicker ccp;
        /**
         * Shown only for live rooms.
         */
        private final LottieAnimationView aniLL;

        public VH(View v) {
            super(v);
            iv = v.findViewById(R.id.iv);
            roomTypeIv = v.findViewById(R.id.roomTypeIv);
            ribonIv = v.findViewById(R.id.ribonIv);
            roomNameTv = v.findViewById(R.id.roomNameTv);
            userNameTv = v.findViewById(R.id.userNameTv);
            streamTypeTv = v.findViewById(R.id.streamTypeTv);
            viewerCountTv = v.findViewById(R.id.viewerCountTv);
            countryFlagIv = v.findViewById(R.id.countryFlagIv);
            ccp = v.findViewById(R.id.ccp);
            aniLL = v.findViewById(R.id.aniLL);
        }
    }


    public interface OnRoomClickedHelper {
        void onRoomClicked(int pos, RoomModel model);

        /**
         * Called instead of onRoomClicked when the adapter was built for "Follow".
         */
        void onRoomFollewClicked(int pos, RoomModel model);

    }
}
