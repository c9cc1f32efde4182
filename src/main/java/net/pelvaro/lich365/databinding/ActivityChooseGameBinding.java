/*
 * Binds the activity_choose_game layout: a RelativeLayout root with seven children found by id.
 * These are a DotsIndicator, three ImageViews, a StrokeTextViewPony, a TextViewPony and a
 * HighlightViewPager. Inflation ends in bind, which finds each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. rllActivityChooseGameContent needs no
 * lookup because it is the root itself, so it and getRoot() refer to the same object.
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

import com.make.dots.dotsindicator.DotsIndicator;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.StrokeTextViewPony;
import net.pelvaro.lich365.base.extension.view.TextViewPony;
import net.pelvaro.lich365.ui.quotation_detail.HighlightViewPager;

/**
 * Exposes the root through getRoot as required by ViewBinding, while rllActivityChooseGameContent
 * gives the same view under a second name.
 */
public final class ActivityChooseGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator dotActivityChooseGameDotsIndicator;

  @NonNull
  public final ImageView imvActivityChooseGameClose;

  @NonNull
  public final ImageView imvActivityChooseGameShareGame;

  @NonNull
  public final ImageView imvActivityChooseGameStartGame;

  /**
   * Declared as StrokeTextViewPony, so bind fails with ClassCastException if the view under this
   * id has another class.
   */
  @NonNull
  public final StrokeTextViewPony imvActivityChooseGameTitle;

  /**
   * Assigned from the root in bind and never looked up by id, so the layout needs no separate
   * child for it.
   */
  @NonNull
  public final RelativeLayout rllActivityChooseGameContent;

  @NonNull
  public final TextViewPony txvActivityChooseGameNameGame;

  @NonNull
  public final HighlightViewPager vpgActivityChooseGameGame;

  /**
   * The root arrives twice, as rootView and as rllActivityChooseGameContent, and both come from
   * casts of the same view in bind.
   */
  private ActivityChooseGameBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator dotActivityChooseGameDotsIndicator,
      @NonNull ImageView imvActivityChooseGameClose,
      @NonNull ImageView imvActivityChooseGameShareGame,
      @NonNull ImageView imvActivityChooseGameStartGame,
      @NonNull StrokeTextViewPony imvActivityChooseGameTitle,
      @NonNull RelativeLayout rllActivityChooseGameContent,
      @NonNull TextViewPony txvActivityChooseGameNameGame,
      @NonNull HighlightViewPager vpgActivityChooseGameGame) {
    this.rootView = rootView;
    this.dotActivityChooseGameDotsIndicator = dotActivityChooseGameDotsIndicator;
    this.imvActivityChooseGameClose = imvActivityChooseGameClose;
    this.imvActivityChooseGameShareGame = imvActivityChooseGameShareGame;
    this.imvActivityChooseGameStartGame = imvActivityChooseGameStartGame;
    this.imvActivityChooseGameTitle = imvActivityChooseGameTitle;
    this.rllActivityChooseGameContent = rllActivityChooseGameContent;
    this.txvActivityChooseGameNameGame = txvActivityChooseGameNameGame;
    this.vpgActivityChooseGameGame = vpgActivityChooseGameGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that rllActivityChooseGameContent holds.
    return rootView;
  }

  @NonNull
  public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is done by addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if share_game is missing,
    // id equals R.id.imv_activity_choose_game__share_game, and the dots indicator and close button
    // were already found.
    missingId: {
      id = R.id.dot_activity_choose_game__dotsIndicator;
      DotsIndicator dotActivityChooseGameDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotActivityChooseGameDotsIndicator == null) {
        break missingId;
      }

      id = R.id.imv_activity_choose_game__close;
      ImageView imvActivityChooseGameClose = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityChooseGameClose == null) {
        break missingId;
      }

      id = R.id.imv_activity_choose_game__share_game;
      ImageView imvActivityChooseGameShareGame = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityChooseGameShareGame == null) {
        break missingId;
      }

      id = R.id.imv_activity_choose_game__start_game;
      ImageView imvActivityChooseGameStartGame = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityChooseGameStartGame == null) {
        break missingId;
      }

      id = R.id.imv_activity_choose_game__title;
      StrokeTextViewPony imvActivityChooseGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityChooseGameTitle == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout rllActivityChooseGameContent = (RelativeLayout) rootView;

      // If rootView is not a RelativeLayout, the cast just above throws ClassCastException here,
      // midway through the lookups, so the last two ids are never checked.
      id = R.id.txv_activity_choose_game__name_game;
      TextViewPony txvActivityChooseGameNameGame = ViewBindings.findChildViewById(rootView, id);
      if (txvActivityChooseGameNameGame == null) {
        break missingId;
      }

      id = R.id.vpg_activity_choose_game__game;
      HighlightViewPager vpgActivityChooseGameGame = ViewBindings.findChildViewById(rootView, id);
      if (vpgActivityChooseGameGame == null) {
        break missingId;
      }

      // Reached only when all seven id lookups returned non-null. The root is cast again for the
      // rootView argument.
      return new ActivityChooseGameBinding((RelativeLayout) rootView,
          dotActivityChooseGameDotsIndicator, imvActivityChooseGameClose,
          imvActivityChooseGameShareGame, imvActivityChooseGameStartGame, imvActivityChooseGameTitle,
          rllActivityChooseGameContent, txvActivityChooseGameNameGame, vpgActivityChooseGameGame);
    }
    // The id from the failing lookup becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
