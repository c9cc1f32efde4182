/*
 * Draws a weighted random lot from the LoadDataXinXam data set and shows its number, name, grade,
 * verses, meanings and up to fifteen XemHoi entries on one result screen. onCreate binds the views
 * and calls refreshResult, which saves the drawn number and broadcasts it to CastCoinWidget and
 * LichVanNienWidgetType7Provider instances. initView must run before initObserver, because the
 * observers are attached to the rating and thank views that initView looks up. Leaving the screen
 * by back press, the back icon or the main button waits on an interstitial ad wrapper and then
 * restarts MainActivity as a fresh task.
 */
package net.pelvaro.lich365.ui.widget.cast_coin_widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Widget.LichVanNienWidgetType7Provider;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.BaseView;
import net.pelvaro.lich365.base.models.QueXamModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.moingay.LoadDataXinXam;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.main.ThankView;
import net.pelvaro.lich365.ui.main.tab.horoscope.RatingView;
import net.pelvaro.lich365.utils.AdsExtKt;

import unnamed.NumberFormatUtils;

public class DetailCastCoinWGActivity extends BaseActivity {

    private RatingView mLayoutRatingView;
    private ThankView mLayoutThankView;
    private AppBarLayout layoutToolbar;
    private Button btnGoMainActivity;
    /**
     * Fifteen title views, tv1 to tv15, pair by number with the value views tvv1 to tvv15;
     * refreshResult fills pair k with the k-th XemHoi entry.
     */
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
    private TextView tvLoiGiaiXamBan;

    private ImageView imgBack;
    private ImageView btnLikeApp;
    private ImageView btnDislikeApp;
    private NestedScrollView scrollView;
    private LinearLayout btnRefreshXinXam, llToolbar;

    /**
     * Set by the rating observer and read in onResume; nothing here resets it, so once set, every
     * later resume opens the thank view again.
     */
    private boolean checkRated = false;

    /**
     * All four ratio hooks return the same layout, so screen height does not change which layout
     * is used.
     */
    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_detail_cast_coin;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initObserver() {
        // Any value the rating view emits counts as rated; the value itself is ignored.
        mLayoutRatingView.getCheckRate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                checkRated = true;
            }
        });
        mLayoutThankView.checkCloseDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                aBoolean.booleanValue();
            }
        });
    }

    @Override
    public final void initView() {
        layoutToolbar = findViewById(R.id.layoutToolbar);
        btnGoMainActivity = findViewById(R.id.btn_go_main_activity);
        // Must run before initObserver, which dereferences mLayoutRatingView and mLayoutThankView.
        mLayoutRatingView = findViewById(R.id.layout_rating);
        mLayoutThankView = findViewById(R.id.layout_thank);
        btnGoMainActivity.setOnClickListener(this);
        mLayoutRatingView.setOnClickListener(this);
        mLayoutThankView.setOnClickListener(this);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs rather than else-ifs, but each view can match at most one of
        // them.
        if (view == imgBack) {
            goMainActivity();
        }
        if (view == btnGoMainActivity) {
            goMainActivity();
        }

        // A tap on the rating overlay closes it, while like and dislike open it with either the
        // like content or the feedback content.
        if (view == mLayoutRatingView) {
            BaseView.closeViewGroup(mLayoutRatingView);
        }
        if (view == btnLikeApp) {
            BaseView.openViewGroup(mLayoutRatingView);
            mLayoutRatingView.setLayoutDialogViewLike();
        }

        if (view == btnDislikeApp) {
            BaseView.openViewGroup(mLayoutRatingView);
            mLayoutRatingView.setLayoutDialogViewFeedback();
        }
    }

    @Override
    public void onBackPressed() {
        goMainActivity();
    }

    /**
     * Navigation is handed to the ad wrapper under the key "castCoinFull", and MainActivity opens
     * only when the wrapper invokes the callback.
     */
    private void goMainActivity() {
        AdsExtKt.showInterAdWrapper(this, "castCoinFull", this::openMainAfterAd);
    }

    /**
     * The Unit return type lets this method reference fit the Kotlin function parameter of
     * showInterAdWrapper.
     */
    private Unit openMainAfterAd() {
        openActivity();
        return null;
    }

    private void openActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the current task, so MainActivity becomes its
        // root and back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The lookups below need the layout to be inflated by the time super.onCreate returns;
        // otherwise they get null and the setOnClickListener calls throw.
        super.onCreate(savedInstanceState);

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
        btnLikeApp = findViewById(R.id.imv_like);
        btnDislikeApp = findViewById(R.id.imv_dislike);
        scrollView = findViewById(R.id.scv_xin_xam__result);
        btnRefreshXinXam = findViewById(R.id.refreshXinXam);
        btnRefreshXinXam.setOnClickListener(this);

        imgBack.setOnClickListener(this);
        btnLikeApp.setOnClickListener(this);
        btnDislikeApp.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        // The lot is drawn, saved and broadcast every time the activity is created, so recreating
        // it draws again.
        refreshResult();
    }

    /**
     * Cuts input at each occurrence of splitString. For example, "a<div>b<div>c" gives [a, b, c],
     * and text without the delimiter gives a single-element list. A delimiter at index 0 stops the
     * loop, so the rest of the input, delimiter included, becomes the last piece: "<div>b" gives
     * ["<div>b"]. An empty splitString also matches at 0 and returns the input whole.
     */
    private static ArrayList<String> SplitbyString(String input, String splitString) {
        ArrayList<String> K = new ArrayList<String>();
        while (true) {
            int delim = input.indexOf(splitString);
            if (delim > 0) {
                K.add(input.substring(0, delim));
                input = input.substring(delim + splitString.length());
            } else {
                K.add(input);
                break;
            }
        }
        return K;
    }

    /**
     * The broadcast carries every placed CastCoinWidget id plus the drawn number under "SO_XAM",
     * so all instances get the same update. With no widget placed, the id array is empty and the
     * broadcast is still sent. The same goes next to the placed type-7 widgets (the same widget).
     */
    public void broadcastToWidget(int soXam) {
        Intent mBroadcastIntent = new Intent(getApplicationContext(), CastCoinWidget.class);
        mBroadcastIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager mgr = AppWidgetManager.getInstance(getApplicationContext());
        // Gives an empty array when no widget of this provider is placed.
        int[] ids = mgr.getAppWidgetIds(new ComponentName(getApplicationContext(), CastCoinWidget.class));
        mBroadcastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // This key must match the extra that the widget receivers read.
        mBroadcastIntent.putExtra("SO_XAM", soXam);
        sendBroadcast(mBroadcastIntent);
        // Copying the intent keeps the action and the SO_XAM extra; setClass retargets it, and the
        // ids extra is then overwritten with the type-7 provider's own ids.
        Intent type7 = new Intent(mBroadcastIntent).setClass(getApplicationContext(), LichVanNienWidgetType7Provider.class);
        sendBroadcast(type7.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, mgr.getAppWidgetIds(type7.getComponent())));
    }

    public void closeResult() {
        // Scrolls the result back to the top before the activity finishes.
        scrollView.fullScroll(View.FOCUS_UP);
        finish();
    }

    public void refreshResult() {
        int giatri_xam = 0;
        ArrayList<QueXamModel> list_thuong_cat = new ArrayList<>();
        ArrayList<QueXamModel> list_trung_binh = new ArrayList<>();
        ArrayList<QueXamModel> list_ha = new ArrayList<>();
        for (int i = 0; i < LoadDataXinXam.Ins().tatcaxam.size(); i++) {
            QueXamModel x = LoadDataXinXam.Ins().tatcaxam.get(i);
            // Each lot's list index is stored as its number, and the index is read back through
            // soXam. The same index is used again at tatcaxam.get below, so list order must stay
            // fixed between the two uses.
            x.setSoXam(i);

            // Lots whose CapDo matches none of the three exact strings go into no bucket and can
            // never be drawn.
            if (x.CapDo.equals("Thượng Cát")) {
                list_thuong_cat.add(x);
            } else if (x.CapDo.equals("Trung Bình")) {
                // loai xam trung binh
                list_trung_binh.add(x);
            } else if (x.CapDo.equals("Hạ")) {
                // loai xam ha
                list_ha.add(x);
            }
        }

        // Weighted pool: each grade is repeated a different number of times
        ArrayList<QueXamModel> list_xam_moi_lan_quay = new ArrayList<>();
        // Each lot's weight depends on its grade: 100 for Thượng Cát, 17 for Trung Bình and 10 for
        // Hạ. With 30, 40 and 30 lots the pool holds 3000 + 680 + 300 = 3980 entries, so a single
        // Thượng Cát lot is drawn with probability 100/3980.
        for (int i = 0; i < 100; i++) {
            list_xam_moi_lan_quay.addAll(list_thuong_cat);
        }

        for (int i = 0; i < 17; i++) {
            list_xam_moi_lan_quay.addAll(list_trung_binh);
        }

        for (int i = 0; i < 10; i++) {
            list_xam_moi_lan_quay.addAll(list_ha);
        }

        // If no lot falls into any bucket the pool is empty and nextInt(0) throws
        // IllegalArgumentException.
        int windex = new Random().nextInt(list_xam_moi_lan_quay.size());
        QueXamModel xam_da_quay = list_xam_moi_lan_quay.get(windex);
        giatri_xam = xam_da_quay.soXam;
        // The number is saved first and then broadcast, and only after both steps is the screen
        // filled.
        SharedPreferencesUtils.setSoXamTruoc(this, giatri_xam);
        broadcastToWidget(giatri_xam);
        TextView tvSoXam = findViewById(R.id.tvSoXam);
        // Pad the number to three digits
        String so_xam = NumberFormatUtils.numberWithSuffix(giatri_xam, "");
        // 7 takes the "00" prefix branch and 42 takes the "0" branch; 100 and above keep the
        // numberWithSuffix result. Number 0 also takes the first branch.
        if (giatri_xam < 10) {
            so_xam = NumberFormatUtils.prefixWithNumber("00", giatri_xam);
        } else if (giatri_xam < 100) {
            so_xam = NumberFormatUtils.prefixWithNumber("0", giatri_xam);
        }
        tvSoXam.setText(so_xam);

        QueXamModel xam = LoadDataXinXam.Ins().tatcaxam.get(giatri_xam);
        TextView txtTenXam = findViewById(R.id.tvTenXam);
        txtTenXam.setText(xam.TenXam);

        TextView tvGiaithichTenXam = findViewById(R.id.tvGiaithichTenXam);
        tvGiaithichTenXam.setText("(" + xam.TenXam_Nghia + ")");

        TextView tvLoai = findViewById(R.id.tvLoaiXam);
        tvLoai.setText("Loại Xăm: " + xam.CapDo);
        // The verse is split on "<div>" into lines.
        ArrayList<String> lselectbyptag = SplitbyString(xam.LoiTho, "<div>");

        // Only the first two pieces are shown. With fewer than two, both verse views keep their
        // layout text.
        if (lselectbyptag.size() > 1) {
            TextView tvLoiTho1 = findViewById(R.id.tvLoitho1);
            tvLoiTho1.setText(lselectbyptag.get(0));
            TextView tvLoiTho2 = findViewById(R.id.tvLoitho2);
            tvLoiTho2.setText(lselectbyptag.get(1));
        }
        TextView tvYNghia = findViewById(R.id.tvYNghiaLoiTho);
        // Elsewhere "<div>" breaks are flattened into sentence separators instead of being split.
        String loithoi_ynghia = xam.LoiThoi_YNghia.replace("<div>", ". ");
        tvYNghia.setText(loithoi_ynghia);

        TextView tvLoiXam = findViewById(R.id.tvLoiXam);
        String loithe = xam.LoiThe.replace("<div>", ". ");
        tvLoiXam.setText(loithe);

        TextView tvYNghiaLoiXam = findViewById(R.id.tvYNghiaLoiXam);
        String loithe_ynghia = xam.LoiThe_YNghia.replace("<div>", ". ");
        tvYNghiaLoiXam.setText(loithe_ynghia);


        ArrayList<TextView> listTvTitles = new ArrayList<>();
        ArrayList<TextView> listTvValues = new ArrayList<>();
        // k walks both view lists in step, following the map's iteration order.
        int k = 0;
        listTvTitles.add(tv1);
        listTvValues.add(tvv1);
        listTvTitles.add(tv2);
        listTvValues.add(tvv2);
        listTvTitles.add(tv3);
        listTvValues.add(tvv3);
        listTvTitles.add(tv4);
        listTvValues.add(tvv4);
        listTvTitles.add(tv5);
        listTvValues.add(tvv5);
        listTvTitles.add(tv6);
        listTvValues.add(tvv6);
        listTvTitles.add(tv7);
        listTvValues.add(tvv7);
        listTvTitles.add(tv8);
        listTvValues.add(tvv8);
        listTvTitles.add(tv9);
        listTvValues.add(tvv9);
        listTvTitles.add(tv10);
        listTvValues.add(tvv10);
        listTvTitles.add(tv11);
        listTvValues.add(tvv11);
        listTvTitles.add(tv12);
        listTvValues.add(tvv12);
        listTvTitles.add(tv13);
        listTvValues.add(tvv13);
        listTvTitles.add(tv14);
        listTvValues.add(tvv14);
        listTvTitles.add(tv15);
        listTvValues.add(tvv15);
        for (String key : xam.XemHoi.keySet()) {
            TextView tvTitle = listTvTitles.get(k);
            tvTitle.setText(key);
            TextView tvValue = listTvValues.get(k);
            tvValue.setText(xam.XemHoi.get(key));
            k++;
            // The check comes after the increment, so at most 15 entries are shown and get(15) is
            // never reached. With fewer entries, the remaining pairs keep their previous text.
            if (k >= listTvValues.size()) break;
        }
        tvLoiGiaiXamBan.setText(xam.GiaiNghiaSuyNgam.replace("<div>", ". "));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The thank view opens when returning to this screen after the rating view has emitted.
        if (checkRated) {
            mLayoutThankView.openView();
        }
    }
}
