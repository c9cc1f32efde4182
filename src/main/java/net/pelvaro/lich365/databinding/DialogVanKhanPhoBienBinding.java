/*
 * Inflates or binds the dialog_van_khan_pho_bien layout and keeps its RelativeLayout root, two
 * ImageViews and two TextViewBoldRoboto views in public final fields. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and then call bind. bind
 * resolves the four children strictly in order and calls the private constructor only once all
 * four are present, so every instance holds non-null references. At the first id that has no
 * matching child, bind throws a NullPointerException with that id's resource name and does no
 * further lookups.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

@SuppressWarnings("ALL")
public final class DialogVanKhanPhoBienBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDialogVanKhanPhoBienClose;

  @NonNull
  public final ImageView imvDialogVanKhanPhoBienTitle;

  @NonNull
  public final TextViewBoldRoboto txvDialogVanKhanPhoBienTab1;

  @NonNull
  public final TextViewBoldRoboto txvDialogVanKhanPhoBienTab2;

  @NonNull
  public static DialogVanKhanPhoBienBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a container.
    return inflate(inflater,  null, false);
  }

  @NonNull
  public static DialogVanKhanPhoBienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root view, so bind works on the
    // dialog's own RelativeLayout rather than on parent.
    View root = inflater.inflate(R.layout.dialog_van_khan_pho_bien, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogVanKhanPhoBienBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDialogVanKhanPhoBienClose,
      @NonNull ImageView imvDialogVanKhanPhoBienTitle,
      @NonNull TextViewBoldRoboto txvDialogVanKhanPhoBienTab1,
      @NonNull TextViewBoldRoboto txvDialogVanKhanPhoBienTab2) {
    this.rootView = rootView;
    this.imvDialogVanKhanPhoBienClose = imvDialogVanKhanPhoBienClose;
    this.imvDialogVanKhanPhoBienTitle = imvDialogVanKhanPhoBienTitle;
    this.txvDialogVanKhanPhoBienTab1 = txvDialogVanKhanPhoBienTab1;
    this.txvDialogVanKhanPhoBienTab2 = txvDialogVanKhanPhoBienTab2;
  }

  @NonNull
  public static DialogVanKhanPhoBienBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // id is rewritten before each lookup, so after a break it holds the id that failed. For
    // example, if close, title and the first tab are found but the second tab is not, the fourth
    // check breaks and the message below names the second tab's id.
    missingId: {
      id = R.id.imv_dialog_van_khan_pho_bien__close;
      ImageView imvDialogVanKhanPhoBienClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogVanKhanPhoBienClose == null) {
        break missingId;
      }

      id = R.id.imv_dialog_van_khan_pho_bien__title;
      ImageView imvDialogVanKhanPhoBienTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogVanKhanPhoBienTitle == null) {
        break missingId;
      }

      id = R.id.txv_dialog_van_khan_pho_bien__tab_1;
      TextViewBoldRoboto txvDialogVanKhanPhoBienTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogVanKhanPhoBienTab1 == null) {
        break missingId;
      }

      id = R.id.txv_dialog_van_khan_pho_bien__tab_2;
      TextViewBoldRoboto txvDialogVanKhanPhoBienTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txvDialogVanKhanPhoBienTab2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogVanKhanPhoBienBinding((RelativeLayout) rootView,
          imvDialogVanKhanPhoBienClose, imvDialogVanKhanPhoBienTitle, txvDialogVanKhanPhoBienTab1,
          txvDialogVanKhanPhoBienTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
