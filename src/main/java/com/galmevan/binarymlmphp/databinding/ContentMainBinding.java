/*
 * Binds the content_main layout to its text views, two RecyclerViews, a ViewPager and a
 * CircleIndicator from the me.relex.circleindicator library. inflate builds the tree and hands the
 * root to bind. bind resolves each child by ID in turn and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing resource. The
 * root, a RelativeLayout, is stored twice: as rootView and as the public contentMain field.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galmevan.binarymlmphp.R;

import me.relex.circleindicator.CircleIndicator;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView book;

  /**
   * Same object as getRoot(). It is not looked up by ID, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final TextView cpyRight;

  @NonNull
  public final CircleIndicator indicatorUnselectedBackground;

  @NonNull
  public final RecyclerView recyclerViewCombo;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final ViewPager viewPager;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView book,
      @NonNull RelativeLayout contentMain, @NonNull TextView cpyRight,
      @NonNull CircleIndicator indicatorUnselectedBackground,
      @NonNull RecyclerView recyclerViewCombo, @NonNull RecyclerView recyclerViewContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.book = book;
    this.contentMain = contentMain;
    this.cpyRight = cpyRight;
    this.indicatorUnselectedBackground = indicatorUnselectedBackground;
    this.recyclerViewCombo = recyclerViewCombo;
    this.recyclerViewContent = recyclerViewContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.book;
      TextView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      // The root itself is taken as contentMain. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout contentMain = (RelativeLayout) rootView;

      id = R.id.cpy_right;
      TextView cpyRight = rootView.findViewById(id);
      if (cpyRight == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the indicator may sit at any depth below the
      // root.
      id = R.id.indicator_unselected_background;
      CircleIndicator indicatorUnselectedBackground = rootView.findViewById(id);
      if (indicatorUnselectedBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_combo;
      RecyclerView recyclerViewCombo = rootView.findViewById(id);
      if (recyclerViewCombo == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = rootView.findViewById(id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // Example: if the ViewPager and both RecyclerViews are absent, id holds
      // R.id.recycler_view_combo when the block is left. Only that name appears in the message,
      // and the later lookups never run.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ContentMainBinding((RelativeLayout) rootView, book, contentMain, cpyRight,
          indicatorUnselectedBackground, recyclerViewCombo, recyclerViewContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
