/*
 * Holds direct references to a bottom navigation bar's views: a RelativeLayout root with fifteen
 * required children, namely six ImageViews, five LinearLayouts and four bold text views. The
 * inflate overloads create the layout and hand its root to bind, and bind can also be called on a
 * view tree that already exists. bind resolves each id in a fixed order and either returns a fully
 * populated binding or throws. Every public field of a returned instance is therefore non-null and
 * final.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

public final class BottomNavigationViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBottomNavigationHome;

  /**
   * Home has both an image and a shadow image but no LinearLayout or text view, unlike LichThang,
   * TuVi, VanKhan and XinXam, which each have an image, a LinearLayout and a text view.
   */
  @NonNull
  public final ImageView imvBottomNavigationHomeShadow;

  @NonNull
  public final ImageView imvBottomNavigationLichThang;

  @NonNull
  public final ImageView imvBottomNavigationTuVi;

  @NonNull
  public final ImageView imvBottomNavigationVanKhan;

  @NonNull
  public final ImageView imvBottomNavigationXinXam;

  /**
   * The only LinearLayout here without a matching image or text view field.
   */
  @NonNull
  public final LinearLayout lnlBottomNavigationBackgroundConnerTop;

  @NonNull
  public final LinearLayout lnlBottomNavigationLichThang;

  @NonNull
  public final LinearLayout lnlBottomNavigationTuVi;

  @NonNull
  public final LinearLayout lnlBottomNavigationVanKhan;

  @NonNull
  public final LinearLayout lnlBottomNavigationXinXam;

  @NonNull
  public final TextViewBoldRoboto txvBottomNavigationLichThang;

  @NonNull
  public final TextViewBoldRoboto txvBottomNavigationTuVi;

  @NonNull
  public final TextViewBoldRoboto txvBottomNavigationVanKhan;

  @NonNull
  public final TextViewBoldRoboto txvBottomNavigationXinXam;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private BottomNavigationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBottomNavigationHome,
      @NonNull ImageView imvBottomNavigationHomeShadow,
      @NonNull ImageView imvBottomNavigationLichThang, @NonNull ImageView imvBottomNavigationTuVi,
      @NonNull ImageView imvBottomNavigationVanKhan, @NonNull ImageView imvBottomNavigationXinXam,
      @NonNull LinearLayout lnlBottomNavigationBackgroundConnerTop,
      @NonNull LinearLayout lnlBottomNavigationLichThang,
      @NonNull LinearLayout lnlBottomNavigationTuVi,
      @NonNull LinearLayout lnlBottomNavigationVanKhan,
      @NonNull LinearLayout lnlBottomNavigationXinXam,
      @NonNull TextViewBoldRoboto txvBottomNavigationLichThang,
      @NonNull TextViewBoldRoboto txvBottomNavigationTuVi,
      @NonNull TextViewBoldRoboto txvBottomNavigationVanKhan,
      @NonNull TextViewBoldRoboto txvBottomNavigationXinXam) {
    this.rootView = rootView;
    this.imvBottomNavigationHome = imvBottomNavigationHome;
    this.imvBottomNavigationHomeShadow = imvBottomNavigationHomeShadow;
    this.imvBottomNavigationLichThang = imvBottomNavigationLichThang;
    this.imvBottomNavigationTuVi = imvBottomNavigationTuVi;
    this.imvBottomNavigationVanKhan = imvBottomNavigationVanKhan;
    this.imvBottomNavigationXinXam = imvBottomNavigationXinXam;
    this.lnlBottomNavigationBackgroundConnerTop = lnlBottomNavigationBackgroundConnerTop;
    this.lnlBottomNavigationLichThang = lnlBottomNavigationLichThang;
    this.lnlBottomNavigationTuVi = lnlBottomNavigationTuVi;
    this.lnlBottomNavigationVanKhan = lnlBottomNavigationVanKhan;
    this.lnlBottomNavigationXinXam = lnlBottomNavigationXinXam;
    this.txvBottomNavigationLichThang = txvBottomNavigationLichThang;
    this.txvBottomNavigationTuVi = txvBottomNavigationTuVi;
    this.txvBottomNavigationVanKhan = txvBottomNavigationVanKhan;
    this.txvBottomNavigationXinXam = txvBottomNavigationXinXam;
  }

  /**
   * Narrows the View return type declared by ViewBinding to the concrete RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation_view, parent, false);
    if (attachToParent) {
      // Once added, parent owns the view, so the returned root cannot be added to another
      // ViewGroup without first being removed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both the home
      // shadow and the XinXam text view are absent, id stops at
      // R.id.imv_bottom_navigation__home_shadow, and only that view is reported.
      id = R.id.imv_bottom_navigation__home;
      // findChildViewById returns a type inferred from the variable, so a view of another class
      // under this id throws ClassCastException at this assignment instead of breaking out.
      ImageView imvBottomNavigationHome = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomNavigationHome == null) {
        break missingId;
      }

      id = R.id.imv_bottom_navigation__home_shadow;
      ImageView imvBottomNavigationHomeShadow = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomNavigationHomeShadow == null) {
        break missingId;
      }

      id = R.id.imv_bottom_navigation__lich_thang;
      ImageView imvBottomNavigationLichThang = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomNavigationLichThang == null) {
        break missingId;
      }

      id = R.id.imv_bottom_navigation__tu_vi;
      ImageView imvBottomNavigationTuVi = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomNavigationTuVi == null) {
        break missingId;
      }

      id = R.id.imv_bottom_navigation__van_khan;
      ImageView imvBottomNavigationVanKhan = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomNavigationVanKhan == null) {
        break missingId;
      }

      id = R.id.imv_bottom_navigation__xin_xam;
      ImageView imvBottomNavigationXinXam = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomNavigationXinXam == null) {
        break missingId;
      }

      id = R.id.lnl_bottom_navigation__background_conner_top;
      LinearLayout lnlBottomNavigationBackgroundConnerTop = ViewBindings.findChildViewById(rootView, id);
      if (lnlBottomNavigationBackgroundConnerTop == null) {
        break missingId;
      }

      id = R.id.lnl_bottom_navigation__lich_thang;
      LinearLayout lnlBottomNavigationLichThang = ViewBindings.findChildViewById(rootView, id);
      if (lnlBottomNavigationLichThang == null) {
        break missingId;
      }

      id = R.id.lnl_bottom_navigation__tu_vi;
      LinearLayout lnlBottomNavigationTuVi = ViewBindings.findChildViewById(rootView, id);
      if (lnlBottomNavigationTuVi == null) {
        break missingId;
      }

      id = R.id.lnl_bottom_navigation__van_khan;
      LinearLayout lnlBottomNavigationVanKhan = ViewBindings.findChildViewById(rootView, id);
      if (lnlBottomNavigationVanKhan == null) {
        break missingId;
      }

      id = R.id.lnl_bottom_navigation__xin_xam;
      LinearLayout lnlBottomNavigationXinXam = ViewBindings.findChildViewById(rootView, id);
      if (lnlBottomNavigationXinXam == null) {
        break missingId;
      }

      id = R.id.txv_bottom_navigation__lich_thang;
      TextViewBoldRoboto txvBottomNavigationLichThang = ViewBindings.findChildViewById(rootView, id);
      if (txvBottomNavigationLichThang == null) {
        break missingId;
      }

      id = R.id.txv_bottom_navigation__tu_vi;
      TextViewBoldRoboto txvBottomNavigationTuVi = ViewBindings.findChildViewById(rootView, id);
      if (txvBottomNavigationTuVi == null) {
        break missingId;
      }

      id = R.id.txv_bottom_navigation__van_khan;
      TextViewBoldRoboto txvBottomNavigationVanKhan = ViewBindings.findChildViewById(rootView, id);
      if (txvBottomNavigationVanKhan == null) {
        break missingId;
      }

      id = R.id.txv_bottom_navigation__xin_xam;
      TextViewBoldRoboto txvBottomNavigationXinXam = ViewBindings.findChildViewById(rootView, id);
      if (txvBottomNavigationXinXam == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new BottomNavigationViewBinding((RelativeLayout) rootView, imvBottomNavigationHome,
          imvBottomNavigationHomeShadow, imvBottomNavigationLichThang, imvBottomNavigationTuVi,
          imvBottomNavigationVanKhan, imvBottomNavigationXinXam,
          lnlBottomNavigationBackgroundConnerTop, lnlBottomNavigationLichThang,
          lnlBottomNavigationTuVi, lnlBottomNavigationVanKhan, lnlBottomNavigationXinXam,
          txvBottomNavigationLichThang, txvBottomNavigationTuVi, txvBottomNavigationVanKhan,
          txvBottomNavigationXinXam);
    }
    // Reached only through a break, so id is always the id of the first view not found, and
    // getResourceName turns it into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
