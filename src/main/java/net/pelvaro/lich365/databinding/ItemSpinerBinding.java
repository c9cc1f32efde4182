/*
 * Wraps the item_spiner layout, whose root is itself a TextViewBoldRoboto. No child lookup
 * happens: bind checks for null, casts the root and stores it twice.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.extension.view.TextViewBoldRoboto;

/**
 * A view binding for item_spiner.xml
 *
 */
public final class ItemSpinerBinding implements ViewBinding {
  @NonNull
  private final TextViewBoldRoboto rootView;

  /**
   * Same object as getRoot(), exposed under the name text1, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final TextViewBoldRoboto text1;

  private ItemSpinerBinding(@NonNull TextViewBoldRoboto rootView, @NonNull TextViewBoldRoboto text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextViewBoldRoboto getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout parameters from it, while attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.item_spiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextViewBoldRoboto throws ClassCastException here, before any binding
    // is built.
    TextViewBoldRoboto text1 = (TextViewBoldRoboto) rootView;

    return new ItemSpinerBinding((TextViewBoldRoboto) rootView, text1);
  }
}
