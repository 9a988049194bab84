/*
 * Binds R.layout.activity_mail_system, whose ConstraintLayout root holds four CardViews (cdInbox,
 * cdOutbox, cdUnread, cdForwrd), four TextViews (received, sent, unread, forward) and a
 * FloatingActionButton. The static inflate methods build the tree and pass it to bind, which finds
 * each child by id in a fixed order. On success every field is non-null. On the first missing id,
 * bind throws a NullPointerException that carries that id's resource name, and the other views are
 * not checked.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galmevan.binarymlmphp.R;

public final class ActivityMailSystemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind searched, and unlike some other layouts it has
   * no separate public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdForwrd;

  @NonNull
  public final CardView cdInbox;

  @NonNull
  public final CardView cdOutbox;

  @NonNull
  public final CardView cdUnread;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView forward;

  @NonNull
  public final TextView received;

  @NonNull
  public final TextView sent;

  @NonNull
  public final TextView unread;

  /**
   * Private; bind calls it only after all nine lookups have succeeded.
   */
  private ActivityMailSystemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdForwrd,
      @NonNull CardView cdInbox, @NonNull CardView cdOutbox, @NonNull CardView cdUnread,
      @NonNull FloatingActionButton fab, @NonNull TextView forward, @NonNull TextView received,
      @NonNull TextView sent, @NonNull TextView unread) {
    this.rootView = rootView;
    this.cdForwrd = cdForwrd;
    this.cdInbox = cdInbox;
    this.cdOutbox = cdOutbox;
    this.cdUnread = cdUnread;
    this.fab = fab;
    this.forward = forward;
    this.received = received;
    this.sent = sent;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens in the addView below, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mail_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSystemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup's id.
    missingId: {
      id = R.id.cd_forwrd;
      CardView cdForwrd = rootView.findViewById(id);
      if (cdForwrd == null) {
        break missingId;
      }

      id = R.id.cd_inbox;
      CardView cdInbox = rootView.findViewById(id);
      if (cdInbox == null) {
        break missingId;
      }

      id = R.id.cd_outbox;
      CardView cdOutbox = rootView.findViewById(id);
      if (cdOutbox == null) {
        break missingId;
      }

      id = R.id.cd_unread;
      CardView cdUnread = rootView.findViewById(id);
      if (cdUnread == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = rootView.findViewById(id);
      if (received == null) {
        break missingId;
      }

      id = R.id.sent;
      TextView sent = rootView.findViewById(id);
      if (sent == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMailSystemBinding((ConstraintLayout) rootView, cdForwrd, cdInbox, cdOutbox,
          cdUnread, fab, forward, received, sent, unread);
    }
    // Resolves the id to its name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
