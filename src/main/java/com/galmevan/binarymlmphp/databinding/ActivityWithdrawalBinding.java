/*
 * Binds the activity_withdrawal layout to typed view references. inflate creates the view tree,
 * then bind looks up five child views by ID. Once all five are found, the private constructor
 * stores them with the root in final fields. A caller either inflates the layout through this
 * class or hands an already inflated root to bind, then reads the public fields and uses getRoot()
 * as the screen's content. Any absent ID stops binding with a NullPointerException that names the
 * resource.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balence;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relWithdraw;

  @NonNull
  public final TextView totmem;

  @NonNull
  public final TextView tverror;

  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balence,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relWithdraw,
      @NonNull TextView totmem, @NonNull TextView tverror) {
    this.rootView = rootView;
    this.balence = balence;
    this.recyclerView = recyclerView;
    this.relWithdraw = relWithdraw;
    this.totmem = totmem;
    this.tverror = tverror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params during
    // inflation. Attaching is done by hand below, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first one in this
      // sequence is reported, because the break leaves id holding that view's ID.
      id = R.id.balence;
      TextView balence = rootView.findViewById(id);
      if (balence == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_withdraw;
      RelativeLayout relWithdraw = rootView.findViewById(id);
      if (relWithdraw == null) {
        break missingId;
      }

      id = R.id.totmem;
      TextView totmem = rootView.findViewById(id);
      if (totmem == null) {
        break missingId;
      }

      id = R.id.tverror;
      TextView tverror = rootView.findViewById(id);
      if (tverror == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, balence, recyclerView,
          relWithdraw, totmem, tverror);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
