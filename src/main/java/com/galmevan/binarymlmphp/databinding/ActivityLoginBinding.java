/*
 * Wraps the login screen's layout, R.layout.activity_login, in an object whose final fields hold
 * the root ConstraintLayout and eleven child views, among them the etemail and etpwd inputs and
 * the login and register text views. Callers get an instance from inflate, which builds the view
 * tree and then calls bind, or from bind alone on a tree that already exists. bind looks up every
 * child by id and throws if any is absent. So an instance that exists never has a null field, and
 * code using it need not check them again.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view it searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardPwd;

  @NonNull
  public final EditText etemail;

  @NonNull
  public final TextView etname;

  @NonNull
  public final EditText etpwd;

  @NonNull
  public final TextView fpwd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView register;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardEmail, @NonNull CardView cardPwd, @NonNull EditText etemail,
      @NonNull TextView etname, @NonNull EditText etpwd, @NonNull TextView fpwd,
      @NonNull ImageView img, @NonNull LinearLayout lin1, @NonNull TextView login,
      @NonNull TextView register) {
    this.rootView = rootView;
    this.back = back;
    this.cardEmail = cardEmail;
    this.cardPwd = cardPwd;
    this.etemail = etemail;
    this.etname = etname;
    this.etpwd = etpwd;
    this.fpwd = fpwd;
    this.img = img;
    this.lin1 = lin1;
    this.login = login;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the throw below
    // with id still holding the id that failed; lookups run in field order, so if back and img
    // were both missing, only back would be reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_email;
      CardView cardEmail = rootView.findViewById(id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_pwd;
      CardView cardPwd = rootView.findViewById(id);
      if (cardPwd == null) {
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

      id = R.id.etpwd;
      EditText etpwd = rootView.findViewById(id);
      if (etpwd == null) {
        break missingId;
      }

      id = R.id.fpwd;
      TextView fpwd = rootView.findViewById(id);
      if (fpwd == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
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

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, back, cardEmail, cardPwd,
          etemail, etname, etpwd, fpwd, img, lin1, login, register);
    }
    // getResourceName turns the int id into its full name, in the form package:type/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
