/*
 * Builds a typed holder for a layout with a FrameLayout root and six LinearLayout children that
 * callers reach as public fields. Each inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind resolves the six ids in a
 * fixed order and reaches the private constructor only when none is missing, so an instance never
 * holds a null view.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentNewRoomSettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adminListLL;

    @NonNull
    public final LinearLayout bannedUserLL;

    @NonNull
    public final LinearLayout lockLL;

    @NonNull
    public final LinearLayout musicLL;

    @NonNull
    public final LinearLayout roomManagementLL;

    @NonNull
    public final LinearLayout themeLL;

    /**
     * Private, so the only way to get an instance is through bind. Fields are assigned once here
     * and stay final.
     */
    private FragmentNewRoomSettingsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adminListLL,
            @NonNull LinearLayout bannedUserLL, @NonNull LinearLayout lockLL, @NonNull LinearLayout musicLL,
            @NonNull LinearLayout roomManagementLL, @NonNull LinearLayout themeLL) {
        this.rootView = rootView;
        this.adminListLL = adminListLL;
        this.bannedUserLL = bannedUserLL;
        this.lockLL = lockLL;
        this.musicLL = musicLL;
        this.roomManagementLL = roomManagementLL;
        this.themeLL = themeLL;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attaching happens only in the addView call
        // below. Calling with attachToParent true and a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.fragment_new_room_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewRoomSettingsBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order written, and the first null stops the rest. If both lockLL and
        // themeLL are absent, id holds R.id.lockLL at the break, so only lockLL is named in the
        // message.
        missingId: {
            id = R.id.adminListLL;
            // The local's declared type decides the cast. A view of another class under this id
            // throws ClassCastException instead of yielding null.
            LinearLayout adminListLL = ViewBindings.findChildViewById(rootView, id);
            if (adminListLL == null) {
                break missingId;
            }

            id = R.id.bannedUserLL;
            LinearLayout bannedUserLL = ViewBindings.findChildViewById(rootView, id);
            if (bannedUserLL == null) {
                break missingId;
            }

            id = R.id.lockLL;
            LinearLayout lockLL = ViewBindings.findChildViewById(rootView, id);
            if (lockLL == null) {
                break missingId;
            }

            id = R.id.musicLL;
            LinearLayout musicLL = ViewBindings.findChildViewById(rootView, id);
            if (musicLL == null) {
                break missingId;
            }

            id = R.id.roomManagementLL;
            LinearLayout roomManagementLL = ViewBindings.findChildViewById(rootView, id);
            if (roomManagementLL == null) {
                break missingId;
            }

            id = R.id.themeLL;
            // This is the last check, so getting past it means all six children were found.
            LinearLayout themeLL = ViewBindings.findChildViewById(rootView, id);
            if (themeLL == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout.
            return new FragmentNewRoomSettingsBinding((FrameLayout) rootView, adminListLL, bannedUserLL, lockLL, musicLL,
                    roomManagementLL, themeLL);
        }
        // Converts the numeric id into its package:type/entry resource name, so the message names
        // the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
