/*
 * Binds the product_list_row layout. inflate creates the row, and bind finds eight child views by
 * ID beneath the root and passes them to the private constructor: two ImageViews, two
 * LinearLayouts and four TextViews. The lookups search the whole subtree of the root, so the
 * children may be nested at any depth.
 */
package com.galmevan.binarymlmphp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galmevan.binarymlmphp.R;

public final class ProductListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linRate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pv1;

  @NonNull
  public final TextView ratetv;

  private ProductListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgFav, @NonNull LinearLayout linAdd, @NonNull LinearLayout linRate,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView pv1,
      @NonNull TextView ratetv) {
    this.rootView = rootView;
    this.img = img;
    this.imgFav = imgFav;
    this.linAdd = linAdd;
    this.linRate = linRate;
    this.name = name;
    this.price = price;
    this.pv1 = pv1;
    this.ratetv = ratetv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. With a null parent the inflater has no container to build LayoutParams
    // from, so the layout_width and layout_height attributes on the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break jumps past the return with id still set to that view's
    // ID. For example, if lin_rate is missing, img, img_fav and lin_add succeed, and id is
    // R.id.lin_rate when the exception is built.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = rootView.findViewById(id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.lin_rate;
      LinearLayout linRate = rootView.findViewById(id);
      if (linRate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pv1;
      TextView pv1 = rootView.findViewById(id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.ratetv;
      TextView ratetv = rootView.findViewById(id);
      if (ratetv == null) {
        break missingId;
      }

      return new ProductListRowBinding((LinearLayout) rootView, img, imgFav, linAdd, linRate, name,
          price, pv1, ratetv);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
