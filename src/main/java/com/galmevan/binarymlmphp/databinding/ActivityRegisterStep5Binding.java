/*
 * Binds the views of the activity_register_step5 layout, whose root is a ConstraintLayout, to
 * typed fields. bind looks up eight child views by id in order and stops with a
 * NullPointerException at the first that is missing; the inflate overloads inflate the layout and
 * end in bind. Unlike the register step 3 and 4 bindings, the root has no public field of its own
 * besides the one getRoot returns.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityRegisterStep5Binding implements ViewBinding {
  /**
   * The only reference to the root; getRoot returns it and no public field repeats it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accno;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bname;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView2;

  private ActivityRegisterStep5Binding(@NonNull ConstraintLayout rootView, @NonNull TextView accno,
      @NonNull ImageView back, @NonNull TextView bank, @NonNull TextView bname,
      @NonNull TextView branch, @NonNull TextView ifsc, @NonNull Button submit,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.accno = accno;
    this.back = back;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.ifsc = ifsc;
    this.submit = submit;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but attached only through addView below, so the
    // return is the inflated root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_register_step5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep5Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that view.
    int id;
    missingId: {
      // No cast happens before the lookups. With a root that is not a ConstraintLayout, a missing
      // view is still reported as NullPointerException, and the ClassCastException comes only at
      // the constructor call once all eight views are found.
      id = R.id.accno;
      TextView accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bname;
      TextView bname = rootView.findViewById(id);
      if (bname == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast here is the first check of the root's type.
      return new ActivityRegisterStep5Binding((ConstraintLayout) rootView, accno, back, bank, bname,
          branch, ifsc, submit, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without submit gives a message ending in :id/submit, after accno
    // through ifsc were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
