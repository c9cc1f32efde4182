/*
 * Opens assets by path the way several readers do. Fortune sticks come through LoadDataXinXam's
 * instance list, Quỷ Cốc charts through QuyCocResultView's name helper and asset reader,
 * house-direction texts and images through AssetManager, and colour-by-age pages as
 * gzip-compressed HTML. The tests assert structure (counts, markers, non-empty streams and
 * decodable images) rather than full content.
 */
package net.pelvaro.lich365.base.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.milerix.sdk.XsApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import net.pelvaro.lich365.base.models.QueQuyCocModel;
import net.pelvaro.lich365.base.models.QueXamModel;
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.ui.cup_devil.QuyCocResultView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Text, gzip and image assets opened by path: fortune sticks, Quỷ Cốc charts, house directions, colours by age. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fortuneSticksHaveEveryGrade() {
        // Assigned before LoadDataXinXam.Ins() is reached, so any code in the loader that reads
        // the static sees this application.
        XsApplication.appContext = context;
        Set<String> grades = new HashSet<>();
        // Each stick has its own verse, explanation and answers, told for its own grade.
        Set<String> texts = new HashSet<>();
        int count = 0;
        for (QueXamModel stick : LoadDataXinXam.Ins().tatcaxam) {
            grades.add(stick.CapDo);
            assertTrue(stick.XemHoi.size() > 1);
            // Each explanation must open with "Xăm " and its own grade, so text filed under the
            // wrong grade fails.
            assertTrue(stick.GiaiNghiaSuyNgam.startsWith("Xăm " + stick.CapDo));
            texts.add(stick.LoiTho);
            texts.add(stick.GiaiNghiaSuyNgam);
            texts.addAll(stick.XemHoi.values());
            // Each stick adds its verse, its explanation and each answer, so it counts 2 plus its
            // answers. With 3 sticks of 4 answers the count is 18, and the set must also hold 18;
            // any repeated text within or across sticks makes it smaller.
            count += 2 + stick.XemHoi.size();
        }
        assertEquals(count, texts.size());
        assertTrue(grades.contains("Thượng Cát") && grades.contains("Trung Bình") && grades.contains("Hạ"));
    }

    @Test
    public void quyCocChartsOpenByLuongDauKiemName() {
        for (String yearCan : new String[] {"Giáp", "Ất", "Đinh", "Kỷ", "Quý"}) {
            // The file base name is the accent-stripped name, lower-cased, with spaces turned into
            // underscores. It is shared by the .json chart and the .txt reading.
            String name = QuyCocResultView.stripAccents(yearCan + " Canh").toLowerCase().replace(" ", "_");
            QueQuyCocModel model = new Gson().fromJson(QuyCocResultView.readAssetAsString(context, "data/lasoquycoc/" + name + ".json"), QueQuyCocModel.class);
            // Every chart must hold exactly 12 cục entries.
            assertTrue(model.getCucModels().size() == 12);
            String text = QuyCocResultView.readAssetAsString(context, "data/lasoquycoc/" + name + ".txt");
            // indexOf > 0 requires the heading to be present and not at position 0, and SỰ NGHIỆP
            // must come after TỔNG CÁCH.
            assertTrue(text.indexOf("TỔNG CÁCH") > 0 && text.indexOf("SỰ NGHIỆP") > text.indexOf("TỔNG CÁCH"));
        }
    }

    @Test
    public void houseDirectionsAndColours() throws Exception {
        // Each of the eight names is both a text file under data/huongnha and a PNG under
        // img/batquaihuongnha.
        for (String name : new String[] {"ly", "kham", "khon", "chan", "ton", "can", "doai", "caan"}) {
            try (InputStream text = context.getAssets().open("data/huongnha/" + name)) {
                // available() > 0 serves as the non-empty check on the opened asset stream.
                assertTrue(text.available() > 0);
            }
            // BitmapFactory.decodeStream returns null when the data cannot be decoded, so a
            // missing or broken image fails.
            assertNotNull(BitmapFactory.decodeStream(context.getAssets().open("img/batquaihuongnha/" + name + ".png")));
        }
        // The result template must carry the ### placeholder.
        assertTrue(AssetUtils.readAssetAsString(context, "data/xemmautheotuoi/result.html").contains("###"));
        for (String file : new String[] {"molnam1946", "molnu1990", "molnu2026"}) {
            // These files are gzip-compressed and are decompressed and read as UTF-8 line by line.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new GZIPInputStream(context.getAssets().open("data/xemmautheotuoi/mol/" + file)), StandardCharsets.UTF_8));
            StringBuilder body = new StringBuilder();
            // Lines are joined without their line breaks, so the marker is matched as long as no
            // break falls inside it.
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
            // > 0 means the marker exists and is not at the very start of the page.
            assertTrue(body.indexOf("<td align=\"center\"><br><i><b>Màu hợp với tuổi</b></i><br>") > 0);
        }
    }
}
