/*
 * Holds the views of R.layout.activity_mail_action: a LinearLayout root plus child views that
 * include the to, sub and msg text fields and the radioAdmin and radioUser buttons inside the
 * radioUserType group. inflate builds the tree and passes it to bind, and bind can also be used
 * alone on an existing tree. Either path returns a binding with every field set, or throws an
 * exception that names the first id it could not find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityMailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout activityMailCompose;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView memship;

  @NonNull
  public final EditText msg;

  @NonNull
  public final RadioButton radioAdmin;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final RadioGroup radioUserType;

  @NonNull
  public final EditText sub;

  @NonNull
  public final EditText to;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * activityMailCompose.
   */
  private ActivityMailActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMailCompose, @NonNull LinearLayout lin1,
      @NonNull TextView memship, @NonNull EditText msg, @NonNull RadioButton radioAdmin,
      @NonNull RadioButton radioUser, @NonNull RadioGroup radioUserType, @NonNull EditText sub,
      @NonNull EditText to) {
    this.rootView = rootView;
    this.activityMailCompose = activityMailCompose;
    this.lin1 = lin1;
    this.memship = memship;
    this.msg = msg;
    this.radioAdmin = radioAdmin;
    this.radioUser = radioUser;
    this.radioUserType = radioUserType;
    this.sub = sub;
    this.to = to;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params; when attachToParent is true
    // the view is added by addView instead, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailActionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block to the throw below, with id left at the lookup that
    // failed.
    missingId: {
      // The root is cast directly rather than looked up by id; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout activityMailCompose = (LinearLayout) rootView;

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.memship;
      TextView memship = rootView.findViewById(id);
      if (memship == null) {
        break missingId;
      }

      id = R.id.msg;
      EditText msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.radio_admin;
      RadioButton radioAdmin = rootView.findViewById(id);
      if (radioAdmin == null) {
        break missingId;
      }

      id = R.id.radio_user;
      RadioButton radioUser = rootView.findViewById(id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.radio_user_type;
      RadioGroup radioUserType = rootView.findViewById(id);
      if (radioUserType == null) {
        break missingId;
      }

      id = R.id.sub;
      EditText sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.to;
      EditText to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      return new ActivityMailActionBinding((LinearLayout) rootView, activityMailCompose, lin1, memship, msg,
          radioAdmin, radioUser, radioUserType, sub, to);
    }
    // Resolves the numeric id to its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
