/*
 * Holds typed references to the views of the custom_cell layout so callers reach them without
 * repeated lookups. inflate builds the layout detached, optionally adds it to a parent, then hands
 * it to bind. bind resolves each required child by id and fails on the first one absent, so any
 * instance holds only non-null views.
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
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

public final class CustomCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customCell;

  @NonNull
  public final TextViewBoldRoboto tv1;

  @NonNull
  public final TextViewMediumRoboto tv2;

  @NonNull
  public final ImageView tvHd;

  @NonNull
  public static CustomCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps bind working on the layout root, not the
    // parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_cell, parent, false);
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

  private CustomCellBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout customCell,
      @NonNull TextViewBoldRoboto tv1, @NonNull TextViewMediumRoboto tv2,
      @NonNull ImageView tvHd) {
    this.rootView = rootView;
    this.customCell = customCell;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHd = tvHd;
  }

  @NonNull
  public static CustomCellBinding bind(@NonNull View rootView) {
    RelativeLayout customCell = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv1;
      TextViewBoldRoboto tv1 = ViewBindings.findChildViewById(rootView, id);
      // A break leaves id naming the view not found; without tv2, the search gets past tv1, breaks
      // with id = R.id.tv2, and the message ends in that resource name.
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextViewMediumRoboto tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      ImageView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      return new CustomCellBinding((RelativeLayout) rootView, customCell, tv1, tv2, tvHd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
