/*
 * Holds typed references to the views of the fragment_why_advertising layout, rooted in a
 * RelativeLayout; among them are a ViewPager and two image views. inflate builds the tree and
 * passes its root to bind, which finds each required child by id. bind stops at the first child
 * that is missing and reports it in a NullPointerException; otherwise it hands all of them to the
 * private constructor.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.pelvaro.lich365.R;

public final class FragmentWhyAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llLogoApp;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvUnderstand;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, with arguments in lookup order and already checked
   * for null.
   */
  private FragmentWhyAdvertisingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull LinearLayout llLogoApp,
      @NonNull TextView tvTab, @NonNull TextView tvUnderstand, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llLogoApp = llLogoApp;
    this.tvTab = tvTab;
    this.tvUnderstand = tvUnderstand;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhyAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhyAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout_ attributes become parameters
    // for parent, while bind still receives the layout root, which it casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_why_advertising, parent, false);
    // When true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhyAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, from imgLeft to viewPager, and the first null jumps to the
    // throw below with id naming that view; if both imgRight and tvTab are absent, only imgRight
    // is reported.
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.llLogoApp;
      LinearLayout llLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (llLogoApp == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tvUnderstand;
      TextView tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new FragmentWhyAdvertisingBinding((RelativeLayout) rootView, imgLeft, imgRight,
          llLogoApp, tvTab, tvUnderstand, viewPager);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
