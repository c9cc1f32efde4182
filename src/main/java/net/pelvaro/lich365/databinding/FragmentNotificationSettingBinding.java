/*
 * Keeps direct references to the views of the fragment_notification_setting layout, so callers can
 * reach them without searching the view tree again. A caller gets an instance from inflate, which
 * builds the tree from R.layout.fragment_notification_setting and hands its root to bind, or calls
 * bind directly on a tree it already has. bind looks up 59 required descendants by id in a fixed
 * order. It stops at the first one it cannot find and throws a NullPointerException that names
 * that id; otherwise it passes every view, by position, to the private constructor. The
 * constructor is reached only from bind after every check passes, so each public field is non-null
 * for the life of the instance, and getRoot returns the same RelativeLayout that was bound.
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

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.CheckBoxMediumRoboto;
import net.pelvaro.lich365.base.extension.view.RadioButtonMediumRoboto;
import net.pelvaro.lich365.base.extension.view.TableRadioGroup;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;
import net.pelvaro.lich365.base.extension.view.TextViewMediumRoboto;

/**
 * Implements ViewBinding by returning the bound root from getRoot. The class is final and its only
 * constructor is private, so the static inflate and bind methods are the only way to get an
 * instance, and every instance has been through the null checks in bind.
 */
public final class FragmentNotificationSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored as a RelativeLayout. bind casts to this type only after all 59
   * child lookups succeed. A tree whose children are all present but whose root is another class
   * therefore fails with ClassCastException, while a missing child is reported first as a
   * NullPointerException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Seven CheckBoxMediumRoboto fields named after the days of the week. They are ordered
   * alphabetically by name, not by day, and the constructor parameters, the assignments and the
   * lookups in bind all follow the same alphabetical order. A new field must go in at the matching
   * position in all of those places.
   */
  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingFriday;

  /**
   * Filled from id cb_fragment_notification_setting__monday. The field name comes from the id by
   * dropping the underscores and capitalizing each word after the first: cb, Fragment,
   * Notification, Setting, Monday gives cbFragmentNotificationSettingMonday.
   */
  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingMonday;

  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingSaturday;

  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingSunday;

  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingThursday;

  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingTuesday;

  @NonNull
  public final CheckBoxMediumRoboto cbFragmentNotificationSettingWednesday;

  /**
   * Declared as plain View, like the other two fragmentNotificationSettingLine fields. Only View
   * methods such as visibility or layout params are available without a cast, and the lookup in
   * bind accepts an element of any class for these ids.
   */
  @NonNull
  public final View fragmentNotificationSettingLineChuDeDanhNgon;

  @NonNull
  public final View fragmentNotificationSettingLineNhacNhoM1Ngayram;

  @NonNull
  public final View fragmentNotificationSettingLineTanSuatDanhNgon;

  /**
   * Looked up by id img_icon_back. Like every field here, it is found among the descendants of the
   * root and never matched against the root view itself.
   */
  @NonNull
  public final ImageView imgIconBack;

  /**
   * The four Demo image views come from ids that start with imv_fragment_notification__ with no
   * _setting part, so their field names also lack Setting. Search for the exact id string when
   * locating one of them in the layout.
   */
  @NonNull
  public final ImageView imvFragmentNotificationDemoDanhNgon;

  @NonNull
  public final ImageView imvFragmentNotificationDemoEvent;

  @NonNull
  public final ImageView imvFragmentNotificationDemoLichAm;

  @NonNull
  public final ImageView imvFragmentNotificationDemoM1Ngayram;

  /**
   * The name starts with imv, but the declared type is View, not ImageView. Calling ImageView
   * methods on it needs an explicit cast, which throws ClassCastException if the layout element is
   * not an ImageView.
   */
  @NonNull
  public final View imvFragmentNotificationSettingBackgroundDark;

  /**
   * The ids of the close-option views spell doanh_ngon, while some other ids here spell danh_ngon.
   * Each field follows its own id letter for letter, so both spellings appear in this class and
   * each must be matched exactly when writing code that uses them.
   */
  @NonNull
  public final ImageView imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon;

  @NonNull
  public final ImageView imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram;

  @NonNull
  public final ImageView imvFragmentNotificationSettingCloseOptionTanSuat;

  /**
   * Despite the imv prefix, this field and the next two LuuCaiDat fields are typed
   * TextViewBoldRoboto. Code using them must go by that type rather than by the name.
   */
  @NonNull
  public final TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon;

  @NonNull
  public final TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram;

  @NonNull
  public final TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon;

  /**
   * Looked up by id layout_toolbar. It is a LinearLayout that bind requires like every other
   * child; a layout without it makes bind throw.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * The first of six LinearLayout fields with the lnl prefix. Three carry Option in their name and
   * three do not, and each is matched to its own id in bind.
   */
  @NonNull
  public final LinearLayout lnlFragmentNotificationSettingChuDeDanhNgon;

  @NonNull
  public final LinearLayout lnlFragmentNotificationSettingNhacNhoM1Ngayram;

  @NonNull
  public final LinearLayout lnlFragmentNotificationSettingOptionChuDeDoanhNgon;

  @NonNull
  public final LinearLayout lnlFragmentNotificationSettingOptionNhacNhoM1Ram;

  @NonNull
  public final LinearLayout lnlFragmentNotificationSettingOptionTanSuat;

  @NonNull
  public final LinearLayout lnlFragmentNotificationSettingTanSuatDanhNgon;

  /**
   * The first of 17 RadioButtonMediumRoboto fields whose names contain ChuDeDoanhNgon. Whether
   * they sit inside trgFragmentNotificationSettingChuDeDanhNgon is set by the layout, not here;
   * this class only keeps one reference per id.
   */
  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonAll;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonCuocSong;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonDanOng;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHanhDong;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonPhuNu;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTamHon;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTienBac;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhBan;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhCach;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTriTue;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonVanHoa;

  /**
   * Together with the two NhacTruoc fields below, one of three more RadioButtonMediumRoboto
   * references, each looked up by its own id like the other radio buttons.
   */
  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingKhongNhacTruoc;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingNhacTruoc1Ngay;

  @NonNull
  public final RadioButtonMediumRoboto rbFragmentNotificationSettingNhacTruoc2Ngay;

  /**
   * The name starts with sw, but this is an ImageView, as are the four sw fields after it.
   * ImageView has no checked state, so any on or off value shown through these views has to be
   * tracked by the code that uses them.
   */
  @NonNull
  public final ImageView swFragmentNotificationSettingDanhNgon;

  @NonNull
  public final ImageView swFragmentNotificationSettingEvent;

  @NonNull
  public final ImageView swFragmentNotificationSettingEventVideo;

  @NonNull
  public final ImageView swFragmentNotificationSettingLichAm;

  @NonNull
  public final ImageView swFragmentNotificationSettingM1Ngayram;

  /**
   * The only field of type TableRadioGroup. bind requires it like the others, so removing it from
   * the layout makes binding fail with its id in the message.
   */
  @NonNull
  public final TableRadioGroup trgFragmentNotificationSettingChuDeDanhNgon;

  /**
   * The only field whose id, tvTitleDetail, is written in camelCase. The field name therefore
   * equals the id exactly, with no underscore conversion.
   */
  @NonNull
  public final TextView tvTitleDetail;

  /**
   * The first of three TextViewMediumRoboto fields, each bound to an id beginning
   * txv_fragment_notification_setting__.
   */
  @NonNull
  public final TextViewMediumRoboto txvFragmentNotificationSettingChuDeDanhNgon;

  @NonNull
  public final TextViewMediumRoboto txvFragmentNotificationSettingNhacNhoM1Ngayram;

  @NonNull
  public final TextViewMediumRoboto txvFragmentNotificationSettingTanSuatDanhNgon;

  /**
   * Takes 60 positional parameters: the root first, then the 59 children in field order. Many of
   * them share a type, so passing two same-typed arguments in swapped order still compiles but
   * silently binds a field to the wrong view. Keep bind's argument list aligned with this list.
   */
  private FragmentNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingFriday,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingMonday,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingSaturday,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingSunday,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingThursday,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingTuesday,
      @NonNull CheckBoxMediumRoboto cbFragmentNotificationSettingWednesday,
      @NonNull View fragmentNotificationSettingLineChuDeDanhNgon,
      @NonNull View fragmentNotificationSettingLineNhacNhoM1Ngayram,
      @NonNull View fragmentNotificationSettingLineTanSuatDanhNgon, @NonNull ImageView imgIconBack,
      @NonNull ImageView imvFragmentNotificationDemoDanhNgon,
      @NonNull ImageView imvFragmentNotificationDemoEvent,
      @NonNull ImageView imvFragmentNotificationDemoLichAm,
      @NonNull ImageView imvFragmentNotificationDemoM1Ngayram,
      @NonNull View imvFragmentNotificationSettingBackgroundDark,
      @NonNull ImageView imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon,
      @NonNull ImageView imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram,
      @NonNull ImageView imvFragmentNotificationSettingCloseOptionTanSuat,
      @NonNull TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon,
      @NonNull TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram,
      @NonNull TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon,
      @NonNull LinearLayout layoutToolbar,
      @NonNull LinearLayout lnlFragmentNotificationSettingChuDeDanhNgon,
      @NonNull LinearLayout lnlFragmentNotificationSettingNhacNhoM1Ngayram,
      @NonNull LinearLayout lnlFragmentNotificationSettingOptionChuDeDoanhNgon,
      @NonNull LinearLayout lnlFragmentNotificationSettingOptionNhacNhoM1Ram,
      @NonNull LinearLayout lnlFragmentNotificationSettingOptionTanSuat,
      @NonNull LinearLayout lnlFragmentNotificationSettingTanSuatDanhNgon,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonAll,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonCuocSong,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonDanOng,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHanhDong,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonPhuNu,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTamHon,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTienBac,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhBan,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhCach,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTriTue,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonVanHoa,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingKhongNhacTruoc,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingNhacTruoc1Ngay,
      @NonNull RadioButtonMediumRoboto rbFragmentNotificationSettingNhacTruoc2Ngay,
      @NonNull ImageView swFragmentNotificationSettingDanhNgon,
      @NonNull ImageView swFragmentNotificationSettingEvent,
      @NonNull ImageView swFragmentNotificationSettingEventVideo,
      @NonNull ImageView swFragmentNotificationSettingLichAm,
      @NonNull ImageView swFragmentNotificationSettingM1Ngayram,
      @NonNull TableRadioGroup trgFragmentNotificationSettingChuDeDanhNgon,
      @NonNull TextView tvTitleDetail,
      @NonNull TextViewMediumRoboto txvFragmentNotificationSettingChuDeDanhNgon,
      @NonNull TextViewMediumRoboto txvFragmentNotificationSettingNhacNhoM1Ngayram,
      @NonNull TextViewMediumRoboto txvFragmentNotificationSettingTanSuatDanhNgon) {
    // The assignments only store the references passed in. No view is created or copied, so every
    // field points at a live view inside the tree that getRoot returns, and changes made through a
    // field show in that tree.
    this.rootView = rootView;
    this.cbFragmentNotificationSettingFriday = cbFragmentNotificationSettingFriday;
    this.cbFragmentNotificationSettingMonday = cbFragmentNotificationSettingMonday;
    this.cbFragmentNotificationSettingSaturday = cbFragmentNotificationSettingSaturday;
    this.cbFragmentNotificationSettingSunday = cbFragmentNotificationSettingSunday;
    this.cbFragmentNotificationSettingThursday = cbFragmentNotificationSettingThursday;
    this.cbFragmentNotificationSettingTuesday = cbFragmentNotificationSettingTuesday;
    this.cbFragmentNotificationSettingWednesday = cbFragmentNotificationSettingWednesday;
    this.fragmentNotificationSettingLineChuDeDanhNgon = fragmentNotificationSettingLineChuDeDanhNgon;
    this.fragmentNotificationSettingLineNhacNhoM1Ngayram = fragmentNotificationSettingLineNhacNhoM1Ngayram;
    this.fragmentNotificationSettingLineTanSuatDanhNgon = fragmentNotificationSettingLineTanSuatDanhNgon;
    this.imgIconBack = imgIconBack;
    this.imvFragmentNotificationDemoDanhNgon = imvFragmentNotificationDemoDanhNgon;
    this.imvFragmentNotificationDemoEvent = imvFragmentNotificationDemoEvent;
    this.imvFragmentNotificationDemoLichAm = imvFragmentNotificationDemoLichAm;
    this.imvFragmentNotificationDemoM1Ngayram = imvFragmentNotificationDemoM1Ngayram;
    this.imvFragmentNotificationSettingBackgroundDark = imvFragmentNotificationSettingBackgroundDark;
    this.imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon = imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon;
    this.imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram = imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram;
    this.imvFragmentNotificationSettingCloseOptionTanSuat = imvFragmentNotificationSettingCloseOptionTanSuat;
    this.imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon = imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon;
    this.imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram = imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram;
    this.imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon = imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon;
    this.layoutToolbar = layoutToolbar;
    this.lnlFragmentNotificationSettingChuDeDanhNgon = lnlFragmentNotificationSettingChuDeDanhNgon;
    this.lnlFragmentNotificationSettingNhacNhoM1Ngayram = lnlFragmentNotificationSettingNhacNhoM1Ngayram;
    this.lnlFragmentNotificationSettingOptionChuDeDoanhNgon = lnlFragmentNotificationSettingOptionChuDeDoanhNgon;
    this.lnlFragmentNotificationSettingOptionNhacNhoM1Ram = lnlFragmentNotificationSettingOptionNhacNhoM1Ram;
    this.lnlFragmentNotificationSettingOptionTanSuat = lnlFragmentNotificationSettingOptionTanSuat;
    this.lnlFragmentNotificationSettingTanSuatDanhNgon = lnlFragmentNotificationSettingTanSuatDanhNgon;
    this.rbFragmentNotificationSettingChuDeDoanhNgonAll = rbFragmentNotificationSettingChuDeDoanhNgonAll;
    this.rbFragmentNotificationSettingChuDeDoanhNgonCuocSong = rbFragmentNotificationSettingChuDeDoanhNgonCuocSong;
    this.rbFragmentNotificationSettingChuDeDoanhNgonDanOng = rbFragmentNotificationSettingChuDeDoanhNgonDanOng;
    this.rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh = rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh;
    this.rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc = rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc;
    this.rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc = rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc;
    this.rbFragmentNotificationSettingChuDeDoanhNgonHanhDong = rbFragmentNotificationSettingChuDeDoanhNgonHanhDong;
    this.rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc = rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc;
    this.rbFragmentNotificationSettingChuDeDoanhNgonPhuNu = rbFragmentNotificationSettingChuDeDoanhNgonPhuNu;
    this.rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep = rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep;
    this.rbFragmentNotificationSettingChuDeDoanhNgonTamHon = rbFragmentNotificationSettingChuDeDoanhNgonTamHon;
    this.rbFragmentNotificationSettingChuDeDoanhNgonTienBac = rbFragmentNotificationSettingChuDeDoanhNgonTienBac;
    this.rbFragmentNotificationSettingChuDeDoanhNgonTinhBan = rbFragmentNotificationSettingChuDeDoanhNgonTinhBan;
    this.rbFragmentNotificationSettingChuDeDoanhNgonTinhCach = rbFragmentNotificationSettingChuDeDoanhNgonTinhCach;
    this.rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu = rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu;
    this.rbFragmentNotificationSettingChuDeDoanhNgonTriTue = rbFragmentNotificationSettingChuDeDoanhNgonTriTue;
    this.rbFragmentNotificationSettingChuDeDoanhNgonVanHoa = rbFragmentNotificationSettingChuDeDoanhNgonVanHoa;
    this.rbFragmentNotificationSettingKhongNhacTruoc = rbFragmentNotificationSettingKhongNhacTruoc;
    this.rbFragmentNotificationSettingNhacTruoc1Ngay = rbFragmentNotificationSettingNhacTruoc1Ngay;
    this.rbFragmentNotificationSettingNhacTruoc2Ngay = rbFragmentNotificationSettingNhacTruoc2Ngay;
    this.swFragmentNotificationSettingDanhNgon = swFragmentNotificationSettingDanhNgon;
    this.swFragmentNotificationSettingEvent = swFragmentNotificationSettingEvent;
    this.swFragmentNotificationSettingEventVideo = swFragmentNotificationSettingEventVideo;
    this.swFragmentNotificationSettingLichAm = swFragmentNotificationSettingLichAm;
    this.swFragmentNotificationSettingM1Ngayram = swFragmentNotificationSettingM1Ngayram;
    this.trgFragmentNotificationSettingChuDeDanhNgon = trgFragmentNotificationSettingChuDeDanhNgon;
    this.tvTitleDetail = tvTitleDetail;
    this.txvFragmentNotificationSettingChuDeDanhNgon = txvFragmentNotificationSettingChuDeDanhNgon;
    this.txvFragmentNotificationSettingNhacNhoM1Ngayram = txvFragmentNotificationSettingNhacNhoM1Ngayram;
    this.txvFragmentNotificationSettingTanSuatDanhNgon = txvFragmentNotificationSettingTanSuatDanhNgon;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call; it is the view that was passed to bind.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * builds no LayoutParams for the root, so the root's layout_ attributes take effect only after a
   * container that adds the view supplies params.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths share the same inflate-then-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root instead
    // of parent. This is what lets bind cast the result to RelativeLayout. Passing a non-null
    // parent still lets the inflater build LayoutParams for the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and parent null, the
    // addView call throws NullPointerException before any lookup happens.
    if (attachToParent) {
      // The root is added as the last child of parent, with the LayoutParams that the inflater
      // created from parent.
      parent.addView(root);
    }
    // Binding runs after attaching. If a required child is missing, the root has already been
    // added to parent and stays there while the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Works on any tree that is already built, whether inflated here or elsewhere. rootView must be
   * the RelativeLayout at the top of this layout, and each of the 59 ids must resolve to a
   * descendant of the declared type.
   */
  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Each child is required; the first missing one leaves the block with its id set.
    int id;
    // The labelled block lets any failed lookup jump to the error code that follows it with break.
    // The only way out of the block on success is the return inside it, so reaching the code after
    // the block always means a view was missing.
    missingId: {
      // Each step stores the id in the shared id variable before the lookup. The error path reads
      // id after break, so storing it after the lookup would make the message name the previous
      // view instead of the missing one.
      id = R.id.cb_fragment_notification_setting__friday;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to
      // CheckBoxMediumRoboto at this assignment, so an element of another class with this id
      // throws ClassCastException here rather than reaching the missing-view path. If two
      // descendants share the id, the first one found is used.
      CheckBoxMediumRoboto cbFragmentNotificationSettingFriday = ViewBindings.findChildViewById(rootView, id);
      // Null means that no descendant carries this id, and breaking here skips every later lookup.
      if (cbFragmentNotificationSettingFriday == null) {
        break missingId;
      }

      id = R.id.cb_fragment_notification_setting__monday;
      CheckBoxMediumRoboto cbFragmentNotificationSettingMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentNotificationSettingMonday == null) {
        break missingId;
      }

      id = R.id.cb_fragment_notification_setting__saturday;
      CheckBoxMediumRoboto cbFragmentNotificationSettingSaturday = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentNotificationSettingSaturday == null) {
        break missingId;
      }

      id = R.id.cb_fragment_notification_setting__sunday;
      CheckBoxMediumRoboto cbFragmentNotificationSettingSunday = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentNotificationSettingSunday == null) {
        break missingId;
      }

      id = R.id.cb_fragment_notification_setting__thursday;
      CheckBoxMediumRoboto cbFragmentNotificationSettingThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentNotificationSettingThursday == null) {
        break missingId;
      }

      id = R.id.cb_fragment_notification_setting__tuesday;
      CheckBoxMediumRoboto cbFragmentNotificationSettingTuesday = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentNotificationSettingTuesday == null) {
        break missingId;
      }

      id = R.id.cb_fragment_notification_setting__wednesday;
      CheckBoxMediumRoboto cbFragmentNotificationSettingWednesday = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentNotificationSettingWednesday == null) {
        break missingId;
      }

      // This and the next two Line lookups assign to plain View, so an element of any class with
      // these ids is accepted without a type check.
      id = R.id.fragment_notification_setting__line_chu_de_danh_ngon;
      View fragmentNotificationSettingLineChuDeDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingLineChuDeDanhNgon == null) {
        break missingId;
      }

      id = R.id.fragment_notification_setting__line_nhac_nho_m1_ngayram;
      View fragmentNotificationSettingLineNhacNhoM1Ngayram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingLineNhacNhoM1Ngayram == null) {
        break missingId;
      }

      id = R.id.fragment_notification_setting__line_tan_suat_danh_ngon;
      View fragmentNotificationSettingLineTanSuatDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingLineTanSuatDanhNgon == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // The four Demo ids use the prefix imv_fragment_notification__ without _setting; a renamed
      // id in the layout has to be changed here and in the field name together.
      id = R.id.imv_fragment_notification__demo_danh_ngon;
      ImageView imvFragmentNotificationDemoDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationDemoDanhNgon == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification__demo_event;
      ImageView imvFragmentNotificationDemoEvent = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationDemoEvent == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification__demo_lich_am;
      ImageView imvFragmentNotificationDemoLichAm = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationDemoLichAm == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification__demo_m1_ngayram;
      ImageView imvFragmentNotificationDemoM1Ngayram = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationDemoM1Ngayram == null) {
        break missingId;
      }

      // Assigned to View, so this lookup succeeds whatever class the layout uses for this id, even
      // though the name starts with imv.
      id = R.id.imv_fragment_notification_setting__background_dark;
      View imvFragmentNotificationSettingBackgroundDark = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingBackgroundDark == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification_setting__close_option_chu_de_doanh_ngon;
      ImageView imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification_setting__close_option_nhac_nho_m1_ram;
      ImageView imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification_setting__close_option_tan_suat;
      ImageView imvFragmentNotificationSettingCloseOptionTanSuat = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingCloseOptionTanSuat == null) {
        break missingId;
      }

      // The result is assigned to TextViewBoldRoboto, so the element with this imv-prefixed id
      // must be that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.imv_fragment_notification_setting__luu_cai_dat_chu_de_doanh_ngon;
      TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification_setting__luu_cai_dat_nhac_nho_m1_ram;
      TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram == null) {
        break missingId;
      }

      id = R.id.imv_fragment_notification_setting__luu_cai_dat_tan_suat_doanh_ngon;
      TextViewBoldRoboto imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.lnl_fragment_notification_setting__chu_de_danh_ngon;
      LinearLayout lnlFragmentNotificationSettingChuDeDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (lnlFragmentNotificationSettingChuDeDanhNgon == null) {
        break missingId;
      }

      id = R.id.lnl_fragment_notification_setting__nhac_nho_m1_ngayram;
      LinearLayout lnlFragmentNotificationSettingNhacNhoM1Ngayram = ViewBindings.findChildViewById(rootView, id);
      if (lnlFragmentNotificationSettingNhacNhoM1Ngayram == null) {
        break missingId;
      }

      id = R.id.lnl_fragment_notification_setting__option_chu_de_doanh_ngon;
      LinearLayout lnlFragmentNotificationSettingOptionChuDeDoanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (lnlFragmentNotificationSettingOptionChuDeDoanhNgon == null) {
        break missingId;
      }

      id = R.id.lnl_fragment_notification_setting__option_nhac_nho_m1_ram;
      LinearLayout lnlFragmentNotificationSettingOptionNhacNhoM1Ram = ViewBindings.findChildViewById(rootView, id);
      if (lnlFragmentNotificationSettingOptionNhacNhoM1Ram == null) {
        break missingId;
      }

      id = R.id.lnl_fragment_notification_setting__option_tan_suat;
      LinearLayout lnlFragmentNotificationSettingOptionTanSuat = ViewBindings.findChildViewById(rootView, id);
      if (lnlFragmentNotificationSettingOptionTanSuat == null) {
        break missingId;
      }

      id = R.id.lnl_fragment_notification_setting__tan_suat_danh_ngon;
      LinearLayout lnlFragmentNotificationSettingTanSuatDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (lnlFragmentNotificationSettingTanSuatDanhNgon == null) {
        break missingId;
      }

      // Starts the run of 17 topic radio-button lookups. They run in alphabetical order of field
      // name, and a failure at any one of them leaves the rest unsearched.
      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_all;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonAll == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_cuoc_song;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonCuocSong = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonCuocSong == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_dan_ong;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonDanOng = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonDanOng == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_gia_dinh;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_giao_duc;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hai_huoc;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_dong;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHanhDong = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonHanhDong == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_hanh_phuc;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_phu_nu;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonPhuNu = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonPhuNu == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_su_nghiep;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tam_hon;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTamHon = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonTamHon == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tien_bac;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTienBac = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonTienBac == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_ban;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhBan = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonTinhBan == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_cach;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhCach = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonTinhCach == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tinh_yeu;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_tri_tue;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonTriTue = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonTriTue == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__chu_de_doanh_ngon_van_hoa;
      RadioButtonMediumRoboto rbFragmentNotificationSettingChuDeDoanhNgonVanHoa = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingChuDeDoanhNgonVanHoa == null) {
        break missingId;
      }

      // The last three radio-button lookups follow the same pattern; each one is a separate tree
      // search, so bind walks the tree 59 times when it succeeds.
      id = R.id.rb_fragment_notification_setting__khong_nhac_truoc;
      RadioButtonMediumRoboto rbFragmentNotificationSettingKhongNhacTruoc = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingKhongNhacTruoc == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__nhac_truoc_1_ngay;
      RadioButtonMediumRoboto rbFragmentNotificationSettingNhacTruoc1Ngay = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingNhacTruoc1Ngay == null) {
        break missingId;
      }

      id = R.id.rb_fragment_notification_setting__nhac_truoc_2_ngay;
      RadioButtonMediumRoboto rbFragmentNotificationSettingNhacTruoc2Ngay = ViewBindings.findChildViewById(rootView, id);
      if (rbFragmentNotificationSettingNhacTruoc2Ngay == null) {
        break missingId;
      }

      // The five sw lookups assign to ImageView. Any element that is an ImageView or one of its
      // subclasses satisfies them.
      id = R.id.sw_fragment_notification_setting__danh_ngon;
      ImageView swFragmentNotificationSettingDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (swFragmentNotificationSettingDanhNgon == null) {
        break missingId;
      }

      id = R.id.sw_fragment_notification_setting__event;
      ImageView swFragmentNotificationSettingEvent = ViewBindings.findChildViewById(rootView, id);
      if (swFragmentNotificationSettingEvent == null) {
        break missingId;
      }

      id = R.id.sw_fragment_notification_setting__event_video;
      ImageView swFragmentNotificationSettingEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (swFragmentNotificationSettingEventVideo == null) {
        break missingId;
      }

      id = R.id.sw_fragment_notification_setting__lich_am;
      ImageView swFragmentNotificationSettingLichAm = ViewBindings.findChildViewById(rootView, id);
      if (swFragmentNotificationSettingLichAm == null) {
        break missingId;
      }

      id = R.id.sw_fragment_notification_setting__m1_ngayram;
      ImageView swFragmentNotificationSettingM1Ngayram = ViewBindings.findChildViewById(rootView, id);
      if (swFragmentNotificationSettingM1Ngayram == null) {
        break missingId;
      }

      // The only lookup typed TableRadioGroup. A plain RadioGroup with this id would fail the cast
      // here unless it is a TableRadioGroup.
      id = R.id.trg_fragment_notification_setting__chu_de_danh_ngon;
      TableRadioGroup trgFragmentNotificationSettingChuDeDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (trgFragmentNotificationSettingChuDeDanhNgon == null) {
        break missingId;
      }

      // This id is written in camelCase in the resources, unlike the snake_case ids around it, so
      // it appears unchanged in the error message if missing.
      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.txv_fragment_notification_setting__chu_de_danh_ngon;
      TextViewMediumRoboto txvFragmentNotificationSettingChuDeDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentNotificationSettingChuDeDanhNgon == null) {
        break missingId;
      }

      id = R.id.txv_fragment_notification_setting__nhac_nho_m1_ngayram;
      TextViewMediumRoboto txvFragmentNotificationSettingNhacNhoM1Ngayram = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentNotificationSettingNhacNhoM1Ngayram == null) {
        break missingId;
      }

      // The last required lookup. Getting past this check means all 59 children were found, and
      // control falls through to the constructor call.
      id = R.id.txv_fragment_notification_setting__tan_suat_danh_ngon;
      TextViewMediumRoboto txvFragmentNotificationSettingTanSuatDanhNgon = ViewBindings.findChildViewById(rootView, id);
      if (txvFragmentNotificationSettingTanSuatDanhNgon == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every child has been found. The arguments
      // follow the constructor's parameter order exactly, root first.
      return new FragmentNotificationSettingBinding((RelativeLayout) rootView,
          cbFragmentNotificationSettingFriday, cbFragmentNotificationSettingMonday,
          cbFragmentNotificationSettingSaturday, cbFragmentNotificationSettingSunday,
          cbFragmentNotificationSettingThursday, cbFragmentNotificationSettingTuesday,
          cbFragmentNotificationSettingWednesday, fragmentNotificationSettingLineChuDeDanhNgon,
          fragmentNotificationSettingLineNhacNhoM1Ngayram,
          fragmentNotificationSettingLineTanSuatDanhNgon, imgIconBack,
          imvFragmentNotificationDemoDanhNgon, imvFragmentNotificationDemoEvent,
          imvFragmentNotificationDemoLichAm, imvFragmentNotificationDemoM1Ngayram,
          imvFragmentNotificationSettingBackgroundDark,
          imvFragmentNotificationSettingCloseOptionChuDeDoanhNgon,
          imvFragmentNotificationSettingCloseOptionNhacNhoM1Ram,
          imvFragmentNotificationSettingCloseOptionTanSuat,
          imvFragmentNotificationSettingLuuCaiDatChuDeDoanhNgon,
          imvFragmentNotificationSettingLuuCaiDatNhacNhoM1Ram,
          imvFragmentNotificationSettingLuuCaiDatTanSuatDoanhNgon, layoutToolbar,
          lnlFragmentNotificationSettingChuDeDanhNgon, lnlFragmentNotificationSettingNhacNhoM1Ngayram,
          lnlFragmentNotificationSettingOptionChuDeDoanhNgon,
          lnlFragmentNotificationSettingOptionNhacNhoM1Ram,
          lnlFragmentNotificationSettingOptionTanSuat, lnlFragmentNotificationSettingTanSuatDanhNgon,
          rbFragmentNotificationSettingChuDeDoanhNgonAll,
          rbFragmentNotificationSettingChuDeDoanhNgonCuocSong,
          rbFragmentNotificationSettingChuDeDoanhNgonDanOng,
          rbFragmentNotificationSettingChuDeDoanhNgonGiaDinh,
          rbFragmentNotificationSettingChuDeDoanhNgonGiaoDuc,
          rbFragmentNotificationSettingChuDeDoanhNgonHaiHuoc,
          rbFragmentNotificationSettingChuDeDoanhNgonHanhDong,
          rbFragmentNotificationSettingChuDeDoanhNgonHanhPhuc,
          rbFragmentNotificationSettingChuDeDoanhNgonPhuNu,
          rbFragmentNotificationSettingChuDeDoanhNgonSuNghiep,
          rbFragmentNotificationSettingChuDeDoanhNgonTamHon,
          rbFragmentNotificationSettingChuDeDoanhNgonTienBac,
          rbFragmentNotificationSettingChuDeDoanhNgonTinhBan,
          rbFragmentNotificationSettingChuDeDoanhNgonTinhCach,
          rbFragmentNotificationSettingChuDeDoanhNgonTinhYeu,
          rbFragmentNotificationSettingChuDeDoanhNgonTriTue,
          rbFragmentNotificationSettingChuDeDoanhNgonVanHoa,
          rbFragmentNotificationSettingKhongNhacTruoc, rbFragmentNotificationSettingNhacTruoc1Ngay,
          rbFragmentNotificationSettingNhacTruoc2Ngay, swFragmentNotificationSettingDanhNgon,
          swFragmentNotificationSettingEvent, swFragmentNotificationSettingEventVideo,
          swFragmentNotificationSettingLichAm, swFragmentNotificationSettingM1Ngayram,
          trgFragmentNotificationSettingChuDeDanhNgon, tvTitleDetail,
          txvFragmentNotificationSettingChuDeDanhNgon, txvFragmentNotificationSettingNhacNhoM1Ngayram,
          txvFragmentNotificationSettingTanSuatDanhNgon);
    }
    // Reached only through a break. id still holds the value stored just before the failed lookup.
    // getResourceName turns it into the package:type/entry form. For example, if the first three
    // day check boxes are found but the Sunday one is not, the fourth lookup breaks with id equal
    // to R.id.cb_fragment_notification_setting__sunday, and the text ends in
    // id/cb_fragment_notification_setting__sunday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind. The message
    // names only the first missing view, so a layout missing several views is reported one id per
    // attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
