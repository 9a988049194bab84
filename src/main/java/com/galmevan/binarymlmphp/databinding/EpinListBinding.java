/*
 * Binds the epin_list layout to six TextViews under a ConstraintLayout root. inflate builds the
 * tree and delegates to bind, which finds each TextView by ID in a fixed order. The binding is
 * built only if all six exist; the first missing one ends binding with a NullPointerException
 * naming its resource.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class EpinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six public fields are final TextViews set once by the constructor, so callers change their
   * text, not the references.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView epin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paytype;

  @NonNull
  public final TextView status;

  private EpinListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull TextView date, @NonNull TextView epin, @NonNull TextView name,
      @NonNull TextView paytype, @NonNull TextView status) {
    this.rootView = rootView;
    this.add = add;
    this.date = date;
    this.epin = epin;
    this.name = name;
    this.paytype = paytype;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpinListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epin_list, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpinListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Example: if add is absent, the block exits on the first check with id equal to R.id.add,
      // and none of the other five views is looked up.
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.epin;
      TextView epin = rootView.findViewById(id);
      if (epin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paytype;
      TextView paytype = rootView.findViewById(id);
      if (paytype == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new EpinListBinding((ConstraintLayout) rootView, add, date, epin, name, paytype,
          status);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
