package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.models.ResponseModels.MessageRoomsResponseModel;
import com.evtezo.in.utils.Constants;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Chat room list. One layout is chosen for all rows by fromInbox at construction, so a single
 * adapter never mixes inbox and normal rows.
 */
public class MessagesRvAdapter extends RecyclerView.Adapter<MessagesRvAdapter.VH> {

	private static final String TAG = "MessagesRvAdapter";
	private final List<MessageRoomsResponseModel.MessageRoomItem> list;
	private final OnChatItemClickedHelper helper;
	private final boolean fromInbox;
	private final Activity activity;

	public MessagesRvAdapter(List<MessageRoomsResponseModel.MessageRoomItem> list, OnChatItemClickedHelper helper,
	                         boolean fromInbox, Activity activity) {
		this.list = list;
		this.helper = helper;
		this.fromInbox = fromInbox;
		this.activity = activity;
	}

	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Both layouts must contain every id that VH looks up, because the bind code uses those
		// views without null checks.
		return new VH(LayoutInflater.from(parent.getContext())
				.inflate(fromInbox ? R.layout.row_inbox_messeges_list_item :
						R.layout.row_messages_list_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		if (holder.itemView.getContext() != null) {
			// The click lambda below captures this bind-time position, so a click reports the
			// index the row had when it was last bound.
			final int pos = holder.getBindingAdapterPosition();
			MessageRoomsResponseModel.MessageRoomItem model = list.get(pos);
			Constants.loadImage(activity, model.getUserDetails().getProfilePicUrl(), holder.userIv, R.drawable.ic_default_user_32);
			Constants.loadImage(activity, model.getUserDetails().getLastAchievedBadge().getImageUrl(), holder.badgeIv, -1);
			// for showing the user profile frame
			holder.frameIv.setTag(R.id.frameIv, model);
			try {
				SVGAParser parser = Constants.getSvgaParser();
				// A frame string that is not a valid URL throws here before any decoding starts.
				// The catch below then hands the same string to Glide.
				URL url = new URL(model.getUserDetails().getProfileFrame());
				// Decoding finishes asynchronously. On success the frame plays as SVGA animation;
				// on failure it is loaded again as an ordinary image through Glide.
				parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
					@Override
					public void onComplete(SVGAVideoEntity videoItem) {
						if (holder.frameIv.getTag(R.id.frameIv) != model) return;
						holder.frameIv.setVisibility(View.VISIBLE);
						SVGADrawable svgaDrawableas = new SVGADrawable(videoItem);
						holder.frameIv.setImageDrawable(svgaDrawableas);
						holder.frameIv.startAnimation();

					}

					@Override
					public void onError() {
						if (holder.frameIv.getTag(R.id.frameIv) != model) return;
						if (holder.itemView.getContext() != null) {
							Glide.with(holder.frameIv).load(model.getUserDetails().getProfileFrame())
									.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.frameIv);
						}
					}
				}, new SVGAParser.PlayCallback() {
					@Override
					public void onPlay(@NonNull List<? extends File> list) {

					}
				});
			} catch (MalformedURLException e) {
				Constants.logData(TAG, "MalformedURLException: " + e.getLocalizedMessage());
				Glide.with(holder.frameIv).load(model.getUserDetails().getProfileFrame())
						.diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.frameIv);
			}
			holder.displayNameTv.setText(model.getUserDetails().getDisplayName());
			holder.lastChatTv.setText(model.getLastChatMessage().getMessage());
			// setting unread chat count
			holder.unreadCountTv.setVisibility(model.getUnreadMessageCount() > 0 ? View.VISIBLE : View.INVISIBLE);
			holder.unreadCountTv.setText(String.valueOf(model.getUnreadMessageCount()));
			// setting last message time
			holder.timeTv.setText(Constants.getAgoTimeString(model.getLastChatMessage().getDate()));
			holder.itemView.setOnClickListener(v -> helper.onChatItemClicked(pos, model));
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onViewRecycled(@NonNull VH holder) {
		super.onViewRecycled(holder);
		// This drops the row listener on recycle; onBindViewHolder sets a fresh one with the new
		// model.
		holder.itemView.setOnClickListener(null);
	}

	public static class VH extends RecyclerView.ViewHolder {
		private final TextView displayNameTv;
		private final TextView lastChatTv;
		private final TextView unreadCountTv;
		private final TextView timeTv;
		private final ImageView userIv;
		private final ImageView badgeIv;
		private final SVGAImageView frameIv;

		public VH(@NonNull View itemView) {
			super(itemView);
			displayNameTv = itemView.findViewById(R.id.displayNameTv);
			lastChatTv = itemView.findViewById(R.id.lastChatTv);
			unreadCountTv = itemView.findViewById(R.id.unreadChatCountTv);
			timeTv = itemView.findViewById(R.id.timeTv);
			userIv = itemView.findViewById(R.id.iv);
			badgeIv = itemView.findViewById(R.id.badgeIv);
			frameIv = itemView.findViewById(R.id.frameIv);
		}
	}

	public interface OnChatItemClickedHelper {
		void onChatItemClicked(int pos, MessageRoomsResponseModel.MessageRoomItem messageRoomItem);
	}
}
