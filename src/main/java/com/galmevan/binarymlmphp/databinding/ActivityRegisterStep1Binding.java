/*
 * Wraps the activity_register_step1 layout. inflate builds the view tree, and bind resolves twelve
 * child views by id, from back through textView2, and stores them in final public fields beside
 * the root. Callers therefore always get non-null fields. If any view is absent, bind throws an
 * exception naming that view instead of returning a partial binding.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

/**
 * A view Binding object that directly references of xml elements
 */
public final class ActivityRegisterStep1Binding implements ViewBinding {
  /**
   * The same object as activityRegisterStep1, since bind passes the cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRegisterStep1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnnext;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText cpwd;

  @NonNull
  public final LinearLayout linSpname;

  @NonNull
  public final EditText pancard;

  @NonNull
  public final TextView placeid;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText spid;

  @NonNull
  public final TextView spname;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityRegisterStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegisterStep1, @NonNull ImageView back,
      @NonNull Button btnnext, @NonNull CheckBox check, @NonNull EditText cpwd,
      @NonNull LinearLayout linSpname, @NonNull EditText pancard, @NonNull TextView placeid,
      @NonNull EditText pwd, @NonNull EditText spid, @NonNull TextView spname,
      @NonNull TextView terms, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.activityRegisterStep1 = activityRegisterStep1;
    this.back = back;
    this.btnnext = btnnext;
    this.check = check;
    this.cpwd = cpwd;
    this.linSpname = linSpname;
    this.pancard = pancard;
    this.placeid = placeid;
    this.pwd = pwd;
    this.spid = spid;
    this.spname = spname;
    this.terms = terms;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. A caller that attaches it later must supply layout params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of parent; parent
    // still supplies layout params. The manual addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep1Binding bind(@NonNull View rootView) {
    

    // This cast comes before every lookup, so a root of another type throws ClassCastException
    // before any missing id is detected.
    RelativeLayout activityRegisterStep1 = (RelativeLayout) rootView;

    // id always holds the id of the latest lookup. Breaking out of the labelled block leaves it
    // pointing at the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and findViewById searches the root and all its descendants.
      // Only the first absent view is reported; views later in the order are never checked.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnnext;
      // findViewById is generic, so if the view with this id is not a Button, the assignment
      // throws ClassCastException, not the missing-view exception.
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

      id = R.id.lin_spname;
      LinearLayout linSpname = rootView.findViewById(id);
      if (linSpname == null) {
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

      id = R.id.spid;
      EditText spid = rootView.findViewById(id);
      if (spid == null) {
        break missingId;
      }

      id = R.id.spname;
      TextView spname = rootView.findViewById(id);
      if (spname == null) {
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

      // Reached only when all twelve lookups found a view, which is why every constructor argument
      // is non-null.
      return new ActivityRegisterStep1Binding((RelativeLayout) rootView, activityRegisterStep1,
          back, btnnext, check, cpwd, linSpname, pancard, placeid, pwd, spid, spname, terms,
          textView2);
    }
    // getResourceName returns package:type/entry. If spid is the missing view, the id still holds
    // R.id.spid, so the message ends in id/spid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
