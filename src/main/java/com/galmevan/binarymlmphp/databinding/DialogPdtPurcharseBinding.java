/*
 * Binds the dialog_pdt_purcharse layout to twenty-two child views: twelve TextViews, a Button, two
 * LinearLayouts, five RadioButtons and two RadioGroups. inflate creates the view tree and passes
 * its root to bind, which looks each view up by ID in a fixed sequence. Only when every lookup
 * succeeds does bind call the private constructor to store them with the ConstraintLayout root in
 * final fields. A missing view aborts the whole binding with a NullPointerException that names
 * that view's resource ID, so no partly filled instance is ever created.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

/**
 * Instances come only from bind, via the private constructor. Every public field is final, so the
 * references cannot be swapped after binding.
 */
public final class DialogPdtPurcharseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accno;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bname;

  @NonNull
  public final TextView branch;

  @NonNull
  public final Button choose;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView imgName;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linOff;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView pbonus;

  /**
   * Each RadioButton is bound as its own field, separately from rgAmt and rgPay. Grouping and
   * checked state are read from the views themselves, not tracked by this class.
   */
  @NonNull
  public final RadioButton rNo;

  @NonNull
  public final RadioButton rOffline;

  @NonNull
  public final RadioButton rOnline;

  @NonNull
  public final RadioButton rWallet;

  @NonNull
  public final RadioButton rYes;

  @NonNull
  public final TextView register;

  @NonNull
  public final RadioGroup rgAmt;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView textView2;

  /**
   * Argument order must match the bind call below exactly. Many parameters share the TextView
   * type, so a swap would still compile but bind the wrong view.
   */
  private DialogPdtPurcharseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accno,
      @NonNull TextView amount, @NonNull TextView bank, @NonNull TextView bname,
      @NonNull TextView branch, @NonNull Button choose, @NonNull TextView ifsc,
      @NonNull TextView imgName, @NonNull LinearLayout lin1, @NonNull LinearLayout linOff,
      @NonNull TextView name, @NonNull TextView payAmount, @NonNull TextView pbonus,
      @NonNull RadioButton rNo, @NonNull RadioButton rOffline, @NonNull RadioButton rOnline,
      @NonNull RadioButton rWallet, @NonNull RadioButton rYes, @NonNull TextView register,
      @NonNull RadioGroup rgAmt, @NonNull RadioGroup rgPay, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.accno = accno;
    this.amount = amount;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.choose = choose;
    this.ifsc = ifsc;
    this.imgName = imgName;
    this.lin1 = lin1;
    this.linOff = linOff;
    this.name = name;
    this.payAmount = payAmount;
    this.pbonus = pbonus;
    this.rNo = rNo;
    this.rOffline = rOffline;
    this.rOnline = rOnline;
    this.rWallet = rWallet;
    this.rYes = rYes;
    this.register = register;
    this.rgAmt = rgAmt;
    this.rgPay = rgPay;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdtPurcharseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdtPurcharseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the third argument false lets the inflater build layout params
    // for the root without adding it. Attaching happens in the next step instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdt_purcharse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdtPurcharseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. The first null ends the block with id
      // still set to that view's ID, so later views are not checked.
      id = R.id.accno;
      TextView accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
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

      id = R.id.choose;
      Button choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.img_name;
      TextView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_off;
      LinearLayout linOff = rootView.findViewById(id);
      if (linOff == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pbonus;
      TextView pbonus = rootView.findViewById(id);
      if (pbonus == null) {
        break missingId;
      }

      // Example: if r_no and rg_pay are both absent, the break here leaves id as R.id.r_no, and
      // the message names only that resource.
      id = R.id.r_no;
      RadioButton rNo = rootView.findViewById(id);
      if (rNo == null) {
        break missingId;
      }

      id = R.id.r_offline;
      RadioButton rOffline = rootView.findViewById(id);
      if (rOffline == null) {
        break missingId;
      }

      id = R.id.r_online;
      RadioButton rOnline = rootView.findViewById(id);
      if (rOnline == null) {
        break missingId;
      }

      id = R.id.r_wallet;
      RadioButton rWallet = rootView.findViewById(id);
      if (rWallet == null) {
        break missingId;
      }

      id = R.id.r_yes;
      RadioButton rYes = rootView.findViewById(id);
      if (rYes == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rg_amt;
      RadioGroup rgAmt = rootView.findViewById(id);
      if (rgAmt == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = rootView.findViewById(id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogPdtPurcharseBinding((ConstraintLayout) rootView, accno, amount, bank, bname,
          branch, choose, ifsc, imgName, lin1, linOff, name, payAmount, pbonus, rNo, rOffline,
          rOnline, rWallet, rYes, register, rgAmt, rgPay, textView2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
