/*
 * Wraps the activity_edit_profile layout in an object that holds its twenty-five child views as
 * final, non-null fields, plus the ConstraintLayout root. Callers use one of the static inflate
 * methods, which build the view tree and hand it to bind, or call bind directly on a tree that
 * already exists. bind looks up each child by id in a fixed order and either returns a fully
 * filled instance or throws, so no half-filled binding is ever returned. An instance keeps nothing
 * beyond the view references taken at bind time.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aadhar;

  @NonNull
  public final EditText addr;

  @NonNull
  public final EditText addr2;

  /**
   * dob and mail are typed TextView, not EditText like the fields around them; bind assigns each
   * lookup straight to the field type, so the layout view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText etzip;

  @NonNull
  public final EditText etzip2;

  @NonNull
  public final EditText fname;

  @NonNull
  public final LinearLayout linPan;

  @NonNull
  public final EditText lname;

  @NonNull
  public final TextView mail;

  @NonNull
  public final EditText pan;

  @NonNull
  public final EditText phone;

  /**
   * rFemale, rMale and rgGender are each resolved by their own id; any nesting of the buttons in
   * the group comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton rFemale;

  @NonNull
  public final RadioButton rMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * The six Spinner fields form two sets of country, state and city, the second set carrying a 12
   * suffix, and each one has its own id lookup in bind.
   */
  @NonNull
  public final Spinner spincity1;

  @NonNull
  public final Spinner spincity12;

  @NonNull
  public final Spinner spincountry1;

  @NonNull
  public final Spinner spincountry12;

  @NonNull
  public final Spinner spinstate1;

  @NonNull
  public final Spinner spinstate12;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView textView12;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aadhar,
      @NonNull EditText addr, @NonNull EditText addr2, @NonNull TextView dob,
      @NonNull EditText etzip, @NonNull EditText etzip2, @NonNull EditText fname,
      @NonNull LinearLayout linPan, @NonNull EditText lname, @NonNull TextView mail,
      @NonNull EditText pan, @NonNull EditText phone, @NonNull RadioButton rFemale,
      @NonNull RadioButton rMale, @NonNull RadioGroup rgGender, @NonNull Spinner spincity1,
      @NonNull Spinner spincity12, @NonNull Spinner spincountry1, @NonNull Spinner spincountry12,
      @NonNull Spinner spinstate1, @NonNull Spinner spinstate12, @NonNull Button submit,
      @NonNull TextView t, @NonNull TextView t2, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.addr = addr;
    this.addr2 = addr2;
    this.dob = dob;
    this.etzip = etzip;
    this.etzip2 = etzip2;
    this.fname = fname;
    this.linPan = linPan;
    this.lname = lname;
    this.mail = mail;
    this.pan = pan;
    this.phone = phone;
    this.rFemale = rFemale;
    this.rMale = rMale;
    this.rgGender = rgGender;
    this.spincity1 = spincity1;
    this.spincity12 = spincity12;
    this.spincountry1 = spincountry1;
    this.spincountry12 = spincountry12;
    this.spinstate1 = spinstate1;
    this.spinstate12 = spinstate12;
    this.submit = submit;
    this.t = t;
    this.t2 = t2;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time rather than doing a fresh lookup, so the result is the
    // same object for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater ignores the root's layout_
    // size attributes, and the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing parent still lets the
    // inflater build matching LayoutParams, and the return value stays the layout root rather than
    // the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching happens by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-five ids. findViewById searches rootView and
   * its descendants, and when an id appears twice it takes the first match in traversal order.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both aadhar and phone were
      // absent the error would name aadhar only.
      id = R.id.aadhar;
      EditText aadhar = rootView.findViewById(id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.addr;
      EditText addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr2;
      EditText addr2 = rootView.findViewById(id);
      if (addr2 == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.etzip;
      EditText etzip = rootView.findViewById(id);
      if (etzip == null) {
        break missingId;
      }

      id = R.id.etzip2;
      EditText etzip2 = rootView.findViewById(id);
      if (etzip2 == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = rootView.findViewById(id);
      if (fname == null) {
        break missingId;
      }

      // Underscored layout ids map to camel-case fields, so R.id.lin_pan fills linPan and
      // R.id.r_female fills rFemale.
      id = R.id.lin_pan;
      LinearLayout linPan = rootView.findViewById(id);
      if (linPan == null) {
        break missingId;
      }

      id = R.id.lname;
      EditText lname = rootView.findViewById(id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = rootView.findViewById(id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.pan;
      EditText pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.r_female;
      RadioButton rFemale = rootView.findViewById(id);
      if (rFemale == null) {
        break missingId;
      }

      id = R.id.r_male;
      RadioButton rMale = rootView.findViewById(id);
      if (rMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.spincity1;
      Spinner spincity1 = rootView.findViewById(id);
      if (spincity1 == null) {
        break missingId;
      }

      id = R.id.spincity12;
      Spinner spincity12 = rootView.findViewById(id);
      if (spincity12 == null) {
        break missingId;
      }

      id = R.id.spincountry1;
      Spinner spincountry1 = rootView.findViewById(id);
      if (spincountry1 == null) {
        break missingId;
      }

      id = R.id.spincountry12;
      Spinner spincountry12 = rootView.findViewById(id);
      if (spincountry12 == null) {
        break missingId;
      }

      id = R.id.spinstate1;
      Spinner spinstate1 = rootView.findViewById(id);
      if (spinstate1 == null) {
        break missingId;
      }

      id = R.id.spinstate12;
      Spinner spinstate12 = rootView.findViewById(id);
      if (spinstate12 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still requires the root itself to be a
      // ConstraintLayout; otherwise it throws ClassCastException after all the children were
      // found.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, aadhar, addr, addr2, dob,
          etzip, etzip2, fname, linPan, lname, mail, pan, phone, rFemale, rMale, rgGender,
          spincity1, spincity12, spincountry1, spincountry12, spinstate1, spinstate12, submit, t,
          t2, textView12);
    }
    // Reached only by a break, so id still holds the failing lookup. getResourceName turns it into
    // a name such as "com.galmevan.binarymlmphp:id/aadhar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller that holds a binding can rely on every field
    // being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
