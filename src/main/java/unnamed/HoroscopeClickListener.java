/*
 * Click listener bound to one fragment instance. Kind 0 routes the click to the fragment's back
 * handler and every other kind to its ad handler, each receiving the fragment and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import net.pelvaro.lich365.ui.tu_vi.Horoscope2022Fragment;

public final class HoroscopeClickListener implements View.OnClickListener {
    public final int kind;
    public final Horoscope2022Fragment fragment;

    public HoroscopeClickListener(Horoscope2022Fragment horoscope2022Fragment, int i) {
        this.kind = i;
        this.fragment = horoscope2022Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Horoscope2022Fragment horoscope2022Fragment = this.fragment;
        switch (i) {
            case 0:
                Horoscope2022Fragment.onBackClick(horoscope2022Fragment, view);
                return;
            // Any kind but 0 lands here, so a new action needs its own case above this branch
            // rather than just a new number.
            default:
                Horoscope2022Fragment.onAdClick(horoscope2022Fragment, view);
                return;
        }
    }
}
