/*
 * Binds the views of the activity_register_step3 layout to typed fields, so callers reach each
 * view without their own findViewById calls. Either inflate overload inflates the layout and hands
 * its root to bind, and bind can also be called directly on a root that is already inflated. bind
 * looks up twenty-two child views by id in a fixed order and builds the holder only when every one
 * is found. The first missing one ends the lookups with a NullPointerException naming that id. The
 * returned object holds final references and no other state.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

/**
 * Instances are made only through bind, which the inflate overloads also end in, so every field of
 * an existing instance points at a view that was found.
 */
public final class ActivityRegisterStep3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores here the root view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout activityRegisterStep3;

  @NonNull
  public final EditText addr1;

  @NonNull
  public final EditText area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnnext;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final EditText idname;

  @NonNull
  public final EditText idno;

  @NonNull
  public final LinearLayout linidtype;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText nname;

  @NonNull
  public final EditText phone;

  /**
   * Field names follow the ids with each underscore dropped and the next letter capitalized, so
   * radio_dl becomes radioDl and radio_others becomes radioOthers; ids without underscores keep
   * their spelling.
   */
  @NonNull
  public final RadioButton radioDl;

  @NonNull
  public final RadioButton radioOthers;

  @NonNull
  public final RadioButton radioPan;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final RadioButton radioVid;

  /**
   * bind looks this RadioGroup up under its own id, separately from the five RadioButton fields.
   */
  @NonNull
  public final RadioGroup radiogender;

  @NonNull
  public final Spinner spincity1;

  @NonNull
  public final Spinner spincountry1;

  @NonNull
  public final Spinner spinstate1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText zip1;

  /**
   * Only assigns; all checks happen in bind before this runs, so each argument arrives non-null.
   */
  private ActivityRegisterStep3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegisterStep3, @NonNull EditText addr1, @NonNull EditText area,
      @NonNull ImageView back, @NonNull Button btnnext, @NonNull Button btnreset,
      @NonNull EditText idname, @NonNull EditText idno, @NonNull LinearLayout linidtype,
      @NonNull EditText mail, @NonNull EditText nname, @NonNull EditText phone,
      @NonNull RadioButton radioDl, @NonNull RadioButton radioOthers, @NonNull RadioButton radioPan,
      @NonNull RadioButton radioPass, @NonNull RadioButton radioVid,
      @NonNull RadioGroup radiogender, @NonNull Spinner spincity1, @NonNull Spinner spincountry1,
      @NonNull Spinner spinstate1, @NonNull TextView textView2, @NonNull EditText zip1) {
    this.rootView = rootView;
    this.activityRegisterStep3 = activityRegisterStep3;
    this.addr1 = addr1;
    this.area = area;
    this.back = back;
    this.btnnext = btnnext;
    this.btnreset = btnreset;
    this.idname = idname;
    this.idno = idno;
    this.linidtype = linidtype;
    this.mail = mail;
    this.nname = nname;
    this.phone = phone;
    this.radioDl = radioDl;
    this.radioOthers = radioOthers;
    this.radioPan = radioPan;
    this.radioPass = radioPass;
    this.radioVid = radioVid;
    this.radiogender = radiogender;
    this.spincity1 = spincity1;
    this.spincountry1 = spincountry1;
    this.spinstate1 = spinstate1;
    this.textView2 = textView2;
    this.zip1 = zip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams from the layout root's layout_
   * attributes, so the root has none until a container assigns them when it is added.
   */
  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams of the parent's
    // type, but attachToRoot stays false and the view is added by hand; that keeps the return
    // value the inflated root, since inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_register_step3, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, not only one from inflate; rootView
   * must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityRegisterStep3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      LinearLayout activityRegisterStep3 = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first failure: if btnnext is absent, addr1, area
      // and back are found, id holds R.id.btnnext at the break, and btnreset onward are never
      // searched, so only btnnext is reported even when later views are also missing.
      id = R.id.addr1;
      EditText addr1 = rootView.findViewById(id);
      if (addr1 == null) {
        break missingId;
      }

      id = R.id.area;
      EditText area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnnext;
      Button btnnext = rootView.findViewById(id);
      if (btnnext == null) {
        break missingId;
      }

      id = R.id.btnreset;
      Button btnreset = rootView.findViewById(id);
      if (btnreset == null) {
        break missingId;
      }

      id = R.id.idname;
      EditText idname = rootView.findViewById(id);
      if (idname == null) {
        break missingId;
      }

      id = R.id.idno;
      EditText idno = rootView.findViewById(id);
      if (idno == null) {
        break missingId;
      }

      id = R.id.linidtype;
      LinearLayout linidtype = rootView.findViewById(id);
      if (linidtype == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = rootView.findViewById(id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.nname;
      EditText nname = rootView.findViewById(id);
      if (nname == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.radio_dl;
      RadioButton radioDl = rootView.findViewById(id);
      if (radioDl == null) {
        break missingId;
      }

      id = R.id.radio_others;
      RadioButton radioOthers = rootView.findViewById(id);
      if (radioOthers == null) {
        break missingId;
      }

      id = R.id.radio_pan;
      RadioButton radioPan = rootView.findViewById(id);
      if (radioPan == null) {
        break missingId;
      }

      id = R.id.radio_pass;
      RadioButton radioPass = rootView.findViewById(id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.radio_vid;
      RadioButton radioVid = rootView.findViewById(id);
      if (radioVid == null) {
        break missingId;
      }

      id = R.id.radiogender;
      RadioGroup radiogender = rootView.findViewById(id);
      if (radiogender == null) {
        break missingId;
      }

      id = R.id.spincity1;
      Spinner spincity1 = rootView.findViewById(id);
      if (spincity1 == null) {
        break missingId;
      }

      id = R.id.spincountry1;
      Spinner spincountry1 = rootView.findViewById(id);
      if (spincountry1 == null) {
        break missingId;
      }

      id = R.id.spinstate1;
      Spinner spinstate1 = rootView.findViewById(id);
      if (spinstate1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.zip1;
      EditText zip1 = rootView.findViewById(id);
      if (zip1 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root is passed twice, once as
      // rootView and once as activityRegisterStep3.
      return new ActivityRegisterStep3Binding((LinearLayout) rootView, activityRegisterStep3,
          addr1, area, back, btnnext, btnreset, idname, idno, linidtype, mail, nname, phone,
          radioDl, radioOthers, radioPan, radioPass, radioVid, radiogender, spincity1, spincountry1,
          spinstate1, textView2, zip1);
    }
    // id still holds the id that failed. getResourceName turns it into a name such as
    // com.galmevan.binarymlmphp:id/zip1, so the message names the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
