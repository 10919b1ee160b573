/*
 * Wraps the fragment_intro_three layout, whose FrameLayout root holds the CardView cv and the
 * ImageView gifIv, in an object with direct references to all three. Inflation and binding follow
 * one fixed path: inflate creates the view tree, and bind finds both children or throws with the
 * missing id's resource name.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;

public final class FragmentIntroThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView gifIv;

  private FragmentIntroThreeBinding(@NonNull FrameLayout rootView, @NonNull CardView cv,
      @NonNull ImageView gifIv) {
    this.rootView = rootView;
    this.cv = cv;
    this.gifIv = gifIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters while attachToParent
    // decides on its own whether addView runs.
    View root = inflater.inflate(R.layout.fragment_intro_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.gifIv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views. The cast fails with
      // ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentIntroThreeBinding((FrameLayout) rootView, cv, gifIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
