/*
 * Binds theme_preview_item_layout, a CardView holding one image, and exposes that image so the
 * caller can fill it. inflate builds the tree and hands its root to bind. bind looks up the image
 * by id and either throws, naming that id, or wraps the root and the image together.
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

public final class ThemePreviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvThemePreviewItemImage;

  private ThemePreviewItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imvThemePreviewItemImage) {
    this.rootView = rootView;
    this.imvThemePreviewItemImage = imvThemePreviewItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so bind receives the
    // card and not the parent.
    View root = inflater.inflate(R.layout.theme_preview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePreviewItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, a failure here can only name imv_theme_preview_item__image.
      id = R.id.imv_theme_preview_item__image;
      ImageView imvThemePreviewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imvThemePreviewItemImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView.
      return new ThemePreviewItemLayoutBinding((CardView) rootView, imvThemePreviewItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
