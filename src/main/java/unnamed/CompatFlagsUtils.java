/*
 * Static helpers that build package manager query flag wrappers and apply a line break
 * configuration to a StaticLayout builder. The types used here exist only from Android API level
 * 33, so callers must check the SDK version first.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public abstract class CompatFlagsUtils {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // Wraps the raw flag value 128 as a long, as the flag wrapper requires.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        // Zero requests no extra resolve flags.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
