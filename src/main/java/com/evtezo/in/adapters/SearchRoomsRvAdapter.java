/*
 * Shows room search results in the same row_rooms layout as the room list, without the
 * live/offline branching. The viewer count is always set. The stream-type label and icon come from
 * the same ordered checks, and anything that is neither audio, PK nor video falls back to offline.
 * Each row's tap goes to the single onRoomClicked callback, and onViewRecycled clears it. Every
 * bound model is also written to the error log.
 */
package com.evtezo.in.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.Constants;
import com.hbb20.CountryCodePicker;

import java.util.List;

public class SearchRoomsRvAdapter extends RecyclerView.Adapter<SearchRoomsRvAdapter.VH> {


    private static final String TAG = "SearchRoomsRvAdapter";

    private final List<RoomModel> list;
    private final OnRoomClickedHelper helper;
    private final Activity activity;


    public SearchRoomsRvAdapter(List<RoomModel> list, OnRoomClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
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
            // Logs the model's toString at error level on every bind.
            Log.e(TAG, "RoomModel: "+model );


            Constants.loadImage(activity, (!model.getPublisher().getProfilePic().isEmpty() && !model.getPublisher().getProfilePic().equalsIgnoreCase("na") && !model.getPublisher().getProfilePic().equalsIgnoreCase("https://")) ? model.getPublisher().getProfilePic() : model.getRoom().getRoomImage(), holder.iv, R.drawable.bg_room_default);
            // Set for every room, whether live or not, since this adapter never reads isLive.
            holder.viewerCountTv.setText(Constants.getFormattedCountString(Integer.valueOf(model.getRoom().getTotalViewers())));

            holder.roomTypeIv.setImageResource(model.getRoom().getRoomType().equals("INDIVIDUAL") ? R.drawable.ic_round_person_24 : model.getRoom().getRoomType().equals("PARTY") ? R.drawable.ic_party_24 : R.drawable.ic_round_favorite_filled_24);


            // Checks audio first, then PK mode, then video, with offline as the fallback; for
            // example, an audio room in PK mode is labelled audio.
            int typeRes = model.getRoom().getStreamType().equals("AUDIO_STREAM") ? R.string.audio : model.getRoom().getIsPkMode() ? R.string.pk : model.getRoom().getStreamType().equals("VIDEO_STREAM") ? R.string.video : R.string.offline;

            holder.streamTypeTv.setText(typeRes);


            // Uses the same order of checks as the label, so the icon always matches the text.
            holder.streamTypeTv.setCompoundDrawablesWithIntrinsicBounds(model.getRoom().getStreamType().equals("AUDIO_STREAM") ? R.drawable.ic_microphone_live_chat_room_12 : model.getRoom().getIsPkMode() ? R.drawable.ic_pk_12 : model.getRoom().getStreamType().equals("VIDEO_STREAM") ? R.drawable.ic_round_video_camera_front_12 : R.drawable.ic_offline, 0, 0, 0);

            holder.userNameTv.setText(model.getPublisher().getDisplayName());
            // Blank when the room name repeats the publisher's name.
            holder.roomNameTv.setText(model.getPublisher().getDisplayName().equals(model.getRoom().getRoomName()) ? null : model.getRoom().getRoomName());

            if (!model.getPublisher().getCountryCode().isEmpty() && !model.getPublisher().getCountryCode().equalsIgnoreCase("NA")) {
                // The picker converts the numeric phone code into a flag resource; empty or "NA"
                // codes clear the flag instead.
                holder.ccp.setCountryForPhoneCode(Integer.parseInt(model.getPublisher().getCountryCode()));
                holder.countryFlagIv.setImageResource(holder.ccp.getSelectedCountryFlagResourceId());
            } else {
                holder.countryFlagIv.setImageBitmap(null);
            }


            // pos and model are captured at bind time.
            holder.itemView.setOnClickListener(v -> helper.onRoomClicked(pos, model));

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

        private final ImageView iv, roomTypeIv;
        private final TextView roomNameTv, userNameTv, streamTypeTv, viewerCountTv;
        private final ImageView countryFlagIv;
        private final CountryCodePicker ccp;

        public VH(View v) {
            super(v);
            // Used only to turn a phone code into a flag resource id.
            ccp = v.findViewById(R.id.ccp);
            iv = v.findViewById(R.id.iv);
            roomTypeIv = v.findViewById(R.id.roomTypeIv);
            roomNameTv = v.findViewById(R.id.roomNameTv);
            userNameTv = v.findViewById(R.id.userNameTv);
            streamTypeTv = v.findViewById(R.id.streamTypeTv);
            viewerCountTv = v.findViewById(R.id.viewerCountTv);
            countryFlagIv = v.findViewById(R.id.countryFlagIv);
        }
    }


    public interface OnRoomClickedHelper {
        void onRoomClicked(int pos, RoomModel model);


    }
}
