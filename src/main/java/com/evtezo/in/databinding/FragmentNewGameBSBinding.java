/*
 * Builds a typed holder for a layout whose root is a LinearLayout containing one ImageView and two
 * TextViews. Both inflate overloads lead into bind, and bind is the only caller of the private
 * constructor, so every public field of an instance a caller receives is non-null.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentNewGameBSBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView newGameTv;

    @NonNull
    public final TextView oldGameTv;

    private FragmentNewGameBSBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
            @NonNull TextView newGameTv, @NonNull TextView oldGameTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.newGameTv = newGameTv;
        this.oldGameTv = oldGameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewGameBSBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewGameBSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then calling addView gives one attach path while the parent still
        // shapes the layout parameters. A true attachToParent needs a non-null parent, because
        // addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_new_game_b_s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewGameBSBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // A break here skips the return and lands on the throw with id still set to the failed
        // lookup. For example, a missing oldGameTv leaves id at R.id.oldGameTv.
        missingId: {
            id = R.id.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.newGameTv;
            TextView newGameTv = ViewBindings.findChildViewById(rootView, id);
            if (newGameTv == null) {
                break missingId;
            }

            id = R.id.oldGameTv;
            TextView oldGameTv = ViewBindings.findChildViewById(rootView, id);
            if (oldGameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentNewGameBSBinding((LinearLayout) rootView, closeIv, newGameTv, oldGameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
