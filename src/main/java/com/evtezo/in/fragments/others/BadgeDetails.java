/*
 * Bottom sheet that shows one badge's name, description and image, taken from the serialized
 * BadgeModel passed under the "model" argument; without arguments an empty BadgeModel is shown.
 * The name is drawn in the title color when the badge is earned and in the meta color otherwise.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.models.BadgeModel;
import com.evtezo.in.utils.Constants;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BadgeDetails extends BottomSheetDialogFragment {
    private static final String TAG = "BadgeDetails";
    private Communicator comm;
    private Context ctx;
    private View view;
    /**
     * Starts as an empty model so the view can still be filled when the sheet is shown without
     * arguments.
     */
    private BadgeModel model = new BadgeModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            model = (BadgeModel) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Filled once; a recreated view reuses the cached one with the same model.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_badge_details, container, false);
            TextView nameTv = view.findViewById(R.id.nameTv);
            TextView descTv = view.findViewById(R.id.descTv);
            ImageView iv = view.findViewById(R.id.iv);

            nameTv.setText(model.getName());
            descTv.setText(model.getDesc());

            // isEarned is compared with 1, so any other value, including 0, gives the meta color.
            nameTv.setTextColor(ResourcesCompat.getColor(ctx.getResources(), model.isEarned() == 1 ? R.color.titleTextColor : R.color.metaTextColor, null));
            Constants.loadImage(requireActivity(), model.getImageUrl(), iv, R.drawable.ic_badge);
        }
        return view;
    }
}
