/*
 * Shows one speaker-indicator row per subscriber, making the indicator visible when that
 * subscriber is the active speaker and invisible otherwise. The flag is read only at bind time, so
 * the caller must notify the adapter after changing isActiveSpeaker values. VH wraps the generated
 * view binding for the row layout.
 */
package com.evtezo.in.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtezo.in.databinding.RowLiveRoomSpeakerIndicatorBinding;
import com.evtezo.in.models.ResponseModels.SubscribersResponseModel;

import java.util.List;

public class SpeakerIndicatorRvAdapter extends RecyclerView.Adapter<SpeakerIndicatorRvAdapter.VH> {
    private final List<SubscribersResponseModel.Payload.Subscribers> list;
    public SpeakerIndicatorRvAdapter(List<SubscribersResponseModel.Payload.Subscribers> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(RowLiveRoomSpeakerIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Uses the holder's binding position to index the list; this is the same value as position
        // while no adapter updates are pending.
        final int pos = holder.getBindingAdapterPosition();
        final RowLiveRoomSpeakerIndicatorBinding b = holder.b;
        if (list.get(pos).isActiveSpeaker()) {
            b.speakerIndicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row does not change
            // size when speaking starts or stops.
            b.speakerIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final RowLiveRoomSpeakerIndicatorBinding b;
        public VH(@NonNull RowLiveRoomSpeakerIndicatorBinding binding) {
            super(binding.getRoot());
            this.b = binding;
        }
    }
}
