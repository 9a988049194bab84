/*
 * Binds the views of the activity_update_password layout, whose root is a ConstraintLayout, to
 * typed fields. bind searches eight ids in order and builds the instance only when each has a
 * view, ending with a NullPointerException on the first gap. The inflate overloads inflate the
 * layout and hand the root to bind. Instances hold final references and nothing else.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * cardOpwd and cardPwd are CardViews under card_opwd and card_pwd.
   */
  @NonNull
  public final CardView cardOpwd;

  @NonNull
  public final CardView cardPwd;

  /**
   * Typed TextView, while etopwd and etpwd are EditText, so EditText-only methods are not
   * available on etname without a cast.
   */
  @NonNull
  public final TextView etname;

  @NonNull
  public final EditText etopwd;

  @NonNull
  public final EditText etpwd;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView login;

  private ActivityUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CardView cardOpwd, @NonNull CardView cardPwd,
      @NonNull TextView etname, @NonNull EditText etopwd, @NonNull EditText etpwd,
      @NonNull LinearLayout lin1, @NonNull TextView login) {
    this.rootView = rootView;
    this.back = back;
    this.cardOpwd = cardOpwd;
    this.cardPwd = cardPwd;
    this.etname = etname;
    this.etopwd = etopwd;
    this.etpwd = etpwd;
    this.lin1 = lin1;
    this.login = login;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's LayoutParams but the root is attached only below, and only with a
    // true flag, which in turn needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that view.
    int id;
    missingId: {
      // If card_pwd is missing, back and card_opwd are found first, the break leaves id at
      // R.id.card_pwd, and etname through login are not searched.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_opwd;
      CardView cardOpwd = rootView.findViewById(id);
      if (cardOpwd == null) {
        break missingId;
      }

      id = R.id.card_pwd;
      CardView cardPwd = rootView.findViewById(id);
      if (cardPwd == null) {
        break missingId;
      }

      id = R.id.etname;
      TextView etname = rootView.findViewById(id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.etopwd;
      EditText etopwd = rootView.findViewById(id);
      if (etopwd == null) {
        break missingId;
      }

      id = R.id.etpwd;
      EditText etpwd = rootView.findViewById(id);
      if (etpwd == null) {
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

      // Reached with all eight views found; the root is cast to ConstraintLayout only here.
      return new ActivityUpdatePasswordBinding((ConstraintLayout) rootView, back, cardOpwd,
          cardPwd, etname, etopwd, etpwd, lin1, login);
    }
    // id still holds the failing lookup, so the message names that view's entry, such as
    // com.galmevan.binarymlmphp:id/login.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate callers see it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
