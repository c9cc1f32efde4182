/*
 * Gives typed access to a layout with a RelativeLayout root holding a custom
 * AddWidgetTutorialView, a back icon, a tutorial image, a toolbar LinearLayout and six
 * Roboto-styled text views, four of them numbered add types. Construction always goes through
 * bind, reached directly or via inflate. bind resolves ten children one after another and passes
 * them, with the cast root, to the private constructor. The first child whose id is not found
 * aborts the chain and is reported by resource name in a NullPointerException, so every public
 * field of a returned binding is non-null. Fields are final, so a binding is tied to the single
 * view tree it was bound to.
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
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;
import net.pelvaro.lich365.ui.add_widget.AddWidgetTutorialView;

public final class FragmentAddWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddWidgetTutorialView ctvAddWidgetTutorial;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imvAddWidgetTutorial;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextViewMediumRoboto tvHuongDanThemWidgetThuCong;

  @NonNull
  public final TextViewBoldRoboto tvTitleDetail;

  /**
   * The four add-type text views are separate fields, one per numbered id, rather than a
   * collection, so code handling them in turn must reference each by name.
   */
  @NonNull
  public final TextViewMediumRoboto txvFragmentAddWidgetAddType1;

  @NonNull
  public final TextViewMediumRoboto txvFragmentAddWidgetAddType2;

  @NonNull
  public final TextViewMediumRoboto txvFragmentAddWidgetAddType3;

  @NonNull
  public final TextViewMediumRoboto txvFragmentAddWidgetAddType4;

  @NonNull
  public static FragmentAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params applied while
    // letting attachToParent decide attachment.
    View root = inflater.inflate(R.layout.fragment_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentAddWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AddWidgetTutorialView ctvAddWidgetTutorial, @NonNull ImageView imgIconBack,
      @NonNull ImageView imvAddWidgetTutorial, @NonNull LinearLayout layoutToolbar,
      @NonNull TextViewMediumRoboto tvHuongDanThemWidgetThuCong,
      @NonNull TextViewBoldRoboto tvTitleDetail,
      @NonNull TextViewMediumRoboto txvFragmentAddWidgetAddType1,
      @NonNull TextViewMediumRoboto txvFragmentAddWidgetAddType2,
      @NonNull TextViewMediumRoboto txvFragmentAddWidgetAddType3,
      @NonNull TextViewMediumRoboto txvFragmentAddWidgetAddType4) {
    this.rootView = rootView;
    this.ctvAddWidgetTutorial = ctvAddWidgetTutorial;
    this.imgIconBack = imgIconBack;
    this.imvAddWidgetTutorial = imvAddWidgetTutorial;
    this.layoutToolbar = layoutToolbar;
    this.tvHuongDanThemWidgetThuCong = tvHuongDanThemWidgetThuCong;
    this.tvTitleDetail = tvTitleDetail;
    this.txvFragmentAddWidgetAddType1 = txvFragmentAddWidgetAddType1;
    this.txvFragmentAddWidgetAddType2 = txvFragmentAddWidgetAddType2;
    this.txvFragmentAddWidgetAddType3 = txvFragmentAddWidgetAddType3;
    this.txvFragmentAddWidgetAddType4 = txvFragmentAddWidgetAddType4;
  }

  @NonNull
  public static FragmentAddWidgetBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ctv_add_widget_tutorial;
      // findChildViewById's result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      AddWidgetTutorialView ctvAddWidgetTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ctvAddWidgetTutorial == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.imv_add_widget_tutorial;
      ImageView imvAddWidgetTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imvAddWidgetTutorial == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_huong_dan_them_widget_thu_cong;
      TextViewMediumRoboto tvHuongDanThemWidgetThuCong = ViewBindings.findChildViewById(rootView, id);
      if (tvHuongDanThemWidgetThuCong == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextViewBoldRoboto tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The numbered add-type lookups run 1 to 4. With types 2 and 4 both absent, the exception
      // names only add_type_2.
      id = R.id.txv_fragment_add_widget__add_type_1;
      TextViewMediumRoboto txvFragmentAddWidgetAddType1 = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentAddWidgetAddType1 == null) {
        break missingId;
      }

      id = R.id.txv_fragment_add_widget__add_type_2;
      TextViewMediumRoboto txvFragmentAddWidgetAddType2 = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentAddWidgetAddType2 == null) {
        break missingId;
      }

      id = R.id.txv_fragment_add_widget__add_type_3;
      TextViewMediumRoboto txvFragmentAddWidgetAddType3 = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentAddWidgetAddType3 == null) {
        break missingId;
      }

      id = R.id.txv_fragment_add_widget__add_type_4;
      TextViewMediumRoboto txvFragmentAddWidgetAddType4 = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentAddWidgetAddType4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast to RelativeLayout happens last,
      // after every child is checked.
      return new FragmentAddWidgetBinding((RelativeLayout) rootView, ctvAddWidgetTutorial,
          imgIconBack, imvAddWidgetTutorial, layoutToolbar, tvHuongDanThemWidgetThuCong,
          tvTitleDetail, txvFragmentAddWidgetAddType1, txvFragmentAddWidgetAddType2,
          txvFragmentAddWidgetAddType3, txvFragmentAddWidgetAddType4);
    }
    // id still holds the last id tried, which is the one whose view was missing, so the message
    // points at the exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
