/*
 * Gives typed access to the framgent_tab_two layout, a ConstraintLayout root containing one
 * ImageView with id img_background. Both inflate overloads inflate the layout and delegate to
 * bind, which also accepts a tree built elsewhere. The object is created only after the image is
 * found, so imgBackground is never null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class FramgentTabTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  private FramgentTabTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater only affects the root's layout parameters; the lines below
    // do the attaching. If attachToParent is true but parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.framgent_tab_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentTabTwoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though the
      // image lookup succeeded.
      return new FramgentTabTwoBinding((ConstraintLayout) rootView, imgBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
