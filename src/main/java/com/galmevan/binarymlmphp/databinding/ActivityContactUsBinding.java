/*
 * Gives typed access to the views of the activity_contact_us layout. These are the name, email,
 * phone, subject and message edit texts, text views such as addr, phone1, phone2 and tvemail, and
 * two linear layouts, one of them the submit view. inflate passes the inflated root to bind, which
 * looks up each view by id in a fixed order. bind returns a fully filled binding or throws a
 * NullPointerException that names the first id not found.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView addrHead;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout linPerfect;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView or;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final TextView register;

  @NonNull
  public final EditText subject;

  /**
   * Typed as a LinearLayout rather than a Button, to match the view found under the submit id.
   */
  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView tvemail;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addr,
      @NonNull TextView addrHead, @NonNull EditText email, @NonNull LinearLayout linPerfect,
      @NonNull EditText message, @NonNull EditText name, @NonNull TextView or,
      @NonNull EditText phone, @NonNull TextView phone1, @NonNull TextView phone2,
      @NonNull TextView register, @NonNull EditText subject, @NonNull LinearLayout submit,
      @NonNull TextView tvemail) {
    this.rootView = rootView;
    this.addr = addr;
    this.addrHead = addrHead;
    this.email = email;
    this.linPerfect = linPerfect;
    this.message = message;
    this.name = name;
    this.or = or;
    this.phone = phone;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.register = register;
    this.subject = subject;
    this.submit = submit;
    this.tvemail = tvemail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the root is added with addView
   * after inflation.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters, while the check below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order listed, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr_head;
      TextView addrHead = rootView.findViewById(id);
      if (addrHead == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lin_perfect;
      LinearLayout linPerfect = rootView.findViewById(id);
      if (linPerfect == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextView phone1 = rootView.findViewById(id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.subject;
      EditText subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvemail;
      TextView tvemail = rootView.findViewById(id);
      if (tvemail == null) {
        break missingId;
      }

      // Every local is non-null at this point, which keeps the @NonNull fields true; the root cast
      // needs a ConstraintLayout root.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, addr, addrHead, email,
          linPerfect, message, name, or, phone, phone1, phone2, register, subject, submit, tvemail);
    }
    // Builds the message from the full resource name; for example, a missing email view gives
    // "Missing required view with ID: com.galmevan.binarymlmphp:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
