/*
 * Supplies MainActivity's provided value lazily, each time the Kotlin function is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.ui.main.MainActivity;

public final class MainActivityProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MainActivity.provideValue();
    }
}
