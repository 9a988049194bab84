/*
 * Gives typed access to the seven views of the withdrawal_list_row layout: six TextViews and a
 * cancel Button inside a LinearLayout root. The inflate overloads create the row and hand it to
 * bind. bind resolves each view once by id, in the order amt, cancel, date, msg, reason, status,
 * sub, and stores them through the private constructor. Any absent id ends bind with a
 * NullPointerException carrying that resource's name.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class WithdrawalListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  /**
   * The only Button in the row; every other child is a TextView.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView sub;

  private WithdrawalListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull Button cancel, @NonNull TextView date, @NonNull TextView msg,
      @NonNull TextView reason, @NonNull TextView status, @NonNull TextView sub) {
    this.rootView = rootView;
    this.amt = amt;
    this.cancel = cancel;
    this.date = date;
    this.msg = msg;
    this.reason = reason;
    this.status = status;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters, because the view is added to it
    // solely by the addView below.
    View root = inflater.inflate(R.layout.withdrawal_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalListRowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.amt;
      TextView amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.cancel;
      // findViewById casts to the declared Button type, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      // All seven views were found by this point, and the cast needs the inflated root to be a
      // LinearLayout.
      return new WithdrawalListRowBinding((LinearLayout) rootView, amt, cancel, date, msg, reason,
          status, sub);
    }
    // id keeps the last value set before the break. For example, if status was absent, the
    // exception names R.id.status and sub was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
