/*
 * A full-screen result panel: it inflates its layout, fills labelled solar and lunar date lines
 * from a LunarModel and a solar date, and loads per-name texts from assets. The constructors must
 * run initView before refreshResult is called, because refreshResult writes into the TextView
 * fields that initView looks up. refreshResult looks up asset files by an accent-stripped name,
 * parses the JSON one with Gson, and splits the plain-text one into up to three sections at fixed
 * markers. Tapping the back icon calls closeResult, which slides the panel off to the right and
 * then hides it. The static helpers for reading assets, padding numbers and stripping accents need
 * no instance.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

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

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Models.DienGiaiTenModel;
import net.pelvaro.lich365.Models.LunarModel;
import net.pelvaro.lich365.Models.QueQuyCocModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.LunarSolar;

import unnamed.StringBuilderFactory;

public class QuyCocResultView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = QuyCocResultView.class.getName();

    /**
     * Kept so that getStrDayOfWeekOfSolar and refreshResult can resolve string resources after
     * construction.
     */
    private Context mContext;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    /**
     * The three tvContent3 views receive the text sections before, between and after the two
     * section markers used in refreshResult.
     */
    private TextView tvContent1Detail, tvContent2Detail, tvContent3BottomDetail, tvContent3MiddleDetail, tvContent3TopDetail;
    private TextView tvLuongDauKiemDetail, tvNgaySinhAmLichDetail, tvNgaySinhDuongLichDetail, tvTitleDienGiaiDetail, tvTitleThongTinLaSoDetail;
    private TextView tvTuTruDetail;
    private RelativeLayout adViewContainer;
    /**
     * Keeps the banner request to once per view instance, however many times refreshResult runs.
     */
    private boolean isBannerLoaded = false;

    public QuyCocResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public QuyCocResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Pads to at least two digits with the English locale, so 5 gives "05" and 12 gives "12". If
     * formatting throws, the result is the empty string.
     */
    public static String getNumberWith2Digit(int ngay) {
        String sNgaySinhDuongLich = "";
        try {
            sNgaySinhDuongLich = String.format(Locale.ENGLISH, "%02d", ngay);
        } catch (Exception e) {
        }
        return sNgaySinhDuongLich;
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * RelativeLayout, so every findViewById below searches this view's own tree.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.quy_coc_result_layout, this);

        llToolbar = (LinearLayout) v.findViewById(R.id.layout_toolbar);
        imgBack = (ImageView) v.findViewById(R.id.img_icon_back);
        imgBack.setOnClickListener(this);
        tvContent1Detail = (TextView) v.findViewById(R.id.tvContent1Detail);
        tvContent2Detail = (TextView) v.findViewById(R.id.tvContent2Detail);
        tvContent3BottomDetail = (TextView) v.findViewById(R.id.tvContent3BottomDetail);
        tvContent3MiddleDetail = (TextView) v.findViewById(R.id.tvContent3MiddleDetail);
        tvContent3TopDetail = (TextView) v.findViewById(R.id.tvContent3TopDetail);
        tvLuongDauKiemDetail = (TextView) v.findViewById(R.id.tvLuongDauKiemDetail);
        tvNgaySinhAmLichDetail = (TextView) v.findViewById(R.id.tvNgaySinhAmLichDetail);
        tvNgaySinhDuongLichDetail = (TextView) v.findViewById(R.id.tvNgaySinhDuongLichDetail);
        tvTitleDienGiaiDetail = (TextView) v.findViewById(R.id.tvTitleDienGiaiDetail);
        tvTitleThongTinLaSoDetail = (TextView) v.findViewById(R.id.tvTitleThongTinLaSoDetail);
        tvTuTruDetail = (TextView) v.findViewById(R.id.tvTuTruDetail);
        adViewContainer = (RelativeLayout) v.findViewById(R.id.rll_quy_coc_result__adViewContainer);

        // Adds top padding to the toolbar through ScreenUtils, judging by its name to keep it
        // clear of the status bar.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

    }

    /**
     * Returns false for null, empty or whitespace-only strings. refreshResult uses it to hide
     * sections that carry no text.
     */
    public static boolean isStringDataValid(String s) {
        if (s != null && !s.trim().isEmpty()) return true;
        return false;
    }

    /**
     * Lines are appended with no separator, because readLine removes the line terminators. A file
     * with lines "ab" and "cd" becomes "abcd".
     */
    public static String readAssetAsString(Context context, String filePathAsset) {
        return readStringAsset(context, filePathAsset, new Strategy<String>() {
            @Override
            public String execute(BufferedReader reader) throws IOException {
                StringBuilder buf = new StringBuilder();
                String str;
                while ((str = reader.readLine()) != null) {
                    buf.append(str);
                }
                return buf.toString();
            }
        });
    }

    /**
     * Opens the asset with the platform default charset and hands the reader to the strategy. An
     * IOException from opening or from the strategy is rethrown as a RuntimeException, so a
     * missing asset ends the caller's work.
     */
    public static <T> T readStringAsset(Context context, String filePathAsset, Strategy<T> executionStrategy) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filePathAsset)));
            return executionStrategy.execute(reader);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // The reader is closed whether or not the strategy succeeded. Errors raised by close
            // itself are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex then
     * deletes those marks. Đ and đ do not decompose this way, so they are replaced explicitly.
     * Example: "Đá Ô" becomes "Da O". Any exception gives an empty string.
     */
    public static String stripAccents(String str) {
        try {
            str = Normalizer.normalize(str, Normalizer.Form.NFD);
            str = str.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "").replaceAll("Đ", "D").replace("đ", "d");
        } catch (Exception e) {
            return "";
        }
        return str;
    }

    public void closeResult() {
        // Slides the view right by its measured width using MoveAnimator, with 300 as the duration
        // argument.
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only a completed animation hides the view. A cancelled one leaves it visible
                // wherever the animation stopped.
                QuyCocResultView.this.setVisibility(View.GONE);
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
     * Maps Calendar day constants to localized names. Any value outside SUNDAY..SATURDAY gives the
     * empty string.
     */
    public String getStrDayOfWeekOfSolar(int dayOfWeek) {
        if (dayOfWeek == Calendar.MONDAY)
            return mContext.getString(R.string.str_thu_hai);
        else if (dayOfWeek == Calendar.TUESDAY)
            return mContext.getString(R.string.str_thu_ba);
        else if (dayOfWeek == Calendar.WEDNESDAY)
            return mContext.getString(R.string.str_thu_tu);
        else if (dayOfWeek == Calendar.THURSDAY)
            return mContext.getString(R.string.str_thu_nam);
        else if (dayOfWeek == Calendar.FRIDAY)
            return mContext.getString(R.string.str_thu_sau);
        else if (dayOfWeek == Calendar.SATURDAY)
            return mContext.getString(R.string.str_thu_bay);
        else if (dayOfWeek == Calendar.SUNDAY)
            return mContext.getString(R.string.str_chu_nhat);
        return "";
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, in initView.
        if (v == imgBack) {
            closeResult();
        }
    }

    /**
     * The lunar fields come from ketQuaQuyCoc, while the weekday is computed from the separate
     * solar day, month and year. The hour field of ketQuaQuyCoc drives the hour name, the
     * luongDauKiem name and the key into the JSON model.
     */
    public void refreshResult(LunarModel ketQuaQuyCoc, int solarDay, int solarMonth, int solarYear) {
        if (!isBannerLoaded) {
            InterstitialAdView.getInstance().loadAndShowBannerAds(this.mContext, "", "", "boolean", 0, this.adViewContainer);
            isBannerLoaded = true;
        }
        boolean isLunarMonthLeap = ketQuaQuyCoc.isMonthLeap();
        String lunarMonth = LunarSolar.getLunarMonthName(ketQuaQuyCoc.getLunarMonth(), ketQuaQuyCoc.getLunarYear(), isLunarMonthLeap);
        String lunarYear = LunarSolar.getLunarYearName(ketQuaQuyCoc.getLunarYear());
        String lunarDay = LunarSolar.getLunarDayName(ketQuaQuyCoc.getLunarDay(), ketQuaQuyCoc.getLunarMonth(), ketQuaQuyCoc.getLunarYear(), 0, 7.0);
        String lunarHour = LunarSolar.getLunarHourName(ketQuaQuyCoc.getHour(), ketQuaQuyCoc.getLunarDay(), ketQuaQuyCoc.getLunarMonth(), ketQuaQuyCoc.getLunarYear(), 0, 7.0);
        String luongDauKiem = LunarSolar.getLuoiDauKiemName(ketQuaQuyCoc.getHour(), ketQuaQuyCoc.getLunarDay(), ketQuaQuyCoc.getLunarMonth(), ketQuaQuyCoc.getLunarYear(), 0, 7.0);
        // Calendar.getInstance carries the current time of day, but only the date fields matter
        // because only DAY_OF_WEEK is read.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, solarYear);
        // Calendar months are zero-based, so a solarMonth of 1 becomes Calendar.JANUARY (0).
        calendar.set(Calendar.MONTH, solarMonth - 1);
        calendar.set(Calendar.DAY_OF_MONTH, solarDay);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String ngaySinhDuongLich = mContext.getString(R.string.str_ngay_sinh_duong_lich) + " "
                + String.format(mContext.getString(R.string.str_thu_ngay_thang_nam_number_duong_lich_format), getStrDayOfWeekOfSolar(dayOfWeek), getNumberWith2Digit(solarDay), getNumberWith2Digit(solarMonth), solarYear + "");
        String tuTru = mContext.getString(R.string.str_tu_tru) + " "
                + String.format(mContext.getString(R.string.str_nam_thang_ngay_gio_text_am_lich_format), lunarYear, lunarMonth, lunarDay, lunarHour);
        String ngaySinhAmLich = mContext.getString(R.string.str_ngay_sinh_am_lich) + " "
                + String.format(mContext.getString(R.string.str_ngay_thang_nam_number_am_lich_format), getNumberWith2Digit(ketQuaQuyCoc.getLunarDay()), getNumberWith2Digit(ketQuaQuyCoc.getLunarMonth()), ketQuaQuyCoc.getLunarYear() + " " + (ketQuaQuyCoc.isMonthLeap() ? mContext.getString(R.string.str_nhuan) : ""));
        String sLuongDauKiem = mContext.getString(R.string.str_luong_dau_kiem) + " " + luongDauKiem;
        String sThongTinLaSo = mContext.getString(R.string.str_thong_tin_la_so);
        String sPhanLuanDoan = mContext.getString(R.string.str_phan_luan_doan);

        tvNgaySinhDuongLichDetail.setText(ngaySinhDuongLich);
        tvTuTruDetail.setText(tuTru);
        tvNgaySinhAmLichDetail.setText(ngaySinhAmLich);
        tvLuongDauKiemDetail.setText(sLuongDauKiem);
        // Builds the asset file stem. For example, a name "Đá Ô" becomes "da_o", so the text is
        // read from "data/lasoquycoc/da_o.txt" and the JSON from "data/lasoquycoc/da_o.json". Both
        // files must exist, or readAssetAsString throws.
        String luongDauKiemOnlyName = stripAccents(luongDauKiem).toLowerCase().replace(" ", "_");
        String strDienGiaiQue = QuyCocResultView.readAssetAsString(mContext, "data/lasoquycoc/" + luongDauKiemOnlyName + ".txt");
        StringBuilder jsonFilePath = StringBuilderFactory.newBuilder("data/lasoquycoc/")
                .append(stripAccents(luongDauKiem).toLowerCase().replace(" ", "_")).append(".json");
        Gson gson = new Gson();
        String jsonStringFromAsset = QuyCocResultView.readAssetAsString(mContext, jsonFilePath.toString());
        // If Gson yields null, none of the content views below are updated, and they keep whatever
        // an earlier call set.
        QueQuyCocModel queQuyCocModel = gson.fromJson(jsonStringFromAsset, QueQuyCocModel.class);
        if (queQuyCocModel != null && queQuyCocModel.getCucModels() != null) {
            String strHeader = String.format(mContext.getString(R.string.str_nam_thang_ngay_gio_text_am_lich_new_format), lunarYear, lunarMonth, lunarDay, lunarHour);
            String content1Detail = String.format(mContext.getString(R.string.str_dua_theo_tu_tru_vvv_format), strHeader, luongDauKiem, queQuyCocModel.getQue());
            tvContent1Detail.setText(content1Detail);

            DienGiaiTenModel content2Data = null;
            if (queQuyCocModel.getCucModels() != null) {
                // The index into the cuc models comes from LunarSolar.getNumberChiLunarHourName
                // applied to the hour.
                content2Data = queQuyCocModel.getCucModels().get(LunarSolar.getNumberChiLunarHourName(ketQuaQuyCoc.getHour()));
            }
            if (content2Data != null) {
                String content2Detail = String.format(mContext.getString(R.string.str_theo_quy_coc_tien_sinh_day_la_format), content2Data.getTen(), content2Data.getNghia(), content2Data.getGiai());
                tvContent2Detail.setText(content2Detail);
            }
            if (content2Data != null) {
                String strTitleCucNghia = String.format(mContext.getString(R.string.str_cuc_nghia_replace_format), content2Data.getTen(), content2Data.getNghia());
                // The placeholder #CUC(nghia)# in the asset text is replaced with the formatted
                // ten and nghia of the selected cuc.
                String replaceCucNghia = strDienGiaiQue.replace("#CUC(nghia)#", strTitleCucNghia);
                // The condition > 0 requires the marker to appear after the first character. For
                // "A TỔNG CÁCH B SỰ NGHIỆP C", the top section is "A ", the middle is "TỔNG CÁCH B
                // " and the bottom is "SỰ NGHIỆP C". The middle substring expects SỰ NGHIỆP to
                // come after TỔNG CÁCH. When a marker is absent, the matching views keep their
                // previous text and visibility.
                if (replaceCucNghia.indexOf("TỔNG CÁCH") > 0) {
                    String content3TopDetail = replaceCucNghia.substring(0, replaceCucNghia.indexOf("TỔNG CÁCH"));
                    tvContent3TopDetail.setVisibility(isStringDataValid(content3TopDetail) ? VISIBLE : GONE);
                    tvContent3TopDetail.setText(content3TopDetail);
                    if (replaceCucNghia.indexOf("SỰ NGHIỆP") > 0) {
                        String content3MiddleDetail = replaceCucNghia.substring(replaceCucNghia.indexOf("TỔNG CÁCH"), replaceCucNghia.indexOf("SỰ NGHIỆP"));
                        tvContent3MiddleDetail.setVisibility(isStringDataValid(content3MiddleDetail) ? VISIBLE : GONE);
                        tvContent3MiddleDetail.setText(content3MiddleDetail);
                        String content3BottomDetail = replaceCucNghia.substring(replaceCucNghia.indexOf("SỰ NGHIỆP"));
                        if (tvContent3BottomDetail != null) {
                            tvContent3BottomDetail.setVisibility(isStringDataValid(content3BottomDetail) ? VISIBLE : GONE);
                            tvContent3BottomDetail.setText(content3BottomDetail);
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback that readStringAsset runs on an open BufferedReader to turn the asset into a
     * value of type T. The reader is closed by readStringAsset afterwards, so an implementation
     * should not keep it.
     */
    public interface Strategy<T> {

        public T execute(BufferedReader reader) throws IOException;
    }
}
