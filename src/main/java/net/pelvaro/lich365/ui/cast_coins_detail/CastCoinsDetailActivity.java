/*
 * Shows one drawn fortune stick (xăm) result. onCreate may open a paywall when the remote boolean
 * flag for this placement is on and the user has no purchase. initView binds the views, wires the
 * back and refresh buttons, and calls refreshResult. refreshResult draws a weighted random entry
 * from LoadDataXinXam's list and stores its index in preferences. It then pushes that index to
 * home-screen widgets through broadcastToWidget and fills the header, verse, meaning texts and up
 * to fifteen question and answer rows. Both buttons go through onClick to closeResult, which
 * scrolls to the top and ends the activity.
 */
package net.pelvaro.lich365.ui.cast_coins_detail;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.milerix.sdk.controller.XsManagerKt;
import com.milerix.sdk.view.XsNativeAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.models.QueXamModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.ui.billing.XsPaywallActivity;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.CastCoinWidget;

import unnamed.NumberFormatUtils;

public class CastCoinsDetailActivity extends BaseActivity {

    private static final String TAG = CastCoinsDetailActivity.class.getName();

    /*Title Xin xăm*/
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;
    private TextView tv10;
    private TextView tv11;
    private TextView tv12;
    private TextView tv13;
    private TextView tv14;
    private TextView tv15;

    /*Xin xăm phúc đáp*/

    private TextView tvv1;
    private TextView tvv2;
    private TextView tvv3;
    private TextView tvv4;
    private TextView tvv5;
    private TextView tvv6;
    private TextView tvv7;
    private TextView tvv8;
    private TextView tvv9;
    private TextView tvv10;
    private TextView tvv11;
    private TextView tvv12;
    private TextView tvv13;
    private TextView tvv14;
    private TextView tvv15;

    private TextView tvLoiGiaiXam;
    /**
     * Receives the GiaiNghiaSuyNgam text in refreshResult, with each <div> marker turned into a
     * sentence break.
     */
    private TextView tvLoiGiaiXamBan;
    private ImageView imgBack;
    private LinearLayout btnRefreshXinXam;
    /**
     * loadNativeAd asks this view to show the ad for the castCoinResultNative slot, once per
     * refreshResult call.
     */
    private XsNativeAdView castCoinResultAdsNative;
    private LinearLayout llToolbar;
    private NestedScrollView scrollView;

    /**
     * Every screen-ratio variant returns the same result layout, so this screen does not change
     * with aspect ratio.
     */
    @Override
    public final int layoutDefault() {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public final int layoutRatio1920() {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.xin_xam_result_layout;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.xin_xam_result_layout;
    }

    /**
     * refreshResult must come last, because it reads the tv, tvv, tvLoiGiaiXamBan and ad views,
     * which stay null until the findViewById calls above have run.
     */
    @Override
    public final void initView() {
        llToolbar = findViewById(R.id.layout_toolbar);
        tv1 = findViewById(R.id.tv1);
        tvv1 = findViewById(R.id.tvv1);

        tv2 = findViewById(R.id.tv2);
        tvv2 = findViewById(R.id.tvv2);

        tv3 = findViewById(R.id.tv3);
        tvv3 = findViewById(R.id.tvv3);

        tv4 = findViewById(R.id.tv4);
        tvv4 = findViewById(R.id.tvv4);

        tv5 = findViewById(R.id.tv5);
        tvv5 = findViewById(R.id.tvv5);

        tv6 = findViewById(R.id.tv6);
        tvv6 = findViewById(R.id.tvv6);

        tv7 = findViewById(R.id.tv7);
        tvv7 = findViewById(R.id.tvv7);

        tv8 = findViewById(R.id.tv8);
        tvv8 = findViewById(R.id.tvv8);

        tv9 = findViewById(R.id.tv9);
        tvv9 = findViewById(R.id.tvv9);

        tv10 = findViewById(R.id.tv10);
        tvv10 = findViewById(R.id.tvv10);

        tv11 = findViewById(R.id.tv11);
        tvv11 = findViewById(R.id.tvv11);

        tv12 = findViewById(R.id.tv12);
        tvv12 = findViewById(R.id.tvv12);

        tv13 = findViewById(R.id.tv13);
        tvv13 = findViewById(R.id.tvv13);

        tv14 = findViewById(R.id.tv14);
        tvv14 = findViewById(R.id.tvv14);

        tv15 = findViewById(R.id.tv15);
        tvv15 = findViewById(R.id.tvv15);

        tvLoiGiaiXam = findViewById(R.id.tvLoiGiaiXam);
        tvLoiGiaiXamBan = findViewById(R.id.tvLoiGiaiXamBan);
        imgBack = findViewById(R.id.img_icon_back);

        scrollView = findViewById(R.id.scv_xin_xam__result);
        btnRefreshXinXam = findViewById(R.id.refreshXinXam);
        btnRefreshXinXam = findViewById(R.id.refreshXinXam);
        castCoinResultAdsNative = findViewById(R.id.cast_coin_result_ads_native);

        // The activity itself is the click listener, and onClick tells the two views apart by
        // reference.
        btnRefreshXinXam.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(this, llToolbar);
        refreshResult();
    }

    public void loadNativeAd() {
        castCoinResultAdsNative.showNativeAd(this, "castCoinResultNative");
    }

    /**
     * Scrolls the result back to the top, then ends the activity.
     */
    public void closeResult() {
        scrollView.fullScroll(View.FOCUS_UP);
        finish();
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObserver() {

    }

    /**
     * Cuts the head off data at each occurrence of split and continues with the rest, then appends
     * the remainder, so the list always has at least one element. For example, "ab<div>cd" gives
     * ["ab", "cd"], and text without the separator gives a one-element list. The loop tests
     * indexOf(...) > 0, so a separator at position 0 ends the splitting and stays in the
     * remainder: "<div>ab" gives ["<div>ab"].
     */
    private static ArrayList<String> SplitbyString(String data, String split) {
        ArrayList<String> mResult = new ArrayList<>();
        while (data.indexOf(split) > 0) {
            int index = data.indexOf(split);
            String mm = data.substring(0, index);
            mResult.add(mm);
            index += split.length();
            data = data.substring(index);
        }
        mResult.add(data);
        return mResult;
    }

    /**
     * Both the back icon and the refresh button close the screen, and clicks from other views are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == imgBack || v == btnRefreshXinXam) {
            closeResult();
        }
    }

    /**
     * The paywall is started on top of this activity without finishing it. The flag is read under
     * the same id that is passed as XS_PAYWALL_PLACEMENT_ID.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isActive = XsManagerKt.getXsManager()
                .getBooleanConfig("detail_xin_xam_placement");
        if (isActive && !XsManagerKt.getXsManager().isUserIAP()) {
            Intent startPaywall = new Intent(this, XsPaywallActivity.class);
            startPaywall.putExtra("XS_PAYWALL_PLACEMENT_ID",
                    "detail_xin_xam_placement");
            startActivity(startPaywall);
        }
    }

    /**
     * Each call also reloads the native ad and sends a new broadcast to the widgets.
     */
    public void refreshResult() {
        loadNativeAd();
        int soxamtruoc = 0;
        //Random Xin xăm có trọng số
        ArrayList<QueXamModel> khongcodck = new ArrayList<>();
        ArrayList<QueXamModel> codck = new ArrayList<>();
        ArrayList<QueXamModel> khongco = new ArrayList<>();
        // setSoXam stores each entry's position in tatcaxam, so the drawn entry's soXam indexes
        // back into the same list below. Entries whose CapDo matches none of the three levels go
        // into no bucket and can never be drawn.
        for (int i = 0; i < LoadDataXinXam.Ins().tatcaxam.size(); i++) {
            QueXamModel xam = LoadDataXinXam.Ins().tatcaxam.get(i);
            xam.setSoXam(i);
            if (xam.CapDo.equals("Thượng Cát")) {
                khongcodck.add(xam);
            }
            else if (xam.CapDo.equals("Trung Bình")) {
                codck.add(xam);
            }
            else if (xam.CapDo.equals("Hạ")) {
                khongco.add(xam);
            }
        }

        // Weighting works by repetition: each Thượng Cát entry is added 100 times, each Trung Bình
        // entry 17 times and each Hạ entry 10 times. With 20, 30 and 10 entries the pool holds
        // 2000 + 510 + 100 = 2610 items. One given Thượng Cát entry then has chance 100/2610 and
        // one given Hạ entry 10/2610. If all three buckets are empty, nextInt(0) throws
        // IllegalArgumentException.
        ArrayList<QueXamModel> xinxamlist = new ArrayList<>();
        for (int l = 0; l < 100; l++) {
            xinxamlist.addAll(khongcodck);
        }
        for (int l = 0; l < 17; l++) {
            xinxamlist.addAll(codck);
        }
        for (int l = 0; l < 10; l++) {
            xinxamlist.addAll(khongco);
        }

        Random random = new Random();

        int randomxam = random.nextInt(xinxamlist.size());
        QueXamModel xamduocchon = xinxamlist.get(randomxam);
        int number = xamduocchon.soXam;
        soxamtruoc = number;
        SharedPreferencesUtils.setSoXamTruoc(this, soxamtruoc);

        broadcastToWidget(soxamtruoc);
        //Xong XinXăm

        TextView tvsoxam = findViewById(R.id.tvSoXam);
        // Builds a three-digit label: one-digit numbers are joined to a "00" prefix and two-digit
        // numbers to a "0" prefix. Numbers of 100 and above are joined with an empty text instead.
        String s = NumberFormatUtils.joinNumberAndText(number, "");
        if (number < 10) {
            s = NumberFormatUtils.joinTextAndNumber("00", number);
        }
        else {
            if (number < 100) {
                s = NumberFormatUtils.joinTextAndNumber("0", number);
            }
        }
        tvsoxam.setText(s);

        // Fetches the entry again by its stored index, which gives the same object drawn above
        // because soXam was set to its position.
        QueXamModel item = LoadDataXinXam.Ins().tatcaxam.get(number);

        TextView tvtenxam = findViewById(R.id.tvTenXam);
        tvtenxam.setText(item.TenXam);

        TextView tvgiaithichten = findViewById(R.id.tvGiaithichTenXam);
        tvgiaithichten.setText("(" + item.TenXam_Nghia + ")");

        TextView tvloaixam = findViewById(R.id.tvLoaiXam);
        tvloaixam.setText("Loại Xăm: " + item.CapDo);

        // LoiTho carries two verse lines separated by <div>. Only when the split yields at least
        // two parts are the two line views set, and parts after the second are not shown. With a
        // single part, both views keep their layout text.
        ArrayList<String> arlt = SplitbyString(item.LoiTho, "<div>");

        if (arlt.size() > 1) {
            TextView tvloitho1 = findViewById(R.id.tvLoitho1);
            tvloitho1.setText(arlt.get(0));
            TextView tvloitho2 = findViewById(R.id.tvLoitho2);
            tvloitho2.setText(arlt.get(1));
        }

        TextView tvloitho = findViewById(R.id.tvYNghiaLoiTho);
        // The remaining text fields turn each <div> marker into ". " so that multi-part text reads
        // as sentences in one view.
        tvloitho.setText(item.LoiThoi_YNghia.replace("<div>", ". "));

        TextView tvloixam = findViewById(R.id.tvLoiXam);
        tvloixam.setText(item.LoiThe.replace("<div>", ". "));

        TextView tvynghialoixam = findViewById(R.id.tvYNghiaLoiXam);
        tvynghialoixam.setText(item.LoiThe_YNghia.replace("<div>", ". "));

        // The question and answer views are paired by position, so the nth key of XemHoi and its
        // value land in the nth row.
        ArrayList<TextView> questionViews = new ArrayList<>();
        ArrayList<TextView> answerViews = new ArrayList<>();

        questionViews.add(tv1);
        answerViews.add(tvv1);

        questionViews.add(tv2);
        answerViews.add(tvv2);

        questionViews.add(tv3);
        answerViews.add(tvv3);

        questionViews.add(tv4);
        answerViews.add(tvv4);

        questionViews.add(tv5);
        answerViews.add(tvv5);

        questionViews.add(tv6);
        answerViews.add(tvv6);

        questionViews.add(tv7);
        answerViews.add(tvv7);

        questionViews.add(tv8);
        answerViews.add(tvv8);

        questionViews.add(tv9);
        answerViews.add(tvv9);

        questionViews.add(tv10);
        answerViews.add(tvv10);

        questionViews.add(tv11);
        answerViews.add(tvv11);

        questionViews.add(tv12);
        answerViews.add(tvv12);

        questionViews.add(tv13);
        answerViews.add(tvv13);

        questionViews.add(tv14);
        answerViews.add(tvv14);

        questionViews.add(tv15);
        answerViews.add(tvv15);

        // Rows are filled in the map's iteration order and filling stops after the fifteenth pair,
        // so extra entries are dropped. The check runs after the increment, so no sixteenth key
        // reaches get(15). With fewer entries, the remaining rows keep their previous or layout
        // text.
        Iterator<String> it = item.XemHoi.keySet().iterator();
        int co = 0;
        while (it.hasNext()) {
            String key = it.next();
            questionViews.get(co).setText(key);
            answerViews.get(co).setText(item.XemHoi.get(key));
            co++;
            if (co >= answerViews.size()) {
                break;
            }
        }

        tvLoiGiaiXamBan.setText(item.GiaiNghiaSuyNgam.replace("<div>", ". "));
    }

    /**
     * Sends an explicit update to CastCoinWidget covering all of its placed instances, with the
     * drawn number in SO_XAM. If no widget is placed, the id array is empty. The same goes next to
     * the placed type-7 widgets (the same widget).
     */
    public void broadcastToWidget(int number) {
        //Reference to widget
        Intent intent = new Intent(getApplicationContext(), CastCoinWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager instance = AppWidgetManager.getInstance(getApplicationContext());
        ComponentName provider = new ComponentName(getApplicationContext(), CastCoinWidget.class);
        int[] ids = instance.getAppWidgetIds(provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.putExtra("SO_XAM", number);

        sendBroadcast(intent);
        // Copying the intent keeps the update action and SO_XAM, and setClass retargets the copy.
        // The ids extra is then replaced with the ids placed for LichVanNienWidgetType7Provider,
        // read from the copy's component.
        Intent type7 = new Intent(intent).setClass(getApplicationContext(), LichVanNienWidgetType7Provider.class);
        sendBroadcast(type7.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, instance.getAppWidgetIds(type7.getComponent())));
    }
}
