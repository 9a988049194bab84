/*
 * Binds the sample2 layout: seven TextViews under a LinearLayout root, each found by ID in bind
 * and handed to the private constructor. Both inflate overloads end in bind, so code that already
 * has an inflated sample2 view can call bind directly without inflating again. A missing child, or
 * a root of another type, makes bind throw rather than return.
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

public final class Sample2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView paytype;

  @NonNull
  public final TextView pname;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView repurchase;

  private Sample2Binding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView date, @NonNull TextView paytype, @NonNull TextView pname,
      @NonNull TextView price, @NonNull TextView qty, @NonNull TextView repurchase) {
    this.rootView = rootView;
    this.action = action;
    this.date = date;
    this.paytype = paytype;
    this.pname = pname;
    this.price = price;
    this.qty = qty;
    this.repurchase = repurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sample2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the returned row is never attached
    // and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sample2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by the next lines rather than by the inflater, which keeps the
    // returned view as the row's root. A true value with a null parent fails in addView.
    View root = inflater.inflate(R.layout.sample2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sample2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order action, date, paytype, pname, price, qty, repurchase. Only the first
    // missing view is reported, because the break skips the rest.
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.paytype;
      TextView paytype = rootView.findViewById(id);
      if (paytype == null) {
        break missingId;
      }

      id = R.id.pname;
      TextView pname = rootView.findViewById(id);
      if (pname == null) {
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

      return new Sample2Binding((LinearLayout) rootView, action, date, paytype, pname, price, qty,
          repurchase);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
