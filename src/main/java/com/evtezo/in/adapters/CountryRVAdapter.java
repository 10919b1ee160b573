/*
 * Renders a selectable country list in which each row shows a name, a flag or globe icon, and a
 * check mark when the country matches the one saved through Constants. The adapter keeps no
 * selection of its own. Every bind re-reads the saved name and code and writes the result into the
 * model with setSelected, so the list must be rebound after the saved country changes. Row taps go
 * to the OnItemClickedHelper with the current position and model.
 */
package com.evtezo.in.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtezo.in.R;
import com.evtezo.in.models.ResponseModels.CountryRM;
import com.evtezo.in.utils.Constants;

import java.util.List;

public class CountryRVAdapter extends RecyclerView.Adapter<CountryRVAdapter.VH> {

    /**
     * Base address for flag images; onBindViewHolder appends an ISO code and ".png".
     */
    private static final String FLAG_URL = "https://flagcdn.com/w80/";

    private final List<CountryRM.CountryModel> list;
    private final Activity activity;
    private final OnItemClickedHelper helper;

    public CountryRVAdapter(List<CountryRM.CountryModel> list, OnItemClickedHelper helper, Activity activity) {
        this.list = list;
        this.helper = helper;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CountryRVAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryRVAdapter.VH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryRVAdapter.VH holder, int position) {

        if (holder.itemView.getContext() != null) {

            // Uses the holder's current binding position rather than the position argument.
            int pos = holder.getBindingAdapterPosition();

            CountryRM.CountryModel module = list.get(pos);

            String countryName = module.getCountryName();
            String countryCode = module.getCountryCode();

            holder.countryNameTv.setText(countryName != null ? countryName : "");

            /* flag / globe handling */
            boolean isGlobal = "Global".equalsIgnoreCase(countryName)
                    || countryCode == null
                    || countryCode.trim().isEmpty();

            // A row counts as global when its name is "Global" in any letter case, or when its
            // code is null or blank. For example, the name "GLOBAL" with the code "US" still gets
            // the earth icon, and so does any row without a code.
            if (isGlobal) {

                holder.countryFlagIv.setVisibility(View.VISIBLE);
                holder.countryFlagIv.setImageResource(R.drawable.ic_earth_24dp);

            } else {

                // Visibility is set in both branches because a recycled row keeps whatever state
                // its previous bind left.
                holder.countryFlagIv.setVisibility(View.VISIBLE);

                // The ISO code is looked up from the country name, not from countryCode. A row
                // whose name Constants cannot map falls back to the India drawable.
                String isoCode = Constants.getIsoCountryCode(countryName);

                if (!isoCode.isEmpty()) {
                    String flagUrl = FLAG_URL + isoCode + ".png";
                    // Glide shows the India drawable while loading and if the load fails.
                    // dontAnimate avoids a fade when a recycled row swaps flags.
                    Glide.with(holder.countryFlagIv.getContext())
                            .load(flagUrl)
                            .placeholder(R.drawable.ic_india_24)
                            .error(R.drawable.ic_india_24)
                            .dontAnimate()
                            .into(holder.countryFlagIv);
                } else {
                    holder.countryFlagIv.setImageResource(R.drawable.ic_india_24);
                }

            }

            /* SELECTION STATE */
            String savedCountryName = Constants.getSavedCountryName(holder.itemView.getContext());

            String savedCountryCode = Constants.getSavedCountryCode(holder.itemView.getContext());

            // The name is compared first, and the code only when the names differ, so a match on
            // either one selects the row. A null or blank saved value never matches. For example,
            // saved name "India" selects a row named "india", and saved code "IN" selects a row
            // with code "in" whatever its name.
            boolean isSelected = false;

            if (countryName != null && savedCountryName != null && !savedCountryName.trim().isEmpty()) {
                isSelected = countryName.equalsIgnoreCase(savedCountryName.trim());
            }

            if (!isSelected && countryCode != null && savedCountryCode != null && !savedCountryCode.trim().isEmpty()) {
                isSelected = countryCode.equalsIgnoreCase(savedCountryCode.trim());
            }

            // Stores the computed selection in the model, so code reading the list sees the same
            // state the rows show.
            module.setSelected(isSelected);

            // Check mark, background and text colour are all set in each branch so that a recycled
            // row drops an old highlight.
            if (isSelected) {

                holder.checkIv.setVisibility(View.VISIBLE);

                holder.countryContainer.setBackgroundResource(R.drawable.bg_country_selected);

                holder.countryNameTv.setTextColor(
                        holder.itemView.getContext().getColor(R.color.colorPrimary));

            } else {

                holder.checkIv.setVisibility(View.GONE);

                holder.countryContainer.setBackgroundResource(R.drawable.bg_country_normal);

                holder.countryNameTv.setTextColor(
                        holder.itemView.getContext().getColor(R.color.bleck));
            }

            /* CLICK */
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The position is read at click time rather than captured at bind, so items
                    // inserted or removed since binding still resolve correctly. NO_POSITION means
                    // the row is no longer bound, and the tap is ignored.
                    int adapterPosition = holder.getBindingAdapterPosition();

                    if (adapterPosition == RecyclerView.NO_POSITION) return;

                    CountryRM.CountryModel model = list.get(adapterPosition);

                    helper.OnCountryClicked(adapterPosition, model);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull CountryRVAdapter.VH holder) {
        super.onViewRecycled(holder);
    }

    public static class VH extends RecyclerView.ViewHolder {

        private final TextView countryNameTv;
        private final ImageView checkIv;
        private final ImageView countryFlagIv;
        private final FrameLayout countryContainer;

        public VH(View itemView) {
            super(itemView);

            countryNameTv = itemView.findViewById(R.id.countryNameTv);
            checkIv = itemView.findViewById(R.id.checkIv);
            countryFlagIv = itemView.findViewById(R.id.countryFlagIv);
            countryContainer = itemView.findViewById(R.id.countryContainer);
        }
    }

    /**
     * Callback that receives the tapped row's adapter position and its model.
     */
    public interface OnItemClickedHelper {
        void OnCountryClicked(int position, CountryRM.CountryModel model);
    }

}
