/*
 * Supplies a codepoint transformation for a secure text field by handing each codepoint and its
 * index to one of two static helpers, chosen by kind, together with the stored state object.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class CodepointTransform implements CodepointTransformation {

    public final int kind;
    /**
     * This must be a State when kind is 0 and a SecureTextFieldController otherwise, because
     * transform casts it to that type on every call.
     */
    public final Object state;

    public CodepointTransform(Object object, int kind) {
        this.kind = kind;
        this.state = object;
    }

    @Override
    public final int transform(int codepointIndex, int codepoint) {
        int kind = this.kind;
        Object object = this.state;
        switch (kind) {
            default: {
                return SecureTextFieldController.a((SecureTextFieldController) object, codepointIndex, codepoint);
            }
            case 0: 
        }
        return BasicSecureTextFieldKt.a((State) object, codepointIndex, codepoint);
    }
}
