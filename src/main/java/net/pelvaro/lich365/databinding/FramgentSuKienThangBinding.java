/*
 * Wraps an inflated month-event view tree with a RelativeLayout root and exposes seven required
 * child views, among them a RecyclerView and three plain View lines. inflate builds the tree and
 * forwards it to bind. bind finds each child by id and either returns a fully populated instance
 * or throws a NullPointerException naming the first id that is missing. Nothing is cached or
 * shared between instances, and each binding refers only to the tree it was given.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class FramgentSuKienThangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the RecyclerView reference is held here. Setting its adapter and layout manager is left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rcEvent;

  @NonNull
  public final TextView tvTitleDay;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private FramgentSuKienThangBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcEvent, @NonNull TextView tvTitleDay,
      @NonNull TextView tvTitleEvent, @NonNull View viewLine0, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcEvent = rcEvent;
    this.tvTitleDay = tvTitleDay;
    this.tvTitleEvent = tvTitleEvent;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentSuKienThangBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentSuKienThangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the addView call below
    // does the attach, and it needs a parent that is not null.
    View root = inflater.inflate(R.layout.framgent_su_kien_thang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentSuKienThangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup leaves the loop-free block through break. The id variable then still holds
    // the id that failed, which the code after the block uses for the message.
    missingId: {
      id = R.id.llTitle;
      // Lookups follow alphabetical field order, llTitle first. If llTitle and viewLine2 are both
      // absent, only R.id.llTitle is ever reported.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcEvent;
      RecyclerView rcEvent = ViewBindings.findChildViewById(rootView, id);
      if (rcEvent == null) {
        break missingId;
      }

      id = R.id.tvTitleDay;
      TextView tvTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDay == null) {
        break missingId;
      }

      id = R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.viewLine0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new FramgentSuKienThangBinding((RelativeLayout) rootView, llTitle, rcEvent, tvTitleDay,
          tvTitleEvent, viewLine0, viewLine1, viewLine2);
    }
    // The numeric id is resolved to its resource entry name so the exception text can be matched
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
