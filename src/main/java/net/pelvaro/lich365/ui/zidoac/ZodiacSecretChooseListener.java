/*
 * Handles a tap on a sign card by handing the "secretFull" interstitial ad wrapper a
 * ChooseItemAction. That action's invoke calls chooseCung, which asks the fragment to open the
 * result for the tapped position.
 */
package net.pelvaro.lich365.ui.zidoac;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import net.pelvaro.lich365.ui.zidoac.adapter.ZodiacAdapter;
import net.pelvaro.lich365.utils.AdsExtKt;

class ZodiacSecretChooseListener implements ZodiacAdapter.IChooseItem {
    private final ZodiacSecretFragment fragment;

    public ZodiacSecretChooseListener(ZodiacSecretFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChooseCung(int position) {
        // This listener passes itself as the item, which is what lets the cast in
        // ChooseItemAction.invoke succeed.
        ChooseItemAction chooseItemAction = new ChooseItemAction(ZodiacSecretChooseListener.this, position);
        AdsExtKt.showInterAdWrapper((AppCompatActivity) fragment.requireActivity(), "secretFull",
                chooseItemAction);
    }

    Unit chooseCung(int position) {
        fragment.openKetQuaBiMatCungHoangDao(position);
        return null;
    }
}
