/*
 * Shows one compass page: a dial image chosen by page index plus an arrow image, with hooks to
 * rotate the dial and to zoom or restore both images. The page index goes from newInstance to
 * onCreateView in the arguments under "position". onCreateView also registers the fragment in
 * CompassPagerAdapter.registeredFragments, so callers reach the instance whose views were built.
 * Rotation is ignored until init has set the dial image.
 */
package net.pelvaro.lich365.ui.compass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import net.pelvaro.lich365.R;

public class FragCompass extends Fragment {
    /**
     * Indexed by page, 0 to 4, in the same order as the pager's titles.
     */
    public final int[] pageBackgrounds = new int[]{R.drawable.bg_laban_default, R.drawable.bg_laban_24son, R.drawable.bg_laban_60mach, R.drawable.bg_laban_72long, R.drawable.bg_laban_thiendianhan};
    /**
     * Set by init; setRound does nothing before that.
     */
    public boolean isInitialized = false;
    public ImageView imgArrow;
    public ImageView imgCompass;

    private int page = 0;
    public View rootView;

    private void bindViews(View view) {
        this.imgArrow = view.findViewById(R.id.imgArrow);
        this.imgCompass = view.findViewById(R.id.imgCompass);
    }

    public static FragCompass newInstance(int page) {
        FragCompass compassFragment = new FragCompass();
        Bundle bundle = new Bundle();
        bundle.putInt("position", page);
        compassFragment.setArguments(bundle);
        return compassFragment;
    }

    /**
     * Scales by densityDpi / 160, so at 480 dpi, 120 dp gives 3 × 120 = 360 px. The cast drops any
     * fraction, and a null context returns dp unchanged.
     */
    public int convertDpToPixel(float dp, Context context) {
        if (context == null) {
            return (int) dp;
        }
        return (int) ((((float) context.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT) * dp);
    }

    public void init() {
        imgCompass.setImageResource(pageBackgrounds[page]);
        isInitialized = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.frag_laban, container, false);
        bindViews(rootView);

        // Without arguments the page stays 0 and the fragment is not registered; with arguments
        // but no key, it registers under page 0.
        Bundle b = this.getArguments();
        if (b != null) {
            int tempPage;
            if (b.containsKey("position")) {
                tempPage = b.getInt("position");
                page = tempPage;
            } else {
                tempPage = 0;
            }
            // Replaces whatever getItem stored, so the map holds the fragment whose views were
            // just built, including one not made by getItem.
            CompassPagerAdapter.registeredFragments.put(tempPage, this);
        }
        init();
        setImgArrow(0);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Undoes zoomView: scale 1 and no vertical shift for both images.
     */
    public void revert() {
        if (imgCompass != null) {
            imgCompass.setScaleX(1.0f);
            imgCompass.setScaleY(1.0f);
            imgCompass.setTranslationY(0.0f);
            imgArrow.setScaleX(1.0f);
            imgArrow.setScaleY(1.0f);
            imgArrow.setTranslationY(0.0f);
        }
    }

    public void setImgArrow(int position) {
        imgArrow.setImageResource(R.drawable.ic_arrow1);
    }

    /**
     * degree is set as the dial's absolute rotation; the arrow stays fixed.
     */
    public void setRound(float degree) {
        if (imgCompass != null && isInitialized) {
            imgCompass.setRotation(degree);
        }
    }

    /**
     * Enlarges both images 1.8 times and moves them down 120 dp. The shift is skipped when there
     * is no context or the activity is finishing, and getContext is cast to Activity.
     */
    public void zoomView() {
        if (imgCompass != null) {
            imgCompass.setScaleX(1.8f);
            imgCompass.setScaleY(1.8f);
            if (!(getContext() == null || ((Activity) getContext()).isFinishing())) {
                imgCompass.setTranslationY(convertDpToPixel(120.0f, getContext()));
            }
            imgArrow.setScaleX(1.8f);
            imgArrow.setScaleY(1.8f);
            if (!(getContext() == null || ((Activity) getContext()).isFinishing())) {
                imgArrow.setTranslationY(convertDpToPixel(120.0f, getContext()));
            }
        }
    }
}
