/*
 * Reads the JSON data assets the way the screens do. read parses the file text into RootFileModel,
 * then passes it with the shared Gson and the requested generic type to JsonConverter.convert.
 * Each caller casts the result to a wrapper model or to a list. decrypts asserts that an encrypted
 * field comes back non-empty from AESUtils.decrypt. The three tests cover culture data, zodiac
 * data and horoscope data: each checks counts, decrypts one sampled field per file, and for some
 * files asserts that every entry carries its own text. The list casts are unchecked, so a wrong
 * TypeToken surfaces only when an element is used as the wrong type.
 */
package net.pelvaro.lich365.base.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.JsonConverter;

/**
 * The JSON data assets as the screens read them: the file into RootFileModel, then JsonConverter into
 * the model list (or a plain array where the reader parses one), and AESUtils.decrypt on the
 * encrypted fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetDataTest {
    /**
     * JUnit builds a new instance for each test, so this field always holds the application
     * Robolectric prepared for the running test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /**
     * The TypeToken keeps the full generic type, such as ArrayList<PhongTucModel>, so Gson can
     * build typed elements. TypeToken.get(X.class) is used where the file maps to one wrapper
     * object.
     */
    private Object read(String path, TypeToken<?> type) {
        RootFileModel root = gson.fromJson(AssetUtils.readAssetAsString(context, path), RootFileModel.class);
        return JsonConverter.convert(root, gson, type.getType());
    }

    /**
     * Checks only that decryption yields some text, not what the text is.
     */
    private static void decrypts(String cipherText) {
        assertTrue(AESUtils.decrypt(cipherText).length() > 0);
    }

    @Test
    public void cultureFiles() {
        // The wrapper casts are checked casts, so a converter returning another type fails right
        // here.
        List<EventModel> events = ((ListSuKienModel) read("data/sukien/sukien.json", TypeToken.get(ListSuKienModel.class))).getSuKienList();
        assertTrue(events.size() > 1);
        List<LeHoiModel> festivals = ((RootFileLeHoiModel) read("data/lehoi/lehoi.json", TypeToken.get(RootFileLeHoiModel.class))).getLeHoiModels();
        assertTrue(festivals.size() > 1);
        // Index 1 is safe only because the size check above guarantees at least two entries.
        decrypts(festivals.get(1).getContainer());
        List<VowsModel> vows = ((RootFileVanKhan) read("data/vankhan/vankhan.json", TypeToken.get(RootFileVanKhan.class))).getVanKhanModels();
        assertTrue(vows.size() > 1);
        // Each prayer page holds its own title and its own prayer after the intro line.
        Set<String> prayers = new HashSet<>();
        for (VowsModel vow : vows) {
            // Each prayer page is named by its model's id, so every id in vankhan.json needs a
            // matching .html asset.
            String page = AssetUtils.readAssetAsString(context, "data/vankhan/" + vow.getId() + ".html");
            assertTrue(page.contains("<h3>" + vow.getTitle() + "</h3>"));
            // The key starts at the first "</p>" after the class="note" marker, which skips the
            // shared intro. If the marker is missing, indexOf gives -1, the search starts from the
            // beginning, and a page with no "</p>" makes substring throw.
            prayers.add(page.substring(page.indexOf("</p>", page.indexOf("class=\"note\""))));
        }
        // Equal sizes mean no two pages share the text after their intro, so a prayer copied into
        // another id's page fails.
        assertEquals(vows.size(), prayers.size());
        String funeral = AssetUtils.readAssetAsString(context, "data/vankhan/601.html");
        // One page is also checked by content: it must contain one phrase and must not contain
        // another.
        assertTrue(funeral.contains("yên nghỉ") && !funeral.contains("lộc"));
        // This file is a plain array, so the type is ArrayList<PhongTucModel> rather than a
        // wrapper class.
        List<PhongTucModel> customs = (List<PhongTucModel>) read("data/phongtuc/phongtuc.json", new TypeToken<ArrayList<PhongTucModel>>() {});
        assertTrue(customs.size() > 1);
        decrypts(customs.get(1).getContainer());
        // All three feng shui files share the entity type and the same checks: more than one entry
        // and a decryptable description on the second.
        for (String name : new String[] {"kien_thuc", "cai_menh", "kinh_doanh"}) {
            List<PhongThuyEntity> list = (List<PhongThuyEntity>) read("data/phongthuy/" + name + ".json", new TypeToken<ArrayList<PhongThuyEntity>>() {});
            assertTrue(list.size() > 1);
            decrypts(list.get(1).getDescription());
        }
    }

    @Test
    public void zodiacFiles() {
        List<CungHoangDaoEntity> signs = (List<CungHoangDaoEntity>) read("data/cunghoangdao/12cunghoangdao.json", new TypeToken<ArrayList<CungHoangDaoEntity>>() {});
        // Exact counts let index 11 stand for the last sign.
        assertEquals(12, signs.size());
        decrypts(signs.get(11).getLove());
        List<BiMatEntity> secrets = (List<BiMatEntity>) read("data/cunghoangdao/bimat.json", new TypeToken<ArrayList<BiMatEntity>>() {});
        decrypts(secrets.get(11).getDescription());
        List<TruyenThuyetCungHoangDaoEntity> legends = (List<TruyenThuyetCungHoangDaoEntity>) read("data/cunghoangdao/truyenthuyet.json", new TypeToken<ArrayList<TruyenThuyetCungHoangDaoEntity>>() {});
        // Requires at least 100 decrypted characters, stricter than decrypts, so a truncated
        // legend fails.
        assertTrue(AESUtils.decrypt(legends.get(11).getLegend()).length() >= 100);
        // This file is read only for its count of 20 entries.
        assertEquals(20, ((List<?>) read("data/cunghoangdao/bxh.json", new TypeToken<ArrayList<BangXepHangEntity>>() {})).size());
        for (String name : new String[] {"boity", "boitb", "boicv"}) {
            List<BoiCungHoangDaoEntity> pairs = (List<BoiCungHoangDaoEntity>) read("data/cunghoangdao/" + name + ".json", new TypeToken<ArrayList<BoiCungHoangDaoEntity>>() {});
            // Each of the three files holds 78 entries, and index 77 is the last one.
            assertEquals(78, pairs.size());
            decrypts(pairs.get(77).getDescription());
        }
    }

    @Test
    public void horoscopeFiles() {
        // Every birth year and gender has its own Tiểu Vận, naming its year.
        Set<String> tieuVan = new HashSet<>();
        // Two files of 57 birth years each are read with the same model type.
        for (String file : new String[] {"tuvinam", "tuvinu"}) {
            List<TuViModel> years = (List<TuViModel>) read("data/tuvi2023/" + file + ".json", new TypeToken<ArrayList<TuViModel>>() {});
            assertEquals(57, years.size());
            for (TuViModel year : years) {
                // The Tiểu Vận text sits in getFinance and must contain the entry's own birth year
                // in parentheses.
                assertTrue(year.getFinance().contains("(" + year.getYearOfBirth() + ")"));
                tieuVan.add(year.getFinance());
            }
        }
        // 2 × 57 = 114 distinct texts means no entry in either file repeats another's text.
        assertEquals(2 * 57, tieuVan.size());
        // This file is parsed straight into a list by Gson, without RootFileModel or
        // JsonConverter.
        List<TuViTronDoiModel> life = gson.fromJson(AssetUtils.readAssetAsString(context, "data/tuvitrondoi/tuvitrondoi.json"), new TypeToken<ArrayList<TuViTronDoiModel>>() {}.getType());
        // 2 × 86 = 172 entries are expected.
        assertEquals(2 * 86, life.size());
        decrypts(life.get(1).getContent());
        List<TuVi12ConGiapModel> animals = (List<TuVi12ConGiapModel>) read("data/tuvi12congiap/12congiap.json", new TypeToken<ArrayList<TuVi12ConGiapModel>>() {});
        assertEquals(12, animals.size());
        decrypts(animals.get(11).getContent());
        List<CungMenhModel> palaces = (List<CungMenhModel>) read("data/cungmenh/cungmenh.json", new TypeToken<ArrayList<CungMenhModel>>() {});
        // No count is asserted, so the last entry is found by size; an empty list would throw
        // here.
        decrypts(palaces.get(palaces.size() - 1).getContent());
        assertEquals(42, ((List<?>) read("data/saogiaihan/saogiaihannam.json", new TypeToken<ArrayList<SaoGiaiHanModel>>() {})).size());
        List<TuongSinhTuongKhacModel> pairs = (List<TuongSinhTuongKhacModel>) read("data/tuongsinhtuongkhac/tuongsinhtuongkhac.json", new TypeToken<ArrayList<TuongSinhTuongKhacModel>>() {});
        assertEquals(144, pairs.size());
        decrypts(pairs.get(143).getDescription());
        List<VanMenhGioModel> hours = (List<VanMenhGioModel>) read("data/vanmenh/theoGio.json", new TypeToken<ArrayList<VanMenhGioModel>>() {});
        // get(1) assumes at least two entries, although no size is asserted for these two files.
        decrypts(hours.get(1).getDescription());
        List<VanMenhNamModel> years = (List<VanMenhNamModel>) read("data/vanmenh/theoNam.json", new TypeToken<ArrayList<VanMenhNamModel>>() {});
        decrypts(years.get(1).getDescription());
        List<XongDatEntity> hosts = (List<XongDatEntity>) read("data/xongdat/xongdat2023.json", new TypeToken<ArrayList<XongDatEntity>>() {});
        assertEquals(60, hosts.size());
        // The title must be spelled "Quý Ty." with the dot, the key form, and that entry needs
        // more than one detail row.
        assertTrue(hosts.stream().anyMatch(e -> e.getTitle().equals("Quý Ty.") && e.getDetailXongDatModels().size() > 1));
    }
}
