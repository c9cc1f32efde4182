/*
 * Reads a text asset whole. Lines are joined with no separator, as the JSON assets need none. A
 * missing or unreadable asset throws an unchecked exception rather than returning null.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AssetUtils {

    public static String readAssetAsString(Context context, String filePath) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(filePath), StandardCharsets.UTF_8))) {
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
