/*
 * Gives typed access to the item_phong_tuc card, which holds one image and two text views. Both
 * inflate overloads end in bind, which looks up each child by id and builds a holder whose public
 * fields are set once and never change.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

/**
 * A view binding for item_phong_tuc.xml
 *
 */
public final class ItemPhongTucBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPhongTuc;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private, so instances come only from bind, after all three children have been found.
   */
  private ItemPhongTucBinding(@NonNull CardView rootView, @NonNull ImageView imgPhongTuc,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgPhongTuc = imgPhongTuc;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhongTucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
   * When attachToParent is true, addView does the attaching and needs a non-null parent.
   */
  @NonNull
  public static ItemPhongTucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phong_tuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhongTucBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imgPhongTuc;
      ImageView imgPhongTuc = ViewBindings.findChildViewById(rootView, id);
      if (imgPhongTuc == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemPhongTucBinding((CardView) rootView, imgPhongTuc, tvItemDescription,
          tvItemTitle);
    }
    // Reached only through a break. For example, if the image exists but the description does not,
    // id is R.id.tvItemDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
