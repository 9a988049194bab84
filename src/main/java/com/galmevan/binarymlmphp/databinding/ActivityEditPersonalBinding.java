/*
 * Binds the edit-personal screen. inflate builds R.layout.activity_edit_personal, and bind
 * resolves twenty-seven child views by ID plus the root itself. Together they form one immutable
 * holder. Callers attach getRoot to their host and then read or fill personal, address and bank
 * fields through the public fields. Lookups happen once, in bind, and stop at the first missing
 * ID. That ID is turned into a named NullPointerException, so a binding either has every view or
 * is never created. Unlike the other screens, the root here is a RelativeLayout.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

@SuppressWarnings("ALL")
public final class ActivityEditPersonalBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. A layout whose top element is another type
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accno;

  @NonNull
  public final LinearLayout activityRegister;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout activityRegisterStep2;

  @NonNull
  public final EditText addr1;

  /**
   * Several inputs come in two variants bound to separate IDs: addr1/addr12, area/area2,
   * zip1/zip12 and the three spinner pairs ending in 1 and 12. Each variant is checked and stored
   * independently.
   */
  @NonNull
  public final EditText addr12;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText area2;

  @NonNull
  public final EditText bank;

  @NonNull
  public final EditText bname;

  @NonNull
  public final EditText branch;

  @NonNull
  public final Button button;

  /**
   * dob, fname, lname, mail and sname are bound as TextView rather than EditText, so only TextView
   * methods are available on them through these fields.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView fname;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final TextView lname;

  @NonNull
  public final TextView mail;

  @NonNull
  public final EditText pan;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView sname;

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
  public final TextView textView2;

  @NonNull
  public final EditText zip1;

  @NonNull
  public final EditText zip12;

  /**
   * Used only by bind once every lookup has succeeded. The long run of same-typed parameters means
   * argument order is the only thing pairing each view with its field.
   */
  private ActivityEditPersonalBinding(@NonNull RelativeLayout rootView, @NonNull EditText accno,
      @NonNull LinearLayout activityRegister, @NonNull RelativeLayout activityRegisterStep2,
      @NonNull EditText addr1, @NonNull EditText addr12, @NonNull EditText area,
      @NonNull EditText area2, @NonNull EditText bank, @NonNull EditText bname,
      @NonNull EditText branch, @NonNull Button button, @NonNull TextView dob, @NonNull TextView fname,
      @NonNull EditText ifsc, @NonNull TextView lname, @NonNull TextView mail, @NonNull EditText pan,
      @NonNull EditText phone, @NonNull TextView sname, @NonNull Spinner spincity1,
      @NonNull Spinner spincity12, @NonNull Spinner spincountry1, @NonNull Spinner spincountry12,
      @NonNull Spinner spinstate1, @NonNull Spinner spinstate12, @NonNull TextView textView2,
      @NonNull EditText zip1, @NonNull EditText zip12) {
    this.rootView = rootView;
    this.accno = accno;
    this.activityRegister = activityRegister;
    this.activityRegisterStep2 = activityRegisterStep2;
    this.addr1 = addr1;
    this.addr12 = addr12;
    this.area = area;
    this.area2 = area2;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.button = button;
    this.dob = dob;
    this.fname = fname;
    this.ifsc = ifsc;
    this.lname = lname;
    this.mail = mail;
    this.pan = pan;
    this.phone = phone;
    this.sname = sname;
    this.spincity1 = spincity1;
    this.spincity12 = spincity12;
    this.spincountry1 = spincountry1;
    this.spincountry12 = spincountry12;
    this.spinstate1 = spinstate1;
    this.spinstate12 = spinstate12;
    this.textView2 = textView2;
    this.zip1 = zip1;
    this.zip12 = zip12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the inflated layout, letting
    // bind cast it. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById. A null result breaks out of this block with id
    // still set to the failing view's ID, which the code after the block reports.
    missingId: {
      id = R.id.accno;
      EditText accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      id = R.id.activity_register;
      LinearLayout activityRegister = rootView.findViewById(id);
      if (activityRegister == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast trusts that the root is a RelativeLayout. If it
      // is not, ClassCastException is thrown at this line, before any later view is searched.
      RelativeLayout activityRegisterStep2 = (RelativeLayout) rootView;

      id = R.id.addr1;
      EditText addr1 = rootView.findViewById(id);
      if (addr1 == null) {
        break missingId;
      }

      id = R.id.addr12;
      EditText addr12 = rootView.findViewById(id);
      if (addr12 == null) {
        break missingId;
      }

      id = R.id.area;
      EditText area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area2;
      EditText area2 = rootView.findViewById(id);
      if (area2 == null) {
        break missingId;
      }

      id = R.id.bank;
      EditText bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bname;
      EditText bname = rootView.findViewById(id);
      if (bname == null) {
        break missingId;
      }

      id = R.id.branch;
      EditText branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.fname;
      TextView fname = rootView.findViewById(id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.lname;
      TextView lname = rootView.findViewById(id);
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

      id = R.id.sname;
      TextView sname = rootView.findViewById(id);
      if (sname == null) {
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

      id = R.id.zip12;
      EditText zip12 = rootView.findViewById(id);
      if (zip12 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and activityRegisterStep2 hold the same
      // instance.
      return new ActivityEditPersonalBinding((RelativeLayout) rootView, accno, activityRegister,
          activityRegisterStep2, addr1, addr12, area, area2, bank, bname, branch, button, dob, fname,
          ifsc, lname, mail, pan, phone, sname, spincity1, spincity12, spincountry1, spincountry12,
          spinstate1, spinstate12, textView2, zip1, zip12);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into a form like
    // "com.galmevan.binarymlmphp:id/zip12", naming the absent view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
