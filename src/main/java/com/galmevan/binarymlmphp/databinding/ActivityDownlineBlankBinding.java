/*
 * Wraps the activity_downline_blank layout in the same form as the downline binding: a
 * RelativeLayout root, a RecyclerView under recycler_view and a TextView under tverror. Callers
 * use inflate to build the tree, or bind on an existing one. bind checks both child ids in order
 * and otherwise throws a NullPointerException naming the first id it could not find.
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

public final class ActivityDownlineBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the layout's root is exposed under this name as well as through
   * getRoot().
   */
  @NonNull
  public final RelativeLayout activityDownlineBlank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tverror;

  private ActivityDownlineBlankBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDownlineBlank, @NonNull RecyclerView recyclerView,
      @NonNull TextView tverror) {
    this.rootView = rootView;
    this.activityDownlineBlank = activityDownlineBlank;
    this.recyclerView = recyclerView;
    this.tverror = tverror;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownlineBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownlineBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource differs from the downline binding's, although the ids looked up in bind
    // are the same.
    View root = inflater.inflate(R.layout.activity_downline_blank, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownlineBlankBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found leaves the block with its id.
    int id;
    missingId: {
      // The root is cast first, so a root of another class throws ClassCastException before either
      // child lookup.
      RelativeLayout activityDownlineBlank = (RelativeLayout) rootView;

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

      // Reached only when both lookups returned views; rootView is cast a second time for the
      // constructor's first argument.
      return new ActivityDownlineBlankBinding((RelativeLayout) rootView, activityDownlineBlank,
          recyclerView, tverror);
    }
    // For example, "com.galmevan.binarymlmphp:id/recycler_view" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
