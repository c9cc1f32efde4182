/*
 * Calls the app's Retrofit holiday service through ILichNghiLeListener.Factory against the content
 * server and checks the answer: six holidays, the second titled Tết Nguyên Đán. A plain
 * Application is configured in place of the app's own.
 */
package net.pelvaro.lich365.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import net.pelvaro.lich365.base.models.LichNghiTetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The holiday list (HoroscopeView's request) through the app's Retrofit service from the content server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LichNghiLeApiTest {

    @Test
    public void fetchesHolidayList() throws Exception {
        // execute runs the call on the test thread, so the body is ready at once. A non-2xx reply
        // gives a null body, and the size check below then throws.
        LichNghiTetResponse response = ILichNghiLeListener.Factory.getInstance(RuntimeEnvironment.getApplication())
                .requestLichNghiLeData().execute().body();
        assertEquals(6, response.getLichNghiLeModels().size());
        assertEquals("Tết Nguyên Đán", response.getLichNghiLeModels().get(1).title);
    }
}
