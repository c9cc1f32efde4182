/*
 * Wraps a layout whose root is a LinearLayout holding a single required TextView, giving typed
 * access to both. Both inflate variants route into bind. bind looks the text view up by id and
 * throws a NullPointerException naming the id if it is absent, so a returned binding always has a
 * non-null text view.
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

public final class DuongPhanCachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewDuongPhanCach;

  @NonNull
  public static DuongPhanCachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuongPhanCachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent afterwards when asked, so the parent
    // still supplies layout params in either case.
    View root = inflater.inflate(R.layout.duong_phan_cach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DuongPhanCachBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDuongPhanCach) {
    this.rootView = rootView;
    this.textViewDuongPhanCach = textViewDuongPhanCach;
  }

  @NonNull
  public static DuongPhanCachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_duong_phan_cach;
      TextView textViewDuongPhanCach = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuongPhanCach == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root view type throws
      // ClassCastException here.
      return new DuongPhanCachBinding((LinearLayout) rootView, textViewDuongPhanCach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
