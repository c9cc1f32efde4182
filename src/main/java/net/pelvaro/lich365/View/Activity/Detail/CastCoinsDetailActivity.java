/*
 * Shows one randomly drawn fortune slip (xăm) and its readings, after sorting every slip in
 * LoadDataXinXam by its CapDo level and drawing from a list weighted by that level. onCreate looks
 * up all the views into fields and then calls refreshResult, which reads those fields.
 * refreshResult stores the drawn number in SharedPreferencesUtils and broadcasts it to
 * LichVanNienWidgetType7Provider before filling in the text. loadNativeAd runs at the start of
 * each refresh, but the isShowAds flag lets it set up the ad area only once per activity instance.
 * Both the back icon and the refresh button close the screen through closeResult.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Random;

import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.QueXamModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider;

import unnamed.IntFormatter;
import unnamed.StringBuilderFactory;
import unnamed.ZeroPadder;

public class CastCoinsDetailActivity extends BaseActivity
{

    /**
     * Fifteen pairs of label (tvN) and value (tvvN) views; refreshResult fills them in this order
     * from the slip's XemHoi map.
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    private TextView tv11, tv12, tv13, tv14, tv15;
    private TextView tvv1, tvv2, tvv3, tvv4, tvv5, tvv6, tvv7, tvv8, tvv9, tvv10;
    private TextView tvv11, tvv12, tvv13, tvv14, tvv15;
    private TextView tvLoiGiaiXam, tvLoiGiaiXamBan;
    private NativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerOffline;
    private LinearLayout llToolbar;
    private LinearLayout btnRefreshXinXam;
    private NestedScrollView scrollView;
    private ImageView imgBack;


    private static final String TAG = CastCoinsDetailActivity.class.getName();

    /**
     * These lifecycle hooks are empty; this class does all of its own setup in onCreate instead.
     */
    @Override
    public void setupFirstFragment()
    {

    }

    @Override
    public void onPostInit()
    {

    }

    @Override
    public void initViews()
    {

    }

    /**
     * All four screen-ratio getters return the same layout, so this screen looks the same at every
     * aspect ratio.
     */
    @Override
    public int getLayoutForRatio2640()
    {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public int getLayoutForRatio2400()
    {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public int getLayoutForRatio1920()
    {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public int getLayoutDefault()
    {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public void onSetupComplete()
    {

    }

    /**
     * Splits textline on every occurrence of Splitword and always returns at least one element,
     * the remainder after the last split. Example: "a<div>b<div>c" gives [a, b, c], and "a<div>"
     * gives ["a", ""]. Splitting stops when the separator is not found (-1) or when it sits at
     * index 0, so "<div>a" comes back whole as one element.
     */
    private static ArrayList<String> SplitbyString(String textline, String Splitword)
    {
        // =========================================================
        // Lưu chuỗi sau khi tách lại vào mảng
        ArrayList<String> mangmoi = new ArrayList<String>();
        int viTri;
        // ======================================================
        // Tìm vị trí chuỗi cần tách
        viTri = textline.indexOf(Splitword);

        // ==============================================
        // Nếu tìm thấy chuỗi thì tách lấy chuỗi đầu tiên,
        // và lưu chuổi còn lại vào mảng để xử lí tiếp
        while(viTri > 0)
        {
            mangmoi.add(textline.substring(0, viTri)); // Chuỗi đầu tiên.
            // The cut skips the whole separator length, so the next search starts just after it.
            textline = textline.substring(viTri + Splitword.length()); // Lưu chuổi còn lại để xử lí.
            viTri = textline.indexOf(Splitword);
        }
        // ====================
        // Thêm chuỗi còn lại vào mảng,
        // @ Nếu sau dấu "Splitword" vẫn còn chuổi thì sẽ được thêm vào mảng.
        mangmoi.add(textline);
        return mangmoi;
    }

    /**
     * Once-only guard for loadNativeAd: it is set to true on the first call and never reset, so
     * later refreshes do not build the ad again.
     */
    private boolean isShowAds = false;

    public void closeResult()
    {
        // The view is scrolled back to the top before finish() closes the activity.
        scrollView.fullScroll(View.FOCUS_UP);
        finish();
    }

    public void refreshResult()
    {

        loadNativeAd();
        ArrayList<QueXamModel> thuongcat = new ArrayList<QueXamModel>();
        ArrayList<QueXamModel> trungbinh = new ArrayList<QueXamModel>();
        ArrayList<QueXamModel> ha = new ArrayList<QueXamModel>();

        // setSoXam receives each slip's list position i. The lookup tatcaxam.get(temp) further
        // down treats the drawn soXam as that same position. Slips whose CapDo matches none of the
        // three strings go into no bucket and can never be drawn.
        for(int i = 0; i < LoadDataXinXam.Ins().tatcaxam.size(); i++)
        {
            QueXamModel temp = LoadDataXinXam.Ins().tatcaxam.get(i);
            temp.setSoXam(i);
            if(temp.CapDo.equals("Thượng Cát"))
            {
                thuongcat.add(temp);
            }
            else if(temp.CapDo.equals("Trung Bình"))
            {
                trungbinh.add(temp);

            }
            else if(temp.CapDo.equals("Hạ"))
            {
                ha.add(temp);

            }

        }
        ArrayList<QueXamModel> tongList = new ArrayList<QueXamModel>();

        // The weighting is done by copying references. Each upper-level slip appears 100 times,
        // each middle one 17 times and each lower one 10 times. Example: with 2, 3 and 1 slips in
        // the three buckets the list holds 200 + 51 + 10 = 261 entries, so the upper bucket is
        // drawn 200 times out of 261.
        for(int i = 0; i < 100; i++)
        {
            tongList.addAll(thuongcat);
        }
        for(int i = 0; i < 17; i++)
        {
            tongList.addAll(trungbinh);
        }
        for(int i = 0; i < 10; i++)
        {
            tongList.addAll(ha);
        }
        // A fresh Random picks one index uniformly over the weighted list. If no slip matched any
        // level, size() is 0 and nextInt throws IllegalArgumentException.
        int temp = tongList.get(new Random().nextInt(tongList.size())).soXam;
        // The drawn number is saved and sent to the widget before any text is set, so both get the
        // same value as the screen.
        SharedPreferencesUtils.setSoXamTruoc(this, temp);
        broadcastToWidget(temp);
        TextView tvSoxam = (TextView) findViewById(R.id.tvSoXam);
        // The zero-padding prefix depends on the range: below 10 it uses "00", from 10 to 99 it
        // uses "0", and from 100 up it keeps the IntFormatter result.
        String sResult = IntFormatter.format(temp, "");
        if(temp<10)
            sResult = ZeroPadder.pad("00", temp);
        else if(temp<100)
            sResult = ZeroPadder.pad("0", temp);
        tvSoxam.setText(sResult);

        QueXamModel queXamModel = LoadDataXinXam.Ins().tatcaxam.get(temp);
        TextView tvTenXam = (TextView) findViewById(R.id.tvTenXam);
        tvTenXam.setText(queXamModel.TenXam);
        TextView tvGiaithichTenXam = (TextView) findViewById(R.id.tvGiaithichTenXam);
        // The name's meaning is shown wrapped in parentheses beneath the name.
        tvGiaithichTenXam.setText(StringBuilderFactory.create("(").append(queXamModel.TenXam_Nghia).append(")").toString());
        TextView tvLoaiXam = (TextView) findViewById(R.id.tvLoaiXam);
        tvLoaiXam.setText(StringBuilderFactory.create("Loại Xăm: ").append(queXamModel.CapDo).toString());
        ArrayList<String> tempLoiTho = SplitbyString(queXamModel.LoiTho, "<div>");
        // The first two segments of LoiTho are shown only when the split returned more than one piece.
        if(tempLoiTho.size() > 1)
        {
            ((TextView) findViewById(R.id.tvLoitho1)).setText(tempLoiTho.get(0));
            ((TextView) findViewById(R.id.tvLoitho2)).setText(tempLoiTho.get(1));
        }
        ((TextView) findViewById(R.id.tvYNghiaLoiTho)).setText(queXamModel.LoiThoi_YNghia.replace("<div>", ". "));
        ((TextView) findViewById(R.id.tvLoiXam)).setText(queXamModel.LoiThe.replace("<div>", ". "));
        ((TextView) findViewById(R.id.tvYNghiaLoiXam)).setText(queXamModel.LoiThe_YNghia.replace("<div>", ". "));

        // The two lists are filled in step, so index k in listTv and in listTvv refers to the same
        // row pair.
        ArrayList<TextView> listTv = new ArrayList<>();
        ArrayList<TextView> listTvv = new ArrayList<>();
        listTv.add(tv1);
        listTvv.add(tvv1);
        listTv.add(tv2);
        listTvv.add(tvv2);
        listTv.add(tv3);
        listTvv.add(tvv3);
        listTv.add(tv4);
        listTvv.add(tvv4);
        listTv.add(tv5);
        listTvv.add(tvv5);
        listTv.add(tv6);
        listTvv.add(tvv6);
        listTv.add(tv7);
        listTvv.add(tvv7);
        listTv.add(tv8);
        listTvv.add(tvv8);
        listTv.add(tv9);
        listTvv.add(tvv9);
        listTv.add(tv10);
        listTvv.add(tvv10);
        listTv.add(tv11);
        listTvv.add(tvv11);
        listTv.add(tv12);
        listTvv.add(tvv12);
        listTv.add(tv13);
        listTvv.add(tvv13);
        listTv.add(tv14);
        listTvv.add(tvv14);
        listTv.add(tv15);
        listTvv.add(tvv15);

        int x = 0;
        // Each map entry goes into the next row: its key becomes the label and its value the text.
        // Rows are used in the map's iteration order. The loop stops after 15 entries, so extra
        // entries are dropped. If the map has fewer entries, the unused rows keep whatever text
        // they already had.
        for(String key : queXamModel.XemHoi.keySet())
        {
            listTv.get(x).setText(key);
            listTvv.get(x).setText(queXamModel.XemHoi.get(key));
            if(++x >= listTvv.size())
                break;
        }
        tvLoiGiaiXamBan.setText(queXamModel.GiaiNghiaSuyNgam.replace("<div>", ". "));
    }

    @Override
    public void onClick(View v)
    {
        // Both controls lead to the same exit; the refresh button does not draw again on this
        // screen.
        if(v == imgBack || v == btnRefreshXinXam)
        {
            closeResult();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Views are looked up only after super.onCreate has run. refreshResult is called last
        // because it writes into these fields.
        super.onCreate(savedInstanceState);
        llToolbar = (LinearLayout) findViewById(R.id.layout_toolbar);
        tv1 = (TextView) findViewById(R.id.tv1);
        tvv1 = (TextView) findViewById(R.id.tvv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tvv2 = (TextView) findViewById(R.id.tvv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tvv3 = (TextView) findViewById(R.id.tvv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tvv4 = (TextView) findViewById(R.id.tvv4);
        tv5 = (TextView) findViewById(R.id.tv5);
        tvv5 = (TextView) findViewById(R.id.tvv5);
        tv6 = (TextView) findViewById(R.id.tv6);
        tvv6 = (TextView) findViewById(R.id.tvv6);
        tv7 = (TextView) findViewById(R.id.tv7);
        tvv7 = (TextView) findViewById(R.id.tvv7);
        tv8 = (TextView) findViewById(R.id.tv8);
        tvv8 = (TextView) findViewById(R.id.tvv8);
        tv9 = (TextView) findViewById(R.id.tv9);
        tvv9 = (TextView) findViewById(R.id.tvv9);
        tv10 = (TextView) findViewById(R.id.tv10);
        tvv10 = (TextView) findViewById(R.id.tvv10);
        tv11 = (TextView) findViewById(R.id.tv11);
        tvv11 = (TextView) findViewById(R.id.tvv11);
        tv12 = (TextView) findViewById(R.id.tv12);
        tvv12 = (TextView) findViewById(R.id.tvv12);
        tv13 = (TextView) findViewById(R.id.tv13);
        tvv13 = (TextView) findViewById(R.id.tvv13);
        tv14 = (TextView) findViewById(R.id.tv14);
        tvv14 = (TextView) findViewById(R.id.tvv14);
        tv15 = (TextView) findViewById(R.id.tv15);
        tvv15 = (TextView) findViewById(R.id.tvv15);
        tvLoiGiaiXam = (TextView) findViewById(R.id.tvLoiGiaiXam);
        tvLoiGiaiXamBan = (TextView) findViewById(R.id.tvLoiGiaiXamBan);
        imgBack = (ImageView) findViewById(R.id.img_icon_back);
        scrollView = (NestedScrollView) findViewById(R.id.scv_xin_xam__result);
        btnRefreshXinXam = (LinearLayout) findViewById(R.id.refreshXinXam);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad_cast_coin_detail);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);

        btnRefreshXinXam.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        // The toolbar gets padding for the status bar.
        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        refreshResult();
    }

    /**
     * Sends an explicit update broadcast to the widget provider. It carries every widget id the
     * provider currently has, plus the slip number under the "SO_XAM" key.
     */
    public void broadcastToWidget(int S)
    {
        Intent intent = new Intent(getApplicationContext(), LichVanNienWidgetType7Provider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        ComponentName component = new ComponentName(getApplicationContext(), LichVanNienWidgetType7Provider.class);
        // If no widget of this type is placed, the id array is simply empty and the broadcast is
        // still sent.
        int[] widgetId = appWidgetManager.getAppWidgetIds(component);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetId);
        intent.putExtra("SO_XAM",S);

        sendBroadcast(intent);
    }
    public void loadNativeAd(){
        if (!isShowAds) {
            isShowAds = true;
            // Ads are shown only when neither the monthly nor the yearly premium flag is set.
            // Otherwise both the ad view and the offline banner are hidden.
            if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeNormalAdView nativeNormalAdView = new NativeNormalAdView(this, layoutGoogleNativeAdView);
                nativeNormalAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void failedNativeAd() {
                        // When the ad fails to load or the device is offline, a
                        // NativeNormalCrossView is shown in the offline banner layout instead.
                        new NativeNormalCrossView(CastCoinsDetailActivity.this, CastCoinsDetailActivity.this).show(getLayoutBannerOffline(CastCoinsDetailActivity.this));
                    }

                    @Override
                    public void offlineNativeAd() {
                        new NativeNormalCrossView(CastCoinsDetailActivity.this, CastCoinsDetailActivity.this).show(getLayoutBannerOffline(CastCoinsDetailActivity.this));
                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });
            } else {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor used by the anonymous listener to reach the banner layout of the activity it
     * belongs to.
     */
    public static RelativeLayout getLayoutBannerOffline(CastCoinsDetailActivity castCoinsDetailActivity) {
        return castCoinsDetailActivity.layoutBannerOffline;
    }
}
