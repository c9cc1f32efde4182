/*
 * Binds the header_slider_menu layout, whose root is a LinearLayout, to typed final fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds four children by id,
 * takes the layoutHeaderMenu field from the root itself, and throws on the first missing child, so
 * a returned binding has no null fields.
 */
package net.pelvaro.lich365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pelvaro.lich365.R;

public final class HeaderSliderMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewAnhdaidien;

    @NonNull
    public final LinearLayout layoutHeaderMenu;

    @NonNull
    public final LinearLayout linearLayoutAnhDaiDien;

    @NonNull
    public final LinearLayout linearLayoutTenVaDiemKhachHang;

    @NonNull
    public final TextView textViewHoten;

    @NonNull
    public static HeaderSliderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderSliderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching is done below so that the
        // inflated root, not the parent, is bound. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.header_slider_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderSliderMenuBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept in id.
        int id;
        // Any null lookup breaks to the throw with id set to that lookup's id. For example, a
        // missing text_view_hoten leaves id as R.id.text_view_hoten.
        missingId: {
            id = R.id.image_view_anhdaidien;
            ImageView imageViewAnhdaidien = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAnhdaidien == null) {
                break missingId;
            }

            // This field is not looked up by id. It is the root itself, cast to LinearLayout, so
            // it is the same object that getRoot returns.
            LinearLayout layoutHeaderMenu = (LinearLayout) rootView;

            id = R.id.linearLayout_anh_dai_dien;
            LinearLayout linearLayoutAnhDaiDien = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAnhDaiDien == null) {
                break missingId;
            }

            id = R.id.linearLayout_ten_va_diem_khach_hang;
            LinearLayout linearLayoutTenVaDiemKhachHang = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTenVaDiemKhachHang == null) {
                break missingId;
            }

            id = R.id.text_view_hoten;
            TextView textViewHoten = ViewBindings.findChildViewById(rootView, id);
            if (textViewHoten == null) {
                break missingId;
            }

            return new HeaderSliderMenuBinding((LinearLayout) rootView, imageViewAnhdaidien,
                    layoutHeaderMenu, linearLayoutAnhDaiDien, linearLayoutTenVaDiemKhachHang,
                    textViewHoten);
        }
        // The full resource name of the failed id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, with every reference already checked.
     */
    private HeaderSliderMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewAnhdaidien, @NonNull LinearLayout layoutHeaderMenu,
            @NonNull LinearLayout linearLayoutAnhDaiDien,
            @NonNull LinearLayout linearLayoutTenVaDiemKhachHang,
            @NonNull TextView textViewHoten) {
        this.rootView = rootView;
        this.imageViewAnhdaidien = imageViewAnhdaidien;
        this.layoutHeaderMenu = layoutHeaderMenu;
        this.linearLayoutAnhDaiDien = linearLayoutAnhDaiDien;
        this.linearLayoutTenVaDiemKhachHang = linearLayoutTenVaDiemKhachHang;
        this.textViewHoten = textViewHoten;
    }
}
