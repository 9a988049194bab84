/*
 * Binds the activity_forgotpwd layout. Six child views, among them a CardView and an EditText, are
 * found by id under a ConstraintLayout root and kept in final fields. inflate builds the tree and
 * hands it to bind, and bind returns a fully filled instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityForgotpwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final EditText etemail;

  /**
   * etname is typed TextView while etemail is EditText; bind assigns each lookup straight to its
   * field type, so the layout must match.
   */
  @NonNull
  public final TextView etname;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView login;

  private ActivityForgotpwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardEmail, @NonNull EditText etemail, @NonNull TextView etname,
      @NonNull LinearLayout lin1, @NonNull TextView login) {
    this.rootView = rootView;
    this.back = back;
    this.cardEmail = cardEmail;
    this.etemail = etemail;
    this.etname = etname;
    this.lin1 = lin1;
    this.login = login;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_forgotpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters only for the error: back is checked first, so a layout missing both back and
      // login reports back.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The underscored id card_email maps to the camel-case field cardEmail.
      id = R.id.card_email;
      CardView cardEmail = rootView.findViewById(id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.etemail;
      EditText etemail = rootView.findViewById(id);
      if (etemail == null) {
        break missingId;
      }

      id = R.id.etname;
      TextView etname = rootView.findViewById(id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new ActivityForgotpwdBinding((ConstraintLayout) rootView, back, cardEmail, etemail,
          etname, lin1, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
