/*
 * Binds toolbar_fragment, a LinearLayout with a back icon and a title text, and exposes both along
 * with the root. inflate builds the tree and passes its root to bind. bind finds the two children
 * by id and reuses the root itself as layoutToolbar. It throws, naming the id, if either child is
 * absent.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ToolbarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private ToolbarFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIconBack,
      @NonNull LinearLayout layoutToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that bind receives the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.toolbar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // The root itself serves as layoutToolbar, so it needs no lookup and cannot be missing;
      // layoutToolbar and getRoot() return the same object. This cast also runs before the title
      // lookup, so a root that is not a LinearLayout fails with ClassCastException before any
      // missing-id error for tv_title_toolbar.
      LinearLayout layoutToolbar = (LinearLayout) rootView;

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ToolbarFragmentBinding((LinearLayout) rootView, imgIconBack, layoutToolbar,
          tvTitleToolbar);
    }
    // Only img_icon_back or tv_title_toolbar can end up in id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
