/*
 * Binds the activity_detail_quotation_wg layout. inflate builds the root and passes it to bind,
 * which requires a DetailQuoteView child and a FrameLayout child. bind returns them with the root
 * in a binding, or throws a NullPointerException naming the first id not found.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.ui.widget.quotation_widget.DetailQuoteView;

public final class ActivityDetailQuotationWgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailQuoteView layoutQuotations;

  @NonNull
  public final FrameLayout layoutQuotationsFrag;

  /**
   * Private, so its only caller is bind, after its null checks.
   */
  private ActivityDetailQuotationWgBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailQuoteView layoutQuotations, @NonNull FrameLayout layoutQuotationsFrag) {
    this.rootView = rootView;
    this.layoutQuotations = layoutQuotations;
    this.layoutQuotationsFrag = layoutQuotationsFrag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailQuotationWgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailQuotationWgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked. Calling with attachToParent
    // true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_quotation_wg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailQuotationWgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the missing view's id. layout_quotations is checked before
    // layout_quotations_frag, so if both are absent the message names layout_quotations.
    missingId: {
      id = R.id.layout_quotations;
      DetailQuoteView layoutQuotations = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotations == null) {
        break missingId;
      }

      id = R.id.layout_quotations_frag;
      FrameLayout layoutQuotationsFrag = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotationsFrag == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class raises a
      // ClassCastException here.
      return new ActivityDetailQuotationWgBinding((RelativeLayout) rootView, layoutQuotations,
          layoutQuotationsFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
