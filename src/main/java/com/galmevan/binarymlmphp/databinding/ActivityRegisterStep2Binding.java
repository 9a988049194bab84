/*
 * Wraps the activity_register_step2 layout. inflate builds the view tree, and bind resolves 29
 * child views by id: sixteen EditText, six Spinner, three TextView, two Button, one CheckBox and
 * one ImageView. It keeps them in final public fields with the root. Fields, constructor
 * parameters and lookups all follow the same alphabetical order. bind either returns a binding
 * whose every field is non-null, or throws naming the first view it could not find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

/**
 * A view Binding object that directly references of xml elements
 */
public final class ActivityRegisterStep2Binding implements ViewBinding {
  /**
   * The same object as activityRegisterStep2; bind casts the one root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accno;

  /**
   * Placed alphabetically among the children, but it is the root itself, not a looked-up view.
   */
  @NonNull
  public final RelativeLayout activityRegisterStep2;

  @NonNull
  public final EditText addr1;

  /**
   * addr1 and addr12 are distinct views with their own ids; bind requires both to exist.
   */
  @NonNull
  public final EditText addr12;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText area2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText bank;

  @NonNull
  public final EditText bname;

  @NonNull
  public final EditText branch;

  @NonNull
  public final Button btnnext;

  @NonNull
  public final Button btnreset;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText fname;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final EditText lname;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText sname;

  /**
   * The six Spinner fields come in pairs whose names differ by a trailing 2, such as spincity1 and
   * spincity12. Each is resolved by its own id, so the layout must contain all six.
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
  public final TextView terms;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText zip1;

  @NonNull
  public final EditText zip12;

  /**
   * Private, so instances come only from bind. The parameter order is alphabetical, and the call
   * in bind must match it exactly because many neighbouring parameters share a type.
   */
  private ActivityRegisterStep2Binding(@NonNull RelativeLayout rootView, @NonNull EditText accno,
      @NonNull RelativeLayout activityRegisterStep2, @NonNull EditText addr1,
      @NonNull EditText addr12, @NonNull EditText area, @NonNull EditText area2,
      @NonNull ImageView back, @NonNull EditText bank, @NonNull EditText bname,
      @NonNull EditText branch, @NonNull Button btnnext, @NonNull Button btnreset,
      @NonNull CheckBox check, @NonNull TextView dob, @NonNull EditText fname,
      @NonNull EditText ifsc, @NonNull EditText lname, @NonNull EditText mail,
      @NonNull EditText phone, @NonNull EditText sname, @NonNull Spinner spincity1,
      @NonNull Spinner spincity12, @NonNull Spinner spincountry1, @NonNull Spinner spincountry12,
      @NonNull Spinner spinstate1, @NonNull Spinner spinstate12, @NonNull TextView terms,
      @NonNull TextView textView2, @NonNull EditText zip1, @NonNull EditText zip12) {
    this.rootView = rootView;
    this.accno = accno;
    this.activityRegisterStep2 = activityRegisterStep2;
    this.addr1 = addr1;
    this.addr12 = addr12;
    this.area = area;
    this.area2 = area2;
    this.back = back;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.btnnext = btnnext;
    this.btnreset = btnreset;
    this.check = check;
    this.dob = dob;
    this.fname = fname;
    this.ifsc = ifsc;
    this.lname = lname;
    this.mail = mail;
    this.phone = phone;
    this.sname = sname;
    this.spincity1 = spincity1;
    this.spincity12 = spincity12;
    this.spincountry1 = spincountry1;
    this.spincountry12 = spincountry12;
    this.spinstate1 = spinstate1;
    this.spinstate12 = spinstate12;
    this.terms = terms;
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
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, equivalent to a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent, while parent still
    // supplies layout params. Attaching is done by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_register_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep2Binding bind(@NonNull View rootView) {
    

    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      // accno is looked up before the root is cast, so a missing accno is reported even when the
      // root is not a RelativeLayout.
      id = R.id.accno;
      EditText accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      // The cast sits at this position only because of alphabetical order. A root of another type
      // fails here with ClassCastException, but only once accno has been found.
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

      id = R.id.back;
      // findViewById is generic: if the view with this id is not an ImageView, the assignment
      // throws ClassCastException rather than reaching the null check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.fname;
      EditText fname = rootView.findViewById(id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.lname;
      EditText lname = rootView.findViewById(id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = rootView.findViewById(id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sname;
      EditText sname = rootView.findViewById(id);
      if (sname == null) {
        break missingId;
      }

      id = R.id.spincity1;
      // Each Spinner lookup works the same way. A view with this id of another type fails at the
      // assignment, and an absent one breaks out with id set to R.id.spincity1.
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

      id = R.id.zip1;
      EditText zip1 = rootView.findViewById(id);
      if (zip1 == null) {
        break missingId;
      }

      id = R.id.zip12;
      // This is the last lookup, so passing this check means all 29 views were found.
      EditText zip12 = rootView.findViewById(id);
      if (zip12 == null) {
        break missingId;
      }

      // The root is cast again here because the parameter is typed RelativeLayout. The earlier
      // cast has already proved the type, so this one cannot fail.
      return new ActivityRegisterStep2Binding((RelativeLayout) rootView, accno,
          activityRegisterStep2, addr1, addr12, area, area2, back, bank, bname, branch, btnnext,
          btnreset, check, dob, fname, ifsc, lname, mail, phone, sname, spincity1, spincity12,
          spincountry1, spincountry12, spinstate1, spinstate12, terms, textView2, zip1, zip12);
    }
    // getResourceName yields package:type/entry. If zip1 is the first absent view, for example,
    // the message ends in id/zip1, even though zip12 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
