/*
 * Wraps a chosen position as a no-argument Kotlin function. Invoking it casts the stored item to
 * ZodiacSecretChooseListener and passes the position to chooseCung.
 */
package net.pelvaro.lich365.ui.zidoac;

import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.ui.zidoac.adapter.ZodiacAdapter;

public final class ChooseItemAction implements Function0 {
    private final int value;
    private final ZodiacAdapter.IChooseItem item;

    public ChooseItemAction(ZodiacAdapter.IChooseItem item, int value) {
        this.item = item;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return ((ZodiacSecretChooseListener) this.item).chooseCung(this.value);
    }
}
