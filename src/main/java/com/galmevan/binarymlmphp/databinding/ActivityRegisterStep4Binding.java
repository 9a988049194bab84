/*
 * Binds the views of the activity_register_step4 layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind casts the root
 * first and then looks up eight child views by id, stopping with a NullPointerException at the
 * first one not found. Only a complete set of views produces an instance.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ActivityRegisterStep4Binding implements ViewBinding {
  /**
   * Same object as activityRegisterStep4; bind passes the cast root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRegisterStep4;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etepin;

  @NonNull
  public final LinearLayout linepin;

  /**
   * Taken from id recycler_view. The settings binding also finds a view under that id, but each
   * bind searches only below its own root, so the two never mix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvepin;

  @NonNull
  public final TextView tvmem;

  private ActivityRegisterStep4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegisterStep4, @NonNull ImageView back,
      @NonNull EditText etepin, @NonNull LinearLayout linepin, @NonNull RecyclerView recyclerView,
      @NonNull Button submit, @NonNull TextView textView2, @NonNull TextView tvepin,
      @NonNull TextView tvmem) {
    this.rootView = rootView;
    this.activityRegisterStep4 = activityRegisterStep4;
    this.back = back;
    this.etepin = etepin;
    this.linepin = linepin;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.textView2 = textView2;
    this.tvepin = tvepin;
    this.tvmem = tvmem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and only when asked, so a
    // null parent must go with a false flag.
    View root = inflater.inflate(R.layout.activity_register_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStep4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that view.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before any view is searched.
      RelativeLayout activityRegisterStep4 = (RelativeLayout) rootView;

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // If etepin is missing, back has already been found, id is R.id.etepin at the break, and the
      // remaining six lookups are skipped.
      id = R.id.etepin;
      EditText etepin = rootView.findViewById(id);
      if (etepin == null) {
        break missingId;
      }

      id = R.id.linepin;
      LinearLayout linepin = rootView.findViewById(id);
      if (linepin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvepin;
      TextView tvepin = rootView.findViewById(id);
      if (tvepin == null) {
        break missingId;
      }

      id = R.id.tvmem;
      TextView tvmem = rootView.findViewById(id);
      if (tvmem == null) {
        break missingId;
      }

      return new ActivityRegisterStep4Binding((RelativeLayout) rootView, activityRegisterStep4,
          back, etepin, linepin, recyclerView, submit, textView2, tvepin, tvmem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches this message, found through the id left over from the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
