/*
 * Wraps the item_su_kien LinearLayout row, which has a day text, an event text and a separator
 * view. Both inflate overloads end in bind. bind resolves the three children in a fixed order and
 * either returns a binding with all of them set or throws, naming the first id it could not find.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

/**
 * A view binding for item_su_kien.xml
 *
 */
public final class ItemSuKienBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemEvent;

  /**
   * Typed only as View, so the separator can be any view class without bind failing on a cast.
   */
  @NonNull
  public final View viewLine3;

  private ItemSuKienBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemDay,
      @NonNull TextView tvItemEvent, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.tvItemDay = tvItemDay;
    this.tvItemEvent = tvItemEvent;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuKienBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuKienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_su_kien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuKienBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, and later children are not searched after a break.
    missingId: {
      id = R.id.tvItemDay;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tvItemEvent;
      TextView tvItemEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEvent == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ItemSuKienBinding((LinearLayout) rootView, tvItemDay, tvItemEvent, viewLine3);
    }
    // For example, if tvItemDay is found but tvItemEvent is not, the message ends with the
    // resource name of R.id.tvItemEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
