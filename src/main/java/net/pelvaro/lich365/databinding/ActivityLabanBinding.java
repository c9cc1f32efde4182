/*
 * Binds the compass-style layout to typed final fields. These cover its help, lock, scale,
 * screenshot and setting buttons, a confirm button, the top, bottom, menu and screenshot
 * containers, two toolbar views, tabs, several labels, a CorrectionView and a ViewPager. A caller
 * gets a binding either from inflate, which builds the tree and passes it to bind, or from bind on
 * an existing tree. bind looks up all twenty-one required ids in declaration order and stops at
 * the first one that is missing, so no partially filled binding is ever returned. Each reference
 * is assigned once in the private constructor and never changes.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.ui.compass.CorrectionView;

public final class ActivityLabanBinding implements ViewBinding {
  /**
   * Outermost view, cast to RelativeLayout in bind; it is a different view from layTop, which is a
   * RelativeLayout found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDaHieu;

  /**
   * Five fields share the ImageButton type, which matters when passing them positionally to the
   * constructor.
   */
  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final ImageButton btnLockCompass;

  @NonNull
  public final ImageButton btnScale;

  @NonNull
  public final ImageButton btnScreenShoot;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Typed as the project's CorrectionView, so the view under imgPointUpdate must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CorrectionView imgPointUpdate;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout layScreenShoot;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Bound from R.id.layoutToolbar as an AppBarLayout.
   */
  @NonNull
  public final AppBarLayout layoutToolbar;

  /**
   * Bound from the distinct id R.id.layout_toolbar as a LinearLayout. Both ids map to the name
   * layoutToolbar, hence the 1 suffix on this one.
   */
  @NonNull
  public final LinearLayout layoutToolbar1;

  @NonNull
  public final LinearLayout llFirstUseCompass;

  @NonNull
  public final TabLayout tabs;

  /**
   * Requires the view under tvTitleVanKhan to be a TextViewBoldRoboto rather than a plain
   * TextView.
   */
  @NonNull
  public final TextViewBoldRoboto tvTitleVanKhan;

  @NonNull
  public final TextView txtCompassBottom;

  @NonNull
  public final TextView txtCompassTop;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Parameters arrive strictly by position, and six share LinearLayout, five share ImageButton and
   * three share TextView. Reordering arguments can therefore still compile while binding views to
   * the wrong fields.
   */
  private ActivityLabanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDaHieu,
      @NonNull ImageButton btnHelp, @NonNull ImageButton btnLockCompass,
      @NonNull ImageButton btnScale, @NonNull ImageButton btnScreenShoot,
      @NonNull ImageButton btnSetting, @NonNull ImageView imgIconBack,
      @NonNull CorrectionView imgPointUpdate, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layMenu, @NonNull LinearLayout layScreenShoot,
      @NonNull RelativeLayout layTop, @NonNull AppBarLayout layoutToolbar,
      @NonNull LinearLayout layoutToolbar1, @NonNull LinearLayout llFirstUseCompass,
      @NonNull TabLayout tabs, @NonNull TextViewBoldRoboto tvTitleVanKhan,
      @NonNull TextView txtCompassBottom, @NonNull TextView txtCompassTop,
      @NonNull TextView txtLabel, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.btnDaHieu = btnDaHieu;
    this.btnHelp = btnHelp;
    this.btnLockCompass = btnLockCompass;
    this.btnScale = btnScale;
    this.btnScreenShoot = btnScreenShoot;
    this.btnSetting = btnSetting;
    this.imgIconBack = imgIconBack;
    this.imgPointUpdate = imgPointUpdate;
    this.layBottom = layBottom;
    this.layMenu = layMenu;
    this.layScreenShoot = layScreenShoot;
    this.layTop = layTop;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbar1 = layoutToolbar1;
    this.llFirstUseCompass = llFirstUseCompass;
    this.tabs = tabs;
    this.tvTitleVanKhan = tvTitleVanKhan;
    this.txtCompassBottom = txtCompassBottom;
    this.txtCompassTop = txtCompassTop;
    this.txtLabel = txtLabel;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout parameters unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the inflated root, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_laban, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each of the twenty-one lookups below sets id before searching, so a break leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.btnDaHieu;
      // The returned view is cast to the declared type on assignment, so a view with a matching id
      // but another class throws ClassCastException instead of being reported as missing.
      Button btnDaHieu = ViewBindings.findChildViewById(rootView, id);
      if (btnDaHieu == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnLockCompass;
      ImageButton btnLockCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnLockCompass == null) {
        break missingId;
      }

      id = R.id.btnScale;
      ImageButton btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
        break missingId;
      }

      id = R.id.btnScreenShoot;
      ImageButton btnScreenShoot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenShoot == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imgPointUpdate;
      // Finds the view under imgPointUpdate and expects it to be a CorrectionView.
      CorrectionView imgPointUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgPointUpdate == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_menu;
      LinearLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.layScreenShoot;
      LinearLayout layScreenShoot = ViewBindings.findChildViewById(rootView, id);
      if (layScreenShoot == null) {
        break missingId;
      }

      id = R.id.lay_top;
      // This nested RelativeLayout is looked up like any other child and is unrelated to the root
      // cast below.
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // This lookup and the next read two different ids whose names differ only in case style, so
      // their order and target types must stay paired as written.
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar1 == null) {
        break missingId;
      }

      id = R.id.ll_first_use_compass;
      LinearLayout llFirstUseCompass = ViewBindings.findChildViewById(rootView, id);
      if (llFirstUseCompass == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTitleVanKhan;
      TextViewBoldRoboto tvTitleVanKhan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVanKhan == null) {
        break missingId;
      }

      id = R.id.txtCompassBottom;
      TextView txtCompassBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtCompassBottom == null) {
        break missingId;
      }

      id = R.id.txtCompassTop;
      TextView txtCompassTop = ViewBindings.findChildViewById(rootView, id);
      if (txtCompassTop == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.vpPager;
      // Last lookup; reaching the return means all twenty-one views were found.
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, and a different root
      // type throws ClassCastException here.
      return new ActivityLabanBinding((RelativeLayout) rootView, btnDaHieu, btnHelp,
          btnLockCompass, btnScale, btnScreenShoot, btnSetting, imgIconBack, imgPointUpdate,
          layBottom, layMenu, layScreenShoot, layTop, layoutToolbar, layoutToolbar1,
          llFirstUseCompass, tabs, tvTitleVanKhan, txtCompassBottom, txtCompassTop, txtLabel,
          vpPager);
    }
    // Example: if the first nine lookups succeed and lay_menu is absent, id is R.id.lay_menu, and
    // the message ends with that id's full resource name in package:id/lay_menu form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
