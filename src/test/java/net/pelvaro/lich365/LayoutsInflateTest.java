package net.pelvaro.lich365;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Every layout of the app inflates in a themed activity. R.layout of the aapt-generated R also holds
 * the libraries' layouts; only those of the app's own res/layout are taken.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsInflateTest {

    // Never inflated by the built code, and they name classes that are not in the build:
    // activity_new_main(_1920) the older main screen's View.Extension.* views (MainActivity uses
    // activity_main), layout_custom_admob the com.meltato ad SDK's IkmWidgetAdLayout.
    private static final List<String> SKIPPED = Arrays.asList("activity_new_main", "activity_new_main_1920", "layout_custom_admob");

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() throws IllegalAccessException {
        List<Object[]> layouts = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            if (!SKIPPED.contains(field.getName()) && new File("src/main/res/layout", field.getName() + ".xml").exists()) {
                layouts.add(new Object[] {field.getName(), field.getInt(null)});
            }
        }
        return layouts;
    }

    private final int layout;

    public LayoutsInflateTest(String name, int layout) {
        this.layout = layout;
    }

    @Test
    public void inflates() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        assertNotNull(LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), true));
    }
}
