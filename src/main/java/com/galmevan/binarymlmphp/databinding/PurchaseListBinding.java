/*
 * Binds the purchase_list layout and exposes nineteen child views: fourteen TextViews, three
 * LinearLayout containers, an ImageView and a Spinner. inflate creates the view tree and hands it
 * to bind. bind finds each child by ID under the root in declaration order and only then calls the
 * private constructor, so a returned object never holds a null field. If any child is missing,
 * bind stops at the first one and throws an exception that names that ID.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class PurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aprice;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linRepur;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView oid;

  @NonNull
  public final TextView paytype;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView repurchase;

  /**
   * This is a Spinner, not a TextView. bind only finds it, so the caller must set any adapter or
   * selection listener after binding.
   */
  @NonNull
  public final Spinner spinqty;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView uaddr;

  @NonNull
  public final TextView uemail;

  @NonNull
  public final TextView uname;

  @NonNull
  public final TextView uphone;

  private PurchaseListBinding(@NonNull LinearLayout rootView, @NonNull TextView aprice,
      @NonNull TextView date, @NonNull ImageView img, @NonNull LinearLayout lin1,
      @NonNull LinearLayout linRepur, @NonNull LinearLayout linView, @NonNull TextView name,
      @NonNull TextView offer, @NonNull TextView oid, @NonNull TextView paytype,
      @NonNull TextView price, @NonNull TextView qty, @NonNull TextView repurchase,
      @NonNull Spinner spinqty, @NonNull TextView status, @NonNull TextView uaddr,
      @NonNull TextView uemail, @NonNull TextView uname, @NonNull TextView uphone) {
    this.rootView = rootView;
    this.aprice = aprice;
    this.date = date;
    this.img = img;
    this.lin1 = lin1;
    this.linRepur = linRepur;
    this.linView = linView;
    this.name = name;
    this.offer = offer;
    this.oid = oid;
    this.paytype = paytype;
    this.price = price;
    this.qty = qty;
    this.repurchase = repurchase;
    this.spinqty = spinqty;
    this.status = status;
    this.uaddr = uaddr;
    this.uemail = uemail;
    this.uname = uname;
    this.uphone = uphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout. Every public field is this
    // view or a view inside it.
    return rootView;
  }

  @NonNull
  public static PurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so the inflater returns the row's own
    // root instead of parent. parent is still supplied so the root's LayoutParams match the
    // container type.
    View root = inflater.inflate(R.layout.purchase_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the nineteen steps sets id and then looks up the view, and a null result breaks out
    // with id still set. For example, if spinqty is absent, the thirteen lookups before it
    // succeed, id holds R.id.spinqty, and the message names that ID; later views such as uphone
    // are never checked.
    missingId: {
      id = R.id.aprice;
      TextView aprice = rootView.findViewById(id);
      if (aprice == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_repur;
      LinearLayout linRepur = rootView.findViewById(id);
      if (linRepur == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = rootView.findViewById(id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.oid;
      TextView oid = rootView.findViewById(id);
      if (oid == null) {
        break missingId;
      }

      id = R.id.paytype;
      TextView paytype = rootView.findViewById(id);
      if (paytype == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = rootView.findViewById(id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.repurchase;
      TextView repurchase = rootView.findViewById(id);
      if (repurchase == null) {
        break missingId;
      }

      id = R.id.spinqty;
      Spinner spinqty = rootView.findViewById(id);
      if (spinqty == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.uaddr;
      TextView uaddr = rootView.findViewById(id);
      if (uaddr == null) {
        break missingId;
      }

      id = R.id.uemail;
      TextView uemail = rootView.findViewById(id);
      if (uemail == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView uname = rootView.findViewById(id);
      if (uname == null) {
        break missingId;
      }

      id = R.id.uphone;
      TextView uphone = rootView.findViewById(id);
      if (uphone == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two views of the same
      // type, such as price and aprice, would still compile but bind the wrong widgets.
      return new PurchaseListBinding((LinearLayout) rootView, aprice, date, img, lin1, linRepur,
          linView, name, offer, oid, paytype, price, qty, repurchase, spinqty, status, uaddr, uemail,
          uname, uphone);
    }
    // Reached only through a break. The exception message ends with the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
