/*
 * Binds the activity_downline layout, whose root is a RelativeLayout, to typed references for its
 * list and its error text. inflate builds the tree and may attach it, then defers to bind. bind
 * casts the root, then looks up recycler_view and tverror in that order, throwing on the first one
 * missing.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityDownlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout activityDownline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tverror;

  private ActivityDownlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDownline, @NonNull RecyclerView recyclerView,
      @NonNull TextView tverror) {
    this.rootView = rootView;
    this.activityDownline = activityDownline;
    this.recyclerView = recyclerView;
    this.tverror = tverror;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_downline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownlineBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found leaves the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both child ids exist.
      RelativeLayout activityDownline = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tverror;
      TextView tverror = rootView.findViewById(id);
      if (tverror == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the constructor receives rootView twice,
      // once as the root and once as activityDownline.
      return new ActivityDownlineBinding((RelativeLayout) rootView, activityDownline, recyclerView,
          tverror);
    }
    // For example, "com.galmevan.binarymlmphp:id/tverror" when tverror is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
