/*
 * Binds the image_view layout, a CardView root holding two ImageViews, to typed final fields.
 * inflate inflates the layout and passes the root to bind. bind finds imv_border_selected and then
 * imv_image, and throws with the first missing id's resource name; otherwise it builds a binding
 * whose fields are all non-null.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class ImageViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imvBorderSelected;

    @NonNull
    public final ImageView imvImage;

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept in id.
        int id;
        // If imv_border_selected is present but imv_image is not, id holds R.id.imv_image when the
        // block is left, and that name is reported.
        missingId: {
            id = R.id.imv_border_selected;
            ImageView imvBorderSelected = ViewBindings.findChildViewById(rootView, id);
            if (imvBorderSelected == null) {
                break missingId;
            }

            id = R.id.imv_image;
            ImageView imvImage = ViewBindings.findChildViewById(rootView, id);
            if (imvImage == null) {
                break missingId;
            }

            // Requires a CardView root, since the cast fails for any other type.
            return new ImageViewBinding((CardView) rootView, imvBorderSelected, imvImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ImageViewBinding(@NonNull CardView rootView, @NonNull ImageView imvBorderSelected,
            @NonNull ImageView imvImage) {
        this.rootView = rootView;
        this.imvBorderSelected = imvBorderSelected;
        this.imvImage = imvImage;
    }
}
