/*
 * A single compass page. It inflates its layout, binds the arrow and dial images, picks the dial
 * drawable from its "position" argument, and registers itself in
 * CompassPagerAdapter.registeredFragments under that position. Callers then rotate the dial with
 * setRound and switch between a zoomed and a normal layout with zoomView and revert. Everything
 * that touches the images depends on onCreateView having run first. setRound checks initialized,
 * while zoomView and revert check imgCompass.
 */
package net.pelvaro.lich365.View.Extension.Compass;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;

public class FragCompass extends Fragment {
    public View rootView;
    @BindView(R.id.imgArrow)
    public ImageView imgArrow;
    @BindView(R.id.imgCompass)
    public ImageView imgCompass;
    /**
     * Indexed by page, with one entry per adapter page, so page must be 0 to 4 or init throws.
     */
    public int[] backgroundResIds = {
            R.drawable.bg_laban_default,
            R.drawable.bg_laban_24son,
            R.drawable.bg_laban_60mach,
            R.drawable.bg_laban_72long,
            R.drawable.bg_laban_thiendianhan
    };
    /**
     * Set by init() and never cleared. It gates setRound so rotation is ignored before the dial
     * image is set.
     */
    public boolean initialized = false;

    private int page = 0;

    public static FragCompass newInstance(int position) {
        FragCompass fragFirst = new FragCompass();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragFirst.setArguments(args);
        return fragFirst;
    }

    /**
     * Scales by densityDpi/160 and truncates. For example, 120dp at 480 dpi gives 120*3 = 360 px.
     * With a null context the dp value is returned unchanged.
     */
    public int convertDpToPixel(float dp, Context context) {
        if (context == null) {
            return (int) dp;
        }
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public void init() {
        imgCompass.setImageResource(backgroundResIds[page]);
        initialized = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.frag_laban, container, false);
        ButterKnife.bind(this, rootView);

        // Without arguments, page stays 0 and the fragment is not registered. Arguments lacking
        // the key register it under position 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int position = 0;
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position", 0);
                page = position;
            }
            CompassPagerAdapter.registeredFragments.put(position, this);
        }
        // These calls must come after ButterKnife.bind, because they dereference imgCompass and
        // imgArrow.
        init();
        setImgArrow(0);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Undoes zoomView by restoring scale 1 and zero translation. Only imgCompass is null-checked
     * because both images are bound together.
     */
    public void revert() {
        if (imgCompass != null) {
            imgCompass.setScaleX(1f);
            imgCompass.setScaleY(1f);
            imgCompass.setTranslationY(0f);
            imgArrow.setScaleX(1f);
            imgArrow.setScaleY(1f);
            imgArrow.setTranslationY(0f);
        }
    }

    /**
     * Always sets the same arrow drawable, whatever path is passed.
     */
    public void setImgArrow(int path) {
        imgArrow.setImageResource(R.drawable.ic_arrow1);
    }

    /**
     * The angle is in degrees, applied about the view's pivot.
     */
    public void setRound(float angle) {
        if (imgCompass != null && initialized)
            imgCompass.setRotation(angle);
    }

    /**
     * Enlarges both images 1.8 times and shifts them down 120dp. The casts assume the host context
     * is an Activity. When detached or finishing, the scale still applies but the shift is
     * skipped.
     */
    public void zoomView() {
        if (imgCompass != null) {
            imgCompass.setScaleX(1.8f);
            imgCompass.setScaleY(1.8f);
            if (getContext() != null && !((Activity) getContext()).isFinishing())
                imgCompass.setTranslationY(convertDpToPixel(120f, getContext()));

            imgArrow.setScaleX(1.8f);
            imgArrow.setScaleY(1.8f);
            if (getContext() != null && !((Activity) getContext()).isFinishing())
                imgArrow.setTranslationY(convertDpToPixel(120f, getContext()));
        }
    }
}
