/*
 * Gives typed access to the six TextViews of the wallet_stmt layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each child once by id and hands them to the private constructor, so the public fields never
 * change afterwards. Lookups run in the order amt, btype, date, profid, status, uname, and bind
 * fails with a NullPointerException naming the first id that is not found.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class WalletStmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView btype;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView profid;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView uname;

  private WalletStmtBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull TextView btype, @NonNull TextView date, @NonNull TextView profid,
      @NonNull TextView status, @NonNull TextView uname) {
    this.rootView = rootView;
    this.amt = amt;
    this.btype = btype;
    this.date = date;
    this.profid = profid;
    this.status = status;
    this.uname = uname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletStmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletStmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wallet_stmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletStmtBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.amt;
      // findViewById searches the root and all its descendants, and null means no view in that
      // tree carries the id.
      TextView amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.btype;
      TextView btype = rootView.findViewById(id);
      if (btype == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.profid;
      TextView profid = rootView.findViewById(id);
      if (profid == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView uname = rootView.findViewById(id);
      if (uname == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new WalletStmtBinding((LinearLayout) rootView, amt, btype, date, profid, status,
          uname);
    }
    // id still holds the value set just before the failed lookup. For example, if amt and btype
    // were found but date was not, it is R.id.date and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
