/*
 * Binds the two required views of R.layout.framgent_deteail_danh_ngon_list, a LinearLayout and a
 * RecyclerView, to final fields under a RelativeLayout root. inflate passes the new tree to bind,
 * which looks up each ID in turn and throws a NullPointerException naming the first one missing.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class FramgentDeteailDanhNgonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout here, although the same ID layoutToolbar is bound as an AppBarLayout in
   * the other bindings of this package; the type follows this layout's own view.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  private FramgentDeteailDanhNgonListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutToolbar, @NonNull RecyclerView verticalRecyclerView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentDeteailDanhNgonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentDeteailDanhNgonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches manually, so bind receives the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.framgent_deteail_danh_ngon_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentDeteailDanhNgonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup fails, the code breaks out with id holding that ID; success returns inside
    // the block.
    missingId: {
      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.vertical_recycler_view;
      RecyclerView verticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verticalRecyclerView == null) {
        break missingId;
      }

      return new FramgentDeteailDanhNgonListBinding((RelativeLayout) rootView, layoutToolbar,
          verticalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
