/*
 * Wraps the activity_purchase_list layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up recycler_view and tverror and keeps them with the root
 * in final fields, so callers reach them without further lookups. bind either returns a complete
 * binding or throws on the first view it cannot find.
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

/**
 * A view Binding object that directly references of xml elements
 */
public final class ActivityPurchaseListBinding implements ViewBinding {
  /**
   * The same object as activityPurchaseList, because bind passes the one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPurchaseList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tverror;

  private ActivityPurchaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPurchaseList, @NonNull RecyclerView recyclerView,
      @NonNull TextView tverror) {
    this.rootView = rootView;
    this.activityPurchaseList = activityPurchaseList;
    this.recyclerView = recyclerView;
    this.tverror = tverror;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no container supplies layout params, and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params. The manual addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseListBinding bind(@NonNull View rootView) {
    

    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing id is checked.
    RelativeLayout activityPurchaseList = (RelativeLayout) rootView;

    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view. If both
    // views are missing, only recycler_view is reported.
    missingId: {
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

      return new ActivityPurchaseListBinding((RelativeLayout) rootView, activityPurchaseList,
          recyclerView, tverror);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
