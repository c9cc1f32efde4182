/*
 * Lets the user pick one of four web games from a swipeable row of icons and launch it, share the
 * app, or close the screen. initViews finds the views, sets click listeners and page spacing.
 * setupFirstFragment fills the pager and keeps the game name label in step with the selected page.
 * Starting a game builds that game's page address from the base URL and checks the network. It
 * then opens GameActivity with the address, directly for premium users or after an interstitial ad
 * for everyone else.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.make.dots.dotsindicator.DotsIndicator;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.utils.common.Network;
import net.pelvaro.lich365.base.utils.common.Utils;
import net.pelvaro.lich365.ui.quotation_detail.HighlightViewPager;
import net.pelvaro.lich365.utils.AdsExtKt;
import net.pelvaro.lich365.View.Extension.AvatarGameView;
import net.pelvaro.lich365.View.Extension.ViewPagerByViewAdapter;

public class MiniGameActivity extends BaseActivity {


    private RelativeLayout rll_activity_choose_game__content;
    private ImageView imv_activity_choose_game__close;
    private HighlightViewPager vpg_activity_choose_game__game;
    private DotsIndicator dot_activity_choose_game__dotsIndicator;
    private TextView txv_activity_choose_game__name_game;
    private TextView imv_activity_choose_game__title;
    private ImageView imv_activity_choose_game__start_game;

    private ImageView imv_activity_choose_game__share_game;

    /**
     * Holds the four game icon views; it is created in setUpViewPager.
     */
    private ViewPagerByViewAdapter mViewPagerBannerAdapter;


    @Override
    public void setupFirstFragment() {
        setUpViewPager();
    }

    @Override
    public void initViews() {
        // Logged each time the views are set up.
        new FireBaseTracking().logEvent(this, "khampha_game");
        rll_activity_choose_game__content = findViewById(R.id.rll_activity_choose_game__content);
        imv_activity_choose_game__close = findViewById(R.id.imv_activity_choose_game__close);
        imv_activity_choose_game__title = findViewById(R.id.imv_activity_choose_game__title);
        dot_activity_choose_game__dotsIndicator = findViewById(R.id.dot_activity_choose_game__dotsIndicator);
        vpg_activity_choose_game__game = findViewById(R.id.vpg_activity_choose_game__game);
        txv_activity_choose_game__name_game = findViewById(R.id.txv_activity_choose_game__name_game);
        imv_activity_choose_game__start_game = findViewById(R.id.imv_activity_choose_game__start_game);
        imv_activity_choose_game__share_game = findViewById(R.id.imv_activity_choose_game__share_game);
        ScreenUtils.setPaddingStatusBar(this, rll_activity_choose_game__content);


        imv_activity_choose_game__close.setOnClickListener(this);
        imv_activity_choose_game__start_game.setOnClickListener(this);
        imv_activity_choose_game__share_game.setOnClickListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The gap between pages is the screen width divided by 3.6; for example, a 1080 px wide
        // screen gives a 300 px margin.
        vpg_activity_choose_game__game.setPageMargin((int) (screenWidth / 3.6f));
    }

    private void setUpViewPager() {
        mViewPagerBannerAdapter = new ViewPagerByViewAdapter(this);
        // The order of these views must match the index switches in onPageSelected and onClick, so
        // reordering them means reordering all three.
        mViewPagerBannerAdapter.addView(AvatarGameView.newInstance(this, R.drawable.mai_an_tiem));
        mViewPagerBannerAdapter.addView(AvatarGameView.newInstance(this, R.drawable.logo_pikachu));
        mViewPagerBannerAdapter.addView(AvatarGameView.newInstance(this, R.drawable.logo_coc_len_troi));
        mViewPagerBannerAdapter.addView(AvatarGameView.newInstance(this, R.drawable.logo_duaxe));
        vpg_activity_choose_game__game.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 leave the label unchanged.
                switch (position) {
                    case 0:
                        txv_activity_choose_game__name_game.setText(getString(R.string.tvGame01));
                        break;
                    case 1:
                        txv_activity_choose_game__name_game.setText(getString(R.string.tvGame02));
                        break;
                    case 2:
                        txv_activity_choose_game__name_game.setText(getString(R.string.tvGame06));
                        break;
                    case 3:
                        txv_activity_choose_game__name_game.setText(getString(R.string.tvGame09));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With four pages, a limit of 3 keeps every page alive, since 3 pages on either side of
        // any page covers all the rest.
        vpg_activity_choose_game__game.setOffscreenPageLimit(3);
        vpg_activity_choose_game__game.setAdapter(mViewPagerBannerAdapter);
        // The indicator is attached after the adapter so it can read the page count.
        dot_activity_choose_game__dotsIndicator.setViewPager(vpg_activity_choose_game__game);
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_choose_game;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_choose_game;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_choose_game;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_choose_game;
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void onPostInit() {
    }


    @Override
    public void onClick(View v) {
        if (v == imv_activity_choose_game__close) {
            finish();
        } else if (v == imv_activity_choose_game__start_game) {
            String linkGame = "";
            // The index comes from the pager, so it must line up with the order the views were
            // added; an index outside 0 to 3 leaves linkGame empty.
            switch (vpg_activity_choose_game__game.getCurrentItem()) {
                case 0:
                    new FireBaseTracking().logEvent(this, "kham_pha_game_mai_an_tiem");
                    Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.screen_23));
                    linkGame = gameMaiAnTiem();
                    break;
                case 1:
                    new FireBaseTracking().logEvent(this, "kham_pha_game_pikachu");
                    Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.screen_24));
                    linkGame =  gamePikachu();
                    break;
                case 2:
                    new FireBaseTracking().logEvent(this, "kham_pha_game_coc_len_troi");
                    Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.screen_29));
                    linkGame =  gameCocLenTroi();
                    break;
                case 3:
                    new FireBaseTracking().logEvent(this, "kham_pha_game_dua_xe");
                    Utils.onKeyMetric(getString(R.string.tvTabGame), getString(R.string.tvGame09));
                    linkGame =   gameDuaXe();
                    break;

            }
            // With no network, or with an empty link, the user sees the network notice instead of
            // the game.
            if (Network.isNetworkAvailable(this)) {
                if (TextUtils.isEmpty(linkGame)) {
                    notificationNetwork();
                } else {
                    /**
                     * Nếu là Premium, không hiển thị QC
                     * */
                    if (SharedPreferencesUtils.isPremiumMonth(MiniGameActivity.this) || SharedPreferencesUtils.isPremiumYear(MiniGameActivity.this)) {
                        // Premium users skip the ad and go straight to GameActivity with the link
                        // extra.
                        Intent intent = new Intent();
                        intent.putExtra("link", linkGame);
                        intent.setClass(MiniGameActivity.this, GameActivity.class);
                        startActivity(intent);
                    } else {
                        // The game opens once the interstitial is closed or fails to show.
                        String link = linkGame;
                        // The callback returns Unit.INSTANCE because it implements a Kotlin
                        // function type.
                        AdsExtKt.showInterAdWrapper(this, "gameFull", () -> {
                            Intent intent = new Intent();
                            intent.putExtra("link", link);
                            intent.setClass(MiniGameActivity.this, GameActivity.class);
                            startActivity(intent);
                            return Unit.INSTANCE;
                        });

                    }

                }
            } else {
                notificationNetwork();
            }
        } else if (v == imv_activity_choose_game__share_game) {
            // Shares a fixed text link through the system chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://goo.gl/cwtv9x");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Chia sẻ Lịch Âm 2021 qua"));
        }
    }

    // Game pages: the content server (a setting) + a path.
    public static String gameMaiAnTiem() {
        return BaseActivity.getBaseUrl() + "game/maiantiem/index.html";
    }

    public static String gamePikachu() {
        return BaseActivity.getBaseUrl() + "game/pikachu/index.html";
    }

    public static String gameCocLenTroi() {
        return BaseActivity.getBaseUrl() + "game/coclentroi/index.html";
    }

    public static String gameDuaXe() {
        return BaseActivity.getBaseUrl() + "game/duaxe/index.html";
    }

    /**
     * Static accessor for the game name label; it is null until initViews has run.
     */
    public static TextView getNameGameView(MiniGameActivity miniGameActivity) {
        return miniGameActivity.txv_activity_choose_game__name_game;
    }

    /**
     * Shows a title-less notice dialog built from the network layout. Both of its buttons only
     * dismiss it, and touching outside the dialog does not close it.
     */
    public void notificationNetwork() {
        // Any exception while building or showing the dialog is printed and otherwise ignored, so
        // the screen carries on without the notice.
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_notification_network);
            // A transparent window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tvCancelUpdate = dialog.findViewById(R.id.tvCancelUpdate);
            TextView tvRateApp = dialog.findViewById(R.id.tvRateApp);
            TextView tvDescriptionRate = dialog.findViewById(R.id.tvDescriptionRate);
            TextView tvTitleRate = dialog.findViewById(R.id.tvTitleRate);
            tvTitleRate.setTypeface(Globals.typefaceRobotoBold);
            tvTitleRate.setText(getString(R.string.tvThongBao));

            tvCancelUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            tvRateApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
