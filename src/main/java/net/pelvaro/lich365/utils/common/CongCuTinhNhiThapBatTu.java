/*
 * Stores a birth date and maps it to a position from 1 to 28 in a repeating cycle of 28 days. It
 * also holds two fixed lists of 28 Vietnamese texts each: HTML descriptions and verses that share
 * the same index order. The constructor reads three label colors from Android string resources,
 * then fills both lists once. getMansionIndex uses daysBetween to count whole days from 1-1-1995
 * to the stored date, then shifts that count and wraps it into 1..28. setBirthDate changes only
 * the date that later getMansionIndex calls read, and both getters hand out the lists themselves.
 */
package net.pelvaro.lich365.Utils.common;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import net.pelvaro.lich365.R;

import unnamed.StringBuilderAppender;
import unnamed.StringBuilderFactory;

/**
 * The texts depend only on the three resource colors read at construction, and the cycle position
 * depends only on the stored date, so one instance can serve many dates through setBirthDate
 * without rebuilding any text.
 */
public class CongCuTinhNhiThapBatTu {
	/**
	 * Day, month and year are stored unvalidated and are joined into a day-month-year string on
	 * every getMansionIndex call, so a bad value only shows up when that string is parsed.
	 */
	private int birthDay;
	/**
	 * Month as a calendar month counted from 1, which is how the MM field in daysBetween reads it;
	 * values outside 1..12 are not rejected here.
	 */
	private int birthMonth;
	/**
	 * Full year, read by the yyyy field in daysBetween; it is not checked here.
	 */
	private int birthYear;
	/**
	 * Final and set to 11 in the constructor, so it keeps that value for the life of the instance.
	 */
	private final int offset;
	
	/**
	 * Filled in the constructor with one HTML string per cycle position, indexes 0 to 27, in the
	 * order fillDescriptions adds them.
	 */
	private ArrayList<String> descriptions;
	/**
	 * Filled in the constructor with 28 verse strings in the same index order as descriptions, so
	 * the same index in both lists refers to the same entry.
	 */
	private ArrayList<String> poems;
	
	/**
	 * Color value placed inside the font color attribute of the NÊN LÀM label in every
	 * description; copied into the texts when they are built.
	 */
	private String colorFavorable;
	/**
	 * Color value for the KIÊNG CỮ label in every description, copied in at build time like the
	 * one above.
	 */
	private String colorTaboo;
	/**
	 * Color value for the NGOẠI LỆ label in every description, passed as its own argument rather
	 * than chained onto the builder.
	 */
	private String colorException;
	
	/**
	 * Needs a non-null Context because its resources are read right away. The context is not kept:
	 * only the three color strings are stored, so the object holds no reference to it after
	 * construction.
	 */
	public CongCuTinhNhiThapBatTu(int day, int month, int year, Context context) {
		// Same number that getMansionIndex adds as a literal when it shifts the day count.
		offset = 11;
		// The date is only stored here; nothing is derived from it until getMansionIndex runs.
		birthDay = day;
		birthMonth = month;
		birthYear = year;
		// Both lists start empty and reach 28 entries only after the two fill calls below return.
		descriptions = new ArrayList<String>();
		poems = new ArrayList<String>();
		// The colors must be loaded before fillDescriptions runs, because each description copies
		// the current color strings into its text when it is built. Changing these fields after
		// construction would not alter any description already in the list.
		colorFavorable = context.getResources().getString(R.string.color_nenlam);
		colorTaboo = context.getResources().getString(R.string.color_kiengcu);
		colorException = context.getResources().getString(R.string.color_ngoaile);
		
		// Both fill methods are private and called only here, once each, so each list is built
		// exactly once per instance and its indexes stay 0 to 27.
		fillDescriptions();
		// fillPoems uses none of the colors, so only fillDescriptions depends on the resource
		// reads above.
		fillPoems();
	}

	/**
	 * Returns the signed count of whole days from the first date to the second, with both dates
	 * given as day-month-year strings. A later second date gives a positive result; for example,
	 * 1-1-1995 to 1-2-1995 gives 31. If either string fails to parse, the result is 0, which is
	 * the same value two equal dates give.
	 */
	private long daysBetween(String fromDateString, String toDateString) {
		// A new formatter is made on every call because SimpleDateFormat instances are not
		// thread-safe. It uses UTC, which has no daylight saving. Parsing is lenient by default, so
		// single-digit fields such as "1-1-1995" are accepted. Out-of-range values roll over, so
		// "31-2-2023" is read as 3 March 2023.
		DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		// Both strings go through the same formatter and zone, so each becomes midnight UTC of its
		// day and their difference is a whole multiple of 86,400,000 ms.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Only ParseException is caught, so a malformed string in either position ends in the
		// fallback below.
		try {
			Date fromDate = sdf.parse(fromDateString);
			// When called from getMansionIndex, this holds the stored date joined without zero
			// padding, for example 5-7-2001 for day 5, month 7, year 2001.
			Date toDate = sdf.parse(toDateString);
			// The gap is divided as a double and rounded to the nearest whole day, so a gap a few
			// seconds or a daylight-saving hour away from a whole day still counts as that day.
			// For example, 86,395,000 ms divided by 86,400,000 rounds to 1. The subtraction is
			// done in long, so there is no overflow. For dates before the start date the
			// difference is negative and rounds to the nearest negative whole day.
			Long dif = Math.round((toDate.getTime() - fromDate.getTime()) / (1000.0 * 60 * 60 * 24));
			// Math.round on a double yields a primitive long, so the boxed value is never null and
			// unboxing it on return cannot fail.
			return dif;
		} catch (ParseException e) {
			// With this fallback, getMansionIndex gives 11 for a birth date that cannot be parsed,
			// the same result as for 1-1-1995.
			return 0;
		}
	}

	/**
	 * Adds 28 entries in marker order 0 to 27, so the entry at index n is the text under marker n.
	 * Each entry has a heading in the fixed color #0066CC, then NÊN LÀM, KIÊNG CỮ and NGOẠI LỆ
	 * sections whose label colors come from the three fields. Each literal before a color ends
	 * with an opening attribute quote, and the next literal starts with the closing quote and
	 * bracket, so the color lands inside the attribute. The first two colors are chained onto the
	 * builder; the third color, the closing text and the target list are passed as separate
	 * arguments.
	 */
	private void fillDescriptions() {
		
		/*0*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Giác mộc Giao - Đặng Vũ: Tốt</font>.<em>(Bình Tú) " +
				"Tướng tinh con Giao Long, chủ trị ngày thứ 5</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
				"Tạo tác mọi việc đều đặng vinh xương, tấn lợi. "+
                "Hôn nhân cưới gã sanh con quý. Công danh khoa cử cao thăng, đỗ đạt.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Chôn cất hoạn nạn 3 năm. Sửa chữa hay xây đắp mộ phần ắt có người chết. Sanh con " +
                "nhằm ngày có Sao Giác khó nuôi, nên lấy tên Sao mà đặt tên cho nó mới an toàn. Dùng tên sao " +
                "của năm hay của tháng cũng được.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> Sao Giác trúng ngày Dần là Đăng Viên được ngôi cao cả, " +
                "mọi sự tốt đẹp.Sao Giác trúng ngày Ngọ là Phục Đoạn Sát: rất Kỵ chôn cất, xuất hành, thừa kế, " +
                "chia lãnh gia tài, khởi công lò nhuộm lò gốm. NHƯNG N" +
                "ên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại." +
                "Sao Giác trúng ngày Sóc là Diệt Một Nhật: Đại Kỵ đi thuyền, và cũng chẳng nên làm rượu, " +
                "lập lò gốm lò nhuộm, vào làm hành chánh, thừa kế.",
				descriptions);

		/*1*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Cang kim Long - Ngô Hán: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con Rồng , chủ trị ngày thứ 6</em><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Cắt may áo màn (sẽ có lộc ăn).<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Chôn cất bị Trùng tang. Cưới gã e phòng không giá lạnh. " +
                "Tranh đấu kiện tụng lâm bại. Khởi dựng nhà cửa chết con đầu. 10 hoặc 100 ngày sau thì " +
                "gặp họa, rồi lần lần tiêu hết ruộng đất, nếu làm quan bị cách chức. "+
                "Sao Cang thuộc Thất Sát Tinh, sanh con nhằm ngày này ắt khó nuôi, nên lấy tên của Sao " +
                "mà đặt cho nó thì yên lành<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Sao Cang ở nhằm ngày Rằm là Diệt Một Nhật: Cử làm rượu, lập lò gốm lò nhuộm, " +
                "vào làm hành chánh, thừa kế sự nghiệp, thứ nhất đi thuyền chẳng khỏi nguy hại ( vì Diệt " +
                "Một có nghĩa là chìm mất ).Sao Cang tại Hợi, Mẹo, Mùi trăm việc đều tốt. Thứ nhất tại Mùi.",
				descriptions);

		/*2*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Đê thổ Lạc - Giả Phục: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con Lạc Đà, chủ trị ngày thứ 7</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Sao Đê Đại Hung , không cò việc chi hạp với nó<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Khởi công xây dựng, chôn cất, cưới gã, xuất hành kỵ nhất là đường thủy, sanh con " +
                "chẳng phải điềm lành nên làm Âm Đức cho nó. Đó chỉ là các việc Đại Kỵ, " +
                "các việc khác vẫn kiêng cử.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Thân, Tý, Thìn trăm việc đều tốt, nhưng Thìn là tốt hơn hết vì Sao Đê Đăng Viên tại Thìn.",
				descriptions);

		/*3*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Phòng nhật Thố - Cảnh Yêm: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con Thỏ , chủ trị ngày Chủ nhật</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Khởi công tạo tác mọi việc đều tốt , thứ nhất là xây dựng nhà , chôn cất , cưới gã ," +
                " xuất hành , đi thuyền , mưu sự , chặt cỏ phá đất , cắt áo.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Sao Phòng là Đại Kiết Tinh, không kỵ việc chi cả.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Đinh Sửu và Tân Sửu đều tốt, tại Dậu càng tốt hơn, vì Sao Phòng Đăng Viên tại Dậu." +
                "Trong 6 ngày Kỷ Tỵ, Đinh Tỵ, Kỷ Dậu, Quý Dậu, Đinh Sửu, Tân Sửu thì Sao Phòng vẫn tốt " +
                "với các việc khác, ngoại trừ chôn cất là rất kỵ. Sao Phòng nhằm ngày Tỵ là Phục Đoạn Sát: " +
                "chẳng nên chôn cất, xuất hành, các vụ thừa kế, chia lãnh gia tài, khởi công làm lò nhuộm lò gốm. " +
                "NHƯNG Nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.",
				descriptions);

		/*4*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Tâm nguyệt Hồ - Khấu Tuân: Xấu</font>.<em>( Hung tú ) " +
				"Tướng tinh con chồn, chủ trị ngày thứ 2</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Tạo tác việc chi cũng không hạp với Hung tú này.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Khởi công tạo tác việc chi cũng không khỏi hại, thứ nhất là xây cất, cưới gã, chôn cất, đóng giường, lót giường, tranh tụng.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Ngày Dần Sao Tâm Đăng Viên, có thể dùng các việc nhỏ.",
				descriptions);

		/*5*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'> Vĩ hỏa Hổ - Sầm Bành: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con cọp, chủ trị ngày thứ 3</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Mọi việc đều tốt , tốt nhất là các vụ khởi tạo , chôn cất , cưới gã , xây cất , trổ cửa " +
                ", đào ao giếng , khai mương rạch , các vụ thủy lợi , khai trương , chặt cỏ phá đất.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Đóng giường , lót giường, đi thuyền.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Hợi, Mẹo, Mùi Kỵ chôn cất. Tại Mùi là vị trí Hãm Địa của Sao Vỹ. Tại Kỷ Mẹo rất Hung, " +
                "còn các ngày Mẹo khác có thể tạm dùng được.",
				descriptions);

		/*6*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Cơ thủy Báo - Phùng Dị: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con Beo , chủ trị ngày thứ 4</em><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Khởi tạo trăm việc đều tốt, tốt nhất là chôn cất, tu bổ mồ mã, trổ cửa, khai trương, " +
                "xuất hành, các vụ thủy lợi ( như tháo nước, đào kinh, khai thông mương rảnh...).<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Đóng giường, lót giường, đi thuyền.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Thân, Tý, Thìn trăm việc kỵ, duy tại Tý có thể tạm dùng. Ngày Thìn " +
                "Sao Cơ Đăng Viên lẽ ra rất tốt nhưng lại phạm Phục Đoạn. Phạm Phục Đoạn thì kỵ chôn cất, " +
                "xuất hành, các vụ thừa kế, chia lãnh gia tài, khởi công làm lò nhuộm lò gốm ; NHƯNG " +
                "nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.",
				descriptions);

		/*7*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Đẩu mộc Giải - Tống Hữu: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con cua , chủ trị ngày thứ 5</em>.<br><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Khởi tạo trăm việc đều tốt, tốt nhất là xây đắp hay sửa chữa phần mộ, trổ cửa, tháo nước, " +
                "các vụ thủy lợi, chặt cỏ phá đất, may cắt áo mão, kinh doanh, giao dịch, mưu cầu công danh.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Rất kỵ đi thuyền. Con mới sanh đặt tên nó là Đẩu, Giải, Trại hoặc lấy tên Sao của " +
                "năm hay tháng hiện tại mà đặt tên cho nó dễ nuôi.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Tỵ mất sức. Tại Dậu tốt. Ngày Sửu Đăng Viên rất tốt nhưng lại phạm Phục Đoạn. " +
                "Phạm Phục Đoạn thì kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài, khởi công làm lò " +
                "nhuộm lò gốm ; NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt" +
                " điều hung hại.",
				descriptions);

		/*8*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Ngưu kim Ngưu - Sái Tuân: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con trâu , chủ trị ngày thứ 6</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Đi thuyền, cắt may áo mão.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Khởi công tạo tác việc chi cũng hung hại. Nhất là xây cất nhà, dựng trại, " +
                "cưới gã, trổ cửa, làm thủy lợi, nuôi tằm, gieo cấy, khai khẩn, khai trương, xuất hành đường bộ.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Ngày Ngọ Đăng Viên rất tốt. Ngày Tuất yên lành. Ngày Dần là Tuyệt Nhật, " +
                "chớ động tác việc chi, riêng ngày Nhâm Dần dùng được. Trúng ngày 14 ÂL là Diệt Một Sát, cử: " +
                "làm rượu, lập lò nhuộm lò gốm, vào làm hành chánh, thừa kế sự nghiệp, kỵ nhất là đi thuyền chẳng khỏi rủi ro." +
                "Sao Ngưu là 1 trong Thất sát Tinh, sanh con khó nuôi, nên lấy tên Sao của năm, tháng hay ngày mà đặt" +
                " tên cho trẻ và làm việc Âm Đức ngay trong tháng sanh nó mới mong nuôi khôn lớn được.",
				descriptions);

		/*9*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Nữ thổ Bức - Cảnh Đan: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con dơi , chủ trị ngày thứ 7</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Kết màn, may áo.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Khởi công tạo tác trăm việc đều có hại, hung hại nhất là trổ cửa, khơi đường" +
                " tháo nước, chôn cất, đầu đơn kiện cáo.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Hợi Mẹo Mùi đều gọi là đường cùng. Ngày Quý Hợi cùng cực đúng mức vì là ngày chót " +
                "của 60 Hoa giáp. Ngày Hợi tuy Sao Nữ Đăng Viên song cũng chẳng nên dùng. Ngày Mẹo là " +
                "Phục Đoạn Sát, rất kỵ chôn cất, xuất hành, thừa kế sự nghiệp, chia lãnh gia tài, " +
                "khởi công làm lò nhuộm lò gốm ; NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu " +
                "tiêu, kết dứt điều hung hại.",
				descriptions);

		/*10*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Hư nhật Thử - Cái Duyên: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con chuột , chủ trị ngày chủ nhật</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Hư có nghĩa là hư hoại, không có việc chi hợp với Sao Hư.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Khởi công tạo tác trăm việc đều không may, thứ nhất là xây cất nhà cửa, cưới gã, khai trương, trổ cửa, tháo nước, đào kinh rạch.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Gặp Thân, Tý, Thìn đều tốt, tại Thìn Đắc Địa tốt hơn hết. Hạp với 6 ngày Giáp Tý, Canh Tý, Mậu Thân, Canh Thân, Bính Thìn, Mậu Thìn có thể động sự. Trừ ngày Mậu Thìn ra, còn 5 ngày kia kỵ chôn cất.Gặp ngày Tý thì Sao Hư Đăng Viên rất tốt, nhưng lại phạm Phục Đoạn Sát: Kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài sự nghiệp, khởi công làm lò nhuộm lò gốm, NHƯNg nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại.Gặp Huyền Nhật là những ngày 7, 8 , 22, 23 ÂL thì Sao Hư phạm Diệt Một: Cử làm rượu, lập lò gốm lò nhuộm, vào làm hành chánh, thừa kế, thứ nhất là đi thuyền ắt chẳng khỏi rủi ro.",
				descriptions);

		/*11*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Nguy nguyệt Yến - Kiên Đàm: Xấu</font>.<em>( Bình Tú ) " +
				"Tướng tinh con chim én, chủ trị ngày thứ 2</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> " +
                "Chôn cất rất tốt, lót giường bình yên.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Dựng nhà, trổ cửa, gác đòn đông, tháo nước, đào mương rạch, đi thuyền.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> Tại Tỵ, Dậu, Sửu trăm việc đều tốt, tại Dậu tốt nhất. Ngày Sửu Sao Nguy Đăng Viên: tạo tác sự việc được quý hiển.",
				descriptions);

		/*12*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Thất hỏa Trư - Cảnh Thuần: Tốt</font>.( Kiết Tú ) " +
				"Tướng tinh con heo , chủ trị ngày thứ 3</em><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Khởi công trăm việc đều tốt. Tốt nhất là xây cất nhà cửa, cưới gã, chôn cất, trổ " +
                "cửa, tháo nước, các việc thủy lợi, đi thuyền, chặt cỏ phá đất.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Sao thất Đại Kiết không có việc chi phải cử.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> Tại Dần, Ngọ, Tuất nói chung đều tốt, ngày Ngọ Đăng viên rất hiển đạt.Ba ngày Bính Dần, Nhâm Dần, Giáp Ngọ rất nên xây dựng và chôn cất, song những ngày Dần khác không tốt. Vì sao Thất gặp ngày Dần là phạm Phục Đoạn Sát ( kiêng cữ như trên ).",
				descriptions);

		/*13*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Bích thủy Du - Tang Cung: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con rái cá , chủ trị ngày thứ 4</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Khởi công tạo tác việc chi cũng tốt. Tốt nhất là xây cất nhà, cưới gã, chôn cất, " +
                "trổ cửa, dựng cửa, tháo nước, các vụ thuỷ lợi, chặt cỏ phá đất, cắt áo thêu áo, khai trương, xuất hành, làm việc thiện ắt Thiện quả tới mau hơn.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Sao Bích toàn kiết, không có việc chi phải kiêng cử.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Hợi Mẹo Mùi trăm việc kỵ , thứ nhất trong Mùa Đông. Riêng ngày Hợi Sao Bích Đăng Viên " +
                "nhưng phạm Phục Đọan Sát ( Kiêng cữ như trên ).",
				descriptions);

		/*14*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Khuê mộc Lang - Mã Vũ: Xấu</font>.<em>( Bình Tú ) " +
				"Tướng tinh con chó sói, chủ trị ngày thứ 5</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Tạo dựng nhà phòng , nhập học , ra đi cầu công danh , cắt áo.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Chôn cất , khai trương , trổ cửa dựng cửa , khai thông đường nước , đào ao móc giếng " +
                ", thưa kiện , đóng giường lót giường.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Sao Khuê là 1 trong Thất Sát Tinh, nếu đẻ con nhằm ngày này thì nên lấy tên Sao Khuê hay lấy tên Sao của năm tháng mà đặt cho trẻ dễ nuôi.Sao Khuê Hãm Địa tại Thân: Văn Khoa thất bại. Tại Ngọ là chỗ Tuyệt gặp Sanh, mưu sự đắc lợi, thứ nhất gặp Canh Ngọ. Tại Thìn tốt vừa vừa. Ngày Thân Sao Khuê Đăng Viên: Tiến thân danh.",
				descriptions);

		/*15*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Lâu kim Cẩu - Lưu Long: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con chó , chủ trị ngày thứ 6</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Khởi công mọi việc đều tốt . Tốt nhất là dựng cột, cất lầu, làm dàn gác," +
                " cưới gã, trổ cửa dựng cửa, tháo nước hay các vụ thủy lợi, cắt áo.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font>: Đóng giường , lót giường, đi đường thủy.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại Ngày Dậu Đăng Viên : Tạo tác đại lợi. Tại Tỵ gọi là Nhập Trù rất tốt." +
                " Tại Sửu tốt vừa vừa. Gặp ngày cuối tháng thì Sao Lâu phạm Diệt Một: rất kỵ đi thuyền, " +
                "cữ làm rượu, lập lò gốm lò nhuộm, vào làm hành chánh, thừa kế sự nghiệp.",
				descriptions);

		/*16*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Vị thổ Trĩ - Ô Thành: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con chim trĩ , củ trị ngày thứ 7</em><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> Khởi công tạo tác việc chi cũng lợi. Tốt nhất là xây cất, cưới gã, chôn cất, chặt cỏ phá đất, gieo trồng, lấy giống.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> Đi thuyền.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> Sao Vị mất chí khí tại Dần, thứ nhất tại Mậu Dần, rất là Hung, chẳng nên cưới gã, xây cất nhà cửa. Tại Tuất Sao Vị Đăng Viên nên mưu cầu công danh, nhưng cũng phạm Phục Đoạn ( kiêng cữ như các mục trên ).",
				descriptions);

		/*17*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Mão nhật Kê - Vương Lương: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con gà , chủ trị ngày chủ nhật</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font>> "+
                "Xây dựng , tạo tác.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> " +
                "Chôn Cất ( ĐẠI KỴ ), cưới gã, trổ cửa dựng cửa, khai ngòi phóng thủy, khai trương," +
                " xuất hành, đóng giường lót giường. Các việc khác cũng không hay.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> " +
                "Tại Mùi mất chí khí. Tại Ất Mẹo và Đinh Mẹo tốt, Ngày Mẹo Đăng Viên cưới gã tốt," +
                " nhưng ngày Quý Mẹo tạo tác mất tiền của. Hạp với 8 ngày: Ất Mẹo, Đinh Mẹo, Tân Mẹo, " +
                "Ất Mùi, Đinh Mùi, Tân Mùi, Ất Hợi, Tân Hợi.",
				descriptions);

		/*18*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Tất nguyệt Ô - Trần Tuấn: Tốt</font>.<em>( Kiết Tú ) Tướng tinh con quạ, chủ trị ngày thứ 2</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Khởi công tạo tác việc chi cũng tốt. Tốt nhất là chôn cất, cưới gã, trổ cửa dựng cửa," +
                " đào kinh, tháo nước, khai mương, móc giếng, chặt cỏ phá đất. Những việc khác cũng tốt như làm ruộng, nuôi tằm, khai trương, xuất hành, nhập học.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> "+
                "Đi thuyền.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại Thân, Tý, Thìn đều tốt. Tại Thân hiệu là Nguyệt Quải Khôn Sơn, trăng treo đầu núi Tây Nam, rất là tốt. Lại thên Sao tất Đăng Viên ở ngày Thân, cưới gã và chôn cất là 2 điều ĐẠI KIẾT.",
				descriptions);

		/*19*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Truỷ hỏa Hầu - Phó Tuấn: Xấu</font><em>( Hung Tú ) " +
				"Tướng tinh con khỉ, chủ trị ngày thứ 3</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> Không có sự việc chi hợp với Sao Chủy.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font>> "+
                "Khởi công tạo tác việc chi cũng không tốt. KỴ NHẤT là chôn cất và các vụ "+
                "thuộc về chết chôn như sửa đắp mồ mả, làm sanh phần (làm mồ mã để sẵn), đóng thọ đường (đóng hòm để sẵn).<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại tị bị đoạt khí, Hung càng thêm hung. Tại dậu rất tốt, vì Sao Chủy Đăng Viên ở Dậu, khởi động thăng tiến. Nhưng cũng phạm Phục Đoạn Sát. Tại Sửu là Đắc Địa, ắt nên. Rất hợp với ngày Đinh sửu và Tân Sửu, tạo tác Đại Lợi, chôn cất Phú Quý song toàn.",
				descriptions);

		/*20*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Sâm thủy Viên - Đỗ Mậu: Tốt</font><em>( Bình Tú ) " +
				"Tướng tinh con vượn , chủ trị ngày thứ 4</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> Khởi công tạo tác nhiều việc tốt như : xây cất nhà, dựng cửa trổ cửa, nhập học, đi thuyền, làm thủy lợi, tháo nước đào mương.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> Cưới gã, chôn cất, đóng giường lót giường, kết bạn.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Ngày Tuất Sao sâm Đăng Viên, nên phó nhậm, cầu công danh hiển hách.",
				descriptions);

		/*21*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Tỉnh mộc Hãn - Diêu Kỳ: Tốt</font>.<em>( Bình Tú ) " +
				"Tướng tinh con dê trừu, chủ trị ngày thứ 5</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Tạo tác nhiều việc tốt như xây cất, trổ cửa dựng cửa, mở thông đường nước, đào mương" +
                " móc giếng, nhậm chức, nhập học, đi thuyền.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> "+
                "Chôn cất, tu bổ phần mộ, làm sanh phần, đóng thọ đường.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại Hợi, Mẹo, Mùi trăm việc tốt. Tại Mùi là Nhập Miếu, khởi động vinh quang.",
				descriptions);

		/*22*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Quỷ kim Dương - Vương Phách: Xấu</font>.<em>( Hung Tú ) Tướng tinh con dê , chủ trị ngày thứ 6</em><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Chôn cất, chặt cỏ phá đất, cắt áo.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font>Khởi tạo việc chi cũng hại. Hại nhất là xây cất nhà, cưới gã, trổ cửa dựng cửa, tháo nước, đào ao giếng, động đất, xây tường, dựng cột.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Ngày Tý Đăng Viên thừa kế tước phong tốt, phó nhiệm may mắn. Ngày Thân là Phục Đoạn Sát kỵ chôn cất, xuất hành, thừa kế, chia lãnh gia tài, khởi công lập lò gốm lò nhuộm; NHƯNG nên dứt vú trẻ em, xây tường, lấp hang lỗ, làm cầu tiêu, kết dứt điều hung hại. Nhằm ngày 16 ÂL là ngày Diệt Một kỵ làm rượu, lập lò gốm lò nhuộm, vào làm hành chánh, kỵ nhất đi thuyền.",
				descriptions);

		/*23*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Liễu thổ Chương - Nhậm Quang: Xấu</font>.<em>( Hung tú ) " +
				"Tướng tinh con gấu ngựa , chủ trị ngày thứ 7</em>. <br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Không có việc chi hạp với Sao Liễu.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> "+
                "Khởi công tạo tác việc chi cũng hung hại. Hung hại nhất là chôn cất, xây đắp, " +
                "trổ cửa dựng cửa, tháo nước, đào ao lũy, làm thủy lợi.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại Ngọ trăm việc tốt. Tại Tỵ Đăng Viên: thừa kế và lên quan lãnh chức là 2 điều tốt " +
                "nhất. Tại Dần, Tuất rất kỵ xây cất và chôn cất : Rất suy vi.",
				descriptions);

		/*24*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Tinh nhật Mã - Lý Trung: Xấu</font>.<em>( Bình Tú ) " +
				"Tướng tinh con ngựa , chủ trị ngày chủ nhật</em><br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Xây dựng phòng mới.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font>: "+
                "Chôn cất, cưới gã, mở thông đường nước.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Sao Tinh là 1 trong Thất Sát Tinh, nếu sanh con nhằm ngày này nên lấy tên Sao đặt tên cho trẻ để dễ nuôi, có thể lấy tên sao của năm, hay sao của tháng cũng được. Tại Dần Ngọ Tuất đều tốt, tại Ngọ là Nhập Miếu, tạo tác được tôn trọng. Tại Thân là Đăng Giá ( lên xe ): xây cất tốt mà chôn cất nguy. Hạp với 7 ngày: Giáp Dần, Nhâm Dần, Giáp Ngọ, Bính Ngọ, Mậu Ngọ, Bính Tuất, Canh Tuất.",
				descriptions);

		/*25*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Trương nguyệt Lộc - Vạn Tu: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con nai , chủ trị ngày thứ 2</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Khởi công tạo tác trăm việc tốt, tốt nhất là xây cất nhà, che mái dựng hiên, trổ cửa" +
                " dựng cửa, cưới gã, chôn cất, làm ruộng, nuôi tằm, đặt táng kê gác, chặt cỏ phá đất, cắt áo, làm thuỷ lợi.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> "+
                "Sửa hoặc làm thuyền chèo, đẩy thuyền mới xuống nước.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại Hợi, Mẹo, Mùi đều tốt. Tại Mùi Đăng viên rất tốt nhưng phạm Phục Đoạn.",
				descriptions);

		/*26*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Dực hỏa Xà - Bi Đồng: Xấu</font>.<em>( Hung Tú ) " +
				"Tướng tinh con rắn , chủ trị ngày thứ 3</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font>: "+
                "Cắt áo sẽ đước tiền tài.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font>: "+
                "Chôn cất, cưới gã, xây cất nhà, đặt táng kê gác, gác đòn dông, trổ cửa gắn cửa, các vụ thủy lợi.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font>: "+
                "Tại Thân, Tý, Thìn mọi việc tốt. Tại Thìn Vượng Địa tốt hơn hết. Tại Tý Đăng Viên nên thừa kế sự nghiệp, lên quan lãnh chức.",
				descriptions);

		/*27*/
		StringBuilderAppender.appendAndAdd(StringBuilderFactory.create(
				"<font color='#0066CC'>Chẩn thủy Dẫn - Lưu Trực: Tốt</font>.<em>( Kiết Tú ) " +
				"Tướng tinh con giun, chủ trị ngày thứ 4</em>.<br><font color='")
				.append(colorFavorable).append("'>NÊN LÀM: </font> "+
                "Khởi công tạo tác mọi việc tốt lành, tốt nhất là xây cất lầu gác, chôn cất, cưới gã. Các việc khác cũng tốt như dựng phòng, cất trại, xuất hành, chặt cỏ phá đất.<br><font color='")
				.append(colorTaboo).append("'>KIÊNG CỮ: </font> "+
                "Đi thuyền.<br><font color='"),
				colorException,
				"'>NGOẠI LỆ: </font> "+
                "Tại Tỵ Dậu Sửu đều tốt. Tại Sửu Vượng Địa, tạo tác thịnh vượng. Tại Tỵ Đăng Viên là ngôi tôn đại, mưu động ắt thành danh.",
				descriptions);

	}

	/**
	 * Adds 28 verses with plain add calls in marker order 0 to 27, matching fillDescriptions, so
	 * the verse at index n goes with the description at index n. Lines within a verse are
	 * separated by br tags, the same markup the descriptions use, and no color or date is
	 * inserted. Each verse begins with the same leading word as the heading of its matching
	 * description, which makes it easy to check the pairing when entries are edited or moved.
	 */
	private void fillPoems() {
		/*0*/
		poems.add("Giác tinh tọa tác chủ vinh xương,<br>Ngoại tiến điền tài cập nữ lang,<br>Giá thú hôn nhân sinh quý tử,<br>Vănh nhân cập đệ kiến Quân vương.<br>Duy hữu táng mai bất khả dụng,<br>Tam niên chi hậu, chủ ôn đậu,<br>Khởi công tu trúc phần mộ địa,<br>Đường tiền lập kiến chủ nhân vong.");
		/*1*/
		poems.add("Cang tinh tạo tác Trưởng phòng đường,<br>Thập nhật chi trung chủ hữu ương,<br>Điền địa tiêu ma, quan thất chức,<br>Đầu quân định thị hổ lang thương.<br>Giá thú, hôn nh0ân dụng thử nhật,<br>Nhi tôn, Tân phụ chủ không phòng,<br>Mai táng nhược hoàn phùng thử nhật,<br>Đương thời tai họa, chủ trùng tang.");
		/*2*/
		poems.add("Đê tinh tạo tác chủ tai hung,<br>Phí tận điền viên, thương khố không,<br>Mai táng bất khả dụng thử nhật,<br>Huyền thằng, điếu khả, họa trùng trùng,<br>Nhược thị hôn nhân ly biệt tán,<br>Dạ chiêu lãng tử nhập phòng trung.<br>Hành thuyền tắc định tạo hướng một,<br>Cánh sinh lung ách, tử tôn cùng.");
		/*3*/
		poems.add("Phòng tinh tạo tác điền viên tiến,<br>Huyết tài ngưu mã biến sơn cương,<br>Cánh chiêu ngoại xứ điền trang trạch,<br>Vinh hoa cao quý, phúc thọ khang.<br>Mai táng nhược nhiên phùng thử nhật,<br>Cao quan tiến chức bái Quân vương.<br>Giá thú: Thường nga quy Nguyệt điện,<br>Tam niên bào tử chế triều đường.");
		/*4*/
		poems.add("Tâm tinh tạo tác đại vi hung,<br>Cánh tao hình tụng, ngục tù trung,<br>Ngỗ nghịch quan phi, điền trạch thoái,<br>Mai táng tốt bộc tử tương tòng.<br>Hôn nhân nhược thị phùng thử nhật,<br>Tử tử nhi vong tự mãn hung.<br>Tam niên chi nội liên tạo họa,<br>Sự sự giáo quân một thủy chung.");
		/*5*/
		poems.add("Vĩ tinh tạo tác đắc thiên ân,<br>Phú quý, vinh hoa, phúc thọ ninh,<br>Chiêu tài tiến bảo, tiến điền địa,<br>Hòa hợp hôn nhân, quý tử tôn.<br>Mai táng nhược năng y thử nhật,<br>Nam thanh, nữ chính, tử tôn hưng.<br>Khai môn, phóng thủy, chiêu điền địa,<br>Đại đại công hầu, viễn bá danh.");
		/*6*/
		poems.add("Cơ tinh tạo tác chủ cao cường,<br>Tuế tuế niên niên đại cát xương,<br>Mai táng, tu phần đại cát lợi,<br>Điền tàm, ngưu mã biến sơn cương.<br>Khai môn, phóng thủy chiêu tài cốc,<br>Khiếp mãn kim ngân, cốc mãn thương.<br>Phúc ấm cao quan gia lộc vị,<br>Lục thân phong lộc, phúc an khang.");
		/*7*/
		poems.add("Đẩu tinh tạo tác chủ chiêu tài,<br>Văn vũ quan viên vị đỉnh thai,<br>Điền trạch tiền tài thiên vạn tiến,<br>Phần doanh tu trúc, phú quý lai.<br>Khai môn, phóng thủy, chiêu ngưu mã,<br>Vượng tài nam nữ chủ hòa hài,<br>Ngộ thử cát tinh lai chiến hộ,<br>Thời chi phúc khánh, vĩnh vô tai.");
		/*8*/
		poems.add("Ngưu tinh tạo tác chủ tai nguy,<br>Cửu hoành tam tai bất khả thôi,<br>Gia trạch bất an, nhân khẩu thoái,<br>Điền tàm bất lợi, chủ nhân suy.<br>Giá thú, hôn nhân giai tự tổn,<br>Kim ngân tài cốc tiệm vô chi.<br>Nhược thị khai môn, tính phóng thủy,<br>Ngưu trư dương mã diệc thương bi.");
		/*9*/
		poems.add("Nữ tinh tạo tác tổn bà nương,<br>Huynh đệ tương hiềm tựa hổ lang,<br>Mai táng sinh tai phùng quỷ quái,<br>Điên tà tật bệnh cánh ôn hoàng.<br>Vi sự đáo quan, tài thất tán,<br>Tả lị lưu liên bất khả đương.<br>Khai môn, phóng thủy phùng thử nhật,<br>Toàn gia tán bại, chủ ly hương.");
		/*10*/
		poems.add("Hư tinh tạo tác chủ tai ương,<br>Nam nữ cô miên bất nhất song,<br>Nội loạn phong thanh vô lễ tiết,<br>Nhi tôn, tức phụ bạn nhân sàng,<br>Khai môn, phóng thủy chiêu tai họa,<br>Hổ giảo, xà thương cập tốt vong.<br>Tam tam ngũ ngũ liên niên bệnh,<br>Gia phá, nhân vong, bất khả đương.");
		/*11*/
		poems.add("Nguy tinh bât khả tạo cao đường,<br>Tự điếu, tao hình kiến huyết quang<br>Tam tuế hài nhi tao thủy ách,<br>Hậu sinh xuất ngoại bất hoàn lương.<br>Mai táng nhược hoàn phùng thử nhật,<br>Chu niên bách nhật ngọa cao sàng,<br>Khai môn, phóng thủy tạo hình trượng,<br>Tam niên ngũ tái diệc bi thương.");
		/*12*/
		poems.add("Thất tinh tạo tác tiến điền ngưu,<br>Nhi tôn đại đại cận quân hầu,<br>Phú quý vinh hoa thiên thượng chỉ,<br>Thọ như Bành tổ nhập thiên thu.<br>Khai môn, phóng thủy chiêu tài bạch,<br>Hòa hợp hôn nhân sinh quý nhi.<br>Mai táng nhược năng y thử nhật,<br>Môn đình hưng vượng, Phúc vô ưu!");
		/*13*/
		poems.add("Bích tinh tạo ác tiến trang điền<br>Ti tâm đại thục phúc thao thiên,<br>Nô tỳ tự lai, nhân khẩu tiến,<br>Khai môn, phóng thủy xuất anh hiền,<br>Mai táng chiêu tài, quan phẩm tiến,<br>Gia trung chủ sự lạc thao nhiên<br>Hôn nhân cát lợi sinh quý tử,<br>Tảo bá thanh danh khán tổ tiên.");
		/*14*/
		poems.add("Khuê tinh tạo tác đắc trinh tường,<br>Gia hạ vinh hòa đại cát xương,<br>Nhược thị táng mai âm tốt tử,<br>Đương niên định chủ lưỡng tam tang.<br>Khán khán vận kim, hình thương đáo,<br>Trùng trùng quan sự, chủ ôn hoàng.<br>Khai môn phóng thủy chiêu tai họa,<br>Tam niên lưỡng thứ tổn nhi lang.");
		/*15*/
		poems.add("Lâu tinh thụ trụ, khởi môn đình,<br>Tài vượng, gia hòa, sự sự hưng,<br>Ngoại cảnh, tiền tài bách nhật tiến,<br>Nhất gia huynh đệ bá thanh danh.<br>Hôn nhân tiến ích, sinh quý tử,<br>Ngọc bạch kim lang tương mãn doanh,<br>Phóng thủy, khai môn giai cát lợi,<br>Nam vinh, nữ quý, thọ khang ninh.");
		/*16*/
		poems.add("Vị tinh tạo tác sự như hà,<br>Phú quý, vinh hoa, hỷ khí đa,<br>Mai táng tiến lâm quan lộc vị,<br>Tam tai, cửu họa bất phùng tha.<br>Hôn nhân ngộ thử gia phú quý,<br>Phu phụ tề mi, vĩnh bảo hòa,<br>Tòng thử môn đình sinh cát khánh,<br>Nhi tôn đại đại bảo kim pha.");
		/*17*/
		poems.add("Mão tinh tạo tác tiến điền ngưu,<br>Mai táng quan tai bất đắc hưu,<br>Trùng tang nhị nhật, tam nhân tử,<br>Mại tận điền viên, bất năng lưu.<br>Khai môn, phóng thủy chiêu tai họa,<br>Tam tuế hài nhi bạch liễu đầu,<br>Hôn nhân bất khả phùng nhật thử,<br>Tử biệt sinh ly thật khả sầu.");
		/*18*/
		poems.add("Tất tinh tạo tác chủ quang tiền,<br>Mãi dắc điền viên hữu lật tiền<br>Mai táng thử nhâtj thiêm quan chức,<br>Điền tàm đại thực lai phong niên<br>Khai môn phóng thủy đa cát lật,<br>Hợp gia nhân khẩu đắc an nhiên,<br>Hôn nhân nhược năng phùng thử nhật,<br>Sinh đắc hài nhi phúc thọ toàn.");
		/*19*/
		poems.add("Truỷ tinh tạo tác hữu đồ hình,<br>Tam niên tất đinh chủ linh đinh,<br>Mai táng tốt tử đa do thử,<br>Thủ định Dần niên tiện sát nhân.<br>Tam tang bất chỉ giai do thử,<br>Nhất nhân dược độc nhị nhân thân.<br>Gia môn điền địa giai thoán bại,<br>Thương khố kim tiền hóa tác cần.");
		/*20*/
		poems.add("Sâm tinh tạo tác vượng nhân gia,<br>Văn tinh triều diệu, đại quang hoa,<br>Chỉ nhân tạo tác điền tài vượng,<br>Mai táng chiêu tật, táng hoàng sa.<br>Khai môn, phóng thủy gia quan chức,<br>Phòng phòng tôn tử kiến điền gia,<br>Hôn nhân hứa định tao hình khắc,<br>Nam nữ chiêu khai mộ lạc hoa.");
		/*21*/
		poems.add("Tỉnh tinh tạo tác vượng tàm điền,<br>Kim bảng đề danh đệ nhất tiên,<br>Mai táng, tu phòng kinh tốt tử,<br>Hốt phong tật nhập hoàng điên tuyền<br>Khai môn, phóng thủy chiêu tài bạch,<br>Ngưu mã trư dương vượng mạc cát,<br>Quả phụ điền đường lai nhập trạch,<br>Nhi tôn hưng vượng hữu dư tiền.");
		/*22*/
		poems.add("Quỷ tinh khởi tạo tất nhân vong,<br>Đường tiền bất kiến chủ nhân lang,<br>Mai táng thử nhật, quan lộc chí,<br>Nhi tôn đại đại cận quân vương.<br>Khai môn phóng thủy tu thương tử,<br>Hôn nhân phu thê bất cửu trường.<br>Tu thổ trúc tường thương sản nữ,<br>Thủ phù song nữ lệ uông uông.");
		/*23*/
		poems.add("Liễu tinh tạo tác chủ tao quan,<br>Trú dạ thâu nhàn bất tạm an,<br>Mai táng ôn hoàng đa bệnh tử,<br>Điền viên thoái tận, thủ cô hàn,<br>Khai môn phóng thủy chiêu lung hạt,<br>Yêu đà bối khúc tự cung loan<br>Cánh hữu bổng hình nghi cẩn thận,<br>Phụ nhân tùy khách tẩu bất hoàn.");
		/*24*/
		poems.add("Tinh tú nhật hảo tạo tân phòng,<br>Tiến chức gia quan cận Đế vương,<br>Bất khả mai táng tính phóng thủy,<br>Hung tinh lâm vị nữ nhân vong.<br>Sinh ly, tử biệt vô tâm luyến,<br>Tự yếu quy hưu biệt giá lang.<br>Khổng tử cửu khúc châu nan độ,<br>Phóng thủy, khai câu, thiên mệnh thương.");
		/*25*/
		poems.add("Trương tinh nhật hảo tạo long hiên,<br>Niên niên tiện kiến tiến trang điền,<br>Mai táng bất cửu thăng quan chức,<br>Đại đại vi quan cận Đế tiền,<br>Khai môn phóng thủy chiêu tài bạch,<br>Hôn nhân hòa hợp, phúc miên miên.<br>Điền tàm đại lợi, thương khố mãn,<br>Bách ban lợi ý, tự an nhiên.");
		/*26*/
		poems.add("Dực tinh bất lợi giá cao đường,<br>Tam niên nhị tái kiến ôn hoàng,<br>Mai táng nhược hoàn phùng thử nhật,<br>Tử tôn bất định tẩu tha hương.<br>Hôn nhân thử nhật nghi bất lợi,<br>Quygia định thị bất tương đương.<br>Khai môn phóng thủy gia tu phá,<br>Thiếu nữ tham hoa luyến ngoại lang.");
		/*27*/
		poems.add("Chẩn tinh lâm thủy tạo long cung,<br>Đại đại vi quan thụ sắc phong,<br>Phú quý vinh hoa tăng phúc thọ,<br>Khố mãn thương doanh tự Xương:  long.<br>Mai táng văn tinh lai chiếu trợ,<br>Trạch xá an ninh, bất kiến hung.<br>Cánh hữu vi quan, tiên đế sủng,<br>Hôn nhân long tử xuất long cung.");
	}
	/**
	 * Returns a position in 1..28, while descriptions and poems are indexed 0 to 27, so the two
	 * ranges are offset by one. The stored date is parsed again on each call, so the result always
	 * reflects the latest setBirthDate.
	 */
	public int getMansionIndex() {
		// Days since 1-1-1995, shifted and wrapped into 1..28
		int isaoNgay = (int)(daysBetween("1-1-1995",birthDay + "-" + birthMonth + "-" + birthYear) % 28)+11;
		// Java's % keeps the sign of the dividend, so the remainder lies in -27..27, and after
		// adding 11 the value lies in -16..38. The two branches move 29..38 down to 1..10 and
		// -16..0 up to 12..28. Examples: 1-1-1995 gives 0+11 = 11; 19-1-1995 gives 18+11 = 29,
		// which becomes 1; 31-12-1994 gives -1+11 = 10; 15-12-1994 gives -17+11 = -6, which
		// becomes 22. The int cast cannot lose data because the remainder is already within
		// -27..27.
		if(isaoNgay>28)
			isaoNgay -= 28;
		else if(isaoNgay<=0)
			isaoNgay += 28;
		// The result equals ((days + 10) mod 28) + 1 with a non-negative mod, so consecutive days
		// step by one and wrap from 28 to 1, and dates exactly 28 days apart always get the same
		// value, before or after 1995.
		return isaoNgay;
	}
	
	/**
	 * Replaces all three date parts together without validation. Neither list depends on the date,
	 * so both stay as built in the constructor.
	 */
	public void setBirthDate(int day, int month, int year) {
		birthDay = day;
		birthMonth = month;
		birthYear = year;
	}
	
	/**
	 * Returns the field itself, not a copy, so a caller that adds, removes or reorders entries
	 * changes what later calls see and can break the index pairing with the poems.
	 */
	public ArrayList<String> getDescriptions() {
		return this.descriptions;
	}

	/**
	 * Returns the live poems list, with the same sharing as getDescriptions, so edits by a caller
	 * affect every later reader of this instance.
	 */
	public ArrayList<String> getPoems() {
		return this.poems;
	}
}
