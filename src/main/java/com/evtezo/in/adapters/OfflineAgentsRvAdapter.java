/*
 * Lists agent users with profile picture, name, account id and country, and routes three kinds of
 * tap to the helper. A tap on the account id text is for copying, one on the WhatsApp icon for
 * WhatsApp, and one anywhere on the row for the row itself. Each bind sets fresh listeners that
 * capture that row's model and position. onViewRecycled clears all three, so a recycled view
 * carries no listener until it is bound again.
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
import com.evtezo.in.models.FraudOrAgentUserModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class OfflineAgentsRvAdapter extends RecyclerView.Adapter<OfflineAgentsRvAdapter.VH> {

	private final List<FraudOrAgentUserModel> list;
	private final OnItemClickedHelper helper;
	private final Activity activity;

	public OfflineAgentsRvAdapter(List<FraudOrAgentUserModel> list, OnItemClickedHelper helper, Activity activity) {
		this.list = list;
		this.helper = helper;
		this.activity = activity;
	}


	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new VH(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.row_fraud_or_offline_agents_list, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		if (holder.itemView.getContext() != null) {

			// The position from the holder is captured by the row and WhatsApp listeners. The copy
			// listener uses only the model.
			final int pos = holder.getBindingAdapterPosition();
			FraudOrAgentUserModel model = list.get(pos);
			Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);
			holder.nameTv.setText(model.getUserName());
			// %d needs an integral id. An id of 12345 becomes "Account ID : 12345", with digits
			// written in the default locale's numbering.
			holder.accTv.setText(String.format(Locale.getDefault(), "Account ID : %d", model.getUniqueAdminId()));
			holder.countryTv.setText(model.getCountry());
			// The copy callback takes only the model, unlike the other two callbacks, which also
			// receive the position.
			holder.accTv.setOnClickListener(v -> helper.onIdCopyClicked(model));
			holder.whatsappIv.setOnClickListener(v -> helper.onWhatsappClicked(pos, model));
			holder.itemView.setOnClickListener(v -> helper.onItemClicked(pos, model));
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onViewRecycled(@NonNull VH holder) {
		super.onViewRecycled(holder);
		holder.itemView.setOnClickListener(null);
		holder.accTv.setOnClickListener(null);
		holder.whatsappIv.setOnClickListener(null);
	}

	public static class VH extends RecyclerView.ViewHolder {

		private final TextView nameTv;
		private final TextView accTv;
		private final TextView countryTv;
		private final ImageView iv;
		private final ImageView whatsappIv;

		public VH(@NonNull View itemView) {
			super(itemView);
			nameTv = itemView.findViewById(R.id.nameTv);
			accTv = itemView.findViewById(R.id.accTv);
			countryTv = itemView.findViewById(R.id.countryTv);
			iv = itemView.findViewById(R.id.iv);
			whatsappIv = itemView.findViewById(R.id.whatsappIv);
			// The WhatsApp icon is made visible once per holder, when it is created, not on each
			// bind.
			whatsappIv.setVisibility(View.VISIBLE);
		}
	}
	public interface OnItemClickedHelper {
		void onItemClicked(int pos, FraudOrAgentUserModel model);
		void onIdCopyClicked(FraudOrAgentUserModel model);
		void onWhatsappClicked(int pos, FraudOrAgentUserModel model);
	}
}
