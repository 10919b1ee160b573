/*
 * Renders FraudOrAgentUserModel entries in the row_fraud_or_offline_agents_list layout. Each row
 * shows the picture, a line with the user name and the name, an account id line and the country. A
 * row tap sends the bind-time position and model to OnFraudListItemClickedHelper. VH caches the
 * four views, onBindViewHolder fills them from the list at the holder's binding position, and
 * onViewRecycled removes the tap listener.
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

import com.evtezo.in.R;
import com.evtezo.in.models.FraudOrAgentUserModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class FraudRvAdapter extends RecyclerView.Adapter<FraudRvAdapter.VH> {

    /**
     * Held by reference as passed in; getItemCount reads its size, so the host changes this list
     * and notifies the adapter.
     */
    private final List<FraudOrAgentUserModel> list;
    private final OnFraudListItemClickedHelper helper;

    public interface OnFraudListItemClickedHelper{
        void onItemClicked(int position, @NonNull FraudOrAgentUserModel userModel);
    }

    private final Activity activity;

    public FraudRvAdapter(List<FraudOrAgentUserModel> list, OnFraudListItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fraud_or_offline_agents_list, parent, false));
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if(holder.itemView.getContext() == null){return;}

        // The holder's binding position, which the tap lambda below captures.
        final int pos = holder.getBindingAdapterPosition();
        final FraudOrAgentUserModel model = list.get(pos);

        Constants.loadImage(activity, model.getProfilePicUrl(), holder.iv, R.drawable.ic_default_user_32);

        // Shows the user name followed by the name in parentheses, for example user name ab and
        // name Ann give ab (Ann).
        holder.nameTv.setText(String.format(Locale.getDefault(), "%s (%s)", model.getUserName(), model.getName()));
        // %d needs getUniqueAdminId to return an integral type, otherwise String.format throws
        // IllegalFormatConversionException.
        holder.accTv.setText(String.format(Locale.getDefault(), "Account ID : %d", model.getUniqueAdminId()));
        holder.countryTv.setText(model.getCountry());

        // Captures pos and model from this bind.
        holder.itemView.setOnClickListener(view -> helper.onItemClicked(pos, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull FraudRvAdapter.VH holder) {
        super.onViewRecycled(holder);
        // Removes the listener that holds the old position and model; the next bind installs a new
        // one.
        holder.itemView.setOnClickListener(null);
    }

    public static class VH extends RecyclerView.ViewHolder{

        private final TextView nameTv, accTv, countryTv;
        private final ImageView iv;

        public VH(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            accTv = itemView.findViewById(R.id.accTv);
            countryTv = itemView.findViewById(R.id.countryTv);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
