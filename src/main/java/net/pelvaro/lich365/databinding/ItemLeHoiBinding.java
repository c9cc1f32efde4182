/*
 * Binds the item_le_hoi card and gives typed access to three TextViews with the ids tvItemLeHoi,
 * tvItemLocation and tvItemTimeEvent. Callers inflate the card, optionally into a parent. bind
 * then resolves the three text children under the CardView root, or throws naming the first one
 * absent.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ItemLeHoiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvItemLeHoi;

  @NonNull
  public final TextView tvItemLocation;

  @NonNull
  public final TextView tvItemTimeEvent;

  private ItemLeHoiBinding(@NonNull CardView rootView, @NonNull TextView tvItemLeHoi,
      @NonNull TextView tvItemLocation, @NonNull TextView tvItemTimeEvent) {
    this.rootView = rootView;
    this.tvItemLeHoi = tvItemLeHoi;
    this.tvItemLocation = tvItemLocation;
    this.tvItemTimeEvent = tvItemTimeEvent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeHoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeHoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_le_hoi, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeHoiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break fires, id refers to the view
      // just sought. With only tvItemTimeEvent missing, the first two lookups succeed and the
      // message names tvItemTimeEvent.
      id = R.id.tvItemLeHoi;
      TextView tvItemLeHoi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLeHoi == null) {
        break missingId;
      }

      id = R.id.tvItemLocation;
      TextView tvItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLocation == null) {
        break missingId;
      }

      id = R.id.tvItemTimeEvent;
      TextView tvItemTimeEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimeEvent == null) {
        break missingId;
      }

      // The card root is cast only after all three children are found, so a root of the wrong type
      // shows up as ClassCastException, never as the missing-view message.
      return new ItemLeHoiBinding((CardView) rootView, tvItemLeHoi, tvItemLocation, tvItemTimeEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
