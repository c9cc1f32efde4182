/*
 * Holds typed references to the views of one layout: a background image, a back icon, a toolbar, a
 * scroll view, a title text and two AdvancedWebView instances. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks each child up by id and throws if any
 * one is absent, so a returned binding always has all seven fields non-null. The root is cast to
 * RelativeLayout, so the layout's top view must be one.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.delight.android.webview.AdvancedWebView;

import net.pelvaro.lich365.R;

public final class XemMauTheoTuoiResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ScrollView scrollAll;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final AdvancedWebView webXemMauTheoTuoiResult;

  @NonNull
  public final AdvancedWebView webXemMauTheoTuoiResult2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private XemMauTheoTuoiResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgIconBack,
      @NonNull LinearLayout layoutToolbar, @NonNull ScrollView scrollAll,
      @NonNull TextView tvTitleDetail, @NonNull AdvancedWebView webXemMauTheoTuoiResult,
      @NonNull AdvancedWebView webXemMauTheoTuoiResult2) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIconBack = imgIconBack;
    this.layoutToolbar = layoutToolbar;
    this.scrollAll = scrollAll;
    this.tvTitleDetail = tvTitleDetail;
    this.webXemMauTheoTuoiResult = webXemMauTheoTuoiResult;
    this.webXemMauTheoTuoiResult2 = webXemMauTheoTuoiResult2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XemMauTheoTuoiResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is neither attached nor given layout params from a parent; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XemMauTheoTuoiResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout's own root,
    // not the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.xem_mau_theo_tuoi_result_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XemMauTheoTuoiResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves the id
    // of the first missing view for the message below.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scrollAll;
      ScrollView scrollAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollAll == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.web_xem_mau_theo_tuoi_result;
      AdvancedWebView webXemMauTheoTuoiResult = ViewBindings.findChildViewById(rootView, id);
      if (webXemMauTheoTuoiResult == null) {
        break missingId;
      }

      id = R.id.web_xem_mau_theo_tuoi_result2;
      AdvancedWebView webXemMauTheoTuoiResult2 = ViewBindings.findChildViewById(rootView, id);
      if (webXemMauTheoTuoiResult2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all children were found.
      return new XemMauTheoTuoiResultLayoutBinding((RelativeLayout) rootView, imgBackground,
          imgIconBack, layoutToolbar, scrollAll, tvTitleDetail, webXemMauTheoTuoiResult,
          webXemMauTheoTuoiResult2);
    }
    // Converts the numeric id into its resource name so the error message names the missing view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception: a layout lacking any one of the seven ids crashes the caller here
    // instead of yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
