/*
 * Binds the activity_epin_new layout, holding fourteen child views and the ConstraintLayout root
 * as final fields. The static inflate methods inflate the layout without attaching it and pass the
 * root to bind, which resolves each child by id in declaration order. A full set yields an
 * instance, while the first id that is not found stops the scan and ends up in a
 * NullPointerException message. Nothing is cached between instances; each bind call does fresh
 * lookups.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityEpinNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accno, bank, bname, branch and ifsc are TextView fields; bind assigns each lookup straight to
   * that type, so the matching layout views must be TextView or a subclass.
   */
  @NonNull
  public final TextView accno;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bname;

  @NonNull
  public final TextView branch;

  /**
   * There are five Button fields (choose, offlinePay, onlinePay, submit and walletPay), each found
   * by its own id.
   */
  @NonNull
  public final Button choose;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView imgName;

  /**
   * linBuy and linOff are the only LinearLayout containers bound here; any views inside them that
   * have no field in this class must be found with findViewById.
   */
  @NonNull
  public final LinearLayout linBuy;

  @NonNull
  public final LinearLayout linOff;

  @NonNull
  public final Button offlinePay;

  @NonNull
  public final Button onlinePay;

  @NonNull
  public final Spinner spinmem;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button walletPay;

  private ActivityEpinNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accno,
      @NonNull TextView bank, @NonNull TextView bname, @NonNull TextView branch,
      @NonNull Button choose, @NonNull TextView ifsc, @NonNull TextView imgName,
      @NonNull LinearLayout linBuy, @NonNull LinearLayout linOff, @NonNull Button offlinePay,
      @NonNull Button onlinePay, @NonNull Spinner spinmem, @NonNull Button submit,
      @NonNull Button walletPay) {
    this.rootView = rootView;
    this.accno = accno;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.choose = choose;
    this.ifsc = ifsc;
    this.imgName = imgName;
    this.linBuy = linBuy;
    this.linOff = linOff;
    this.offlinePay = offlinePay;
    this.onlinePay = onlinePay;
    this.spinmem = spinmem;
    this.submit = submit;
    this.walletPay = walletPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpinNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ size attributes are not applied and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_epin_new, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpinNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.accno;
      TextView accno = rootView.findViewById(id);
      if (accno == null) {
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

      // Underscored ids map to camel-case fields: img_name to imgName, and later offline_pay,
      // online_pay and wallet_pay to offlinePay, onlinePay and walletPay.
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

      // This is the last lookup, so the error below names wallet_pay only when every earlier view
      // was present.
      id = R.id.wallet_pay;
      Button walletPay = rootView.findViewById(id);
      if (walletPay == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all the children were found.
      return new ActivityEpinNewBinding((ConstraintLayout) rootView, accno, bank, bname, branch,
          choose, ifsc, imgName, linBuy, linOff, offlinePay, onlinePay, spinmem, submit,
          walletPay);
    }
    // getResourceName turns the int id into a name like
    // "com.galmevan.binarymlmphp:id/wallet_pay" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
