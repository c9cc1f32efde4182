/*
 * Works out which of 28 rotating stars rules a Gregorian date, and holds an HTML description and a
 * verse for each star. The constructor stores the date, reads three color strings from Android
 * resources and then fills two parallel 28-entry lists in the same star order, so position n in
 * one list and position n in the other name the same star. getStarIndex counts days from 1-1-1995
 * through daysBetween, reduces the count mod 28 and shifts it by baseOffset into 1..28. setDate
 * changes only the date, because the lists are built only in the constructor.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import net.pelvaro.lich365.R;

/**
 * After construction only the date changes, so one instance can answer for many dates by calling
 * setDate and then getStarIndex, with the two lists staying as built.
 */
public class CongCuTinhNhiThapBatTu {
    /**
     * Added after the mod-28 reduction so that the reference date 1-1-1995 maps to 11. In the list
     * order shown, that is the eleventh entry, Hư, whose subtitle names Sunday, the weekday of
     * that date. Because 28 is a multiple of 7, every later date then lands on an entry naming its
     * own weekday. Changing this value rotates every date's star by the same amount.
     */
    private final int baseOffset = 11;
    /**
     * Read only by getStarIndex, which writes them out as d-m-yyyy text. They are not
     * range-checked, and the lenient parser rolls out-of-range values over, so day 32 of January
     * 2020 becomes 1 February 2020.
     */
    private int day, month, year;
    /**
     * Filled with 28 HTML strings by loadDescriptions during construction; position 0 holds the
     * star for which getStarIndex returns 1.
     */
    private ArrayList<String> descriptions;
    /**
     * Holds 28 verses in the same star order as descriptions, each made of eight lines joined by
     * <br> tags.
     */
    private ArrayList<String> poems;
    /**
     * Color values are copied into every description's section labels while the list is being
     * built, so assigning new values to these fields afterwards leaves the strings already in the
     * list unchanged.
     */
    private String colorFoundation, colorTaboo, colorException;

    /**
     * The Context is used only to read three string resources and is not stored, so the instance
     * keeps no reference to it after construction.
     */
    public CongCuTinhNhiThapBatTu(int day, int month, int year, Context context) {
        this.day = day;
        this.month = month;
        this.year = year;
        // Both lists have to exist before the loaders run, because loadDescriptions and loadPoems
        // only append to them.
        this.descriptions = new ArrayList<>();
        this.poems = new ArrayList<>();
        // Each resource string is inserted as it is between the single quotes of an HTML color
        // attribute in every section label.
        this.colorFoundation = context.getResources().getString(R.string.color_nenlam);
        this.colorTaboo = context.getResources().getString(R.string.color_kiengcu);
        this.colorException = context.getResources().getString(R.string.color_ngoaile);
        // Must run after the three color reads, because the description strings are concatenated
        // here. If this call came first, each section label would carry the literal text null,
        // which is what Java string concatenation produces for a null field.
        loadDescriptions();
        // Poems use no colors, so the place of this call relative to the reads does not matter;
        // afterwards both lists hold 28 entries.
        loadPoems();
    }

    /**
     * Returns the signed whole-day distance from date one to date two, each given as
     * day-month-year joined by hyphens; for example, from 1-1-1995 to 2-1-1995 it returns 1.
     */
    private long daysBetween(String one, String two) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable parse state.
        // The pattern still accepts one-digit fields such as 1-1-1995, and the default leniency
        // turns 31-2-2021 into 3 March 2021 instead of failing.
        DateFormat df=new SimpleDateFormat("dd-MM-yyyy");
        // Without this setting the device's default zone would apply, and a 23- or 25-hour day
        // across a clock change would then have to be absorbed by the rounding below.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Both dates parse to midnight UTC, which has no daylight saving. The difference is
            // divided as a double and rounded to the nearest whole day, so a date before date one
            // gives the negative day count (-1 for the day before). Example: two days apart is
            // 172,800,000 ms, and dividing by 86,400,000 gives 2.
            return Math.round((df.parse(two).getTime() - df.parse(one).getTime()) / (60 * 60 * 24 * 1000.0));
        } catch (ParseException ignored) { }
        // Reached only when either string fails to parse. A result of 0 cannot be told apart from
        // two equal dates, and getStarIndex then returns 11, the reference date's value.
        return 0;
    }

    /**
     * Appends the 28 star descriptions in a fixed order that getStarIndex depends on. Each entry
     * is one HTML string: a heading in the fixed color #0066CC with the star name and a verdict
     * (Tốt, good, or Xấu, bad), an italic line with the star's class and the weekday it rules,
     * then three labelled sections, NÊN LÀM (things to do), KIÊNG CỮ (things to avoid) and NGOẠI
     * LỆ (exceptions), with each label in its resource color. The weekdays run thứ 5, 6, 7, chủ
     * nhật, thứ 2, 3, 4, four times over.
     */
    private void loadDescriptions() {
        // Position 0, index 1: Giác, rated good, rules Thursday (thứ 5). The first date with this
        // index after the reference is 19-1-1995: 18 days on, 18 + 11 = 29, and subtracting 28
        // gives 1. That date is a Thursday, matching the subtitle.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Giác mộc Giao - Đặng Vũ: Tốt" +
                        "</font>" +
                        ".<em>(Bình Tú) Tướng tinh con Giao Long, chủ trị ngày thứ 5</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Tạo tác mọi việc đều đặng vinh xương, tấn lợi. Hôn nhân cưới gã sanh con quý. " +
                        "Công danh khoa cử cao thăng, đỗ đạt." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Chôn cất hoạn nạn 3 năm. Sửa chữa hay xây đắp mộ phần ắt có người chết. " +
                        "Sanh con nhằm ngày có Sao Giác khó nuôi, nên lấy tên Sao mà đặt tên cho nó mới an toàn. " +
                        "Dùng tên sao của năm hay của tháng cũng được." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Sao Giác trúng ngày Dần là Đăng Viên được ngôi cao cả, mọi sự tốt đẹp." +
                        "Sao Giác trúng ngày Ngọ là Phục Đoạn Sát: rất Kỵ chôn cất, xuất hành, thừa kế, " +
                        "chia lãnh gia tài, khởi công lò nhuộm lò gốm. NHƯNG Nên dứt vú trẻ em, xây tường, " +
                        "lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại." +
                        "Sao Giác trúng ngày Sóc là Diệt Một Nhật: Đại Kỵ đi thuyền, " +
                        "và cũng chẳng nên làm rượu, lập lò gốm lò nhuộm, vào làm hành chánh, thừa kế."
        );

        // Position 1, index 2: Cang, rated bad, Friday (thứ 6). Its exceptions depend on the lunar
        // day and the day's branch, but this class works out only the star, so the whole text is
        // stored and returned for every Cang day.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Cang kim Long - Ngô Hán: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con Rồng , chủ trị ngày thứ 6</em>" +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Cắt may áo màn (sẽ có lộc ăn)." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Chôn cất bị Trùng tang. Cưới gã e phòng không giá lạnh. " +
                        "Tranh đấu kiện tụng lâm bại. Khởi dựng nhà cửa chết con đầu. " +
                        "10 hoặc 100 ngày sau thì gặp họa, rồi lần lần tiêu hết ruộng đất, " +
                        "nếu làm quan bị cách chức. Sao Cang thuộc Thất Sát Tinh, sanh con nhằm ngày này " +
                        "ắt khó nuôi, nên lấy tên của Sao mà đặt cho nó thì yên lành" +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Sao Cang ở nhằm ngày Rằm là Diệt Một Nhật: Cử làm rượu, lập lò gốm lò nhuộm, " +
                        "vào làm hành chánh, thừa kế sự nghiệp, thứ nhất đi thuyền chẳng khỏi nguy hại " +
                        "( vì Diệt Một có nghĩa là chìm mất ).Sao Cang tại Hợi, Mẹo, Mùi trăm việc " +
                        "đều tốt. Thứ nhất tại Mùi."
        );

        // Position 2, index 3: Đê, rated bad, Saturday (thứ 7). Index 3 first occurs on 21-1-1995,
        // 20 days after the reference (20 + 11 − 28 = 3).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Đê thổ Lạc - Giả Phục: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con Lạc Đà, chủ trị ngày thứ 7</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Sao Đê Đại Hung , không cò việc chi hạp với nó" +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Khởi công xây dựng, chôn cất, cưới gã, xuất hành kỵ nhất là đường thủy, " +
                        "sanh con chẳng phải điềm lành nên làm Âm Đức cho nó. Đó chỉ là các việc Đại Kỵ, " +
                        "các việc khác vẫn kiêng cử." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Thân, Tý, Thìn trăm việc đều tốt, nhưng Thìn là tốt hơn hết vì Sao Đê Đăng Viên tại Thìn."
        );

        // Position 3, index 4: Phòng, rated good, Sunday (chủ nhật). The seven-step weekday cycle
        // returns to Sunday here and again at positions 10, 17 and 24.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Phòng nhật Thố - Cảnh Yêm: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con Thỏ , chủ trị ngày Chủ nhật</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công tạo tác mọi việc đều tốt , thứ nhất là xây dựng nhà , " +
                        "chôn cất , cưới gã , xuất hành , đi thuyền , mưu sự , chặt cỏ phá đất , cắt áo." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Sao Phòng là Đại Kiết Tinh, không kỵ việc chi cả." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Đinh Sửu và Tân Sửu đều tốt, tại Dậu càng tốt hơn, vì Sao Phòng Đăng Viên tại Dậu." +
                        "Trong 6 ngày Kỷ Tỵ, Đinh Tỵ, Kỷ Dậu, Quý Dậu, Đinh Sửu, Tân Sửu thì Sao Phòng vẫn " +
                        "tốt với các việc khác, ngoại trừ chôn cất là rất kỵ. Sao Phòng nhằm ngày Tỵ " +
                        "là Phục Đoạn Sát: chẳng nên chôn cất, xuất hành, các vụ thừa kế, chia lãnh gia tài, " +
                        "khởi công làm lò nhuộm lò gốm. NHƯNG Nên dứt vú trẻ em, xây tường, lấp hang lỗ, " +
                        "làm cầu tiêu, kết dứt điều hung hại."
        );

        // Position 4, index 5: Tâm, rated bad, Monday (thứ 2); the class word in its subtitle is
        // Hung tú, written in lower case.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Tâm nguyệt Hồ - Khấu Tuân: Xấu" +
                        "</font>" +
                        ".<em>( Hung tú ) Tướng tinh con chồn, chủ trị ngày thứ 2</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Tạo tác việc chi cũng không hạp với Hung tú này." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Khởi công tạo tác việc chi cũng không khỏi hại, " +
                        "thứ nhất là xây cất, cưới gã, chôn cất, đóng giường, lót giường, tranh tụng." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Ngày Dần Sao Tâm Đăng Viên, có thể dùng các việc nhỏ."
        );

        // Position 5, index 6: Vĩ, rated good, Tuesday (thứ 3). Index 6 follows index 5 one day
        // later, because each day after the reference adds one to the sum before wrapping.
        descriptions.add(
                "<font color='#0066CC'> " +
                        "Vĩ hỏa Hổ - Sầm Bành: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con cọp, chủ trị ngày thứ 3</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Mọi việc đều tốt , tốt nhất là các vụ khởi tạo , chôn cất , cưới gã , " +
                        "xây cất , trổ cửa , đào ao giếng , khai mương rạch , các vụ thủy lợi , " +
                        "khai trương , chặt cỏ phá đất." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Đóng giường , lót giường, đi thuyền." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Hợi, Mẹo, Mùi Kỵ chôn cất. Tại Mùi là vị trí Hãm Địa của Sao Vỹ. " +
                        "Tại Kỷ Mẹo rất Hung, còn các ngày Mẹo khác có thể tạm dùng được."
        );

        // Position 6, index 7: Cơ, rated good, Wednesday (thứ 4). This closes the first group of
        // seven, and the next entry starts the weekday cycle again at Thursday.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Cơ thủy Báo - Phùng Dị: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con Beo , chủ trị ngày thứ 4</em>" +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi tạo trăm việc đều tốt, tốt nhất là chôn cất, tu bổ mồ mã, trổ cửa, khai trương, " +
                        "xuất hành, các vụ thủy lợi ( như tháo nước, đào kinh, khai thông mương rảnh...)." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Đóng giường, lót giường, đi thuyền." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Thân, Tý, Thìn trăm việc kỵ, duy tại Tý có thể tạm dùng. Ngày Thìn Sao Cơ " +
                        "Đăng Viên lẽ ra rất tốt nhưng lại phạm Phục Đoạn. Phạm Phục Đoạn thì kỵ chôn cất, " +
                        "xuất hành, các vụ thừa kế, chia lãnh gia tài, khởi công làm lò nhuộm lò gốm ; " +
                        "NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều " +
                        "hung hại."
        );

        // Position 7, index 8: Đẩu, rated good, Thursday. Two <br> tags follow the subtitle here,
        // so an empty line separates the heading from NÊN LÀM, unlike most other entries.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Đẩu mộc Giải - Tống Hữu: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con cua , chủ trị ngày thứ 5</em>." +
                        "<br><br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi tạo trăm việc đều tốt, tốt nhất là xây đắp hay sửa chữa phần mộ, " +
                        "trổ cửa, tháo nước, các vụ thủy lợi, chặt cỏ phá đất, " +
                        "may cắt áo mão, kinh doanh, giao dịch, mưu cầu công danh." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Rất kỵ đi thuyền. Con mới sanh đặt tên nó là Đẩu, Giải, Trại hoặc lấy tên " +
                        "Sao của năm hay tháng hiện tại mà đặt tên cho nó dễ nuôi." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Tỵ mất sức. Tại Dậu tốt. Ngày Sửu Đăng Viên rất tốt nhưng lại phạm " +
                        "Phục Đoạn. Phạm Phục Đoạn thì kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài, " +
                        "khởi công làm lò nhuộm lò gốm ; NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, " +
                        "làm cầu tiêu, kết dứt điều hung hại."
        );

        // Position 8, index 9: Ngưu, rated bad, Friday. The heading text starts in the same string
        // literal as the opening font tag, which gives the same output as its neighbours.
        descriptions.add(
                "<font color='#0066CC'>Ngưu kim Ngưu - Sái Tuân: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con trâu , chủ trị ngày thứ 6</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Đi thuyền, cắt may áo mão." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Khởi công tạo tác việc chi cũng hung hại. Nhất là xây cất nhà, " +
                        "dựng trại, cưới gã, trổ cửa, làm thủy lợi, nuôi tằm, gieo cấy, khai khẩn, " +
                        "khai trương, xuất hành đường bộ." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Ngày Ngọ Đăng Viên rất tốt. Ngày Tuất yên lành. Ngày Dần là Tuyệt Nhật, " +
                        "chớ động tác việc chi, riêng ngày Nhâm Dần dùng được. Trúng ngày 14 ÂL là " +
                        "Diệt Một Sát, cử: làm rượu, lập lò nhuộm lò gốm, vào làm hành chánh, " +
                        "thừa kế sự nghiệp, kỵ nhất là đi thuyền chẳng khỏi rủi ro." +
                        "Sao Ngưu là 1 trong Thất sát Tinh, sanh con khó nuôi, nên lấy tên Sao " +
                        "của năm, tháng hay ngày mà đặt tên cho trẻ và làm việc Âm Đức ngay trong tháng " +
                        "sanh nó mới mong nuôi khôn lớn được."
        );

        // Position 9, index 10: Nữ, rated bad, Saturday. 31-12-1994 maps here: it is −1 days from
        // the reference, Java's remainder keeps the −1, and −1 + 11 = 10 needs no wrap.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Nữ thổ Bức - Cảnh Đan: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con dơi , chủ trị ngày thứ 7</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Kết màn, may áo." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Khởi công tạo tác trăm việc đều có hại, hung hại nhất là trổ cửa, " +
                        "khơi đường tháo nước, chôn cất, đầu đơn kiện cáo." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Hợi Mẹo Mùi đều gọi là đường cùng. Ngày Quý Hợi cùng cực đúng mức " +
                        "vì là ngày chót của 60 Hoa giáp. Ngày Hợi tuy Sao Nữ Đăng Viên song cũng " +
                        "chẳng nên dùng. Ngày Mẹo là Phục Đoạn Sát, rất kỵ chôn cất, xuất hành, " +
                        "thừa kế sự nghiệp, chia lãnh gia tài, khởi công làm lò nhuộm lò gốm ; " +
                        "NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều " +
                        "hung hại."
        );

        // Position 10, index 11: Hư, rated bad, Sunday. This is the reference date's entry:
        // 1-1-1995 is 0 days away, 0 + 11 = 11, and 1-1-1995 fell on a Sunday.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Hư nhật Thử - Cái Duyên: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con chuột , chủ trị ngày chủ nhật</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Hư có nghĩa là hư hoại, không có việc chi hợp với Sao Hư." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Khởi công tạo tác trăm việc đều không may, thứ nhất là xây cất nhà cửa, " +
                        "cưới gã, khai trương, trổ cửa, tháo nước, đào kinh rạch." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Gặp Thân, Tý, Thìn đều tốt, tại Thìn Đắc Địa tốt hơn hết. Hạp với 6 ngày " +
                        "Giáp Tý, Canh Tý, Mậu Thân, Canh Thân, Bính Thìn, Mậu Thìn có thể động sự. " +
                        "Trừ ngày Mậu Thìn ra, còn 5 ngày kia kỵ chôn cất.Gặp ngày Tý thì Sao Hư Đăng Viên " +
                        "rất tốt, nhưng lại phạm Phục Đoạn Sát: Kỵ chôn cất, xuất hành, thừa kế, " +
                        "chia lãnh gia tài sự nghiệp, khởi công làm lò nhuộm lò gốm, NHƯNg nên dứt " +
                        "vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.Gặp " +
                        "Huyền Nhật là những ngày 7, 8 , 22, 23 ÂL thì Sao Hư phạm Diệt Một: Cử làm " +
                        "rượu, lập lò gốm lò nhuộm, vào làm hành chánh, thừa kế, thứ nhất là đi thuyền " +
                        "ắt chẳng khỏi rủi ro."
        );

        // Position 11, index 12: Nguy, whose heading says bad although its subtitle class is Bình
        // Tú; 2-1-1995, one day after the reference, maps here.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Nguy nguyệt Yến - Kiên Đàm: Xấu" +
                        "</font>" +
                        ".<em>( Bình Tú ) Tướng tinh con chim én, chủ trị ngày thứ 2</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Chôn cất rất tốt, lót giường bình yên." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Dựng nhà, trổ cửa, gác đòn đông, tháo nước, đào mương rạch, đi thuyền." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Tỵ, Dậu, Sửu trăm việc đều tốt, tại Dậu tốt nhất. Ngày Sửu " +
                        "Sao Nguy Đăng Viên: tạo tác sự việc được quý hiển."
        );

        // Position 12, index 13: Thất, rated good, Tuesday (thứ 3); the closing </em> ends its
        // subtitle line as in the other entries.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Thất hỏa Trư - Cảnh Thuần: Tốt" +
                        "</font>.( Kiết Tú ) Tướng tinh con heo , chủ trị ngày thứ 3</em>" +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công trăm việc đều tốt. Tốt nhất là xây cất nhà cửa, cưới gã, " +
                        "chôn cất, trổ cửa, tháo nước, các việc thủy lợi, đi thuyền, chặt cỏ phá đất." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Sao thất Đại Kiết không có việc chi phải cử." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Dần, Ngọ, Tuất nói chung đều tốt, ngày Ngọ Đăng viên rất hiển đạt." +
                        "Ba ngày Bính Dần, Nhâm Dần, Giáp Ngọ rất nên xây dựng và chôn cất, " +
                        "song những ngày Dần khác không tốt. Vì sao Thất gặp ngày Dần là phạm " +
                        "Phục Đoạn Sát ( kiêng cữ như trên )."
        );

        // Position 13, index 14: Bích, rated good, Wednesday. This ends the second group of seven,
        // halfway through the 28-day cycle.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Bích thủy Du - Tang Cung: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con rái cá , chủ trị ngày thứ 4</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công tạo tác việc chi cũng tốt. Tốt nhất là xây cất nhà, cưới gã, " +
                        "chôn cất, trổ cửa, dựng cửa, tháo nước, các vụ thuỷ lợi, chặt cỏ phá đất, " +
                        "cắt áo thêu áo, khai trương, xuất hành, làm việc thiện ắt Thiện quả tới mau hơn." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Sao Bích toàn kiết, không có việc chi phải kiêng cử." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Hợi Mẹo Mùi trăm việc kỵ , thứ nhất trong Mùa Đông. " +
                        "Riêng ngày Hợi Sao Bích Đăng Viên nhưng phạm Phục Đọan Sát " +
                        "( Kiêng cữ như trên )."
        );

        // Position 14, index 15: Khuê, rated bad, Thursday, class Bình Tú. Index 15 is reached 4
        // days after the reference (4 + 11 = 15).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Khuê mộc Lang - Mã Vũ: Xấu" +
                        "</font>" +
                        ".<em>( Bình Tú ) Tướng tinh con chó sói, chủ trị ngày thứ 5</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Tạo dựng nhà phòng , nhập học , ra đi cầu công danh , cắt áo." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Chôn cất , khai trương , trổ cửa dựng cửa , khai thông đường nước , " +
                        "đào ao móc giếng , thưa kiện , đóng giường lót giường." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Sao Khuê là 1 trong Thất Sát Tinh, nếu đẻ con nhằm ngày này thì nên lấy tên Sao Khuê hay lấy tên Sao của năm tháng mà đặt cho trẻ dễ nuôi." +
                        "Sao Khuê Hãm Địa tại Thân: Văn Khoa thất bại. Tại Ngọ là chỗ Tuyệt gặp Sanh, " +
                        "mưu sự đắc lợi, thứ nhất gặp Canh Ngọ. Tại Thìn tốt vừa vừa. Ngày Thân " +
                        "Sao Khuê Đăng Viên: Tiến thân danh."
        );

        // Position 15, index 16: Lâu, rated good, Friday. Its KIÊNG CỮ label is followed by a
        // separate literal that starts with a colon.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Lâu kim Cẩu - Lưu Long: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con chó , chủ trị ngày thứ 6</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công mọi việc đều tốt . Tốt nhất là dựng cột, cất lầu, làm dàn gác, " +
                        "cưới gã, trổ cửa dựng cửa, tháo nước hay các vụ thủy lợi, cắt áo." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font>" +
                        ": Đóng giường , lót giường, đi đường thủy." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Ngày Dậu Đăng Viên : Tạo tác đại lợi. Tại Tỵ gọi là Nhập Trù rất tốt. " +
                        "Tại Sửu tốt vừa vừa. Gặp ngày cuối tháng thì Sao Lâu phạm Diệt Một: " +
                        "rất kỵ đi thuyền, cữ làm rượu, lập lò gốm lò nhuộm, vào làm hành chánh, " +
                        "thừa kế sự nghiệp."
        );

        // Position 16, index 17: Vị, rated good, Saturday (thứ 7).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Vị thổ Trĩ - Ô Thành: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con chim trĩ , củ trị ngày thứ 7</em>" +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công tạo tác việc chi cũng lợi. Tốt nhất là xây cất, cưới gã, " +
                        "chôn cất, chặt cỏ phá đất, gieo trồng, lấy giống." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Đi thuyền." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Sao Vị mất chí khí tại Dần, thứ nhất tại Mậu Dần, rất là Hung, " +
                        "chẳng nên cưới gã, xây cất nhà cửa. Tại Tuất Sao Vị Đăng Viên nên mưu cầu " +
                        "công danh, nhưng cũng phạm Phục Đoạn ( kiêng cữ như các mục trên )."
        );

        // Position 17, index 18: Mão, rated bad, Sunday. Its NÊN LÀM and KIÊNG CỮ texts share a
        // literal with the closing font tag instead of starting on a new line.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Mão nhật Kê - Vương Lương: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con gà , chủ trị ngày chủ nhật</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font>> Xây dựng , tạo tác." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> Chôn Cất ( ĐẠI KỴ ), cưới gã, trổ cửa dựng cửa, " +
                        "khai ngòi phóng thủy, khai trương, xuất hành, đóng giường lót giường." +
                        " Các việc khác cũng không hay." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Mùi mất chí khí. Tại Ất Mẹo và Đinh Mẹo tốt, Ngày Mẹo Đăng Viên cưới gã tốt, " +
                        "nhưng ngày Quý Mẹo tạo tác mất tiền của. Hạp với 8 ngày: Ất Mẹo, Đinh Mẹo, " +
                        "Tân Mẹo, Ất Mùi, Đinh Mùi, Tân Mùi, Ất Hợi, Tân Hợi."
        );

        // Position 18, index 19: Tất, rated good, Monday; 9-1-1995 maps here, 8 days on (8 + 11 =
        // 19).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Tất nguyệt Ô - Trần Tuấn: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con quạ, chủ trị ngày thứ 2</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công tạo tác việc chi cũng tốt. Tốt nhất là chôn cất, cưới gã, " +
                        "trổ cửa dựng cửa, đào kinh, tháo nước, khai mương, móc giếng, chặt cỏ phá đất. " +
                        "Những việc khác cũng tốt như làm ruộng, nuôi tằm, khai trương, xuất hành, nhập học." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> Đi thuyền." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Thân, Tý, Thìn đều tốt. Tại Thân hiệu là Nguyệt Quải Khôn Sơn, trăng treo " +
                        "đầu núi Tây Nam, rất là tốt. Lại thên Sao tất Đăng Viên ở ngày Thân, cưới gã " +
                        "và chôn cất là 2 điều ĐẠI KIẾT."
        );

        // Position 19, index 20: Truỷ, rated bad, Tuesday. The subtitle follows the heading's
        // closing font tag directly, with no period between them; 10-1-1995 maps here (9 + 11 =
        // 20).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Truỷ hỏa Hầu - Phó Tuấn: Xấu" +
                        "</font><em>( Hung Tú ) Tướng tinh con khỉ, chủ trị ngày thứ 3</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font>" +
                        " Không có sự việc chi hợp với Sao Chủy." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font>>" +
                        " Khởi công tạo tác việc chi cũng không tốt. KỴ NHẤT là chôn cất và các vụ " +
                        "thuộc về chết chôn như sửa đắp mồ mả, làm sanh phần (làm mồ mã để sẵn), " +
                        "đóng thọ đường (đóng hòm để sẵn)." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại tị bị đoạt khí, Hung càng thêm hung. Tại dậu rất tốt, vì Sao Chủy Đăng Viên " +
                        "ở Dậu, khởi động thăng tiến. Nhưng cũng phạm Phục Đoạn Sát. Tại Sửu là Đắc Địa, " +
                        "ắt nên. Rất hợp với ngày Đinh sửu và Tân Sửu, tạo tác Đại Lợi, chôn cất Phú Quý song toàn."
        );

        // Position 20, index 21: Sâm, rated good with class Bình Tú, Wednesday. This ends the
        // third group of seven.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Sâm thủy Viên - Đỗ Mậu: Tốt" +
                        "</font><em>( Bình Tú ) Tướng tinh con vượn , chủ trị ngày thứ 4</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font>" +
                        " Khởi công tạo tác nhiều việc tốt như : xây cất nhà, dựng cửa trổ cửa, " +
                        "nhập học, đi thuyền, làm thủy lợi, tháo nước đào mương." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> Cưới gã, chôn cất, " +
                        "đóng giường lót giường, kết bạn." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Ngày Tuất Sao sâm Đăng Viên, nên phó nhậm, cầu công danh hiển hách."
        );

        // Position 21, index 22: Tỉnh, rated good with class Bình Tú, Thursday.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Tỉnh mộc Hãn - Diêu Kỳ: Tốt" +
                        "</font>" +
                        ".<em>( Bình Tú ) Tướng tinh con dê trừu, chủ trị ngày thứ 5</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Tạo tác nhiều việc tốt như xây cất, trổ cửa dựng cửa, mở thông đường nước, " +
                        "đào mương móc giếng, nhậm chức, nhập học, đi thuyền." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Chôn cất, tu bổ phần mộ, làm sanh phần, đóng thọ đường." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Hợi, Mẹo, Mùi trăm việc tốt. Tại Mùi là Nhập Miếu, khởi động vinh quang."
        );

        // Position 22, index 23: Quỷ, rated bad, Friday. It is the last entry with index 23;
        // 13-1-1995, 12 days on (12 + 11), maps here.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Quỷ kim Dương - Vương Phách: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con dê , chủ trị ngày thứ 6</em>" +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Chôn cất, chặt cỏ phá đất, cắt áo." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font>" +
                        "Khởi tạo việc chi cũng hại. Hại nhất là xây cất nhà, cưới gã, trổ cửa dựng cửa, " +
                        "tháo nước, đào ao giếng, động đất, xây tường, dựng cột." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Ngày Tý Đăng Viên thừa kế tước phong tốt, phó nhiệm may mắn. Ngày Thân là Phục Đoạn Sát " +
                        "kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài, khởi công lập lò gốm lò nhuộm; " +
                        "NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại. " +
                        "Nhằm ngày 16 ÂL là ngày Diệt Một kỵ làm rượu, lập lò gốm lò nhuộm, vào làm hành chánh, kỵ nhất đi thuyền."
        );

        // Position 23, index 24: Liễu, rated bad, Saturday. The subtitle literal ends with a space
        // after the period before the <br>.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Liễu thổ Chương - Nhậm Quang: Xấu" +
                        "</font>" +
                        ".<em>( Hung tú ) Tướng tinh con gấu ngựa , chủ trị ngày thứ 7</em>. " +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Không có việc chi hạp với Sao Liễu." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Khởi công tạo tác việc chi cũng hung hại. Hung hại nhất là chôn cất, xây đắp, " +
                        "trổ cửa dựng cửa, tháo nước, đào ao lũy, làm thủy lợi." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Ngọ trăm việc tốt. Tại Tỵ Đăng Viên: thừa kế và lên quan lãnh chức là 2 điều tốt nhất. " +
                        "Tại Dần, Tuất rất kỵ xây cất và chôn cất : Rất suy vi."
        );

        // Position 24, index 25: Tinh, rated bad with class Bình Tú, Sunday. This is the last
        // Sunday entry in the cycle.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Tinh nhật Mã - Lý Trung: Xấu" +
                        "</font>" +
                        ".<em>( Bình Tú ) Tướng tinh con ngựa , chủ trị ngày chủ nhật</em>" +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Xây dựng phòng mới." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font>" +
                        ": Chôn cất, cưới gã, mở thông đường nước." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Sao Tinh là 1 trong Thất Sát Tinh, nếu sanh con nhằm ngày này nên lấy tên " +
                        "Sao đặt tên cho trẻ để dễ nuôi, có thể lấy tên sao của năm, hay sao của tháng " +
                        "cũng được. Tại Dần Ngọ Tuất đều tốt, tại Ngọ là Nhập Miếu, tạo tác được tôn trọng. " +
                        "Tại Thân là Đăng Giá ( lên xe ): xây cất tốt mà chôn cất nguy. Hạp với 7 ngày: " +
                        "Giáp Dần, Nhâm Dần, Giáp Ngọ, Bính Ngọ, Mậu Ngọ, Bính Tuất, Canh Tuất."
        );

        // Position 25, index 26: Trương, rated good, Monday; 15-1-1995 maps here (14 + 11 = 25
        // would be Tinh, so 16-1-1995, 15 + 11 = 26).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Trương nguyệt Lộc - Vạn Tu: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con nai , chủ trị ngày thứ 2</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công tạo tác trăm việc tốt, tốt nhất là xây cất nhà, che mái dựng hiên," +
                        " trổ cửa dựng cửa, cưới gã, chôn cất, làm ruộng, nuôi tằm, đặt táng kê gác, " +
                        "chặt cỏ phá đất, cắt áo, làm thuỷ lợi." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Sửa hoặc làm thuyền chèo, đẩy thuyền mới xuống nước." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Hợi, Mẹo, Mùi đều tốt. Tại Mùi Đăng viên rất tốt nhưng phạm Phục Đoạn."
        );

        // Position 26, index 27: Dực, rated bad, Tuesday. 20-12-1994 maps here: −12 days, −12 + 11
        // = −1, plus 28 gives 27.
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Dực hỏa Xà - Bi Đồng: Xấu" +
                        "</font>" +
                        ".<em>( Hung Tú ) Tướng tinh con rắn , chủ trị ngày thứ 3</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font>" +
                        ": Cắt áo sẽ đước tiền tài." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font>" +
                        ": Chôn cất, cưới gã, xây cất nhà, đặt táng kê gác, gác đòn dông, " +
                        "trổ cửa gắn cửa, các vụ thủy lợi." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font>" +
                        ": Tại Thân, Tý, Thìn mọi việc tốt. Tại Thìn Vượng Địa tốt hơn hết. " +
                        "Tại Tý Đăng Viên nên thừa kế sự nghiệp, lên quan lãnh chức."
        );

        // Position 27, index 28: Chẩn, rated good, Wednesday, the last entry. Index 28 comes from
        // a sum of exactly 28, as on 18-1-1995 (17 + 11), or from a sum of 0, as on 21-12-1994
        // (−11 + 11, plus 28).
        descriptions.add(
                "<font color='#0066CC'>" +
                        "Chẩn thủy Dẫn - Lưu Trực: Tốt" +
                        "</font>" +
                        ".<em>( Kiết Tú ) Tướng tinh con giun, chủ trị ngày thứ 4</em>." +
                        "<br>" +
                        "<font color='" + colorFoundation + "'>NÊN LÀM: </font> " +
                        "Khởi công tạo tác mọi việc tốt lành, tốt nhất là xây cất lầu gác, " +
                        "chôn cất, cưới gã. Các việc khác cũng tốt như dựng phòng, cất trại, " +
                        "xuất hành, chặt cỏ phá đất." +
                        "<br>" +
                        "<font color='" + colorTaboo + "'>KIÊNG CỮ: </font> " +
                        "Đi thuyền." +
                        "<br>" +
                        "<font color='" + colorException + "'>NGOẠI LỆ: </font> " +
                        "Tại Tỵ Dậu Sửu đều tốt. Tại Sửu Vượng Địa, tạo tác thịnh vượng. " +
                        "Tại Tỵ Đăng Viên là ngôi tôn đại, mưu động ắt thành danh."
        );
    }

    /**
     * Appends 28 verses in the same star order as descriptions. Each verse opens with its star's
     * name, so poem n and description n belong together. The verses are plain text with <br> line
     * breaks and no color markup, so they do not depend on the resource colors.
     */
    private void loadPoems() {
        // Position 0: the Giác verse, paired with description position 0 and index 1; eight lines
        // joined by seven <br> tags.
        poems.add("Giác tinh tọa tác chủ vinh xương,<br>Ngoại tiến điền tài cập nữ lang,<br>" +
                "Giá thú hôn nhân sinh quý tử,<br>Vănh nhân cập đệ kiến Quân vương.<br>" +
                "Duy hữu táng mai bất khả dụng,<br>Tam niên chi hậu, chủ ôn đậu,<br>" +
                "Khởi công tu trúc phần mộ địa,<br>Đường tiền lập kiến chủ nhân vong.");

        // Position 1: the Cang verse, paired with index 2.
        poems.add("Cang tinh tạo tác Trưởng phòng đường,<br>Thập nhật chi trung chủ hữu ương,<br>" +
                "Điền địa tiêu ma, quan thất chức,<br>Đầu quân định thị hổ lang thương.<br>" +
                "Giá thú, hôn nh0ân dụng thử nhật,<br>Nhi tôn, Tân phụ chủ không phòng,<br>" +
                "Mai táng nhược hoàn phùng thử nhật,<br>Đương thời tai họa, chủ trùng tang.");

        // Position 2: the Đê verse, paired with index 3.
        poems.add("Đê tinh tạo tác chủ tai hung,<br>Phí tận điền viên, thương khố không,<br>" +
                "Mai táng bất khả dụng thử nhật,<br>Huyền thằng, điếu khả, họa trùng trùng,<br>" +
                "Nhược thị hôn nhân ly biệt tán,<br>Dạ chiêu lãng tử nhập phòng trung.<br>" +
                "Hành thuyền tắc định tạo hướng một,<br>Cánh sinh lung ách, tử tôn cùng.");

        // Position 3: the Phòng verse, paired with index 4, the first Sunday star.
        poems.add("Phòng tinh tạo tác điền viên tiến,<br>Huyết tài ngưu mã biến sơn cương,<br>" +
                "Cánh chiêu ngoại xứ điền trang trạch,<br>Vinh hoa cao quý, phúc thọ khang.<br>" +
                "Mai táng nhược nhiên phùng thử nhật,<br>Cao quan tiến chức bái Quân vương.<br>" +
                "Giá thú: Thường nga quy Nguyệt điện,<br>Tam niên bào tử chế triều đường.");

        // Position 4: the Tâm verse, paired with index 5.
        poems.add("Tâm tinh tạo tác đại vi hung,<br>Cánh tao hình tụng, ngục tù trung,<br>" +
                "Ngỗ nghịch quan phi, điền trạch thoái,<br>Mai táng tốt bộc tử tương tòng.<br>" +
                "Hôn nhân nhược thị phùng thử nhật,<br>Tử tử nhi vong tự mãn hung.<br>" +
                "Tam niên chi nội liên tạo họa,<br>Sự sự giáo quân một thủy chung.");

        // Position 5: the Vĩ verse, paired with index 6.
        poems.add("Vĩ tinh tạo tác đắc thiên ân,<br>Phú quý, vinh hoa, phúc thọ ninh,<br>" +
                "Chiêu tài tiến bảo, tiến điền địa,<br>Hòa hợp hôn nhân, quý tử tôn.<br>" +
                "Mai táng nhược năng y thử nhật,<br>Nam thanh, nữ chính, tử tôn hưng.<br>" +
                "Khai môn, phóng thủy, chiêu điền địa,<br>Đại đại công hầu, viễn bá danh.");

        // Position 6: the Cơ verse, paired with index 7, the end of the first group of seven.
        poems.add("Cơ tinh tạo tác chủ cao cường,<br>Tuế tuế niên niên đại cát xương,<br>" +
                "Mai táng, tu phần đại cát lợi,<br>Điền tàm, ngưu mã biến sơn cương.<br>" +
                "Khai môn, phóng thủy chiêu tài cốc,<br>Khiếp mãn kim ngân, cốc mãn thương.<br>" +
                "Phúc ấm cao quan gia lộc vị,<br>Lục thân phong lộc, phúc an khang.");

        // Position 7: the Đẩu verse, paired with index 8.
        poems.add("Đẩu tinh tạo tác chủ chiêu tài,<br>Văn vũ quan viên vị đỉnh thai,<br>" +
                "Điền trạch tiền tài thiên vạn tiến,<br>Phần doanh tu trúc, phú quý lai.<br>" +
                "Khai môn, phóng thủy, chiêu ngưu mã,<br>Vượng tài nam nữ chủ hòa hài,<br>" +
                "Ngộ thử cát tinh lai chiến hộ,<br>Thời chi phúc khánh, vĩnh vô tai.");

        // Position 8: the Ngưu verse, paired with index 9.
        poems.add("Ngưu tinh tạo tác chủ tai nguy,<br>Cửu hoành tam tai bất khả thôi,<br>" +
                "Gia trạch bất an, nhân khẩu thoái,<br>Điền tàm bất lợi, chủ nhân suy.<br>" +
                "Giá thú, hôn nhân giai tự tổn,<br>Kim ngân tài cốc tiệm vô chi.<br>" +
                "Nhược thị khai môn, tính phóng thủy,<br>Ngưu trư dương mã diệc thương bi.");

        // Position 9: the Nữ verse, paired with index 10, which 31-12-1994 returns.
        poems.add("Nữ tinh tạo tác tổn bà nương,<br>Huynh đệ tương hiềm tựa hổ lang,<br>" +
                "Mai táng sinh tai phùng quỷ quái,<br>Điên tà tật bệnh cánh ôn hoàng.<br>" +
                "Vi sự đáo quan, tài thất tán,<br>Tả lị lưu liên bất khả đương.<br>" +
                "Khai môn, phóng thủy phùng thử nhật,<br>Toàn gia tán bại, chủ ly hương.");

        // Position 10: the Hư verse, paired with index 11, which the reference date 1-1-1995
        // returns.
        poems.add("Hư tinh tạo tác chủ tai ương,<br>Nam nữ cô miên bất nhất song,<br>" +
                "Nội loạn phong thanh vô lễ tiết,<br>Nhi tôn, tức phụ bạn nhân sàng,<br>" +
                "Khai môn, phóng thủy chiêu tai họa,<br>Hổ giảo, xà thương cập tốt vong.<br>" +
                "Tam tam ngũ ngũ liên niên bệnh,<br>Gia phá, nhân vong, bất khả đương.");

        // Position 11: the Nguy verse, paired with index 12.
        poems.add("Nguy tinh bât khả tạo cao đường,<br>Tự điếu, tao hình kiến huyết quang<br>" +
                "Tam tuế hài nhi tao thủy ách,<br>Hậu sinh xuất ngoại bất hoàn lương.<br>" +
                "Mai táng nhược hoàn phùng thử nhật,<br>Chu niên bách nhật ngọa cao sàng,<br>" +
                "Khai môn, phóng thủy tạo hình trượng,<br>Tam niên ngũ tái diệc bi thương.");

        // Position 12: the Thất verse, paired with index 13.
        poems.add("Thất tinh tạo tác tiến điền ngưu,<br>Nhi tôn đại đại cận quân hầu,<br>" +
                "Phú quý vinh hoa thiên thượng chỉ,<br>Thọ như Bành tổ nhập thiên thu.<br>" +
                "Khai môn, phóng thủy chiêu tài bạch,<br>Hòa hợp hôn nhân sinh quý nhi.<br>" +
                "Mai táng nhược năng y thử nhật,<br>Môn đình hưng vượng, Phúc vô ưu!");

        // Position 13: the Bích verse, paired with index 14, the end of the second group of seven.
        poems.add("Bích tinh tạo ác tiến trang điền<br>Ti tâm đại thục phúc thao thiên,<br>" +
                "Nô tỳ tự lai, nhân khẩu tiến,<br>Khai môn, phóng thủy xuất anh hiền,<br>" +
                "Mai táng chiêu tài, quan phẩm tiến,<br>Gia trung chủ sự lạc thao nhiên<br>" +
                "Hôn nhân cát lợi sinh quý tử,<br>Tảo bá thanh danh khán tổ tiên.");

        // Position 14: the Khuê verse, paired with index 15.
        poems.add("Khuê tinh tạo tác đắc trinh tường,<br>Gia hạ vinh hòa đại cát xương,<br>" +
                "Nhược thị táng mai âm tốt tử,<br>Đương niên định chủ lưỡng tam tang.<br>" +
                "Khán khán vận kim, hình thương đáo,<br>Trùng trùng quan sự, chủ ôn hoàng.<br>" +
                "Khai môn phóng thủy chiêu tai họa,<br>Tam niên lưỡng thứ tổn nhi lang.");

        // Position 15: the Lâu verse, paired with index 16.
        poems.add("Lâu tinh thụ trụ, khởi môn đình,<br>Tài vượng, gia hòa, sự sự hưng,<br>" +
                "Ngoại cảnh, tiền tài bách nhật tiến,<br>Nhất gia huynh đệ bá thanh danh.<br>" +
                "Hôn nhân tiến ích, sinh quý tử,<br>Ngọc bạch kim lang tương mãn doanh,<br>" +
                "Phóng thủy, khai môn giai cát lợi,<br>Nam vinh, nữ quý, thọ khang ninh.");

        // Position 16: the Vị verse, paired with index 17.
        poems.add("Vị tinh tạo tác sự như hà,<br>Phú quý, vinh hoa, hỷ khí đa,<br>" +
                "Mai táng tiến lâm quan lộc vị,<br>Tam tai, cửu họa bất phùng tha.<br>" +
                "Hôn nhân ngộ thử gia phú quý,<br>Phu phụ tề mi, vĩnh bảo hòa,<br>" +
                "Tòng thử môn đình sinh cát khánh,<br>Nhi tôn đại đại bảo kim pha.");

        // Position 17: the Mão verse, paired with index 18.
        poems.add("Mão tinh tạo tác tiến điền ngưu,<br>Mai táng quan tai bất đắc hưu,<br>" +
                "Trùng tang nhị nhật, tam nhân tử,<br>Mại tận điền viên, bất năng lưu.<br>" +
                "Khai môn, phóng thủy chiêu tai họa,<br>Tam tuế hài nhi bạch liễu đầu,<br>" +
                "Hôn nhân bất khả phùng nhật thử,<br>Tử biệt sinh ly thật khả sầu.");

        // Position 18: the Tất verse, paired with index 19.
        poems.add("Tất tinh tạo tác chủ quang tiền,<br>Mãi dắc điền viên hữu lật tiền<br>" +
                "Mai táng thử nhâtj thiêm quan chức,<br>Điền tàm đại thực lai phong niên<br>" +
                "Khai môn phóng thủy đa cát lật,<br>Hợp gia nhân khẩu đắc an nhiên,<br>" +
                "Hôn nhân nhược năng phùng thử nhật,<br>Sinh đắc hài nhi phúc thọ toàn.");

        // Position 19: the Truỷ verse, paired with index 20.
        poems.add("Truỷ tinh tạo tác hữu đồ hình,<br>Tam niên tất đinh chủ linh đinh,<br>" +
                "Mai táng tốt tử đa do thử,<br>Thủ định Dần niên tiện sát nhân.<br>" +
                "Tam tang bất chỉ giai do thử,<br>Nhất nhân dược độc nhị nhân thân.<br>" +
                "Gia môn điền địa giai thoán bại,<br>Thương khố kim tiền hóa tác cần.");

        // Position 20: the Sâm verse, paired with index 21, the end of the third group of seven.
        poems.add("Sâm tinh tạo tác vượng nhân gia,<br>Văn tinh triều diệu, đại quang hoa,<br>" +
                "Chỉ nhân tạo tác điền tài vượng,<br>Mai táng chiêu tật, táng hoàng sa.<br>" +
                "Khai môn, phóng thủy gia quan chức,<br>Phòng phòng tôn tử kiến điền gia,<br>" +
                "Hôn nhân hứa định tao hình khắc,<br>Nam nữ chiêu khai mộ lạc hoa.");

        // Position 21: the Tỉnh verse, paired with index 22.
        poems.add("Tỉnh tinh tạo tác vượng tàm điền,<br>Kim bảng đề danh đệ nhất tiên,<br>" +
                "Mai táng, tu phòng kinh tốt tử,<br>Hốt phong tật nhập hoàng điên tuyền<br>" +
                "Khai môn, phóng thủy chiêu tài bạch,<br>Ngưu mã trư dương vượng mạc cát,<br>" +
                "Quả phụ điền đường lai nhập trạch,<br>Nhi tôn hưng vượng hữu dư tiền.");

        // Position 22: the Quỷ verse, paired with index 23.
        poems.add("Quỷ tinh khởi tạo tất nhân vong,<br>Đường tiền bất kiến chủ nhân lang,<br>" +
                "Mai táng thử nhật, quan lộc chí,<br>Nhi tôn đại đại cận quân vương.<br>" +
                "Khai môn phóng thủy tu thương tử,<br>Hôn nhân phu thê bất cửu trường.<br>" +
                "Tu thổ trúc tường thương sản nữ,<br>Thủ phù song nữ lệ uông uông.");

        // Position 23: the Liễu verse, paired with index 24.
        poems.add("Liễu tinh tạo tác chủ tao quan,<br>Trú dạ thâu nhàn bất tạm an,<br>" +
                "Mai táng ôn hoàng đa bệnh tử,<br>Điền viên thoái tận, thủ cô hàn,<br>" +
                "Khai môn phóng thủy chiêu lung hạt,<br>Yêu đà bối khúc tự cung loan<br>" +
                "Cánh hữu bổng hình nghi cẩn thận,<br>Phụ nhân tùy khách tẩu bất hoàn.");

        // Position 24: the Tinh verse, paired with index 25; it opens with the star name followed
        // by tú instead of tinh.
        poems.add("Tinh tú nhật hảo tạo tân phòng,<br>Tiến chức gia quan cận Đế vương,<br>" +
                "Bất khả mai táng tính phóng thủy,<br>Hung tinh lâm vị nữ nhân vong.<br>" +
                "Sinh ly, tử biệt vô tâm luyến,<br>Tự yếu quy hưu biệt giá lang.<br>" +
                "Khổng tử cửu khúc châu nan độ,<br>Phóng thủy, khai câu, thiên mệnh thương.");

        // Position 25: the Trương verse, paired with index 26.
        poems.add("Trương tinh nhật hảo tạo long hiên,<br>Niên niên tiện kiến tiến trang điền,<br>" +
                "Mai táng bất cửu thăng quan chức,<br>Đại đại vi quan cận Đế tiền,<br>" +
                "Khai môn phóng thủy chiêu tài bạch,<br>Hôn nhân hòa hợp, phúc miên miên.<br>" +
                "Điền tàm đại lợi, thương khố mãn,<br>Bách ban lợi ý, tự an nhiên.");

        // Position 26: the Dực verse, paired with index 27.
        poems.add("Dực tinh bất lợi giá cao đường,<br>Tam niên nhị tái kiến ôn hoàng,<br>" +
                "Mai táng nhược hoàn phùng thử nhật,<br>Tử tôn bất định tẩu tha hương.<br>" +
                "Hôn nhân thử nhật nghi bất lợi,<br>Quygia định thị bất tương đương.<br>" +
                "Khai môn phóng thủy gia tu phá,<br>Thiếu nữ tham hoa luyến ngoại lang.");

        // Position 27: the Chẩn verse, the last entry, paired with index 28; after this the poems
        // list holds 28 entries, the same as descriptions.
        poems.add("Chẩn tinh lâm thủy tạo long cung,<br>Đại đại vi quan thụ sắc phong,<br>" +
                "Phú quý vinh hoa tăng phúc thọ,<br>Khố mãn thương doanh tự Xương:  long.<br>" +
                "Mai táng văn tinh lai chiếu trợ,<br>Trạch xá an ninh, bất kiến hung.<br>" +
                "Cánh hữu vi quan, tiên đế sủng,<br>Hôn nhân long tử xuất long cung.");

    }

    // Day count since 1-1-1995 mapped onto the 28-star cycle, giving a value in 1..28.
    public int getStarIndex() {
        // Java's % keeps the sign of the dividend, so the remainder runs from −27 to 27 and the
        // sum from −16 to 38. The cast to int happens after the reduction, so it only sees small
        // values. Examples: 1-1-1995 gives 0 + 11 = 11, 10-1-1995 gives 9 + 11 = 20, and
        // 31-12-1994 gives −1 + 11 = 10.
        int index = (int) (daysBetween("1-1-1995", day + "-" + month + "-" + year) % 28L) + baseOffset;
        // Sums from 29 to 38 wrap down: 19-1-1995 is 18 days on, 18 + 11 = 29, and subtracting 28
        // gives 1.
        if (index > 28) {
            index -= 28;
        } else if (index <= 0) {
            // Sums from −16 to 0 wrap up: 20-12-1994 is −12 days, −12 + 11 = −1, and adding 28
            // gives 27, while −11 days gives exactly 0, which becomes 28.
            index += 28;
        }
        // The result always equals (days + 11) mod 28, with 0 written as 28, on both sides of the
        // reference date, so the cycle runs on without a break across it. It is one-based (1..28)
        // while the lists' positions run 0..27, so index n names the entry at position n − 1.
        return index;
    }

    /**
     * Replaces only the date. descriptions and poems do not depend on it and stay as built, and
     * the next getStarIndex call reads the new fields without any check on their values here.
     */
    public void setDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    /**
     * Returns the list this object holds, not a copy, so additions or removals made by a caller
     * change what later calls see and shift the position-to-star pairing that getStarIndex relies
     * on.
     */
    public ArrayList<String> getDescriptions() {
        return descriptions;
    }

    /**
     * Shares its list in the same way as getDescriptions; position n here is the verse for the
     * star at position n there.
     */
    public ArrayList<String> getPoems() {
        return poems;
    }

}
