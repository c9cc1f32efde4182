/*
 * Binds a layout with a RelativeLayout root and three ImageViews, named for an arrow, a compass
 * and a hidden compass image. inflate and bind both lead to bind, which resolves the three
 * children in order and constructs the binding only after all are found. Any absent child stops
 * the lookup and is reported by its resource name in a NullPointerException.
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

public final class FragLabanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgCompassHidden;

  @NonNull
  public static FragLabanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_laban, parent, false);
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

  private FragLabanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCompass, @NonNull ImageView imgCompassHidden) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCompass = imgCompass;
    this.imgCompassHidden = imgCompassHidden;
  }

  @NonNull
  public static FragLabanBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imgArrow;
      // Lookups run arrow, compass, hidden compass. If both arrow and compass were absent, the
      // message names only imgArrow, because the first failure ends the search.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.imgCompassHidden;
      ImageView imgCompassHidden = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassHidden == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children were found, so a missing
      // child is reported before a wrong root type would be.
      return new FragLabanBinding((RelativeLayout) rootView, imgArrow, imgCompass,
          imgCompassHidden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
