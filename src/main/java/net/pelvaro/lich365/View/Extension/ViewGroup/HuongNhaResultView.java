/*
 * Shows a full-screen result panel for a birth year and gender. refreshResult fills the text views
 * with the Gregorian year, a name pair from getCanChiYear and a label from ngu_hanh_nam, then
 * loads a text asset and an image into imvFragmentHuongNhaBatQuai, both chosen from nine-entry
 * arrays. closeResult slides the panel out. The layout is inflated into the view once at
 * construction, so refreshResult can be called any number of times, but the banner ad is requested
 * only on the first call. The index arithmetic depends on gender and on whether the year is before
 * 2000 or not.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

public class HuongNhaResultView extends RelativeLayout implements View.OnClickListener {

    /**
     * Ten-entry and twelve-entry cycles read through getCanChiYear; their lengths match the moduli
     * 10 and 12 used there.
     */
    public static String[] can = new String[]{"Giáp", "Ất", "Bính", "Đinh", "Mậu", "Kỷ", "Canh", "Tân", "Nhâm", "Quý"};
    public static String[] chi = new String[]{"Tí", "Sửu", "Dần", "Mão", "Thìn", "Tỵ", "Ngọ", "Mùi", "Thân", "Dậu", "Tuất", "Hợi"};

    private ImageView imgBack, imvFragmentHuongNhaBatQuai;
    private TextView txvFragmentHuongnhaNamSinhDuongLich,
            txvFragmentHuongnhaNamSinhAmLich,
            txvFragmentHuongnhaGioiTinh,
            txvFragmentHuongnhaNguHanh,
            txvFragmentHuongnhaQueMenh;
    private LinearLayout llToolbar;
    private ScrollView scvHuongNhaResult;
    private RelativeLayout adViewContainer;
    private Context mContext;
    /**
     * Image file names under img/batquaihuongnha/, indexed by the same 0 to 8 value as the
     * que_menh arrays; the male and female arrays differ only at index 5.
     */
    private String[] cung_menh_nam = new String[]{"ly.png", "kham.png", "khon.png", "chan.png", "ton.png", "khon.png", "can.png", "doai.png", "caan.png"};
    private String[] cung_menh_nu = new String[]{"ly.png", "kham.png", "khon.png", "chan.png", "ton.png", "caan.png", "can.png", "doai.png", "caan.png"};
    /**
     * Thirty labels, each covering two consecutive years, so the list repeats every sixty years;
     * refreshResult treats 1924 as index 0.
     */
    private String[] ngu_hanh_nam = new String[]{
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
            "Đại Hải Thủy-Nước biển lớn"
    };

    /**
     * Text asset names under data/huongnha/, parallel to the cung_menh arrays, so the text and the
     * image shown for one index have the same base name.
     */
    private String[] que_menh_nam = new String[]{"ly", "kham", "khon", "chan", "ton", "khon", "can", "doai", "caan"};
    private String[] que_menh_nu = new String[]{"ly", "kham", "khon", "chan", "ton", "caan", "can", "doai", "caan"};
    /**
     * Set after the first refreshResult so the banner request is sent once per view instance.
     */
    private boolean isBannerLoaded = false;

    public HuongNhaResultView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public HuongNhaResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With this view passed as the parent, inflate attaches the children directly and returns
        // this view, so rootView.findViewById and findViewById search the same tree.
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.huong_nha_result_layout, this);

        imgBack = findViewById(R.id.img_icon_back);
        llToolbar = findViewById(R.id.layout_toolbar);
        txvFragmentHuongnhaNamSinhDuongLich = (TextView) rootView.findViewById(R.id.txv_fragment_huongnha__namSinhDuongLich);
        txvFragmentHuongnhaNamSinhAmLich = (TextView) rootView.findViewById(R.id.txv_fragment_huongnha__namSinhAmLich);
        txvFragmentHuongnhaGioiTinh = (TextView) rootView.findViewById(R.id.txv_fragment_huongnha__gioiTinh);
        txvFragmentHuongnhaNguHanh = (TextView) rootView.findViewById(R.id.txv_fragment_huongnha__nguHanh);
        txvFragmentHuongnhaQueMenh = (TextView) rootView.findViewById(R.id.txv_fragment_huongnha__queMenh);
        imvFragmentHuongNhaBatQuai = (ImageView) rootView.findViewById(R.id.imv_fragment_huong_nha__batQuai);
        adViewContainer = (RelativeLayout) rootView.findViewById(R.id.rll_huong_nha_result__adViewContainer);
        scvHuongNhaResult = (ScrollView) rootView.findViewById(R.id.scroll__huongNhaResult);

        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * @Todo: Tên Can Chi
     * @Param: Năm sinh dương lịch
     * @return: Trả về Cặp Can Chi
     */
    public static String getCanChiYear(int param) {
        // Both offsets make 1984 map to the first entries: (1984 + 6) % 10 = 0 gives "Giáp" and
        // (1984 + 8) % 12 = 0 gives "Tí", so the result is "Giáp Tí". The year must be
        // non-negative for both remainders to stay in range.
        return can[(param + 6) % 10] + " " + chi[(param + 8) % 12];
    }

    public void closeResult() {
        // Scrolls back to the top before hiding, so the next refresh opens at the top.
        scvHuongNhaResult.fullScroll(FOCUS_UP);
        // Slides the view right by its full measured width over 300 ms. Visibility becomes GONE
        // only in onAnimationEnd, so a cancelled animation leaves the visibility unchanged.
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(int namSinhDuong, int gioiTinh) {
        // The flag is set right after the call whether or not the ad loads, so later refreshes
        // never send another banner request.
        if (isBannerLoaded == false) {
            InterstitialAdView.getInstance().loadAndShowBannerAds(mContext, BaseActivity.getxemhuongnha_noidung_banner(), "h_2", "number", 0, adViewContainer);

            isBannerLoaded = true;
        }

        String GT = "";
        // 0 means male and any other value is treated as female. The GT string also chooses the
        // branch in the asset code below.
        if (gioiTinh == 0) {
            GT = "Nam";
        } else {
            GT = "Nữ";
        }

        // From 1924 onward, every two years moves one entry: 1984 gives (60 / 2) % 30 = 0, the
        // first label, and 1985 gives the same.
        if (namSinhDuong >= 1924) {
            txvFragmentHuongnhaNguHanh.setText("Ngũ hành: " + ngu_hanh_nam[((namSinhDuong - 1924) / 2) % 30]);
        } else {
            // Before 1924 the cycle counts back from index 29: 1923 and 1922 give 29 - 0 = 29, and
            // 1921 gives 28.
            txvFragmentHuongnhaNguHanh.setText("Ngũ hành: " + ngu_hanh_nam[29 - (((1923 - namSinhDuong) / 2) % 30)]);
        }

        txvFragmentHuongnhaNamSinhDuongLich.setText("Năm Sinh dương lịch: " + namSinhDuong);
        txvFragmentHuongnhaNamSinhAmLich.setText("Năm Sinh âm lịch: " + getCanChiYear(namSinhDuong));
        txvFragmentHuongnhaGioiTinh.setText("Giới Tính: " + GT);

        InputStream bg_inputstream;

        try {
            AssetManager assetManager = mContext.getAssets();
            if (GT.equals("Nam")) {
                int a = 0;
                int b = 0;
                // Male index: 1984 gives (100 - 84) % 9 = 7, so both assets use "doai". a and b
                // are always equal, so the text and the image always share an index.
                if (namSinhDuong <= 1999) {
                    a = (100 - (namSinhDuong - 1900)) % 9;
                    b = (100 - (namSinhDuong - 1900)) % 9;
                }
                // From 2000 the value steps down one per year: 2000 gives 99 % 9 = 0 ("ly") and
                // 2001 gives 8 ("caan"). After 2099 the remainder goes negative, and Math.abs
                // below turns 2100's -1 into 1.
                if (namSinhDuong >= 2000) {
                    a = (99 - (namSinhDuong - 2000)) % 9;
                    b = (99 - (namSinhDuong - 2000)) % 9;
                }

                bg_inputstream = assetManager.open("data/huongnha/" + que_menh_nam[Math.abs(a)]);
                // The buffer is sized by available() and filled with one read; the bytes are
                // decoded with the platform default charset.
                byte[] quemenh = new byte[bg_inputstream.available()];
                bg_inputstream.read(quemenh);
                String a1 = new String(quemenh);
                bg_inputstream.close();
                txvFragmentHuongnhaQueMenh.setText(a1 + "");

                bg_inputstream = assetManager.open("img/batquaihuongnha/" + cung_menh_nam[Math.abs(b)]);
                Bitmap image = BitmapFactory.decodeStream(bg_inputstream);
                bg_inputstream.close();
                imvFragmentHuongNhaBatQuai.setImageBitmap(image);
            } else {
                int x = 0;
                int y = 0;
                if (namSinhDuong <= 1999) {
                    // Female index: 1984 gives (84 - 4) % 9 = 8, "caan". Years before 1904 give a
                    // negative remainder, which is wrapped into 0 to 8 below.
                    x = (namSinhDuong - 1900 - 4) % 9;
                    y = (namSinhDuong - 1900 - 4) % 9;
                }
                if (namSinhDuong >= 2000) {
                    // From 2000 the offset is 3: 2003 gives 0 ("ly"), and 2000 gives -3, which the
                    // wrap below turns into 6 ("can").
                    x = (namSinhDuong - 2000 - 3) % 9;
                    y = (namSinhDuong - 2000 - 3) % 9;
                }

                // Adding 9 before the modulus maps any remainder from -8 to 8 into 0 to 8.
                bg_inputstream = assetManager.open("data/huongnha/" + que_menh_nu[(x + 9) % 9]);
                byte[] quemenh1 = new byte[bg_inputstream.available()];
                bg_inputstream.read(quemenh1);
                String a2 = new String(quemenh1);
                bg_inputstream.close();
                txvFragmentHuongnhaQueMenh.setText(a2 + "");

                bg_inputstream = assetManager.open("img/batquaihuongnha/" + cung_menh_nu[(y + 9) % 9]);
                Bitmap image1 = BitmapFactory.decodeStream(bg_inputstream);
                bg_inputstream.close();
                imvFragmentHuongNhaBatQuai.setImageBitmap(image1);
            }
        } catch (Exception e) {
            // Any failure to open, read or decode an asset is only logged. The year and gender
            // texts set before the try stay, and a view not reached yet keeps its earlier content.
            e.printStackTrace();
        }
    }
}
