/*
 * Binds the activity_view_profile layout to typed fields. Most are TextViews, alongside three
 * ImageViews (editBank, editNominee, editProf), a CircleImageView img and a RelativeLayout
 * imgEdit. inflate creates the layout and passes its root to bind, and bind can also be given a
 * root inflated elsewhere. bind resolves each child by id in a fixed order and constructs the
 * binding only after all of them are found; otherwise it throws with the resource name of the
 * first missing id. The root ConstraintLayout is kept privately and returned by getRoot, and it is
 * taken from bind's argument rather than looked up.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only at the final return, after all child lookups,
   * so a missing child is reported ahead of a root of the wrong class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accno;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView addr2;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bname;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView city2;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView country2;

  @NonNull
  public final TextView dob;

  /**
   * editBank, editNominee and editProf are ImageViews, so bind needs each of those ids to resolve
   * to an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView editBank;

  @NonNull
  public final ImageView editNominee;

  @NonNull
  public final ImageView editProf;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fname;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView ifsc;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with the img id must be of
   * that class; a plain ImageView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView img;

  /**
   * Held as a RelativeLayout, so the view with id img_edit must be one or a subclass of it.
   */
  @NonNull
  public final RelativeLayout imgEdit;

  @NonNull
  public final TextView lname;

  @NonNull
  public final TextView naddr;

  @NonNull
  public final TextView naddr2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ncity;

  @NonNull
  public final TextView ncountry;

  @NonNull
  public final TextView ndob;

  @NonNull
  public final TextView nemail;

  @NonNull
  public final TextView nfname;

  @NonNull
  public final TextView nlname;

  @NonNull
  public final TextView nphone;

  @NonNull
  public final TextView nstate;

  @NonNull
  public final TextView nzip;

  @NonNull
  public final TextView pan;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView placeid;

  @NonNull
  public final TextView pos;

  @NonNull
  public final TextView profId;

  @NonNull
  public final TextView proofId;

  @NonNull
  public final TextView proofName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView zip;

  @NonNull
  public final TextView zip2;

  /**
   * Only bind calls this. Arguments must follow the field order, because most of them share the
   * TextView type and a swapped pair would still compile while binding the wrong views.
   */
  private ActivityViewProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accno,
      @NonNull TextView addr, @NonNull TextView addr2, @NonNull TextView amt,
      @NonNull TextView bank, @NonNull TextView bname, @NonNull TextView branch,
      @NonNull TextView city, @NonNull TextView city2, @NonNull TextView country,
      @NonNull TextView country2, @NonNull TextView dob, @NonNull ImageView editBank,
      @NonNull ImageView editNominee, @NonNull ImageView editProf, @NonNull TextView email,
      @NonNull TextView fname, @NonNull TextView gender, @NonNull TextView ifsc,
      @NonNull CircleImageView img, @NonNull RelativeLayout imgEdit, @NonNull TextView lname,
      @NonNull TextView naddr, @NonNull TextView naddr2, @NonNull TextView name,
      @NonNull TextView ncity, @NonNull TextView ncountry, @NonNull TextView ndob,
      @NonNull TextView nemail, @NonNull TextView nfname, @NonNull TextView nlname,
      @NonNull TextView nphone, @NonNull TextView nstate, @NonNull TextView nzip,
      @NonNull TextView pan, @NonNull TextView phone, @NonNull TextView placeid,
      @NonNull TextView pos, @NonNull TextView profId, @NonNull TextView proofId,
      @NonNull TextView proofName, @NonNull TextView state, @NonNull TextView state2,
      @NonNull TextView zip, @NonNull TextView zip2) {
    this.rootView = rootView;
    this.accno = accno;
    this.addr = addr;
    this.addr2 = addr2;
    this.amt = amt;
    this.bank = bank;
    this.bname = bname;
    this.branch = branch;
    this.city = city;
    this.city2 = city2;
    this.country = country;
    this.country2 = country2;
    this.dob = dob;
    this.editBank = editBank;
    this.editNominee = editNominee;
    this.editProf = editProf;
    this.email = email;
    this.fname = fname;
    this.gender = gender;
    this.ifsc = ifsc;
    this.img = img;
    this.imgEdit = imgEdit;
    this.lname = lname;
    this.naddr = naddr;
    this.naddr2 = naddr2;
    this.name = name;
    this.ncity = ncity;
    this.ncountry = ncountry;
    this.ndob = ndob;
    this.nemail = nemail;
    this.nfname = nfname;
    this.nlname = nlname;
    this.nphone = nphone;
    this.nstate = nstate;
    this.nzip = nzip;
    this.pan = pan;
    this.phone = phone;
    this.placeid = placeid;
    this.pos = pos;
    this.profId = profId;
    this.proofId = proofId;
    this.proofName = proofName;
    this.state = state;
    this.state2 = state2;
    this.zip = zip;
    this.zip2 = zip2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root element's layout attributes produce
   * no layout params.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching always false, so the call returns the layout root rather than parent,
   * while parent, if given, still supplies layout params; attaching is then done with addView.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and nested layouts, and its generic result is cast to the
   * declared local type at assignment. A view whose id matches but whose class differs therefore
   * throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break jumps past the return to the throw below, with id naming the lookup that failed;
    // lookups stop at the first missing view, so later missing views go unreported.
    missingId: {
      // id is set before each lookup, starting here ahead of any break, because the throw after
      // the block reads it and Java requires definite assignment.
      id = R.id.accno;
      TextView accno = rootView.findViewById(id);
      if (accno == null) {
        break missingId;
      }

      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr2;
      TextView addr2 = rootView.findViewById(id);
      if (addr2 == null) {
        break missingId;
      }

      id = R.id.amt;
      TextView amt = rootView.findViewById(id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bname;
      TextView bname = rootView.findViewById(id);
      if (bname == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city2;
      TextView city2 = rootView.findViewById(id);
      if (city2 == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country2;
      TextView country2 = rootView.findViewById(id);
      if (country2 == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      ImageView editBank = rootView.findViewById(id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_nominee;
      ImageView editNominee = rootView.findViewById(id);
      if (editNominee == null) {
        break missingId;
      }

      id = R.id.edit_prof;
      ImageView editProf = rootView.findViewById(id);
      if (editProf == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fname;
      TextView fname = rootView.findViewById(id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = rootView.findViewById(id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_edit;
      RelativeLayout imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.lname;
      TextView lname = rootView.findViewById(id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.naddr;
      TextView naddr = rootView.findViewById(id);
      if (naddr == null) {
        break missingId;
      }

      id = R.id.naddr2;
      TextView naddr2 = rootView.findViewById(id);
      if (naddr2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ncity;
      TextView ncity = rootView.findViewById(id);
      if (ncity == null) {
        break missingId;
      }

      id = R.id.ncountry;
      TextView ncountry = rootView.findViewById(id);
      if (ncountry == null) {
        break missingId;
      }

      id = R.id.ndob;
      TextView ndob = rootView.findViewById(id);
      if (ndob == null) {
        break missingId;
      }

      id = R.id.nemail;
      TextView nemail = rootView.findViewById(id);
      if (nemail == null) {
        break missingId;
      }

      id = R.id.nfname;
      TextView nfname = rootView.findViewById(id);
      if (nfname == null) {
        break missingId;
      }

      id = R.id.nlname;
      TextView nlname = rootView.findViewById(id);
      if (nlname == null) {
        break missingId;
      }

      id = R.id.nphone;
      TextView nphone = rootView.findViewById(id);
      if (nphone == null) {
        break missingId;
      }

      id = R.id.nstate;
      TextView nstate = rootView.findViewById(id);
      if (nstate == null) {
        break missingId;
      }

      id = R.id.nzip;
      TextView nzip = rootView.findViewById(id);
      if (nzip == null) {
        break missingId;
      }

      id = R.id.pan;
      TextView pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.placeid;
      TextView placeid = rootView.findViewById(id);
      if (placeid == null) {
        break missingId;
      }

      id = R.id.pos;
      TextView pos = rootView.findViewById(id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.prof_id;
      TextView profId = rootView.findViewById(id);
      if (profId == null) {
        break missingId;
      }

      id = R.id.proof_id;
      TextView proofId = rootView.findViewById(id);
      if (proofId == null) {
        break missingId;
      }

      id = R.id.proof_name;
      TextView proofName = rootView.findViewById(id);
      if (proofName == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state2;
      TextView state2 = rootView.findViewById(id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = rootView.findViewById(id);
      if (zip == null) {
        break missingId;
      }

      // Last lookup. A view added to this binding needs its own lookup here, a field, a
      // constructor parameter and an argument in the return below, all kept in the same order.
      id = R.id.zip2;
      TextView zip2 = rootView.findViewById(id);
      if (zip2 == null) {
        break missingId;
      }

      return new ActivityViewProfileBinding((ConstraintLayout) rootView, accno, addr, addr2, amt,
          bank, bname, branch, city, city2, country, country2, dob, editBank, editNominee, editProf,
          email, fname, gender, ifsc, img, imgEdit, lname, naddr, naddr2, name, ncity, ncountry,
          ndob, nemail, nfname, nlname, nphone, nstate, nzip, pan, phone, placeid, pos, profId,
          proofId, proofName, state, state2, zip, zip2);
    }
    // For example, if the layout has no zip2 view, id holds that id, getResourceName returns a
    // name of the form package:id/zip2, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
