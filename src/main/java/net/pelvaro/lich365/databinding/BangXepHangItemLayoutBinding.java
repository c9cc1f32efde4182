/*
 * Binds bang_xep_hang_item_layout, whose root is a CardView, to six required descendants: a
 * CardView, three ImageViews, a RelativeLayout and a TextViewRegularRoboto. inflate turns the
 * layout into views and passes the root to bind. bind looks up each child in a fixed order and
 * passes them all to the private constructor once every one is found. An instance exists only when
 * every child was found, so callers can use the public fields without null checks.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewRegularRoboto;

public final class BangXepHangItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBangXepHangItemAvatar;

  @NonNull
  public final ImageView imvBxhResultAvatar;

  @NonNull
  public final ImageView imvBxhResultFlag;

  @NonNull
  public final ImageView imvBxhResultFlag4;

  @NonNull
  public final RelativeLayout rllBxhResultRankLayout;

  @NonNull
  public final TextViewRegularRoboto txvBxhResultName;

  @NonNull
  public static BangXepHangItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BangXepHangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bang_xep_hang_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as given.
   */
  private BangXepHangItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardBangXepHangItemAvatar, @NonNull ImageView imvBxhResultAvatar,
      @NonNull ImageView imvBxhResultFlag, @NonNull ImageView imvBxhResultFlag4,
      @NonNull RelativeLayout rllBxhResultRankLayout,
      @NonNull TextViewRegularRoboto txvBxhResultName) {
    this.rootView = rootView;
    this.cardBangXepHangItemAvatar = cardBangXepHangItemAvatar;
    this.imvBxhResultAvatar = imvBxhResultAvatar;
    this.imvBxhResultFlag = imvBxhResultFlag;
    this.imvBxhResultFlag4 = imvBxhResultFlag4;
    this.rllBxhResultRankLayout = rllBxhResultRankLayout;
    this.txvBxhResultName = txvBxhResultName;
  }

  @NonNull
  public static BangXepHangItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order and stop at the first missing view, even if later views
    // are also absent. Example: the avatar CardView and imv_bxh_result__avatar are found but
    // imv_bxh_result__flag is not. id still holds that ID at the break, and the message reads
    // "Missing required view with ID: <package>:id/imv_bxh_result__flag".
    missingId: {
      id = R.id.card_bang_xep_hang_item__avatar;
      CardView cardBangXepHangItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardBangXepHangItemAvatar == null) {
        break missingId;
      }

      id = R.id.imv_bxh_result__avatar;
      ImageView imvBxhResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvBxhResultAvatar == null) {
        break missingId;
      }

      id = R.id.imv_bxh_result__flag;
      ImageView imvBxhResultFlag = ViewBindings.findChildViewById(rootView, id);
      if (imvBxhResultFlag == null) {
        break missingId;
      }

      id = R.id.imv_bxh_result__flag4;
      ImageView imvBxhResultFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (imvBxhResultFlag4 == null) {
        break missingId;
      }

      id = R.id.rll_bxh_result__rankLayout;
      RelativeLayout rllBxhResultRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rllBxhResultRankLayout == null) {
        break missingId;
      }

      id = R.id.txv_bxh_result__name;
      TextViewRegularRoboto txvBxhResultName = ViewBindings.findChildViewById(rootView, id);
      if (txvBxhResultName == null) {
        break missingId;
      }

      return new BangXepHangItemLayoutBinding((CardView) rootView, cardBangXepHangItemAvatar,
          imvBxhResultAvatar, imvBxhResultFlag, imvBxhResultFlag4, rllBxhResultRankLayout,
          txvBxhResultName);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. The
    // method ends by throwing and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
