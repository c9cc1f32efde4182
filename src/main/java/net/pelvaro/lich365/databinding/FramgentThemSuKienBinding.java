/*
 * Binds the framgent_them_su_kien layout. The inflate overloads create the view tree and pass its
 * root to bind, which looks up two image views, a title text view and a toolbar container in turn.
 * It builds an instance only when all four are present. A missing view stops the lookup and raises
 * a NullPointerException that names that view's resource.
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

public final class FramgentThemSuKienBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvFramgentThemSuKienAdd;

  @NonNull
  public final ImageView imvFramgentThemSuKienBack;

  /**
   * This field is a TextView, not an ImageView, even though it shares the image views' prefix; it
   * is found through the id imv_framgent_them_su_kien__title.
   */
  @NonNull
  public final TextView imvFramgentThemSuKienTitle;

  /**
   * Here the toolbar is a plain LinearLayout, bound from the id layout_toolbar.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  private FramgentThemSuKienBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvFramgentThemSuKienAdd, @NonNull ImageView imvFramgentThemSuKienBack,
      @NonNull TextView imvFramgentThemSuKienTitle, @NonNull LinearLayout layoutToolbar) {
    this.rootView = rootView;
    this.imvFramgentThemSuKienAdd = imvFramgentThemSuKienAdd;
    this.imvFramgentThemSuKienBack = imvFramgentThemSuKienBack;
    this.imvFramgentThemSuKienTitle = imvFramgentThemSuKienTitle;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentThemSuKienBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentThemSuKienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; attaching is then done by hand, so attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.framgent_them_su_kien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentThemSuKienBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it below.
    int id;
    missingId: {
      // The ids use a double underscore before add, back and title, and they must match the layout
      // exactly or that lookup fails.
      id = R.id.imv_framgent_them_su_kien__add;
      ImageView imvFramgentThemSuKienAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvFramgentThemSuKienAdd == null) {
        break missingId;
      }

      id = R.id.imv_framgent_them_su_kien__back;
      ImageView imvFramgentThemSuKienBack = ViewBindings.findChildViewById(rootView, id);
      if (imvFramgentThemSuKienBack == null) {
        break missingId;
      }

      id = R.id.imv_framgent_them_su_kien__title;
      TextView imvFramgentThemSuKienTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvFramgentThemSuKienTitle == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Casting requires the root view itself to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new FramgentThemSuKienBinding((RelativeLayout) rootView, imvFramgentThemSuKienAdd,
          imvFramgentThemSuKienBack, imvFramgentThemSuKienTitle, layoutToolbar);
    }
    // Example: if layout_toolbar is missing, the first three lookups succeed, id still holds
    // R.id.layout_toolbar, and the message ends with id/layout_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
