/*
 * Binds the views of the activity_upgrade_package layout to typed fields, so callers can reach
 * them without doing their own lookups. Callers either call inflate, which hands the new root to
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws
 * with the name of the first id it could not find. The root RelativeLayout is held privately and
 * returned by getRoot, and activityUpgradePackage refers to that same root object.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityUpgradePackageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accno;

  /**
   * Not found by id: bind stores the root view itself here, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final RelativeLayout activityUpgradePackage;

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
  public final LinearLayout linBuy;

  @NonNull
  public final LinearLayout linOff;

  @NonNull
  public final LinearLayout lindetails;

  @NonNull
  public final LinearLayout linmem;

  @NonNull
  public final Button offlinePay;

  @NonNull
  public final Button onlinePay;

  @NonNull
  public final Spinner spinmem;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvexpire;

  @NonNull
  public final TextView tvlastup;

  @NonNull
  public final TextView tvmname;

  @NonNull
  public final TextView tvvalidity;

  @NonNull
  public final Button walletPay;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private ActivityUpgradePackageBinding(@NonNull RelativeLayout rootView, @NonNull TextView accno,
      @NonNull RelativeLayout activityUpgradePackage, @NonNull TextView amount,
      @NonNull TextView bank, @NonNull TextView bname, @NonNull TextView branch,
      @NonNull Button choose, @NonNull TextView ifsc, @NonNull TextView imgName,
      @NonNull LinearLayout linBuy, @NonNull LinearLayout linOff, @NonNull LinearLayout lindetails,
      @NonNull LinearLayout linmem, @NonNull Button offlinePay, @NonNull Button onlinePay,
      @NonNull Spinner spinmem, @NonNull Button submit, @NonNull TextView tvexpire,
      @NonNull TextView tvlastup, @NonNull TextView tvmname, @NonNull TextView tvvalidity,
      @NonNull Button walletPay) {
    this.rootView = rootView;
    this.accno = accno;
    this.activityUpgradePackage = activityUpgradePackage;
    this.amount = amount;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.choose = choose;
    this.ifsc = ifsc;
    this.imgName = imgName;
    this.linBuy = linBuy;
    this.linOff = linOff;
    this.lindetails = lindetails;
    this.linmem = linmem;
    this.offlinePay = offlinePay;
    this.onlinePay = onlinePay;
    this.spinmem = spinmem;
    this.submit = submit;
    this.tvexpire = tvexpire;
    this.tvlastup = tvlastup;
    this.tvmname = tvmname;
    this.tvvalidity = tvvalidity;
    this.walletPay = walletPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root element's layout attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityUpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's layout params, but false is
   * always passed on, so the call returns the layout root rather than parent; attaching is done by
   * hand below.
   */
  @NonNull
  public static ActivityUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade_package, parent, false);
    // Passing attachToParent as true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. A view with the right id but a different
   * class fails the typed assignment with ClassCastException and never reaches the missing-id
   * path.
   */
  @NonNull
  public static ActivityUpgradePackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id whose lookup
    // returned null; if several views are missing, only the first in this order is reported.
    missingId: {
      // id is assigned before the first possible break because the code after the block reads it,
      // and Java requires it to be definitely assigned there.
      id = R.id.accno;
      TextView accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; because the cast comes
      // after the accno check, a missing accno is reported before a root of the wrong class
      // throws.
      RelativeLayout activityUpgradePackage = (RelativeLayout) rootView;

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

      id = R.id.lin_buy;
      LinearLayout linBuy = rootView.findViewById(id);
      if (linBuy == null) {
        break missingId;
      }

      id = R.id.lin_off;
      LinearLayout linOff = rootView.findViewById(id);
      if (linOff == null) {
        break missingId;
      }

      id = R.id.lindetails;
      LinearLayout lindetails = rootView.findViewById(id);
      if (lindetails == null) {
        break missingId;
      }

      id = R.id.linmem;
      LinearLayout linmem = rootView.findViewById(id);
      if (linmem == null) {
        break missingId;
      }

      id = R.id.offline_pay;
      Button offlinePay = rootView.findViewById(id);
      if (offlinePay == null) {
        break missingId;
      }

      id = R.id.online_pay;
      Button onlinePay = rootView.findViewById(id);
      if (onlinePay == null) {
        break missingId;
      }

      id = R.id.spinmem;
      Spinner spinmem = rootView.findViewById(id);
      if (spinmem == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvexpire;
      TextView tvexpire = rootView.findViewById(id);
      if (tvexpire == null) {
        break missingId;
      }

      id = R.id.tvlastup;
      TextView tvlastup = rootView.findViewById(id);
      if (tvlastup == null) {
        break missingId;
      }

      id = R.id.tvmname;
      TextView tvmname = rootView.findViewById(id);
      if (tvmname == null) {
        break missingId;
      }

      id = R.id.tvvalidity;
      TextView tvvalidity = rootView.findViewById(id);
      if (tvvalidity == null) {
        break missingId;
      }

      id = R.id.wallet_pay;
      Button walletPay = rootView.findViewById(id);
      if (walletPay == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each field of the new binding is
      // non-null.
      return new ActivityUpgradePackageBinding((RelativeLayout) rootView, accno,
          activityUpgradePackage, amount, bank, bname, branch, choose, ifsc, imgName, linBuy,
          linOff, lindetails, linmem, offlinePay, onlinePay, spinmem, submit, tvexpire, tvlastup,
          tvmname, tvvalidity, walletPay);
    }
    // For example, if tvexpire is absent, id holds its id, getResourceName gives a name of the
    // form package:id/tvexpire, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
