/*
 * Binds R.layout.activity_mail_view: a LinearLayout root holding a CircleImageView img, an inner
 * lin1 layout, and TextViews for date, msg, profid, sendername and sub. inflate creates the tree
 * and hands it to bind, which looks up each child in turn. bind returns a binding only when all
 * seven lookups succeed; otherwise it throws, naming the first id it could not find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, filled in from the root view in bind.
   */
  @NonNull
  public final LinearLayout activityMailView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView profid;

  @NonNull
  public final TextView sendername;

  @NonNull
  public final TextView sub;

  /**
   * Private; bind passes the root as both rootView and activityMailView.
   */
  private ActivityMailViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMailView, @NonNull TextView date, @NonNull CircleImageView img,
      @NonNull LinearLayout lin1, @NonNull TextView msg, @NonNull TextView profid,
      @NonNull TextView sendername, @NonNull TextView sub) {
    this.rootView = rootView;
    this.activityMailView = activityMailView;
    this.date = date;
    this.img = img;
    this.lin1 = lin1;
    this.msg = msg;
    this.profid = profid;
    this.sendername = sendername;
    this.sub = sub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id holding the
    // failed lookup.
    missingId: {
      // The root is cast, not searched for; a non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout activityMailView = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      // The found view is assigned to CircleImageView, so a view under this id of any other type
      // fails with ClassCastException rather than a null.
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.profid;
      TextView profid = rootView.findViewById(id);
      if (profid == null) {
        break missingId;
      }

      id = R.id.sendername;
      TextView sendername = rootView.findViewById(id);
      if (sendername == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      return new ActivityMailViewBinding((LinearLayout) rootView, activityMailView, date, img, lin1, msg,
          profid, sendername, sub);
    }
    // Maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
