/*
 * Binds the views of the activity_settings layout, whose root is a ConstraintLayout, to typed
 * fields, among them two RecyclerViews, two RelativeLayouts and one CircleImageView from the
 * hdodenhof circleimageview library. The inflate overloads inflate the layout and pass the root to
 * bind, which searches sixteen ids in a fixed order and creates the instance only if all are
 * present. The first id without a view ends the search with a NullPointerException naming it. The
 * root is cast only when the instance is built.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView earned;

  /**
   * Typed as CircleImageView, so callers get that library's methods without casting.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paystatus;

  /**
   * Looked up under prof_id; the underscore is dropped and the next letter capitalized to form the
   * field name.
   */
  @NonNull
  public final TextView profId;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, under recycler_view_cat, separate from recyclerView under
   * recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerViewCat;

  /**
   * relLogout and relPwd are RelativeLayouts, found under rel_logout and rel_pwd.
   */
  @NonNull
  public final RelativeLayout relLogout;

  @NonNull
  public final RelativeLayout relPwd;

  @NonNull
  public final TextView requested;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvdown;

  @NonNull
  public final TextView tvrefer;

  @NonNull
  public final TextView withdraw;

  /**
   * Stores each argument as given; bind has already made sure none is null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView earned, @NonNull CircleImageView img, @NonNull TextView name,
      @NonNull TextView paystatus, @NonNull TextView profId, @NonNull TextView rank,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCat,
      @NonNull RelativeLayout relLogout, @NonNull RelativeLayout relPwd,
      @NonNull TextView requested, @NonNull TextView total, @NonNull TextView tvdown,
      @NonNull TextView tvrefer, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.balance = balance;
    this.earned = earned;
    this.img = img;
    this.name = name;
    this.paystatus = paystatus;
    this.profId = profId;
    this.rank = rank;
    this.recyclerView = recyclerView;
    this.recyclerViewCat = recyclerViewCat;
    this.relLogout = relLogout;
    this.relPwd = relPwd;
    this.requested = requested;
    this.total = total;
    this.tvdown = tvdown;
    this.tvrefer = tvrefer;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root attributes become LayoutParams
    // while keeping the inflated root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that view.
    int id;
    missingId: {
      // With withdraw missing, the fifteen earlier lookups all succeed, id ends as R.id.withdraw,
      // and the message ends in :id/withdraw.
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.earned;
      TextView earned = rootView.findViewById(id);
      if (earned == null) {
        break missingId;
      }

      // findViewById takes its type from the variable, so a view under id img that is not a
      // CircleImageView fails with ClassCastException here, not with the missing-view error.
      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paystatus;
      TextView paystatus = rootView.findViewById(id);
      if (paystatus == null) {
        break missingId;
      }

      id = R.id.prof_id;
      TextView profId = rootView.findViewById(id);
      if (profId == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cat;
      RecyclerView recyclerViewCat = rootView.findViewById(id);
      if (recyclerViewCat == null) {
        break missingId;
      }

      id = R.id.rel_logout;
      RelativeLayout relLogout = rootView.findViewById(id);
      if (relLogout == null) {
        break missingId;
      }

      id = R.id.rel_pwd;
      RelativeLayout relPwd = rootView.findViewById(id);
      if (relPwd == null) {
        break missingId;
      }

      id = R.id.requested;
      TextView requested = rootView.findViewById(id);
      if (requested == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvdown;
      TextView tvdown = rootView.findViewById(id);
      if (tvdown == null) {
        break missingId;
      }

      id = R.id.tvrefer;
      TextView tvrefer = rootView.findViewById(id);
      if (tvrefer == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // The root is cast last, after all sixteen views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, balance, earned, img, name,
          paystatus, profId, rank, recyclerView, recyclerViewCat, relLogout, relPwd, requested,
          total, tvdown, tvrefer, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
