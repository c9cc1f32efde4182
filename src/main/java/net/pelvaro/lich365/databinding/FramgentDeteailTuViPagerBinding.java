/*
 * Binds the framgent_deteail_tu_vi_pager layout. bind looks up two required views under the root,
 * an ImageView and a WebView, and builds the object only if both exist; otherwise it throws a
 * NullPointerException that names the first missing id. The two inflate overloads create the root
 * and hand it to bind.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class FramgentDeteailTuViPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThump;

  /**
   * This is a WebView, not a TextView, so its content has to be loaded through WebView methods
   * rather than setText.
   */
  @NonNull
  public final WebView tvDescription;

  private FramgentDeteailTuViPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgThump, @NonNull WebView tvDescription) {
    this.rootView = rootView;
    this.imgThump = imgThump;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentDeteailTuViPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDeteailTuViPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.framgent_deteail_tu_vi_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentDeteailTuViPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // imgThump is checked first; if both views are absent, the message names imgThump.
      id = R.id.imgThump;
      ImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      WebView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise this throws a
      // ClassCastException even though both lookups succeeded.
      return new FramgentDeteailTuViPagerBinding((RelativeLayout) rootView, imgThump, tvDescription);
    }
    // The message is built from the resource name, so when only the WebView is absent it ends in
    // id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
