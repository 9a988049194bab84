/*
 * Holds typed references to the views of the activity_details layout, so callers read fields
 * instead of searching the tree again. An instance comes either from inflate, which builds the
 * layout and may add it to a parent, or from bind, which takes a tree that already exists; both
 * inflate overloads end in bind. bind looks up every required id in a fixed order. It then either
 * passes all fifty-four views plus the root to the private constructor or throws on the first id
 * that is absent. The object only stores references and sets no listeners or view state.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.galmevan.binarymlmphp.R;

/**
 * Implements ViewBinding, whose one method is getRoot; the rest of the class is public final
 * fields filled once and the static factories that produce instances.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * The tree's top view, typed as ConstraintLayout because bind casts the view it receives to that
   * class; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and set once by the private constructor. Only bind calls
   * that constructor, and only after every lookup returned non-null, so any existing binding holds
   * a view in each of these fields.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView fav1;

  @NonNull
  public final TextView howUse;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView ldesc;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final CardView linBottom;

  @NonNull
  public final LinearLayout linCall;

  @NonNull
  public final LinearLayout linCart;

  @NonNull
  public final LinearLayout linVideo;

  @NonNull
  public final LinearLayout lintop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noReview;

  @NonNull
  public final TextView pcost;

  @NonNull
  public final ImageView pimg;

  @NonNull
  public final TextView postReview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceBottom;

  @NonNull
  public final TextView ratetv;

  @NonNull
  public final TextView ratetv2;

  @NonNull
  public final TextView reCost;

  /**
   * The four RecyclerView fields are only looked up here and given no adapter or layout manager;
   * those must be set elsewhere before the lists can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewBenifits;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final RecyclerView recyclerViewReview;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final RelativeLayout relPlay;

  @NonNull
  public final RelativeLayout relRate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RatingBar setRating;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView stock2;

  @NonNull
  public final TextView tvLevel;

  /**
   * These two hold widgets from the YouTube Android Player library; bind treats them like any
   * other view and looks them up last.
   */
  @NonNull
  public final YouTubeThumbnailView videoThumbnailImageView;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private, so bind is the only source of instances. Parameters of the same type sit side by
   * side, so swapping two of them, say img1 and img2, in the call at the end of bind would still
   * compile but attach the fields to the wrong views.
   */
  private ActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cart, @NonNull TextView cost, @NonNull TextView desc,
      @NonNull ImageView fav, @NonNull ImageView fav1, @NonNull TextView howUse,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull TextView ldesc,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull LinearLayout lin5, @NonNull LinearLayout linAdd,
      @NonNull CardView linBottom, @NonNull LinearLayout linCall, @NonNull LinearLayout linCart,
      @NonNull LinearLayout linVideo, @NonNull LinearLayout lintop, @NonNull TextView name,
      @NonNull TextView noReview, @NonNull TextView pcost, @NonNull ImageView pimg,
      @NonNull TextView postReview, @NonNull TextView price, @NonNull TextView priceBottom,
      @NonNull TextView ratetv, @NonNull TextView ratetv2, @NonNull TextView reCost,
      @NonNull RecyclerView recyclerViewBenifits, @NonNull RecyclerView recyclerViewFaq,
      @NonNull RecyclerView recyclerViewRelated, @NonNull RecyclerView recyclerViewReview,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull RelativeLayout relPlay,
      @NonNull RelativeLayout relRate, @NonNull NestedScrollView scrollView,
      @NonNull RatingBar setRating, @NonNull ImageView share, @NonNull ImageView share1,
      @NonNull TextView stock, @NonNull TextView stock2, @NonNull TextView tvLevel,
      @NonNull YouTubeThumbnailView videoThumbnailImageView, @NonNull YouTubePlayerView youtubePlayer) {
    // Plain reference copies; no view is touched, so building a binding changes nothing on screen.
    this.rootView = rootView;
    this.back = back;
    this.cart = cart;
    this.cost = cost;
    this.desc = desc;
    this.fav = fav;
    this.fav1 = fav1;
    this.howUse = howUse;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ldesc = ldesc;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.linAdd = linAdd;
    this.linBottom = linBottom;
    this.linCall = linCall;
    this.linCart = linCart;
    this.linVideo = linVideo;
    this.lintop = lintop;
    this.name = name;
    this.noReview = noReview;
    this.pcost = pcost;
    this.pimg = pimg;
    this.postReview = postReview;
    this.price = price;
    this.priceBottom = priceBottom;
    this.ratetv = ratetv;
    this.ratetv2 = ratetv2;
    this.reCost = reCost;
    this.recyclerViewBenifits = recyclerViewBenifits;
    this.recyclerViewFaq = recyclerViewFaq;
    this.recyclerViewRelated = recyclerViewRelated;
    this.recyclerViewReview = recyclerViewReview;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.relPlay = relPlay;
    this.relRate = relRate;
    this.scrollView = scrollView;
    this.setRating = setRating;
    this.share = share;
    this.share1 = share1;
    this.stock = stock;
    this.stock2 = stock2;
    this.tvLevel = tvLevel;
    this.videoThumbnailImageView = videoThumbnailImageView;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Returns the ConstraintLayout stored by the constructor without any new lookup, so repeated
   * calls yield the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment: no parent supplies
   * layout parameters for the root, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent has to be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException; with false, parent may be null and
   * only shapes inflation.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutInflater returns the layout's own root rather than
    // parent, which matters because bind later casts that returned view to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      // addView with one argument appends the view after parent's existing children.
      parent.addView(root);
    }
    // bind runs after the attachment, so when an id is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root holds every id below; findViewById searches the root and all its
   * descendants, so how deeply a view is nested does not matter. The cast of rootView to
   * ConstraintLayout is reached only after every lookup succeeds, so a missing id is reported
   * before a wrong root class.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found leaves the block with its id.
    int id;
    // Because id is reassigned just before each findViewById, at a break it holds the id of the
    // lookup that returned null. The block ends normally only through the return, so the code
    // after it runs only after a break, with id always assigned.
    missingId: {
      id = R.id.back;
      // Lookups happen in this fixed order. If both back and cart were absent, the message would
      // name back only, and cart would be reported only once back was present.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cart;
      ImageView cart = rootView.findViewById(id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = rootView.findViewById(id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.fav1;
      ImageView fav1 = rootView.findViewById(id);
      if (fav1 == null) {
        break missingId;
      }

      id = R.id.how_use;
      TextView howUse = rootView.findViewById(id);
      if (howUse == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.ldesc;
      TextView ldesc = rootView.findViewById(id);
      if (ldesc == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_4;
      LinearLayout lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin_5;
      LinearLayout lin5 = rootView.findViewById(id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = rootView.findViewById(id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      // findViewById is generic, so the cast to CardView is implicit in this assignment. A view of
      // another class under lin_bottom throws ClassCastException here instead of reaching the null
      // check, and the same holds for each lookup's declared type.
      CardView linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_call;
      LinearLayout linCall = rootView.findViewById(id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_cart;
      LinearLayout linCart = rootView.findViewById(id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.lin_video;
      LinearLayout linVideo = rootView.findViewById(id);
      if (linVideo == null) {
        break missingId;
      }

      id = R.id.lintop;
      LinearLayout lintop = rootView.findViewById(id);
      if (lintop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_review;
      TextView noReview = rootView.findViewById(id);
      if (noReview == null) {
        break missingId;
      }

      id = R.id.pcost;
      TextView pcost = rootView.findViewById(id);
      if (pcost == null) {
        break missingId;
      }

      id = R.id.pimg;
      ImageView pimg = rootView.findViewById(id);
      if (pimg == null) {
        break missingId;
      }

      id = R.id.post_review;
      TextView postReview = rootView.findViewById(id);
      if (postReview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_bottom;
      TextView priceBottom = rootView.findViewById(id);
      if (priceBottom == null) {
        break missingId;
      }

      id = R.id.ratetv;
      TextView ratetv = rootView.findViewById(id);
      if (ratetv == null) {
        break missingId;
      }

      id = R.id.ratetv2;
      TextView ratetv2 = rootView.findViewById(id);
      if (ratetv2 == null) {
        break missingId;
      }

      id = R.id.re_cost;
      TextView reCost = rootView.findViewById(id);
      if (reCost == null) {
        break missingId;
      }

      id = R.id.recycler_view_benifits;
      RecyclerView recyclerViewBenifits = rootView.findViewById(id);
      if (recyclerViewBenifits == null) {
        break missingId;
      }

      id = R.id.recycler_view_faq;
      RecyclerView recyclerViewFaq = rootView.findViewById(id);
      if (recyclerViewFaq == null) {
        break missingId;
      }

      id = R.id.recycler_view_related;
      RecyclerView recyclerViewRelated = rootView.findViewById(id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.recycler_view_review;
      RecyclerView recyclerViewReview = rootView.findViewById(id);
      if (recyclerViewReview == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = rootView.findViewById(id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = rootView.findViewById(id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = rootView.findViewById(id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_5;
      RelativeLayout rel5 = rootView.findViewById(id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.rel_play;
      RelativeLayout relPlay = rootView.findViewById(id);
      if (relPlay == null) {
        break missingId;
      }

      id = R.id.rel_rate;
      RelativeLayout relRate = rootView.findViewById(id);
      if (relRate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_rating;
      RatingBar setRating = rootView.findViewById(id);
      if (setRating == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share1;
      ImageView share1 = rootView.findViewById(id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stock2;
      TextView stock2 = rootView.findViewById(id);
      if (stock2 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image_view;
      YouTubeThumbnailView videoThumbnailImageView = rootView.findViewById(id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.youtube_player;
      // Passing this check means all fifty-four lookups returned views.
      YouTubePlayerView youtubePlayer = rootView.findViewById(id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // A root of another layout class fails at this cast with ClassCastException, not with the
      // NullPointerException below.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, back, cart, cost, desc, fav,
          fav1, howUse, img, img1, img2, img3, img4, ldesc, lin1, lin2, lin3, lin4, lin5, linAdd,
          linBottom, linCall, linCart, linVideo, lintop, name, noReview, pcost, pimg, postReview,
          price, priceBottom, ratetv, ratetv2, reCost, recyclerViewBenifits, recyclerViewFaq,
          recyclerViewRelated, recyclerViewReview, rel1, rel2, rel3, rel4, rel5, relPlay, relRate,
          scrollView, setRating, share, share1, stock, stock2, tvLevel, videoThumbnailImageView,
          youtubePlayer);
    }
    // This yields the full package:type/entry name, e.g. "com.galmevan.binarymlmphp:id/back"
    // when back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String reuses the label's name, which Java allows because labels live in their own
    // namespace. Throwing the unchecked NullPointerException keeps bind and both inflate methods
    // free of a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
