/*
 * Binds the register_step4 layout: a LinearLayout root with seven TextViews and two Buttons that
 * callers reach as public fields. inflate builds the tree and hands it to bind, which checks for
 * each child under the root before calling the private constructor, so either every field is set
 * or an exception is thrown. Nothing here sets click handlers or text; callers configure the
 * buttons and labels after binding.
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

public final class RegisterStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView name;

  /**
   * offline and online are typed as Button, so the views at those IDs must be Buttons or
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button offline;

  @NonNull
  public final Button online;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView validity;

  private RegisterStep4Binding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull TextView limit, @NonNull TextView name, @NonNull Button offline,
      @NonNull Button online, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.amt = amt;
    this.limit = limit;
    this.name = name;
    this.offline = offline;
    this.online = online;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.validity = validity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so the inflater returns this layout's
    // root rather than parent. The optional addView comes next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.register_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStep4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order amt, limit, name, offline, online, t1, t2, t3, validity. The first
    // one that returns null ends the block with id still holding its ID.
    missingId: {
      id = R.id.amt;
      TextView amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = rootView.findViewById(id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offline;
      Button offline = rootView.findViewById(id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.online;
      Button online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.validity;
      TextView validity = rootView.findViewById(id);
      if (validity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RegisterStep4Binding((LinearLayout) rootView, amt, limit, name, offline, online,
          t1, t2, t3, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
