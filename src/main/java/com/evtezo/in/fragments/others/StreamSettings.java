/*
 * Shows a radio group for choosing stream quality and stores the choice through the shared
 * preferences helper as one of three string keys. The view is inflated once and reused. updateUI
 * checks the button matching the stored key, and the listener writes the new key and shows a
 * matching note whenever the user changes it.
 */
package com.evtezo.in.fragments.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtezo.in.R;
import com.evtezo.in.interfaces.Communicator;
import com.evtezo.in.utils.Constants;

public class StreamSettings extends Fragment {

	private Context ctx;
	private Communicator comm;
	private View view;
	private RadioGroup rg;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.ctx = context;
		comm = (Communicator) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is built and the saved choice restored only on the first call; later calls
		// reuse it with whatever is currently checked.
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_stream_settings, container, false);
			rg = view.findViewById(R.id.rg);
			rg.setOnCheckedChangeListener(listener);
			updateUI();
		}

		comm.setActionBar(4);
		comm.setPageTitle(R.string.streaming_quality);
		comm.setElevationToActionBar(true);
		return view;
	}

	private void updateUI() {
		// Detach the listener so restoring the saved choice does not store it again or show a toast
		rg.setOnCheckedChangeListener(null);
		// Any stored value other than the standard or full HD keys selects the HD button, so an
		// unrecognised string checks R.id.hd.
		rg.check(Constants.getPrefs().getStreamQuality().equals("STREAM_QUALITY_STANDARD") ? R.id.standard : Constants.getPrefs().getStreamQuality().equals("STREAM_QUALITY_FULL_HD") ? R.id.fullHd : R.id.hd);
		rg.setOnCheckedChangeListener(listener);
	}

	/**
	 * Kept in a field so updateUI can detach and re-attach this same instance.
	 */
	private final RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Only the three known ids write a value; any other id, such as -1 when the group is
			// cleared, changes nothing.
			if (checkedId == R.id.standard) {
				Constants.getPrefs().setStreamQuality("STREAM_QUALITY_STANDARD");
				Constants.showToastShort(ctx, getString(R.string.note_video_quality_standard));
			} else if (checkedId == R.id.hd) {
				Constants.getPrefs().setStreamQuality("STREAM_QUALITY_HD");
				Constants.showToastShort(ctx, getString(R.string.note_video_quality_hd));
			} else if (checkedId == R.id.fullHd) {
				Constants.getPrefs().setStreamQuality("STREAM_QUALITY_FULL_HD");
				Constants.showToastShort(ctx, getString(R.string.note_video_quality_full_hd));
			}
		}
	};

}
