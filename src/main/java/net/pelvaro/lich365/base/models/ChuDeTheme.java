/*
 * The topics (chủ đề) of the theme store, one tab each, in tab order. The first topic shows every
 * theme; the others show the themes whose topic field equals the tab's name.
 */
package net.pelvaro.lich365.base.models;

import java.util.ArrayList;
import java.util.List;

public class ChuDeTheme {
    public static final String ALL = "Tất cả";

    private final List<String> listChuDe = new ArrayList<>();

    public ChuDeTheme() {
        listChuDe.add(ALL);
        listChuDe.add("Thiên nhiên");
        listChuDe.add("Lễ Tết");
        listChuDe.add("Nghệ thuật");
    }

    public List<String> getListChuDe() {
        return listChuDe;
    }
}
