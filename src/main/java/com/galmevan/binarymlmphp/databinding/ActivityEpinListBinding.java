/*
 * Binds the activity_epin_list layout. The inflate methods build the view tree and pass it to
 * bind, which finds a RelativeLayout, a RecyclerView and a TextView by id and stores them, with
 * the ConstraintLayout root, in final fields. bind either returns an instance with all three
 * children set or throws a NullPointerException naming the first id it could not find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityEpinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout purchase;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tverror;

  private ActivityEpinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout purchase, @NonNull RecyclerView recyclerView,
      @NonNull TextView tverror) {
    this.rootView = rootView;
    this.purchase = purchase;
    this.recyclerView = recyclerView;
    this.tverror = tverror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts.
    // parent still supplies LayoutParams, and attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_epin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpinListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.purchase;
      RelativeLayout purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      // The underscored id recycler_view maps to the camel-case field recyclerView.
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

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even though all three children were found.
      return new ActivityEpinListBinding((ConstraintLayout) rootView, purchase, recyclerView,
          tverror);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
