/*
 * Binds the downline_list layout to four TextViews and an inner LinearLayout beneath a
 * LinearLayout root. inflate produces the tree and passes it to bind. bind looks each view up by
 * ID and constructs the binding only when all five are found; otherwise it throws a
 * NullPointerException with the missing resource name.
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

public final class DownlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView level;

  /**
   * Looked up by ID like the TextViews; only the root is cast rather than searched for.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profid;

  private DownlineListBinding(@NonNull LinearLayout rootView, @NonNull TextView blank,
      @NonNull TextView level, @NonNull LinearLayout lin1, @NonNull TextView name,
      @NonNull TextView profid) {
    this.rootView = rootView;
    this.blank = blank;
    this.level = level;
    this.lin1 = lin1;
    this.name = name;
    this.profid = profid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The view is added to it afterwards when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.downline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownlineListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.blank;
      TextView blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      // Example: if only lin1 is absent, blank and level have already been found, the break leaves
      // id as R.id.lin1, and that name goes into the exception.
      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profid;
      TextView profid = rootView.findViewById(id);
      if (profid == null) {
        break missingId;
      }

      // Reached only with all five views present; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DownlineListBinding((LinearLayout) rootView, blank, level, lin1, name, profid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
