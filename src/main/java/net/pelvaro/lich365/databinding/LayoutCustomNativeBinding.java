/*
 * Wraps the views of the layout_custom_native layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers get an instance from an inflate overload, which
 * builds the view tree and hands its root to bind, or they call bind on a tree they already
 * inflated. bind resolves seven required children in a fixed order and then either builds the
 * binding or throws, so a returned binding never holds a null view. The private constructor sets
 * each field once, and each field points at a view inside that tree.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerix.sdk.view.XsMediaView;

import net.pelvaro.lich365.R;

public final class LayoutCustomNativeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView customAppIcon;

  @NonNull
  public final AppCompatTextView customBody;

  @NonNull
  public final AppCompatTextView customCallToAction;

  @NonNull
  public final ConstraintLayout customContainerAds;

  @NonNull
  public final AppCompatTextView customHeadline;

  @NonNull
  public final XsMediaView customMedia;

  @NonNull
  public final AppCompatTextView tagAds;

  private LayoutCustomNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView customAppIcon, @NonNull AppCompatTextView customBody,
      @NonNull AppCompatTextView customCallToAction,
      @NonNull ConstraintLayout customContainerAds, @NonNull AppCompatTextView customHeadline,
      @NonNull XsMediaView customMedia, @NonNull AppCompatTextView tagAds) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNativeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_app_icon;
      // Only descendants of rootView are searched, not rootView itself, and null means no view
      // with this id exists in the tree.
      AppCompatImageView customAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (customAppIcon == null) {
        break missingId;
      }

      id = R.id.custom_body;
      AppCompatTextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.custom_call_to_action;
      AppCompatTextView customCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (customCallToAction == null) {
        break missingId;
      }

      id = R.id.custom_containerAds;
      ConstraintLayout customContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (customContainerAds == null) {
        break missingId;
      }

      id = R.id.custom_headline;
      AppCompatTextView customHeadline = ViewBindings.findChildViewById(rootView, id);
      if (customHeadline == null) {
        break missingId;
      }

      id = R.id.custom_media;
      XsMediaView customMedia = ViewBindings.findChildViewById(rootView, id);
      if (customMedia == null) {
        break missingId;
      }

      id = R.id.tag_ads;
      AppCompatTextView tagAds = ViewBindings.findChildViewById(rootView, id);
      if (tagAds == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even after every lookup succeeded.
      return new LayoutCustomNativeBinding((ConstraintLayout) rootView, customAppIcon, customBody,
          customCallToAction, customContainerAds, customHeadline, customMedia, tagAds);
    }
    // Reached only through a break, so id holds the first failed lookup; if custom_headline is
    // absent, the first four lookups succeed, the message names custom_headline, and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
