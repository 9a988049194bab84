/*
 * Binds the edit-nominee screen: inflate builds R.layout.activity_edit_nominee, and bind looks up
 * fourteen child views by ID. It then wraps them, with the ConstraintLayout root, in an immutable
 * holder. Callers reach the views through the public fields and attach getRoot to their host. The
 * name and address inputs, three spinners and a submit button are all required. A missing one
 * stops binding with a NullPointerException that names its ID, rather than yielding a partly
 * filled object.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

@SuppressWarnings("ALL")
public final class ActivityEditNomineeBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout. The layout's top element must have that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addr;

  /**
   * Declared as TextView, not EditText, so code using this field sees only TextView methods even
   * though the other text inputs are EditTexts.
   */
  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText etzip;

  @NonNull
  public final EditText fname;

  /**
   * Field names are the layout IDs in camel case. For example, lin_user becomes linUser and
   * proof_id becomes proofId, so renaming an ID in the layout renames the field.
   */
  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final EditText lname;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText proofId;

  @NonNull
  public final EditText proofName;

  @NonNull
  public final Spinner spincity1;

  @NonNull
  public final Spinner spincountry1;

  @NonNull
  public final Spinner spinstate1;

  @NonNull
  public final Button submit;

  /**
   * Called only from bind, after all fourteen lookups succeed. The argument order must match the
   * field list exactly, because many parameters share the type EditText.
   */
  private ActivityEditNomineeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addr,
      @NonNull TextView dob, @NonNull EditText etzip, @NonNull EditText fname,
      @NonNull LinearLayout linUser, @NonNull EditText lname, @NonNull EditText mail,
      @NonNull EditText phone, @NonNull EditText proofId, @NonNull EditText proofName,
      @NonNull Spinner spincity1, @NonNull Spinner spincountry1, @NonNull Spinner spinstate1,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.addr = addr;
    this.dob = dob;
    this.etzip = etzip;
    this.fname = fname;
    this.linUser = linUser;
    this.lname = lname;
    this.mail = mail;
    this.phone = phone;
    this.proofId = proofId;
    this.proofName = proofName;
    this.spincity1 = spincity1;
    this.spincountry1 = spincountry1;
    this.spinstate1 = spinstate1;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNomineeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNomineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent;
    // attachment is left to addView. If attachToParent is true with a null parent, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_nominee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNomineeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every search, so when a lookup fails and breaks out, id names
    // exactly the view that was missing. Earlier views found before the failure are discarded.
    missingId: {
      id = R.id.addr;
      EditText addr = rootView.findViewById(id);
      if (addr == null) {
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

      id = R.id.fname;
      EditText fname = rootView.findViewById(id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = rootView.findViewById(id);
      if (linUser == null) {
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

      id = R.id.proof_id;
      EditText proofId = rootView.findViewById(id);
      if (proofId == null) {
        break missingId;
      }

      id = R.id.proof_name;
      EditText proofName = rootView.findViewById(id);
      if (proofName == null) {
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

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type.
      return new ActivityEditNomineeBinding((ConstraintLayout) rootView, addr, dob, etzip, fname,
          linUser, lname, mail, phone, proofId, proofName, spincity1, spincountry1, spinstate1,
          submit);
    }
    // Only a break reaches here. The numeric id is converted to its full resource name, for
    // example "com.galmevan.binarymlmphp:id/phone", so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
