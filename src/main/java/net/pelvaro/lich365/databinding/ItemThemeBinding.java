/*
 * Wraps the item_theme card, which holds a thumbnail image and a title. bind finds those two
 * children by id. itemTheme is not looked up; it is the root card itself, so the binding exposes
 * the root both as getRoot() and as itemTheme.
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
 * A view binding for item_theme.xml
 *
 */
public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvThumb;

  /**
   * Same object as rootView. It is never missing, so it can never cause the missing-id exception.
   */
  @NonNull
  public final CardView itemTheme;

  @NonNull
  public final TextView tvTitle;

  private ItemThemeBinding(@NonNull CardView rootView, @NonNull ImageView imvThumb,
      @NonNull CardView itemTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvThumb = imvThumb;
    this.itemTheme = itemTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imv_thumb;
      ImageView imvThumb = ViewBindings.findChildViewById(rootView, id);
      if (imvThumb == null) {
        break missingId;
      }

      // No lookup and no change to id here. Only imv_thumb and tv_title can trigger the break.
      CardView itemTheme = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The earlier cast for itemTheme already throws ClassCastException if the root is not a
      // CardView, so this cast always succeeds.
      return new ItemThemeBinding((CardView) rootView, imvThumb, itemTheme, tvTitle);
    }
    // If imv_thumb is found but tv_title is not, id holds R.id.tv_title here, since it was
    // overwritten just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
