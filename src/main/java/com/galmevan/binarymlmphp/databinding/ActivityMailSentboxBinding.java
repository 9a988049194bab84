/*
 * Binds R.layout.activity_mail_sentbox: a RelativeLayout root, a RecyclerView, and a tverror
 * TextView. Instances come from inflate, which builds the tree and then calls bind, or from bind
 * directly. bind either returns a binding with all three references set or throws, naming the
 * missing id.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityMailSentboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set from the root view in bind.
   */
  @NonNull
  public final RelativeLayout activityMailSentbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tverror;

  /**
   * Private, so the only way to construct a binding is through bind's null checks.
   */
  private ActivityMailSentboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMailSentbox, @NonNull RecyclerView recyclerView,
      @NonNull TextView tverror) {
    this.rootView = rootView;
    this.activityMailSentbox = activityMailSentbox;
    this.recyclerView = recyclerView;
    this.tverror = tverror;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSentboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailSentboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView attaches it and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_mail_sentbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSentboxBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // recyclerView is checked before tverror, so if both are missing only recycler_view appears in
    // the exception.
    missingId: {
      // A root of any other type than RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout activityMailSentbox = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tverror;
      TextView tverror = rootView.findViewById(id);
      if (tverror == null) {
        break missingId;
      }

      return new ActivityMailSentboxBinding((RelativeLayout) rootView, activityMailSentbox, recyclerView,
          tverror);
    }
    // getResourceName gives the full package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
