/*
 * Gives typed access to the views of the activity_about_us layout, from the back image through a
 * YouTube thumbnail and player. Both inflate overloads inflate without attaching and hand the root
 * to bind. bind looks up each view by id and either builds the binding with every field set or
 * throws an exception naming the first id it could not find.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.galmevan.binarymlmphp.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout linPerfect;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout relPlay;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final YouTubeThumbnailView videoThumbnailImageView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout linPerfect, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout relPlay, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvPerfect, @NonNull YouTubeThumbnailView videoThumbnailImageView,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.back = back;
    this.linPerfect = linPerfect;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.relPlay = relPlay;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvPerfect = tvPerfect;
    this.videoThumbnailImageView = videoThumbnailImageView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and nothing attached.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflating.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters,
    // while the addView below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block knows which view to name.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lin_perfect;
      LinearLayout linPerfect = rootView.findViewById(id);
      if (linPerfect == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = rootView.findViewById(id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = rootView.findViewById(id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_play;
      RelativeLayout relPlay = rootView.findViewById(id);
      if (relPlay == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_perfect;
      TextView tvPerfect = rootView.findViewById(id);
      if (tvPerfect == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image_view;
      YouTubeThumbnailView videoThumbnailImageView = rootView.findViewById(id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      YouTubePlayerView youtubePlayer = rootView.findViewById(id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, back, linPerfect, rel3, rel4,
          relPlay, tv3, tv4, tvPerfect, videoThumbnailImageView, youtubePlayer);
    }
    // getResourceName gives the full package:type/entry form, so a missing back view is reported
    // as com.galmevan.binarymlmphp:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
