/*
 * Wraps a kind code and a click listener as a Kotlin no-argument function, so one class can serve
 * several screens' callbacks. invoke casts the listener to the class that its kind expects, hands
 * it to one static method and returns that method's result.
 */
package net.pelvaro.lich365.ui.tu_vi;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Runs one of several screen callbacks, chosen by kind, on the given listener.
public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final View.OnClickListener listener;

    public ActionDispatcher(int kind, View.OnClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        View.OnClickListener listener = this.listener;
        // Only 0, 1 and 2 have their own case, so any other kind, negative ones included, runs
        // HoroscopeForLifeFragment. A listener of the wrong class for its kind throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                return Horoscope12AnimalsFragment.MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder.ItemClickListener.runResultAction((Horoscope12AnimalsFragment.MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder.ItemClickListener) listener);
            case 1:
                return ChangeYinAndYangDateFragment.runOpenDetail((ChangeYinAndYangDateFragment) listener);
            case 2:
                return Horoscope2022Fragment.getDataFromCallback((Horoscope2022Fragment) listener);
            default:
                return HoroscopeForLifeFragment.onResultClick((HoroscopeForLifeFragment) listener);
        }
    }
}
