/*
 * Gives typed access to the views of the activity_add_register_step1 layout: the pwd, cpwd and
 * pancard edit texts, a check box, the btnnext button and several text views. inflate hands the
 * inflated root to bind, which checks each child id in turn. It either returns a binding or throws
 * an exception naming the first missing id.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityAddRegisterStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout activityAddRegisterStep1;

  @NonNull
  public final Button btnnext;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText cpwd;

  @NonNull
  public final EditText pancard;

  @NonNull
  public final TextView placeid;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView2;

  private ActivityAddRegisterStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAddRegisterStep1, @NonNull Button btnnext,
      @NonNull CheckBox check, @NonNull EditText cpwd, @NonNull EditText pancard,
      @NonNull TextView placeid, @NonNull EditText pwd, @NonNull TextView terms,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.activityAddRegisterStep1 = activityAddRegisterStep1;
    this.btnnext = btnnext;
    this.check = check;
    this.cpwd = cpwd;
    this.pancard = pancard;
    this.placeid = placeid;
    this.pwd = pwd;
    this.terms = terms;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it by hand
   * after inflating without attaching.
   */
  @NonNull
  public static ActivityAddRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_register_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRegisterStep1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no null check. A root that is not a
      // RelativeLayout fails this cast with a ClassCastException before any child lookup.
      RelativeLayout activityAddRegisterStep1 = (RelativeLayout) rootView;

      id = R.id.btnnext;
      Button btnnext = rootView.findViewById(id);
      if (btnnext == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cpwd;
      EditText cpwd = rootView.findViewById(id);
      if (cpwd == null) {
        break missingId;
      }

      id = R.id.pancard;
      EditText pancard = rootView.findViewById(id);
      if (pancard == null) {
        break missingId;
      }

      id = R.id.placeid;
      TextView placeid = rootView.findViewById(id);
      if (placeid == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityAddRegisterStep1Binding((RelativeLayout) rootView,
          activityAddRegisterStep1, btnnext, check, cpwd, pancard, placeid, pwd, terms, textView2);
    }
    // Reached only through a break, with id holding the failed lookup; for example, a layout
    // without pancard reports com.galmevan.binarymlmphp:id/pancard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
