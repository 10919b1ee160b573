/*
 * Lists level rows, each showing a level number with the XP it needs on either the charm or the
 * wealth track, and greys out levels the current user has not reached. The track comes from the
 * static Levels.tabClicked value, which is read on every bind, so after the tab changes the rows
 * only redraw once the adapter is told its data changed. A level counts as reached by comparing
 * the row's level with the user model returned by Constants.getPrefs().
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.R;
import com.evtezo.in.fragments.others.Levels;
import com.evtezo.in.models.LevelModel;
import com.evtezo.in.utils.Constants;

import java.util.List;
import java.util.Locale;

public class LevelsRvAdapter extends RecyclerView.Adapter<LevelsRvAdapter.VH> {

    private final OnItemClickedHelper helper;
    private final List<LevelModel> list;

    public LevelsRvAdapter(List<LevelModel> list, OnItemClickedHelper helper) {
        this.list = list;
        this.helper = helper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_levels, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final int pos = holder.getBindingAdapterPosition();
        final LevelModel model = list.get(pos);
        // Tab 0 is the charm track: the row shows the charm XP, and a level counts as reached when
        // the user's charm level is at least the row's level; for example, user level 5 gives rows
        // 1 to 5 the title color and row 6 the meta color.
        if (Levels.tabClicked == 0) {
            holder.levelTv.setText(String.valueOf(model.getLevel()));
            holder.xpTv.setText(String.format(Locale.getDefault(), "%d xp", model.getCharmXp()));
            boolean isThisLevelAcquired = Constants.getPrefs().getUserModel().getCharmLevel() >= model.getLevel();
            holder.levelTv.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), isThisLevelAcquired ? R.color.titleTextColor : R.color.metaTextColor, null));
            holder.xpTv.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), isThisLevelAcquired ? R.color.titleTextColor : R.color.metaTextColor, null));
            holder.lvlBgIv.setImageTintList(ResourcesCompat.getColorStateList(holder.itemView.getResources(), isThisLevelAcquired ? R.color.titleTextColor : R.color.metaTextColor, null));
            // The row container's enabled flag follows the same reached test as the colors.
            holder.itemLL.setEnabled(isThisLevelAcquired);
        } else if (Levels.tabClicked == 1) {
            holder.levelTv.setText(String.valueOf(model.getLevel()));
            holder.xpTv.setText(String.format(Locale.getDefault(), "%d xp", model.getWealthXp()));
            boolean isThisLevelAcquired = Constants.getPrefs().getUserModel().getWealthLevel() >= model.getLevel();
            holder.levelTv.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), isThisLevelAcquired ? R.color.titleTextColor : R.color.metaTextColor, null));
            holder.xpTv.setTextColor(ResourcesCompat.getColor(holder.itemView.getResources(), isThisLevelAcquired ? R.color.titleTextColor : R.color.metaTextColor, null));
            holder.lvlBgIv.setImageTintList(ResourcesCompat.getColorStateList(holder.itemView.getResources(), isThisLevelAcquired ? R.color.titleTextColor : R.color.metaTextColor, null));
            holder.itemLL.setEnabled(isThisLevelAcquired);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
    }

    public interface OnItemClickedHelper {
        void onItemClicked(int pos);
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does no view searches.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final LinearLayout itemLL;
        private final TextView levelTv;
        private final TextView xpTv;
        private final ImageView lvlBgIv;

        public VH(@NonNull View itemView) {
            super(itemView);
            itemLL = itemView.findViewById(R.id.itemLL);
            levelTv = itemView.findViewById(R.id.lvlTv);
            xpTv = itemView.findViewById(R.id.xpTv);
            lvlBgIv = itemView.findViewById(R.id.lvlBgIv);
        }
    }
}
