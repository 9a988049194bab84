/*
 * Binds the edit-bank screen: an inflate method builds the view tree from
 * R.layout.activity_edit_bank, and bind finds each required child by ID. The result exposes those
 * views as public final fields, together with the root returned by getRoot. Both inflate overloads
 * end in bind, so every path to a binding goes through the same ID checks. The private constructor
 * sets each field once, so a binding refers to exactly one inflated tree.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

@SuppressWarnings("ALL")
public final class ActivityEditBankBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accno;

  @NonNull
  public final EditText bank;

  @NonNull
  public final EditText bname;

  @NonNull
  public final EditText branch;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView login;

  @NonNull
  public final Spinner spincountry1;

  @NonNull
  public final Spinner spinstate1;

  @NonNull
  public final Button submit;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is null.
   */
  private ActivityEditBankBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accno,
      @NonNull EditText bank, @NonNull EditText bname, @NonNull EditText branch,
      @NonNull EditText ifsc, @NonNull LinearLayout lin1, @NonNull TextView login,
      @NonNull Spinner spincountry1, @NonNull Spinner spinstate1, @NonNull Button submit) {
    this.rootView = rootView;
    this.accno = accno;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.ifsc = ifsc;
    this.lin1 = lin1;
    this.login = login;
    this.spincountry1 = spincountry1;
    this.spinstate1 = spinstate1;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. The tree gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout params. Attaching is done
    // separately by addView, so root is always the inflated view and never the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. Breaking out on the first null therefore
    // leaves id holding that view's ID. Lookups run in field order and stop at the first missing
    // view.
    missingId: {
      id = R.id.accno;
      EditText accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      id = R.id.bank;
      EditText bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bname;
      EditText bname = rootView.findViewById(id);
      if (bname == null) {
        break missingId;
      }

      id = R.id.branch;
      EditText branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.spincountry1;
      Spinner spincountry1 = rootView.findViewById(id);
      if (spincountry1 == null) {
        break missingId;
      }

      id = R.id.spinstate1;
      Spinner spinstate1 = rootView.findViewById(id);
      if (spinstate1 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityEditBankBinding((ConstraintLayout) rootView, accno, bank, bname, branch,
          ifsc, lin1, login, spincountry1, spinstate1, submit);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name such as
    // "com.galmevan.binarymlmphp:id/accno" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
