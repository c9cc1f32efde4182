/*
 * Adapts three different comparison routines to `java.util.Comparator`, with the selector deciding
 * how `target` and the two compared objects are cast. A comparator of this kind must stay
 * consistent for sorting to work, and each branch passes the result of its routine through
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final int _switching_field;
    /**
     * Its type depends on the selector: a two-argument Kotlin function for 0, a Firestore View for
     * 1, and another Comparator for any other value.
     */
    public final Object target;

    public ComparatorAdapter(Object obj, int i) {
        this._switching_field = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this._switching_field) {
            case 0:
                return SelectionRegistrarImpl.a((Function2) this.target, left, right);
            case 1:
                // With selector 1, both compared objects must be DocumentViewChange instances, or
                // the cast fails during the sort.
                return View.a((View) this.target, (DocumentViewChange) left, (DocumentViewChange) right);
            default:
                // The default branch needs Document operands and hands the wrapped comparator to
                // the document-set helper.
                return DocumentSet.a((Comparator) this.target, (Document) left, (Document) right);
        }
    }
}
