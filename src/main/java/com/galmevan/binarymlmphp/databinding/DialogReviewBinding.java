/*
 * Binds the dialog_review layout to two EditTexts, a RatingBar, a RelativeLayout and a Button
 * under a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind finds
 * each child by ID in turn and builds the binding only if all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etreview;

  @NonNull
  public final EditText ettitle;

  /**
   * Holds the RatingBar view itself, not a rating value; the current rating has to be read from
   * the view when needed.
   */
  @NonNull
  public final RatingBar getRating;

  @NonNull
  public final RelativeLayout relClose;

  @NonNull
  public final Button send;

  private DialogReviewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etreview,
      @NonNull EditText ettitle, @NonNull RatingBar getRating, @NonNull RelativeLayout relClose,
      @NonNull Button send) {
    this.rootView = rootView;
    this.etreview = etreview;
    this.ettitle = ettitle;
    this.getRating = getRating;
    this.relClose = relClose;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.etreview;
      EditText etreview = rootView.findViewById(id);
      if (etreview == null) {
        break missingId;
      }

      id = R.id.ettitle;
      EditText ettitle = rootView.findViewById(id);
      if (ettitle == null) {
        break missingId;
      }

      // Example: with get_rating and send both missing, id stays R.id.get_rating at the break, and
      // that is the name reported.
      id = R.id.get_rating;
      RatingBar getRating = rootView.findViewById(id);
      if (getRating == null) {
        break missingId;
      }

      id = R.id.rel_close;
      RelativeLayout relClose = rootView.findViewById(id);
      if (relClose == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new DialogReviewBinding((ConstraintLayout) rootView, etreview, ettitle, getRating,
          relClose, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
