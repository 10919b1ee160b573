/*
 * Lets the user choose how many people a room will hold, from 2 to 200, and then asks the host
 * activity to create the room. The number in the count text view is the only record of the count.
 * Each plus or minus tap reads that number, checks the bound, writes the new value back and
 * resizes the grid's backing list through refreshList. The nested adapter draws one cell per list
 * entry in a four-column grid. Cell 0 shows the signed-in user's picture, and every other cell
 * shows a label such as U2. The host activity must implement RoomCreationCommunicator.
 */
package com.evtezo.in.fragments.roomCreation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtezo.in.R;
import com.evtezo.in.interfaces.RoomCreationCommunicator;
import com.evtezo.in.models.ParticipantsModel;
import com.evtezo.in.models.RoomCreationModel;
import com.evtezo.in.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetParticipantCount extends Fragment {
    private static final String TAG = "SetParticipantCount";
    /**
     * Shared by reference with the adapter, so refreshList only has to change this list and send
     * notifications. The entries are blank placeholders, and binding looks only at their position.
     */
    private final List<ParticipantsModel> list = new ArrayList<>();
    private View view;
    private Context ctx;
    private TextView countTv;
    private RecyclerView rv;
    private ParticipantsRvAdapter adapter;
    private RoomCreationCommunicator comm;
    private RoomCreationModel roomCreationModel = new RoomCreationModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
        // The cast throws ClassCastException if the host does not implement
        // RoomCreationCommunicator; the proceed button relies on this reference.
        comm = (RoomCreationCommunicator) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomCreationModel = (RoomCreationModel) getArguments().getSerializable("roomCreationModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field. When the fragment's view is requested again, the
        // same view, listeners, count and list are returned instead of being rebuilt.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_set_participant_count, container, false);
            ImageView bgIv = view.findViewById(R.id.bgIv);
            rv = view.findViewById(R.id.rv);
            countTv = view.findViewById(R.id.ivCountTv);

            // Used when no url argument was supplied; the value is still passed on to
            // Constants.loadImage.
            String url = "NA";
            if (getArguments() != null && getArguments().getString("url") != null)
                url = getArguments().getString("url");

            Constants.logData(TAG, "onCreateView: url => " + url);

            // requireActivity throws IllegalStateException when the fragment has no activity;
            // catching it skips the background image instead of crashing.
            try {
                Constants.loadImage(requireActivity(), url, bgIv, -1);
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
            }

            rv.setAdapter(adapter = new ParticipantsRvAdapter(list));
            rv.setLayoutManager(new GridLayoutManager(ctx, 4));
            // The starting count comes from the layout's text, so that text must parse as an
            // integer, or a NumberFormatException is thrown. The grid starts with that many cells.
            refreshList(Integer.parseInt(countTv.getText().toString()));

            view.findViewById(R.id.addIBtn).setOnClickListener(v -> {
                int count = Integer.parseInt(countTv.getText().toString());
                // The upper bound of 200 is inclusive. At 199 a tap moves to 200; at 200 a tap
                // only shows the toast.
                if ((count + 1) <= 200) {
                    countTv.setText(String.format(Locale.getDefault(), "%d", count + 1));
                    refreshList(count + 1);
                } else {
                    Constants.showToastShort(ctx, R.string.err_max_participant_count);
                }
            });

            view.findViewById(R.id.removeIBtn).setOnClickListener(v -> {
                int count = Integer.parseInt(countTv.getText().toString());
                // The lower bound of 2 is inclusive. At 3 a tap moves to 2; at 2 a tap only shows
                // the toast.
                if ((count - 1) >= 2) {
                    countTv.setText(String.format(Locale.getDefault(), "%d", count - 1));
                    refreshList(count - 1);
                } else {
                    Constants.showToastShort(ctx, R.string.err_min_participant_count);
                }
            });

            view.findViewById(R.id.proceedBtn).setOnClickListener(v -> {
                // The room-creation request is skipped once the host activity reports that it is
                // finishing.
                if (!comm.isActivityFinishing()) comm.createRoom();
            });
        }
        return view;
    }

    /**
     * Each call adds or removes rows at the end until the grid holds exactly count rows.
     */
    private void refreshList(int count) {
        // Example going from 5 to 3: index 4 is removed, then index 3. After each removal
        // list.size() equals the removed index, so that value is what gets reported. Growing from
        // 3 to 5 inserts at indices 3 and 4.
        while (count < list.size()) {
            list.remove(list.size() - 1);
            adapter.notifyItemRemoved(list.size());
        }
        while (count > list.size()) {
            list.add(new ParticipantsModel());
            adapter.notifyItemInserted(list.size() - 1);
        }
    }

    private static class ParticipantsRvAdapter extends RecyclerView.Adapter<ParticipantsRvAdapter.VH> {
        private final List<ParticipantsModel> list;

        public ParticipantsRvAdapter(List<ParticipantsModel> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup container, int type) {
            return new VH(LayoutInflater.from(container.getContext())
                    .inflate(R.layout.row_room_participants, container, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH h, int pos) {
            // The position passed in is replaced by the holder's current binding-adapter position.
            pos = h.getBindingAdapterPosition();
            // Position 0 stands for the signed-in user. Their picture URL is read from stored
            // prefs and loaded with Glide, with a default user icon shown on error.
            if (pos == 0) {
                Glide.with(h.itemView)
                        .load(Constants.getPrefs().getUserModel().getProfilePicUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_default_user_32)
                        .into(h.iv);
            } else {
                // The label is one-based, so position 1 reads U2.
                h.tv.setText(String.format(Locale.getDefault(), "U%d", pos + 1));
            }
            // Both visibilities are set on every bind because a recycled holder can move between
            // position 0 and the other positions.
            h.card.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
            h.tv.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onViewRecycled(@NonNull VH holder) {
            super.onViewRecycled(holder);
            holder.itemView.setOnClickListener(null);
        }

        public static class VH extends RecyclerView.ViewHolder {
            private final CardView card;
            private final ImageView iv;
            private final TextView tv;

            public VH(@NonNull View itemView) {
                super(itemView);
                card = itemView.findViewById(R.id.card);
                iv = itemView.findViewById(R.id.iv);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }
}
