/*
 * Lists rooms as rows showing the publisher's profile picture, the room name and, when the
 * subscriber has images, the first of them. Images load through Constants.loadImage with the
 * Activity given at construction. Taps go to the OnDateRoomClickedHelper with the position and
 * model captured at bind time. The listener is removed when a row is recycled, so a pooled view no
 * longer refers to its old item.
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
import com.evtezo.in.models.RoomModel;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class DatesRvAdapter extends RecyclerView.Adapter<DatesRvAdapter.VH> {

    private final List<RoomModel> list;
    private final Activity activity;
    private final OnDateRoomClickedHelper helper;

    public DatesRvAdapter(List<RoomModel> list, OnDateRoomClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DatesRvAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DatesRvAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_room_dates, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DatesRvAdapter.VH holder, int position) {

        if (holder.itemView.getContext() != null) {

            int pos = holder.getBindingAdapterPosition();

            RoomModel model = list.get(pos);

            Constants.loadImage(activity, model.getPublisher().getProfilePic(),
                    holder.iv, R.drawable.ic_default_user_32);

            holder.roomNameTv.setText(model.getRoom().getRoomName());

            // Only the first subscriber image is loaded. With an empty image list nothing is
            // loaded, and the view is hidden just below.
            if (model.getSubscriber().getImages().size() > 0)
            Constants.loadImage(activity, model.getSubscriber().getImages().get(0), holder.oneIv, -1);

            // Visibility is set on every bind, so a recycled row that showed an image is hidden
            // again when the new item has none.
            holder.oneIv.setVisibility(model.getSubscriber().getImages().size() > 0 ? View.VISIBLE : View.GONE);

            // pos and model are fixed when the row binds, so the callback reports the item as it
            // stood at that bind.
            holder.itemView.setOnClickListener(view -> {
                helper.onDateRoomClicked(pos, model);
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull DatesRvAdapter.VH holder) {
        super.onViewRecycled(holder);
        // Clearing the listener drops the lambda that holds the previous model once the row
        // returns to the pool.
        holder.itemView.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder {

        private final ImageView bgIv, iv, oneIv, badgeIv, frameIv;
        private TextView roomNameTv;

        public VH(View itemView) {
            super(itemView);

            bgIv = itemView.findViewById(R.id.bgIv);
            iv = itemView.findViewById(R.id.iv);
            oneIv = itemView.findViewById(R.id.oneIv);
            badgeIv = itemView.findViewById(R.id.badgeIv);
            frameIv = itemView.findViewById(R.id.frameIv);
            roomNameTv = itemView.findViewById(R.id.roomNameTv);
        }
    }

    public interface OnDateRoomClickedHelper {
        void onDateRoomClicked(int pos, RoomModel model);
    }


}
