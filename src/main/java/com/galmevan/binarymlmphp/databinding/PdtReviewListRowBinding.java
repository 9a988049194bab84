/*
 * Inflates the pdt_review_list_row layout, or wraps a copy that is already inflated, and gives
 * typed references to nine of its child views. Both inflate overloads end in bind, which looks up
 * each child by resource ID under the given root and is the only caller of the private
 * constructor. bind needs a LinearLayout root with every listed child present, and throws rather
 * than return a partly filled object.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PdtReviewListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView desc;

  /**
   * Declared as CircleImageView, so the view at R.id.img must be of that class: bind casts the
   * generic findViewById result when it assigns it, and throws ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ratetv;

  @NonNull
  public final RelativeLayout relRate;

  @NonNull
  public final RatingBar setRating;

  @NonNull
  public final TextView title;

  private PdtReviewListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView date1, @NonNull TextView desc, @NonNull CircleImageView img,
      @NonNull TextView name, @NonNull TextView ratetv, @NonNull RelativeLayout relRate,
      @NonNull RatingBar setRating, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.date1 = date1;
    this.desc = desc;
    this.img = img;
    this.name = name;
    this.ratetv = ratetv;
    this.relRate = relRate;
    this.setRating = setRating;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdtReviewListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdtReviewListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, and false stops it
    // from attaching, so this returns the row itself rather than parent. Any attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pdt_review_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdtReviewListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the missing
    // view. Checks run in field order, so if both desc and title are absent, only desc is
    // reported.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = rootView.findViewById(id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratetv;
      TextView ratetv = rootView.findViewById(id);
      if (ratetv == null) {
        break missingId;
      }

      id = R.id.rel_rate;
      RelativeLayout relRate = rootView.findViewById(id);
      if (relRate == null) {
        break missingId;
      }

      id = R.id.set_rating;
      RatingBar setRating = rootView.findViewById(id);
      if (setRating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All nine children were found, but this cast still throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new PdtReviewListRowBinding((LinearLayout) rootView, date, date1, desc, img, name,
          ratetv, relRate, setRating, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
