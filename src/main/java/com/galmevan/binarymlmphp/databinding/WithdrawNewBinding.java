/*
 * Gives typed access to the eight views of the withdraw_new layout rooted in a LinearLayout: three
 * EditTexts (amt, msg, sub), two Buttons, two TextViews and a RelativeLayout. The inflate
 * overloads build the tree and call bind. bind looks up every view by id in a fixed order and
 * passes them to the private constructor, so the public fields are set once and never reassigned.
 * A missing id stops bind with a NullPointerException that names the resource.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class WithdrawNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amt;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final EditText msg;

  @NonNull
  public final TextView name;

  /**
   * A container layout rather than a text or button view, found in the layout under the id
   * rel_close.
   */
  @NonNull
  public final RelativeLayout relClose;

  @NonNull
  public final EditText sub;

  @NonNull
  public final TextView wallet;

  private WithdrawNewBinding(@NonNull LinearLayout rootView, @NonNull EditText amt,
      @NonNull Button button, @NonNull Button button1, @NonNull EditText msg, @NonNull TextView name,
      @NonNull RelativeLayout relClose, @NonNull EditText sub, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.amt = amt;
    this.button = button;
    this.button1 = button1;
    this.msg = msg;
    this.name = name;
    this.relClose = relClose;
    this.sub = sub;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the attachToParent check below alone
    // decides whether the view joins the parent.
    View root = inflater.inflate(R.layout.withdraw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawNewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.amt;
      // Assigning to EditText makes Java cast the found view, so a view of another type under this
      // id throws ClassCastException rather than taking the missing-id path.
      EditText amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.msg;
      EditText msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The id here is rel_close, spelled differently from the field name relClose that receives
      // it.
      id = R.id.rel_close;
      RelativeLayout relClose = rootView.findViewById(id);
      if (relClose == null) {
        break missingId;
      }

      id = R.id.sub;
      EditText sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views, and the root must be a
      // LinearLayout for the cast to succeed.
      return new WithdrawNewBinding((LinearLayout) rootView, amt, button, button1, msg, name,
          relClose, sub, wallet);
    }
    // id names whichever lookup failed first. If the two Buttons exist but msg does not, the
    // message reports R.id.msg and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
