package net.pelvaro.lich365.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Run by {@link Start} only (its name keeps it out of surefire's test run): the launcher activity
 * (system property start.activity), set up with the manifest's Application; each activity the app
 * starts is brought up in turn (the launcher gets up to 20 s to move on), the looper let run for
 * start.seconds (default 3) after the last one; prints the visible texts of each screen on the way
 * and writes target/start.png of the last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> launcher =
                Class.forName(System.getProperty("start.activity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        long wait = (long) (Double.parseDouble(System.getProperty("start.seconds", "3")) * 1000);
        long end = System.currentTimeMillis() + wait;
        long splashEnd = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end || (activity.getClass() == launcher && System.currentTimeMillis() < splashEnd)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // As the host does: an activity the app starts (in this package) comes up and takes the screen.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                String name = started.getComponent().getClassName();
                System.out.println("screen: " + activity.getClass().getName());
                printTexts(activity.getWindow().getDecorView());
                System.out.println("start: " + activity.getClass().getSimpleName() + " started " + name);
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), started).setup().get();
                end = System.currentTimeMillis() + wait;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("next activity: " + (next.getComponent() != null ? next.getComponent().getClassName() : next));
        }

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  text: " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
