/*
 * Wraps the card inflated from item_category_danh_ngon and keeps a direct reference to its image
 * child, so callers avoid repeated lookups. An instance comes from inflate, which inflates and
 * hands the view to bind, or from bind on a view that is already inflated; the private constructor
 * leaves no other route.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ItemCategoryDanhNgonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of searching for a
   * child.
   */
  @NonNull
  public final CardView cardViewItemCategoryDanhNgon;

  @NonNull
  public final ImageView imgItemDanhNgon;

  private ItemCategoryDanhNgonBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewItemCategoryDanhNgon, @NonNull ImageView imgItemDanhNgon) {
    this.rootView = rootView;
    this.cardViewItemCategoryDanhNgon = cardViewItemCategoryDanhNgon;
    this.imgItemDanhNgon = imgItemDanhNgon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDanhNgonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDanhNgonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the card rather than the parent, which bind needs,
    // while a non-null parent still supplies the LayoutParams. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_category_danh_ngon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDanhNgonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id for the error message.
    CardView cardViewItemCategoryDanhNgon = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.img_item_danh_ngon;
      ImageView imgItemDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemDanhNgon == null) {
        break missingId;
      }

      return new ItemCategoryDanhNgonBinding((CardView) rootView, cardViewItemCategoryDanhNgon,
          imgItemDanhNgon);
    }
    // Reached only when the image lookup fails, so id still holds img_item_danh_ngon and the
    // message carries its name in the form package:id/img_item_danh_ngon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
