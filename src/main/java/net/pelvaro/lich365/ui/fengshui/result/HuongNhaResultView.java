/*
 * Result panel that, from a birth year and a gender code, shows the yearly element, the
 * stem-and-branch year name, an asset text and an asset image. Both constructors inflate the
 * layout into this view and bind the widgets that refreshResult later fills. refreshResult reloads
 * the native ad, writes the texts that depend only on the year, then picks an index from 0 to 8 by
 * year and gender and loads the matching text and image assets. closeResult scrolls back to the
 * top and slides the view off to the right before hiding it.
 */
package net.pelvaro.lich365.ui.fengshui.result;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milerix.sdk.view.XsNativeAdView;

import java.io.InputStream;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.utils.ScreenUtils;

public class HuongNhaResultView extends BaseView {

    /**
     * Kept for asset access and status bar padding after construction.
     */
    private Context mContext;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private ScrollView scvHuongNhaResult;
    private TextView
            txvFragmentHuongnhaNamSinhDuongLich,
            txvFragmentHuongnhaNamSinhAmLich,
            txvFragmentHuongnhaGioiTinh,
            txvFragmentHuongnhaNguHanh,
            txvFragmentHuongnhaQueMenh;
    private ImageView imvFragmentHuongNhaBatQuai;
    private XsNativeAdView homeDirectionResAdsNative;

    /**
     * Each constructor calls initView itself, so the child views exist as soon as the object is
     * built.
     */
    public HuongNhaResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public HuongNhaResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    @Override
    public void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout as children of this view, so lookups
        // through view and through this find the same widgets.
        View view = inflater.inflate(R.layout.huong_nha_result_layout, this);

        imgBack = findViewById(R.id.img_icon_back);
        llToolbar = findViewById(R.id.layout_toolbar);

        txvFragmentHuongnhaNamSinhDuongLich = view.findViewById(R.id.txv_fragment_huongnha__namSinhDuongLich);
        txvFragmentHuongnhaNamSinhAmLich    = view.findViewById(R.id.txv_fragment_huongnha__namSinhAmLich);
        txvFragmentHuongnhaGioiTinh         = view.findViewById(R.id.txv_fragment_huongnha__gioiTinh);
        txvFragmentHuongnhaNguHanh          = view.findViewById(R.id.txv_fragment_huongnha__nguHanh);
        txvFragmentHuongnhaQueMenh          = view.findViewById(R.id.txv_fragment_huongnha__queMenh);
        imvFragmentHuongNhaBatQuai          = view.findViewById(R.id.imv_fragment_huong_nha__batQuai);
        homeDirectionResAdsNative           = view.findViewById(R.id.home_direction_res_ads_native);
        scvHuongNhaResult = view.findViewById(R.id.scroll__huongNhaResult);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(mContext,llToolbar);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; a click from any other view does nothing.
        if (view == imgBack) {
            closeResult();
        }
    }

    /**
     * Image names indexed by the 0 to 8 value from refreshResult; the male and female tables
     * differ only at index 5.
     */
    private String[] cung_menh_nam = { "ly.png", "kham.png", "khon.png", "chan.png", "ton.png", "khon.png", "can.png", "doai.png", "caan.png" };
    private String[] cung_menh_nu  = { "ly.png", "kham.png", "khon.png", "chan.png", "ton.png", "caan.png", "can.png", "doai.png", "caan.png" };
    /**
     * Thirty entries, one per two-year step of the 60-year cycle.
     */
    private String[] ngu_hanh_nam  = {
            "Hải Trung Kim-Vàng trong biển",
            "Lư Trung Hỏa-Lửa trong lò",
            "Đại Lâm Mộc-Gỗ rừng già",
            "Lộ Bàng Thổ-Đất bên đường",
            "Kiếm Phong Kim-Vàng chuôi kiếm",
            "Sơn Đầu Hỏa-Lửa trên núi",
            "Giản Hạ Thủy-Nước khe suối",
            "Thành Đầu Thổ-Đất đắp thành",
            "Bạch Lạp Kim-Vàng sáp ong",
            "Dương Liễu Mộc-Gỗ cây dương",
            "Tuyền Trung Thủy-Nước trong suối",
            "Ốc Thượng Thổ-Đất nóc nhà",
            "Thích Lịch Hỏa-Lửa sấm sét",
            "Tùng Bách Mộc-Gỗ tùng bách",
            "Trường Lưu Thủy-Nước chảy mạnh",
            "Sa Trung Kim-Vàng trong cát",
            "Sơn Hạ Hỏa-Lửa trên núi",
            "Bình Địa Mộc-Gỗ đồng bằng",
            "Bích Thượng Thổ-Đất tò vò",
            "Kim Bạch Kim-Vàng pha bạc",
            "Phú Đăng Hỏa-Lửa đèn to",
            "Thiên Hà Thủy-Nước trên trời",
            "Đại Trạch Thổ-Đất nền nhà",
            "Thoa Xuyến Kim-Vàng trang sức",
            "Tang Đố Mộc-Gỗ cây dâu",
            "Đại Khe Thủy-Nước khe lớn",
            "Sa Trung Thổ-Đất pha cát",
            "Thiên Thượng Hỏa-Lửa trên trời",
            "Thạch Lựu Mộc-Gỗ cây lựu đá",
            "Đại Hải Thủy-Nước biển lớn"};
    /**
     * Text asset names indexed in step with cung_menh_nam; the male and female tables again differ
     * only at index 5.
     */
    private String[] que_menh_nam = { "ly", "kham", "khon", "chan", "ton", "khon", "can", "doai", "caan" };
    private String[] que_menh_nu  = { "ly", "kham", "khon", "chan", "ton", "caan", "can", "doai", "caan" };

    /**
     * Runs on every refreshResult, so each opening asks the ad view to show the named placement
     * again.
     */
    private void loadNativeBanner() {
        homeDirectionResAdsNative.showNativeAd(mLifecycleOwner, "homeDirectionNativeBanner");
    }
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void refreshResult(int namSinh, int gioiTinh) {
        loadNativeBanner();
        String gioiTinhText;
        if(gioiTinh == 0) gioiTinhText = "Nam";
        else gioiTinhText = "Nữ";
        // Each element of the 60-year cycle spans two consecutive years, counted from 1924
        if (namSinh >= 1924) {
            // For example, 1990 gives (66 / 2) % 30 = 3, "Lộ Bàng Thổ - Đất bên đường".
            txvFragmentHuongnhaNguHanh.setText("Ngũ hành: " + ngu_hanh_nam[((namSinh - 1924) / 2) % 30]);
        } else {
            // Years before 1924 count back from the last entry: 1923 and 1922 give 29, "Đại Hải
            // Thủy", and 1921 gives 28.
            txvFragmentHuongnhaNguHanh.setText("Ngũ hành: " + ngu_hanh_nam[29 - (((1923 - namSinh) / 2) % 30)]);
        }
        txvFragmentHuongnhaNamSinhDuongLich.setText("Năm Sinh dương lịch: " + namSinh);
        txvFragmentHuongnhaNamSinhAmLich.setText("Năm Sinh âm lịch: " + getCanChiYear(namSinh));
        txvFragmentHuongnhaGioiTinh.setText("Giới Tính: " + gioiTinhText);
        // The year, element and gender texts are already written, so a failed asset read below
        // leaves only the text and image from the previous result.
        try {
            if(gioiTinhText.equals("Nam")) {

                // i picks the text file and j the image; both always get the same value, so the
                // two match.
                int i = 0;
                int j = 0;
                if (namSinh <= 1999) {
                    // For example, 1990 gives 10 % 9 = 1, "kham". The dividend stays positive for
                    // every year up to 1999.
                    i = (100 - (namSinh - 1900)) % 9;
                    j = (100 - (namSinh - 1900)) % 9;
                }
                if (namSinh >= 2000) {
                    // For example, 2000 gives 99 % 9 = 0, "ly", and 2005 gives 94 % 9 = 4, "ton".
                    // After 2099 the dividend turns negative, and Math.abs below turns a remainder
                    // such as -1 into index 1.
                    i = (99 - (namSinh - 2000)) % 9;
                    j = (99 - (namSinh - 2000)) % 9;
                }

                InputStream quemenhStream = mContext.getAssets().open("data/huongnha/" + que_menh_nam[Math.abs(i)]);
                // The text comes from one read into a buffer sized by available(), and is decoded
                // with the platform's default charset.
                byte[] buffer = new byte[quemenhStream.available()];
                quemenhStream.read(buffer);
                String quemenhContent = new String(buffer);
                quemenhStream.close();
                txvFragmentHuongnhaQueMenh.setText(quemenhContent);
                // try-with-resources closes the image stream even when decoding throws.
                try (InputStream batQuaiStream = mContext.getAssets().open("img/batquaihuongnha/" + cung_menh_nam[Math.abs(j)])) {
                    imvFragmentHuongNhaBatQuai.setImageBitmap(BitmapFactory.decodeStream(batQuaiStream));
                }
            } else {
                int i = 0;
                int j = 0;
                if (namSinh <= 1999) {
                    // For example, 1990 gives 86 % 9 = 5, which is "caan". From 1900 to 1903 the
                    // remainder is negative, e.g. -3, and adding 9 makes it 6.
                    i = (((namSinh - 1900) - 4) % 9 + 9) % 9;
                    j = (((namSinh - 1900) - 4) % 9 + 9) % 9;
                }
                if (namSinh >= 2000) {
                    // For example, 2005 gives 11 % 9 = 2, which is "khon"; 2001 gives 7, "doai".
                    i = ((namSinh - 2000) + 6) % 9;
                    j = ((namSinh - 2000) + 6) % 9;
                }

                InputStream quemenhStream = mContext.getAssets().open("data/huongnha/" + que_menh_nu[Math.abs(i)]);
                byte[] buffer = new byte[quemenhStream.available()];
                quemenhStream.read(buffer);
                String quemenhContent = new String(buffer);
                quemenhStream.close();
                txvFragmentHuongnhaQueMenh.setText(quemenhContent);
                try (InputStream batQuaiStream = mContext.getAssets().open("img/batquaihuongnha/" + cung_menh_nu[Math.abs(j)])) {
                    imvFragmentHuongNhaBatQuai.setImageBitmap(BitmapFactory.decodeStream(batQuaiStream));
                }
            }


        } catch (Exception e) {
            // Any asset or decoding error is only printed, and the method returns normally.
            e.printStackTrace();
        }
    }

    public void closeResult() {
        // Scrolling to the top first means the next opening starts at the top of the content.
        scvHuongNhaResult.fullScroll(ScrollView.FOCUS_UP);
        // Slides by the view's own measured width and sets GONE only when the animation ends, so
        // the view stays VISIBLE while it moves.
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(View.GONE);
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
     * Ten entries, indexed by (year + 6) % 10 in getCanChiYear.
     */
    public static String[] can = {
            "Giáp", "Ất", "Bính", "Đinh", "Mậu",
            "Kỷ", "Canh", "Tân", "Nhâm", "Quý",
    };

    /**
     * Twelve entries, indexed by (year + 8) % 12 in getCanChiYear.
     */
    public static String[] chi = {
            "Tí", "Sửu", "Dần", "Mão",
            "Thìn", "Tỵ", "Ngọ", "Mùi",
            "Thân", "Dậu", "Tuất", "Hợi",
    };

    /**
     * The offsets make year 4 map to index 0 in both tables. For example, 1990 gives can[1996 % 10
     * = 6], "Canh", and chi[1998 % 12 = 6], "Ngọ", so the result is "Canh Ngọ".
     */
    public static String getCanChiYear(int yyyy) {
        return can[(yyyy+ 6) % 10] +" "+ chi[(yyyy + 8) % 12];
    }
}
