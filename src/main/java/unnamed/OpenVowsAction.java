/*
 * Defers opening a vow entry from the adapter until the Kotlin function is invoked, with the
 * adapter and model captured at construction and `kind` choosing which of two open routines runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.base.models.VowsModel;
import net.pelvaro.lich365.ui.main.tab.vows.adapter.VowsAdapter;

public final class OpenVowsAction implements Function0 {
    /**
     * 0 selects `runOpenVowsType2`; every other value selects `runOpenVowsType1`, so the numbering
     * is the reverse of the method names.
     */
    public final int kind;
    public final VowsModel model;
    public final VowsAdapter adapter;

    public OpenVowsAction(VowsAdapter vowsAdapter, VowsModel vowsModel, int kind) {
        this.kind = kind;
        this.adapter = vowsAdapter;
        this.model = vowsModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 goes to the type-2 routine, not type 1.
                return VowsAdapter.runOpenVowsType2(this.adapter, this.model);
            default:
                return VowsAdapter.runOpenVowsType1(this.adapter, this.model);
        }
    }
}
