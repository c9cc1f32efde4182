/*
 * Binds the item_danh_ngon layout, a LinearLayout holding two texts and a separator view, so
 * callers set content through typed fields instead of calling findViewById. inflate creates the
 * tree. bind then resolves the three children in order and throws with the name of the first one
 * that is missing.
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

public final class ItemDanhNgonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class at the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView txtDanhNgon;

  private ItemDanhNgonBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextView tvAuthor, @NonNull TextView txtDanhNgon) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvAuthor = tvAuthor;
    this.txtDanhNgon = txtDanhNgon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanhNgonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanhNgonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_danh_ngon, parent, false);
    if (attachToParent) {
      // The view was inflated detached so that root stays the inflated LinearLayout; adding it
      // here attaches it while keeping that reference. parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanhNgonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      // Example: if separator and tv_author exist but txt_danh_ngon does not, id holds
      // txt_danh_ngon when the break fires, and that name ends the message.
      id = R.id.txt_danh_ngon;
      TextView txtDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (txtDanhNgon == null) {
        break missingId;
      }

      return new ItemDanhNgonBinding((LinearLayout) rootView, separator, tvAuthor, txtDanhNgon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
