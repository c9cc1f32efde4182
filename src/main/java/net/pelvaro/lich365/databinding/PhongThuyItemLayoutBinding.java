/*
 * Binds an item layout, a RelativeLayout with one title text view, so callers reach the title
 * through a field. inflate creates the view tree, and bind checks that the title exists before
 * building the binding.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class PhongThuyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvPhongThuyItemTitle;

  private PhongThuyItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvPhongThuyItemTitle) {
    this.rootView = rootView;
    this.txvPhongThuyItemTitle = txvPhongThuyItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhongThuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhongThuyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so that the item root and not
    // the parent is what gets bound.
    View root = inflater.inflate(R.layout.phong_thuy_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhongThuyItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.txv_phong_thuy_item__title;
      TextView txvPhongThuyItemTitle = ViewBindings.findChildViewById(rootView, id);
      // With only one required view, the labeled block has a single exit: a missing title skips
      // the constructor and reaches the exception below.
      if (txvPhongThuyItemTitle == null) {
        break missingId;
      }

      return new PhongThuyItemLayoutBinding((RelativeLayout) rootView, txvPhongThuyItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
