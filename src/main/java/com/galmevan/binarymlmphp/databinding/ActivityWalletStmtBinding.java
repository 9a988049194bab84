/*
 * Binds the activity_wallet_stmt layout. Its root LinearLayout is exposed both through getRoot and
 * as activityPayout, along with a RecyclerView and three TextViews found by id; inflate builds the
 * layout and passes its root to bind, which throws naming the first id it cannot find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityWalletStmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind fills it from the same cast of the root that gives rootView, so both are
   * one object.
   */
  @NonNull
  public final LinearLayout activityPayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tverror;

  @NonNull
  public final TextView tvlevel;

  @NonNull
  public final TextView tvref;

  private ActivityWalletStmtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tverror, @NonNull TextView tvlevel, @NonNull TextView tvref) {
    this.rootView = rootView;
    this.activityPayout = activityPayout;
    this.recyclerView = recyclerView;
    this.tverror = tverror;
    this.tvlevel = tvlevel;
    this.tvref = tvref;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletStmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletStmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root rather than parent, then attaches by hand
    // when asked; attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wallet_stmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletStmtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // This cast has no break and runs before any id is assigned. So the throw after the block
      // never sees id unassigned, and a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout activityPayout = (LinearLayout) rootView;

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

      id = R.id.tvlevel;
      TextView tvlevel = rootView.findViewById(id);
      if (tvlevel == null) {
        break missingId;
      }

      id = R.id.tvref;
      TextView tvref = rootView.findViewById(id);
      if (tvref == null) {
        break missingId;
      }

      return new ActivityWalletStmtBinding((LinearLayout) rootView, activityPayout, recyclerView,
          tverror, tvlevel, tvref);
    }
    // If, say, tvref is absent, id still holds the id from that lookup, and the message ends with
    // its resource name in the package:id/tvref form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
