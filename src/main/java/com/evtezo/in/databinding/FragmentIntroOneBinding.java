/*
 * Wraps the fragment_intro_one layout in an object holding direct references to its FrameLayout
 * root, the CardView cv and the ImageView gifIv. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up both children and either builds the instance or throws, naming
 * the first id it could not find.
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

public final class FragmentIntroOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView gifIv;

  private FragmentIntroOneBinding(@NonNull FrameLayout rootView, @NonNull CardView cv,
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
  public static FragmentIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does the attaching, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_intro_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroOneBinding bind(@NonNull View rootView) {
    int id;
    // cv is checked before gifIv, so when both are absent the exception names cv. The later lookup
    // never runs once an earlier one fails.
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

      return new FragmentIntroOneBinding((FrameLayout) rootView, cv, gifIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
