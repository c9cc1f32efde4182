/*
 * Binds the layout_loading_native layout, giving callers typed references to its placeholder views
 * and its tag text view. The inflate overloads create the tree and pass its root to bind. bind
 * looks up seven required children in a fixed order and either returns a fully populated binding
 * or throws, naming the first missing id. Most fields are typed as plain View, so without a cast
 * callers get only View methods; only the container and viewTagAds have narrower types.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class LayoutLoadingNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id custom_body, the same id that LayoutCustomNativeBinding uses, even though the
   * other fields here use loading_-prefixed ids.
   */
  @NonNull
  public final View customBody;

  @NonNull
  public final View loadingAppIcon;

  @NonNull
  public final View loadingCallToAction;

  @NonNull
  public final ConstraintLayout loadingContainerAds;

  @NonNull
  public final View loadingHeadline;

  @NonNull
  public final View loadingMedia;

  @NonNull
  public final AppCompatTextView viewTagAds;

  private LayoutLoadingNativeBinding(@NonNull ConstraintLayout rootView, @NonNull View customBody,
      @NonNull View loadingAppIcon, @NonNull View loadingCallToAction,
      @NonNull ConstraintLayout loadingContainerAds, @NonNull View loadingHeadline,
      @NonNull View loadingMedia, @NonNull AppCompatTextView viewTagAds) {
    this.rootView = rootView;
    this.customBody = customBody;
    this.loadingAppIcon = loadingAppIcon;
    this.loadingCallToAction = loadingCallToAction;
    this.loadingContainerAds = loadingContainerAds;
    this.loadingHeadline = loadingHeadline;
    this.loadingMedia = loadingMedia;
    this.viewTagAds = viewTagAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingNativeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_body;
      // Only descendants of rootView are searched; a null result means this layout lacks the id,
      // and control leaves the labeled block at once.
      View customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = R.id.loading_app_icon;
      View loadingAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingAppIcon == null) {
        break missingId;
      }

      id = R.id.loading_call_to_action;
      View loadingCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (loadingCallToAction == null) {
        break missingId;
      }

      id = R.id.loading_containerAds;
      ConstraintLayout loadingContainerAds = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerAds == null) {
        break missingId;
      }

      id = R.id.loading_headline;
      View loadingHeadline = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeadline == null) {
        break missingId;
      }

      id = R.id.loading_media;
      View loadingMedia = ViewBindings.findChildViewById(rootView, id);
      if (loadingMedia == null) {
        break missingId;
      }

      id = R.id.view_tag_ads;
      AppCompatTextView viewTagAds = ViewBindings.findChildViewById(rootView, id);
      if (viewTagAds == null) {
        break missingId;
      }

      // Every lookup passed, so all seven arguments are non-null; the cast still requires the
      // layout root to be a ConstraintLayout.
      return new LayoutLoadingNativeBinding((ConstraintLayout) rootView, customBody, loadingAppIcon,
          loadingCallToAction, loadingContainerAds, loadingHeadline, loadingMedia, viewTagAds);
    }
    // id still holds the failed lookup: a missing loading_media stops the search after five
    // successes and names loading_media, and view_tag_ads is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
