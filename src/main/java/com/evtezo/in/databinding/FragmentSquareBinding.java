package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The type Fragment square binding. */
public final class FragmentSquareBinding implements ViewBinding {
  /**
   * Layout root; the swipeRefreshLayout field holds this same object.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  /** The Add post fab. */
  @NonNull
  public final FloatingActionButton addPostFab;

  /** The Rv. */
  @NonNull
  public final RecyclerView rv;

  /** The Swipe refresh layout. */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; built only by bind() after both child lookups succeed.
   */
  private FragmentSquareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton addPostFab, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addPostFab = addPostFab;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment square binding.
   *
   * @param inflater the inflater
   * @return the fragment square binding
   */
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment square binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment square binding
   */
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent. Attachment is done
    // below.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment square binding.
   *
   * @param rootView the root view
   * @return the fragment square binding
   */
  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Breaking out leaves id on the first view that was not found. Views after it are not
    // searched.
    missingId: {
      id = R.id.addPostFab;
      FloatingActionButton addPostFab = ViewBindings.findChildViewById(rootView, id);
      if (addPostFab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Not a lookup: the root is reused. A root that is not a SwipeRefreshLayout throws
      // ClassCastException rather than naming a missing id.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSquareBinding((SwipeRefreshLayout) rootView, addPostFab, rv,
          swipeRefreshLayout);
    }
    // Converts the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
