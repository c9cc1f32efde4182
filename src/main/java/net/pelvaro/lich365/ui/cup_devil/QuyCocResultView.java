/*
 * Shows a person's birth data in solar and lunar form, followed by a reading loaded from bundled
 * asset files. refreshResult builds the display strings through LunarSolar and turns the computed
 * name into an asset base name. From that base name it loads a .txt and a .json file under
 * data/lasoquycoc/. Gson parses the JSON, and the entry picked by the birth hour fills the
 * interpretation lines. The text body is split at two heading markers into three TextViews.
 * Tapping the back icon slides the view to the right and then hides it.
 */
package net.pelvaro.lich365.ui.cup_devil;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Locale;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.DienGiaiTenModel;
import net.pelvaro.lich365.base.models.LunarModel;
import net.pelvaro.lich365.base.models.QueQuyCocModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.LunarSolar;

/**
 * Every TextView field is bound once in initView from the constructors, so refreshResult can be
 * called any number of times afterwards to repaint the same views.
 */
public class QuyCocResultView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = QuyCocResultView.class.getName();

    private LinearLayout llToolbar;
    private ImageView imgBack;

    private boolean isBannerLoaded = false;

    private TextView tvNgaySinhDuongLichDetail;
    private TextView tvTuTruDetail;
    private TextView tvNgaySinhAmLichDetail;
    private TextView tvLuongDauKiemDetail;
    private TextView tvTitleDienGiaiDetail;
    private TextView tvTitleThongTinLaSoDetail;
    private TextView tvContent1Detail;
    private TextView tvContent2Detail;
    private TextView tvContent3TopDetail;
    private TextView tvContent3MiddleDetail;
    private TextView tvContent3BottomDetail;

    /**
     * Kept for the string-resource lookups in getStrDayOfWeekOfSolar and refreshResult.
     */
    private Context mContext;

    public QuyCocResultView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public QuyCocResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * Inflates the layout with this view as parent, so the layout's children attach directly to
     * it; attrs is not read. The toolbar is then padded through ScreenUtils.
     */
    private void initView(final Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.quy_coc_result_layout, this);

        llToolbar = rootView.findViewById(R.id.layout_toolbar);
        imgBack = rootView.findViewById(R.id.img_icon_back);
        imgBack.setOnClickListener(this);

        tvContent1Detail = rootView.findViewById(R.id.tvContent1Detail);
        tvContent2Detail = rootView.findViewById(R.id.tvContent2Detail);
        tvContent3BottomDetail = rootView.findViewById(R.id.tvContent3BottomDetail);
        tvContent3MiddleDetail = rootView.findViewById(R.id.tvContent3MiddleDetail);
        tvContent3TopDetail = rootView.findViewById(R.id.tvContent3TopDetail);
        tvLuongDauKiemDetail = rootView.findViewById(R.id.tvLuongDauKiemDetail);
        tvNgaySinhAmLichDetail = rootView.findViewById(R.id.tvNgaySinhAmLichDetail);
        tvNgaySinhDuongLichDetail = rootView.findViewById(R.id.tvNgaySinhDuongLichDetail);
        tvTitleDienGiaiDetail = rootView.findViewById(R.id.tvTitleDienGiaiDetail);
        tvTitleThongTinLaSoDetail = rootView.findViewById(R.id.tvTitleThongTinLaSoDetail);
        tvTuTruDetail = rootView.findViewById(R.id.tvTuTruDetail);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * Used to hide empty sections: null, "" and "  " all give false, while " x " gives true.
     */
    public static boolean isStringDataValid(String data) {
        return data != null && !data.trim().isEmpty();
    }

    /**
     * Lines are appended with no separator, so the asset's line breaks are dropped: a file holding
     * "ab" and "cd" on two lines yields "abcd".
     */
    public static String readAssetAsString(Context context, String filePath) {
        return readStringAsset(context, filePath, reader -> {
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            return result.toString();
        });
    }

    /**
     * Opens the asset and hands the reader to the strategy. Any IOException from opening or
     * reading is rethrown as a RuntimeException, so a missing asset propagates out of
     * refreshResult. The finally block closes the reader on success and on failure, and ignores
     * any error from close.
     */
    public static <T> T readStringAsset(Context context, String filePath, Strategy<T> strategy) {
        BufferedReader reader = null;
        try {
            try {
                reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePath)));
                return strategy.execute(reader);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Callback that consumes the open reader and builds the result; it may throw IOException,
     * which readStringAsset wraps.
     */
    public interface Strategy<T> {
        T execute(BufferedReader reader) throws IOException;
    }

    /**
     * Pads with a leading zero to at least two characters: 7 gives "07", 12 gives "12", 123 stays
     * "123" and -5 gives "-5". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    public static String getNumberWith2Digit(int number) {
        try {
            return String.format(Locale.ENGLISH, "%02d", number);
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex removes
     * those marks, so "Kiếm" becomes "Kiem". Đ and đ have no decomposition, so they are mapped by
     * hand. A null input makes normalize throw, and the catch returns "".
     */
    public static String stripAccents(final String accentedString) {
        try {
            String text = Normalizer.normalize(accentedString, Normalizer.Form.NFD);
            text = text.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
            text = text.replaceAll("Đ", "D");
            text = text.replace("đ", "d");
            return text;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Slides the view right by its measured width, with 300 passed as the duration. The view
     * becomes GONE only in onAnimationEnd.
     */
    public void closeResult() {
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Maps the Calendar.DAY_OF_WEEK constants SUNDAY through SATURDAY to localized names; any
     * other value gives "".
     */
    public String getStrDayOfWeekOfSolar(int dayOfWeek) {
        if (dayOfWeek == Calendar.MONDAY) {
            return mContext.getString(R.string.str_thu_hai);
        } else if (dayOfWeek == Calendar.TUESDAY) {
            return mContext.getString(R.string.str_thu_ba);
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            return mContext.getString(R.string.str_thu_tu);
        } else if (dayOfWeek == Calendar.THURSDAY) {
            return mContext.getString(R.string.str_thu_nam);
        } else if (dayOfWeek == Calendar.FRIDAY) {
            return mContext.getString(R.string.str_thu_sau);
        } else if (dayOfWeek == Calendar.SATURDAY) {
            return mContext.getString(R.string.str_thu_bay);
        } else if (dayOfWeek == Calendar.SUNDAY) {
            return mContext.getString(R.string.str_chu_nhat);
        }

        return "";
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view that registers this listener in initView.
        if (view == imgBack) {
            closeResult();
        }
    }

    /**
     * lunarModel must not be null. day, month and year are the solar date, with month counted from
     * 1.
     */
    public void refreshResult(LunarModel lunarModel, int day, int month, int year) {
        boolean isLeap = lunarModel.isMonthLeap();
        String monthName = LunarSolar.getLunarMonthName(lunarModel.getLunarMonth(), lunarModel.getLunarYear(), isLeap);
        String yearName = LunarSolar.getLunarYearName(lunarModel.getLunarYear());
        String dayName = LunarSolar.getLunarDayName(lunarModel.getLunarDay(), lunarModel.getLunarMonth(), lunarModel.getLunarYear(), 0, 7.0);
        String hourName = LunarSolar.getLunarHourName(lunarModel.getHour(), lunarModel.getLunarDay(), lunarModel.getLunarMonth(), lunarModel.getLunarYear(), 0, 7.0);

        String luoiDauKiemName = LunarSolar.getLuoiDauKiemName(lunarModel.getHour(), lunarModel.getLunarDay(), lunarModel.getLunarMonth(), lunarModel.getLunarYear(), 0, 7.0);

        // Only the date fields are set on a calendar holding the current time. month - 1 is needed
        // because Calendar months start at 0, so month 3 maps to Calendar.MARCH, whose value is 2.
        // Calendar is lenient, so day 31 of month 2 rolls into March before the weekday is read.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        int dayOfWeekSolar = c.get(Calendar.DAY_OF_WEEK);
        String textSolar = mContext.getString(R.string.str_ngay_sinh_duong_lich) + " " + String.format(mContext.getString(R.string.str_thu_ngay_thang_nam_number_duong_lich_format), getStrDayOfWeekOfSolar(dayOfWeekSolar), getNumberWith2Digit(day), getNumberWith2Digit(month), "" + year);
        String textTuTru = mContext.getString(R.string.str_tu_tru) + " " + String.format(mContext.getString(R.string.str_nam_thang_ngay_gio_text_am_lich_format), yearName, monthName, dayName, hourName);
        // The leap label is appended after the year and a space; for a non-leap month the year
        // still carries a trailing space.
        String textAmLich = mContext.getString(R.string.str_ngay_sinh_am_lich) + " " + String.format(mContext.getString(R.string.str_ngay_thang_nam_number_am_lich_format), getNumberWith2Digit(lunarModel.getLunarDay()), getNumberWith2Digit(lunarModel.getLunarMonth()), lunarModel.getLunarYear() + " " + (lunarModel.isMonthLeap() ? mContext.getString(R.string.str_nhuan) : ""));
        String textLuongDauKiem = mContext.getString(R.string.str_luong_dau_kiem) + " " + luoiDauKiemName;

        String titleTextDienGiai = mContext.getString(R.string.str_phan_luan_doan);
        String titleThongTinLaSo = mContext.getString(R.string.str_thong_tin_la_so);

        tvNgaySinhDuongLichDetail.setText(textSolar);
        tvTuTruDetail.setText(textTuTru);
        tvNgaySinhAmLichDetail.setText(textAmLich);
        tvLuongDauKiemDetail.setText(textLuongDauKiem);

        // The asset base name is the computed name stripped of accents, lowercased, with every
        // space turned into an underscore: "Đông Tây" becomes "dong_tay". The same base name is
        // then used for both the .txt and the .json file, so both must exist.
        String assetName = stripAccents(luoiDauKiemName).toLowerCase().replace(" ", "_");
        String contentQuyCocDetail = readAssetAsString(mContext, "data/lasoquycoc/" + assetName + ".txt");

        String assetJSONName = stripAccents(luoiDauKiemName).toLowerCase().replace(" ", "_");
        String jsonFileString = readAssetAsString(mContext, "data/lasoquycoc/" + assetJSONName + ".json");

        Gson gson = new Gson();
        // Gson yields null for empty input. A null model or a null cuc list skips every
        // interpretation line, and the content views keep whatever text they showed before.
        QueQuyCocModel queQuyCocModel = gson.fromJson(jsonFileString, QueQuyCocModel.class);
        if (queQuyCocModel != null && queQuyCocModel.getCucModels() != null) {
            String dienGiaiContent1 = String.format(mContext.getString(R.string.str_dua_theo_tu_tru_vvv_format),
                    String.format(mContext.getString(R.string.str_nam_thang_ngay_gio_text_am_lich_new_format), yearName, monthName, dayName, hourName), luoiDauKiemName, queQuyCocModel.getQue());
            tvContent1Detail.setText(dienGiaiContent1);

            DienGiaiTenModel dienGiaiTenModel = null;
            if (queQuyCocModel.getCucModels() != null) {
                // The entry is looked up with the value that LunarSolar.getNumberChiLunarHourName
                // returns for the birth hour.
                dienGiaiTenModel = queQuyCocModel.getCucModels().get(LunarSolar.getNumberChiLunarHourName(lunarModel.getHour()));
            }

            if (dienGiaiTenModel != null) {
                String dienGiaiContent2 = String.format(mContext.getString(R.string.str_theo_quy_coc_tien_sinh_day_la_format), dienGiaiTenModel.getTen(), dienGiaiTenModel.getNghia(), dienGiaiTenModel.getGiai());
                tvContent2Detail.setText(dienGiaiContent2);
            }

            if (dienGiaiTenModel != null) {
                String replaceString = mContext.getString(R.string.str_cuc_nghia_replace_format);
                // The #CUC(nghia)# placeholder in the text body is filled with the entry's name
                // and meaning through a resource format.
                contentQuyCocDetail = contentQuyCocDetail.replace("#CUC(nghia)#", String.format(replaceString, dienGiaiTenModel.getTen(), dienGiaiTenModel.getNghia()));

                // Splitting needs the marker at an index above 0; if it is absent or starts the
                // text, the three views are left untouched. For example, with "abcTỔNG CÁCH…" the
                // marker sits at 3, so the top part is "abc".
                if (contentQuyCocDetail.indexOf("TỔNG CÁCH") > 0) {
                    String contentTop = contentQuyCocDetail.substring(0, contentQuyCocDetail.indexOf("TỔNG CÁCH"));
                    tvContent3TopDetail.setVisibility((isStringDataValid(contentTop)) ? VISIBLE : GONE);
                    tvContent3TopDetail.setText(contentTop);

                    // The middle part runs from the first TỔNG CÁCH up to the first SỰ NGHIỆP, and
                    // the bottom part runs from SỰ NGHIỆP to the end. This requires SỰ NGHIỆP to
                    // come after TỔNG CÁCH, otherwise substring throws.
                    if (contentQuyCocDetail.indexOf("SỰ NGHIỆP") > 0) {
                        String contentMiddle = contentQuyCocDetail.substring(contentQuyCocDetail.indexOf("TỔNG CÁCH"), contentQuyCocDetail.indexOf("SỰ NGHIỆP"));
                        tvContent3MiddleDetail.setVisibility((isStringDataValid(contentMiddle)) ? VISIBLE : GONE);
                        tvContent3MiddleDetail.setText(contentMiddle);

                        String contentBottom = contentQuyCocDetail.substring(contentQuyCocDetail.indexOf("SỰ NGHIỆP"));
                        if (tvContent3BottomDetail != null) {
                            tvContent3BottomDetail.setVisibility((isStringDataValid(contentBottom)) ? VISIBLE : GONE);
                            tvContent3BottomDetail.setText(contentBottom);
                        }
                    }
                }
            }
        }
    }
}
