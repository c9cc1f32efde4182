/*
 * Binds the item_danh_muc row into one object whose final public fields point straight at its
 * views: a RelativeLayout root holding two images, an inner LinearLayout and a title text. inflate
 * builds the view tree and passes it to bind. bind finds each child by id in a fixed order, then
 * either builds the binding or throws with the first id it could not find.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ItemDanhMucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDaChon;

  @NonNull
  public final ImageView imageViewIconDanhMuc;

  /**
   * A LinearLayout looked up by the layout_root id. It can't be the same object as rootView, which
   * bind casts to RelativeLayout and getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textViewTenDanhMuc;

  private ItemDanhMucBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDaChon,
      @NonNull ImageView imageViewIconDanhMuc, @NonNull LinearLayout layoutRoot,
      @NonNull TextView textViewTenDanhMuc) {
    this.rootView = rootView;
    this.imageDaChon = imageDaChon;
    this.imageViewIconDanhMuc = imageViewIconDanhMuc;
    this.layoutRoot = layoutRoot;
    this.textViewTenDanhMuc = textViewTenDanhMuc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanhMucBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build LayoutParams from for the root. Use
    // the three-argument form when the view is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanhMucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_danh_muc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanhMucBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      // Lookup order only affects the error: if several children are missing, the first one in
      // this sequence is reported, and image_da_chon comes first.
      id = R.id.image_da_chon;
      ImageView imageDaChon = ViewBindings.findChildViewById(rootView, id);
      if (imageDaChon == null) {
        break missingId;
      }

      id = R.id.image_view_icon_danh_muc;
      ImageView imageViewIconDanhMuc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconDanhMuc == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.text_view_ten_danh_muc;
      TextView textViewTenDanhMuc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenDanhMuc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout, even when all four children were found.
      return new ItemDanhMucBinding((RelativeLayout) rootView, imageDaChon, imageViewIconDanhMuc,
          layoutRoot, textViewTenDanhMuc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
