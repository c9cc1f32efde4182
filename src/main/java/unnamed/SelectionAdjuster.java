/*
 * Exposes five selection-adjustment strategies from the Compose SelectionAdjustment companion as
 * separate instances, each fixed by the selector, so a selection layout can be adjusted by
 * whichever strategy the caller picked.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment {
    public final int _switching_field;

    public SelectionAdjuster(int i) {
        this._switching_field = i;
    }

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        // Selectors 0 to 3 map to companion helpers c, a, e and b in that order; any other value
        // uses d.
        switch (this._switching_field) {
            case 0:
                return SelectionAdjustment.Companion.c(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.b(selectionLayout);
            default:
                return SelectionAdjustment.Companion.d(selectionLayout);
        }
    }
}
