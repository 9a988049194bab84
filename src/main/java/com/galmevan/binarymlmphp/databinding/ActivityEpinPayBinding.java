/*
 * Binds the activity_epin_pay layout, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which does no id lookups.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityEpinPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEpinPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_epin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpinPayBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so the only failure checked here is
    // a null root, reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityEpinPayBinding((ConstraintLayout) rootView);
  }
}
