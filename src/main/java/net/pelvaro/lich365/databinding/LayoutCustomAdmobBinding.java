/*
 * Holds the view tree inflated from layout_custom_admob: the root IkmWidgetAdLayout plus seven
 * child views, kept in final fields so callers look each one up only once. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent when asked, and then pass the root
 * to bind. bind finds each child by id and builds the holder. If a child is absent, bind throws a
 * NullPointerException naming the first missing id, so the layout file and this class must declare
 * the same ids and view types.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltato.android.sdk.widgets.IkmWidgetAdLayout;
import com.meltato.android.sdk.widgets.IkmWidgetMediaView;

import net.pelvaro.lich365.R;

public final class LayoutCustomAdmobBinding implements ViewBinding {
  @NonNull
  private final IkmWidgetAdLayout rootView;

  @NonNull
  public final ImageView customAppIcon;

  @NonNull
  public final TextView customBody;

  @NonNull
  public final TextView customCallToAction;

  @NonNull
  public final ConstraintLayout customContainerAds;

  @NonNull
  public final TextView customHeadline;

  @NonNull
  public final IkmWidgetMediaView customMedia;

  @NonNull
  public final TextView tagAds;

  private LayoutCustomAdmobBinding(@NonNull IkmWidgetAdLayout rootView,
      @NonNull ImageView customAppIcon, @NonNull TextView customBody,
      @NonNull TextView customCallToAction, @NonNull ConstraintLayout customContainerAds,
      @NonNull TextView customHeadline, @NonNull IkmWidgetMediaView customMedia,
      @NonNull TextView tagAds) {
    this.rootView = rootView;
    this.customAppIcon = customAppIcon;
    this.customBody = customBody;
    this.customCallToAction = customCallToAction;
    this.customContainerAds = customContainerAds;
    this.customHeadline = customHeadline;
    this.customMedia = customMedia;
    this.tagAds = tagAds;
  }

  @Override
  @NonNull
  public IkmWidgetAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container and is not added
    // anywhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; a
    // non-null parent still supplies matching LayoutParams before addView.
    View root = inflater.inflate(R.layout.layout_custom_admob, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAdmobBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that could not be found.
    int id;
    // Lookups run in this fixed order, so when several views are absent the message names the
    // earliest one; for example, custom_app_icon is reported before tag_ads.
    missingId: {
      id = R.id.custom_app_icon;
      ImageView customAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_body;
      TextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      TextView customCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      TextView customHeadline = ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.custom_media;
      IkmWidgetMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.tag_ads;
      TextView tagAds = ViewBindings.findChildViewById(rootView, id);
      if (tagAds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an IkmWidgetAdLayout, but only after
      // all seven children have been found.
      return new LayoutCustomAdmobBinding((IkmWidgetAdLayout) rootView, customAppIcon, customBody,
          customCallToAction, customContainerAds, customHeadline, customMedia, tagAds);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
