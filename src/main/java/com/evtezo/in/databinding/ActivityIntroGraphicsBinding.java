/*
 * Holds references to the intro layout's container, page indicator, button and ViewPager2, under a
 * FrameLayout root. The inflate overloads inflate the layout and hand its root to bind, which
 * finds each child by ID and builds the object only once all four lookups succeed. The object is
 * therefore never partly filled: either every public field is set or bind throws with the name of
 * the first missing ID.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtezo.in.R;
import com.rd.PageIndicatorView;

public final class ActivityIntroGraphicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found by ID among the root's descendants, held separately from the private root
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final PageIndicatorView piv;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so instances can only come from bind after its null checks.
   */
  private ActivityIntroGraphicsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFL, @NonNull PageIndicatorView piv, @NonNull Button skipBtn,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.containerFL = containerFL;
    this.piv = piv;
    this.skipBtn = skipBtn;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroGraphicsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookup order is containerFL, piv, skipBtn, vp; the break leaves id at the first one not
    // found, and later views are not searched.
    missingId: {
      id = R.id.containerFL;
      FrameLayout containerFL = ViewBindings.findChildViewById(rootView, id);
      if (containerFL == null) {
        break missingId;
      }

      id = R.id.piv;
      PageIndicatorView piv = ViewBindings.findChildViewById(rootView, id);
      if (piv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires the root view to be a
      // FrameLayout.
      return new ActivityIntroGraphicsBinding((FrameLayout) rootView, containerFL, piv, skipBtn,
          vp);
    }
    // getResourceName converts the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
