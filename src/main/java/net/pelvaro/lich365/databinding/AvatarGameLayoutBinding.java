/*
 * Holds the views of avatar_game_layout. Both inflate calls end in bind, which finds the single
 * ImageView child and pairs it with the RelativeLayout root. The two references never change after
 * construction.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class AvatarGameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvAvatarGameItem;

  @NonNull
  public static AvatarGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AvatarGameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvAvatarGameItem) {
    this.rootView = rootView;
    this.imvAvatarGameItem = imvAvatarGameItem;
  }

  @NonNull
  public static AvatarGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so if the child is missing the break leaves id naming it. The
    // exception below then reports imv_avatar_game__item by its resource name. The search covers
    // views below the root, not the root itself.
    missingId: {
      id = R.id.imv_avatar_game__item;
      ImageView imvAvatarGameItem = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatarGameItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other view type passed to bind
      // fails here with ClassCastException.
      return new AvatarGameLayoutBinding((RelativeLayout) rootView, imvAvatarGameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
