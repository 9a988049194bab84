/*
 * Binds the sample layout, exposing five TextViews and two plain Views under a LinearLayout root.
 * inflate creates the tree, and bind finds each child by ID and throws on the first missing one
 * before the private constructor stores them.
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

public final class SampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView btype;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView profid;

  @NonNull
  public final TextView status;

  /**
   * v1 and v2 are typed as plain View, so bind accepts any widget class at those IDs. Callers must
   * cast them to use subclass methods.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private SampleBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull TextView btype, @NonNull TextView date, @NonNull TextView profid,
      @NonNull TextView status, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.amt = amt;
    this.btype = btype;
    this.date = date;
    this.profid = profid;
    this.status = status;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the result is the row itself. If parent is given, it only
    // supplies LayoutParams until the addView below runs when attachToParent is true.
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order amt, btype, date, profid, status, v1, v2. If status is missing, for
    // example, id equals R.id.status at the break and the later IDs are not checked.
    missingId: {
      id = R.id.amt;
      TextView amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.btype;
      TextView btype = rootView.findViewById(id);
      if (btype == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.profid;
      TextView profid = rootView.findViewById(id);
      if (profid == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new SampleBinding((LinearLayout) rootView, amt, btype, date, profid, status, v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
