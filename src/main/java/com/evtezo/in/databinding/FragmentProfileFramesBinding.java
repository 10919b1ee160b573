/*
 * Binds a layout rooted at a SwipeRefreshLayout to typed references for a FrameLayout, an
 * ImageView, a TextView, a RecyclerView and an SVGAImageView, and exposes the root again as
 * swipeRefreshLayout. inflate creates the tree and passes it to bind. bind finds the five children
 * by ID and throws, naming the first one absent; otherwise it builds the object through the
 * private constructor.
 */
package com.evtezo.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.in.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentProfileFramesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout frameFL;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SVGAImageView svgaIv;

  /**
   * Holds the same instance as rootView, letting callers reach the refresh layout as a public
   * field as well as through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentProfileFramesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout frameFL, @NonNull ImageView gifIv, @NonNull TextView noDataTv,
      @NonNull RecyclerView rv, @NonNull SVGAImageView svgaIv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.frameFL = frameFL;
    this.gifIv = gifIv;
    this.noDataTv = noDataTv;
    this.rv = rv;
    this.svgaIv = svgaIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off gives the root the parent's layout params while
    // still returning the root itself; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFramesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id tracks the lookup in progress, and leaving the block by break keeps that value. The
    // exception below therefore names the first missing child, for example gifIv when both gifIv
    // and svgaIv are absent.
    missingId: {
      id = R.id.frameFL;
      FrameLayout frameFL = ViewBindings.findChildViewById(rootView, id);
      if (frameFL == null) {
        break missingId;
      }

      id = R.id.gifIv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.svgaIv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so it is cast rather than searched for; a root of
      // another type throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentProfileFramesBinding((SwipeRefreshLayout) rootView, frameFL, gifIv,
          noDataTv, rv, svgaIv, swipeRefreshLayout);
    }
    // Runs only after a break; the thrown message carries the full resource name of the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
