/*
 * Shows one prayer text in a WebView, loaded from a bundled HTML asset picked by the "id" intent
 * extra, with font zoom, timer-driven auto-scroll and optional audio streamed from a remote URL.
 * initView binds the views and loads the page. initData then applies the font size, reads the
 * saved options and resolves the audio link, so it depends on the views initView binds. The bottom
 * option panel edits pending values for scroll speed, voice region and voice gender. Only the save
 * button persists them through SharedPreferencesUtils; every other way of closing the panel
 * reloads the saved values through setValueOption, which discards the edits. onDestroy releases
 * the player, cancels the scroll timer and clears the keep-screen-on flag.
 */
package net.pelvaro.lich365.ui.prayaer_in_writing;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.milerix.sdk.view.XsBannerAdView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.animation.AlphaAnimator;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.JavaScript;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Globals;

public class PrayerInWritingActivity extends BaseActivity {
    public LinearLayout layoutToolbar;
    public ImageView imgBack;
    public ImageView imgOption;
    public TextView tvTitle;
    public WebView webDetail;
    public XsBannerAdView adBanner;

    /**
     * Dimmed backdrop shown behind the option panel; tapping it closes the panel the same way the
     * close button does.
     */
    private View imv_activity_van_khan__background_dark;
    private LinearLayout lnl_activity_van_khan__option;
    private ImageView imv_activity_vankhan__close_option;
    /**
     * Option panel buttons: five scroll-speed choices, three region choices, two gender choices
     * and a save button. Their selected state mirrors the pending typeScroll, typeVoiceRegions and
     * typeVoiceGender values.
     */
    private TextView imv_activity_vankhan__025,
            imv_activity_vankhan__050,
            imv_activity_vankhan__100,
            imv_activity_vankhan__125,
            imv_activity_vankhan__150,
            imv_activity_vankhan__mien_bac,
            imv_activity_vankhan__mien_trung,
            imv_activity_vankhan__mien_nam,
            imv_activity_vankhan__giong_nu,
            imv_activity_vankhan__giong_nam,
            imv_activity_vankhan__luu_cai_dat;

    /**
     * Voice toggle; getLinkVoice hides it whenever the current prayer and voice settings resolve
     * to no audio URL.
     */
    private ImageView imv_activity_vankhan__turn_voice;

    /**
     * Recreated on each start by startVoice, and released by stopVoice and onDestroy.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Taken from the "id" extra, with 101 when the extra is absent; it picks both the HTML asset
     * and the audio file.
     */
    private int prayerId;

    //thang chinh do
    private int typeScroll;
    //mien bac trung nam
    private int typeVoiceRegions;
    //nam nu
    private int typeVoiceGender;
    /**
     * An empty string means no audio exists for the current combination; startVoice then does
     * nothing and the voice button stays hidden.
     */
    private String linkVoice = "";

    /**
     * Set true only once the player has finished preparing, and false on completion or on a manual
     * stop; together with mMediaPlayer it decides whether a tap stops or starts the voice.
     */
    private boolean isPlaying = false;

    public LinearLayout layoutZoomOut;
    public LinearLayout layoutZoomIn;
    public ImageView imgAutoScroll;

    /**
     * Font size sent to the page script. The zoom buttons change it one step at a time, so the
     * reachable range is 8 to 37.
     */
    private int currentSize = 18;
    /**
     * True while the timer is scrolling the page; it also decides whether the auto-scroll button
     * pauses or starts.
     */
    private boolean isAutoScroll = false;
    /**
     * A fresh Timer is created on every start. It is cancelled on pause, when the option panel
     * opens, at the end of the content and in onDestroy.
     */
    private Timer repeatTask;


    /**
     * Binds the public view fields; initView calls it before wiring their click listeners.
     */
    private void bindViews() {
        layoutToolbar = findViewById(R.id.layout_toolbar);
        imgBack = findViewById(R.id.img_icon_back);
        imgOption = findViewById(R.id.imgOption);
        tvTitle = findViewById(R.id.tvTitleVanKhan);
        webDetail = findViewById(R.id.tvDetail);
        adBanner = findViewById(R.id.van_khan_ads_nb);
        layoutZoomOut = findViewById(R.id.lnl_activity_vankhan__thu_nho);
        layoutZoomIn = findViewById(R.id.lnl_activity_vankhan__phong_to);
        imgAutoScroll = findViewById(R.id.imv_activity_vankhan__cuon_tu_dong);
    }

    /**
     * Every screen-ratio variant returns the same layout, so this screen looks the same at any
     * aspect ratio.
     */
    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_van_khan;
    }

    @Override
    public final int layoutDefault() {
        return R.layout.activity_van_khan;
    }

    @Override
    public final void initView() {
        // Keeps the screen awake while reading or listening; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindViews();
        imv_activity_van_khan__background_dark = findViewById(R.id.imv_activity_van_khan__background_dark);
        lnl_activity_van_khan__option = findViewById(R.id.lnl_activity_van_khan__option);
        imv_activity_vankhan__close_option = findViewById(R.id.imv_activity_vankhan__close_option);
        imv_activity_vankhan__025 = findViewById(R.id.imv_activity_vankhan__025);
        imv_activity_vankhan__050 = findViewById(R.id.imv_activity_vankhan__050);
        imv_activity_vankhan__100 = findViewById(R.id.imv_activity_vankhan__100);
        imv_activity_vankhan__125 = findViewById(R.id.imv_activity_vankhan__125);
        imv_activity_vankhan__150 = findViewById(R.id.imv_activity_vankhan__150);
        imv_activity_vankhan__mien_bac = findViewById(R.id.imv_activity_vankhan__mien_bac);
        imv_activity_vankhan__mien_trung = findViewById(R.id.imv_activity_vankhan__mien_trung);
        imv_activity_vankhan__mien_nam = findViewById(R.id.imv_activity_vankhan__mien_nam);
        imv_activity_vankhan__giong_nu = findViewById(R.id.imv_activity_vankhan__giong_nu);
        imv_activity_vankhan__giong_nam = findViewById(R.id.imv_activity_vankhan__giong_nam);
        imv_activity_vankhan__luu_cai_dat = findViewById(R.id.imv_activity_vankhan__luu_cai_dat);
        imv_activity_vankhan__turn_voice = findViewById(R.id.imv_activity_vankhan__turn_voice);
        // Every clickable view routes to this activity's onClick, which tells them apart by
        // identity.
        imgBack.setOnClickListener(this);
        imgOption.setOnClickListener(this);

        layoutZoomOut.setOnClickListener(this);
        layoutZoomIn.setOnClickListener(this);
        imgAutoScroll.setOnClickListener(this);

        imv_activity_vankhan__close_option.setOnClickListener(this);
        imv_activity_vankhan__025.setOnClickListener(this);
        imv_activity_vankhan__050.setOnClickListener(this);
        imv_activity_vankhan__100.setOnClickListener(this);
        imv_activity_vankhan__125.setOnClickListener(this);
        imv_activity_vankhan__150.setOnClickListener(this);
        imv_activity_vankhan__mien_bac.setOnClickListener(this);
        imv_activity_vankhan__mien_trung.setOnClickListener(this);
        imv_activity_vankhan__mien_nam.setOnClickListener(this);
        imv_activity_vankhan__giong_nu.setOnClickListener(this);
        imv_activity_vankhan__giong_nam.setOnClickListener(this);
        imv_activity_vankhan__luu_cai_dat.setOnClickListener(this);
        imv_activity_van_khan__background_dark.setOnClickListener(this);
        imv_activity_vankhan__turn_voice.setOnClickListener(this);
        lnl_activity_van_khan__option.setOnClickListener(this);
        prayerId = getIntent().getIntExtra("id", 101);
        String title = getIntent().getStringExtra("title");

        // JavaScript must be on because loadFontSize changes the font by running a script in the
        // page.
        webDetail.getSettings().setJavaScriptEnabled(true);
        String path = "file:///android_asset/data/vankhan/" + prayerId + ".html";
        webDetail.loadUrl(path);
        tvTitle.setTypeface(Globals.typefaceRobotoBold);
        tvTitle.setText(title);
        ScreenUtils.setPaddingStatusBar(this, layoutToolbar);
        // A duration of 0 hides the option panel and the backdrop at once, so the screen opens
        // with both closed.
        MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 0);
        AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 0);
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_van_khan;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_van_khan;
    }

    @Override
    public final void initListeners() {
    }

    /**
     * setValueOption must run before getLinkVoice, because the audio URL depends on the saved
     * region and gender; otherwise both would still be at their default of 0.
     */
    @Override
    public final void initData() {
        loadFontSize(currentSize);
        setValueOption();
        getLinkVoice();
        loadNativeAdsBanner();
    }

    public void loadNativeAdsBanner() {
        // Placement key passed to the banner ad view.
        adBanner.showBannerAd(this, "vowsDetailNativeBanner");
    }

    @Override
    public final void initObserver() {
    }

    /**
     * While the option panel is open, back closes it and reloads the saved options, dropping
     * unsaved choices. Otherwise it finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (lnl_activity_van_khan__option.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400);
            setValueOption();
        } else {
            finish();
        }
    }

    /**
     * Scales dp by densityDpi / 160 and truncates to int; for example, 10 dp at 480 dpi gives 10 *
     * 3 = 30 px.
     */
    public int convertDpToPixel(float dp, Context context) {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (dp * ((float) densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            onBackPressed();
        } else if (view == imgOption) {
            // Opening the panel first reloads the saved values so it shows the persisted state. It
            // also stops any running auto-scroll and resets the auto-scroll icon to play.
            setValueOption();
            if (isAutoScroll) {
                isAutoScroll = false;
                if (repeatTask != null) {
                    repeatTask.cancel();
                }
                Glide.with(this).load(R.drawable.ic_play).into(imgAutoScroll);
            }
            MoveAnimator.openViewFromBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.visibleAnimation(imv_activity_van_khan__background_dark, 400);
        } else if (view == imv_activity_vankhan__close_option) {
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400);
            setValueOption();
        } else if (view == imv_activity_vankhan__025) {
            // Speed choices only change the selection and the pending typeScroll; nothing is
            // stored until the save button is tapped.
            imv_activity_vankhan__025.setSelected(true);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 25;
        } else if (view == imv_activity_vankhan__050) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(true);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 50;
        } else if (view == imv_activity_vankhan__100) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(true);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 100;
        } else if (view == imv_activity_vankhan__125) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(true);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 125;
        } else if (view == imv_activity_vankhan__150) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(true);
            typeScroll = 150;
        } else if (view == imv_activity_vankhan__mien_bac) {
            // Region buttons map to 0, 1 and 2, the same codes getLinkVoice and
            // getEventVoiceChoose read.
            imv_activity_vankhan__mien_bac.setSelected(true);
            imv_activity_vankhan__mien_trung.setSelected(false);
            imv_activity_vankhan__mien_nam.setSelected(false);
            typeVoiceRegions = 0;
        } else if (view == imv_activity_vankhan__mien_trung) {
            imv_activity_vankhan__mien_bac.setSelected(false);
            imv_activity_vankhan__mien_trung.setSelected(true);
            imv_activity_vankhan__mien_nam.setSelected(false);
            typeVoiceRegions = 1;
        } else if (view == imv_activity_vankhan__mien_nam) {
            imv_activity_vankhan__mien_bac.setSelected(false);
            imv_activity_vankhan__mien_trung.setSelected(false);
            imv_activity_vankhan__mien_nam.setSelected(true);
            typeVoiceRegions = 2;
        } else if (view == imv_activity_vankhan__giong_nu) {
            // Gender buttons map to 0 and 1; elsewhere any value other than 0 takes the second
            // branch.
            imv_activity_vankhan__giong_nu.setSelected(true);
            imv_activity_vankhan__giong_nam.setSelected(false);
            typeVoiceGender = 0;
        } else if (view == imv_activity_vankhan__giong_nam) {
            imv_activity_vankhan__giong_nu.setSelected(false);
            imv_activity_vankhan__giong_nam.setSelected(true);
            typeVoiceGender = 1;
        } else if (view == imv_activity_vankhan__luu_cai_dat) {
            // Persists the pending values, closes the panel and reads them back through
            // setValueOption. The analytics events that follow are then logged from the saved
            // values.
            SharedPreferencesUtils.setSpeedAutoScroll(this, typeScroll);
            SharedPreferencesUtils.setTypeVoiceRegions(this, typeVoiceRegions);
            SharedPreferencesUtils.setTypeVoiceGender(this, typeVoiceGender);
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400);
            setValueOption();
            getEventSpeedScroll();
            getEventVoiceChoose();
        } else if (view == imv_activity_van_khan__background_dark) {
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400);
            setValueOption();
        } else if (view == layoutZoomOut) {
            // Allows a decrease only from 9 upward, so 9 becomes 8 and further taps do nothing.
            if (currentSize >= 9) {
                new FireBaseTracking().logEvent(this, "van_khan_thu_nho");
                loadFontSize(--currentSize);
            }
        } else if (view == layoutZoomIn) {
            // Allows an increase only up to 36, so 36 becomes 37 and further taps do nothing.
            if (currentSize <= 36) {
                new FireBaseTracking().logEvent(this, "van_khan_phong_to");
                loadFontSize(++currentSize);
            }
        } else if (view == imgAutoScroll) {
            // Pausing cancels the timer and shows the play icon; starting shows the pause icon and
            // schedules a new timer.
            if (isAutoScroll) {
                isAutoScroll = false;
                if (repeatTask != null) {
                    repeatTask.cancel();
                }
                Glide.with(this).load(R.drawable.ic_play).into(imgAutoScroll);
            } else {
                isAutoScroll = true;
                new FireBaseTracking().logEvent(this, "van_khan_cuon_tu_dong");
                // Cancels any earlier timer before creating a new one, so two timers never scroll
                // the page at once.
                if (repeatTask != null) {
                    repeatTask.cancel();
                }
                Glide.with(this).load(R.drawable.ic_pause).into(imgAutoScroll);
                repeatTask = new Timer();
                // TimerTask runs on the timer's own thread, so each tick posts its work to the UI
                // thread before touching the WebView.
                repeatTask.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Scroll one pixel per tick until the end of the content is reached
                                float webviewContentHeightInPX = webDetail.getContentHeight();
                                // getContentHeight is in page units; multiplying by the scale
                                // converts it to view pixels. For example, 2000 at scale 1.5 gives
                                // 3000.
                                int webviewContentHeight = (int) Math.floor(webviewContentHeightInPX * webDetail.getScale());

                                int webviewHeight = webDetail.getMeasuredHeight();
                                int scrollY = webDetail.getScrollY();

                                // Stops once the bottom of the visible area reaches the end of the
                                // content. For example, a 1200 px view at scrollY 1800 with 3000
                                // px of content stops here.
                                if (webviewHeight + scrollY >= webviewContentHeight) {
                                    repeatTask.cancel();
                                    isAutoScroll = false;
                                    // A tick can still run after the activity has been destroyed,
                                    // and Glide rejects a destroyed activity, so the icon reset is
                                    // skipped in that case.
                                    if (!isDestroyed()) {
                                        Glide.with(PrayerInWritingActivity.this).load(R.drawable.ic_play).into(imgAutoScroll);
                                    }
                                } else {
                                    // Moves the page one pixel per tick, so the scroll speed is
                                    // set entirely by the timer period.
                                    webDetail.setScrollY(++scrollY);
                                }
                            }
                        });

                    }
                }, 0, 2500 / typeScroll);
            }
        } else if (view == imv_activity_vankhan__turn_voice) {
            // Stops only when a player exists and has actually started; a tap while a player is
            // still preparing starts a new one instead.
            if (mMediaPlayer != null && isPlaying) {
                stopVoice();
                isPlaying = false;
                imv_activity_vankhan__turn_voice.setImageResource(R.drawable.ic_turn_off_voice);
            } else {
                new FireBaseTracking().logEvent(this, "van_khan_doc_tu_dong");
                // Resolves the link again before playing, since the saved voice options may have
                // changed after the last resolve.
                getLinkVoice();
                startVoice();
            }
        }
    }

    /**
     * Logs one analytics event per saved speed; a value outside the five known speeds logs
     * nothing.
     */
    private void getEventSpeedScroll() {
        if (typeScroll == 25) {
            new FireBaseTracking().logEvent(this, "van_khan_toc_do_025");
        } else if (typeScroll == 50) {
            new FireBaseTracking().logEvent(this, "van_khan_toc_do_050");
        } else if (typeScroll == 100) {
            new FireBaseTracking().logEvent(this, "van_khan_toc_do_100");
        } else if (typeScroll == 125) {
            new FireBaseTracking().logEvent(this, "van_khan_toc_do_125");
        } else if (typeScroll == 150) {
            new FireBaseTracking().logEvent(this, "van_khan_toc_do_150");
        }
    }

    /**
     * Gender 0 takes the first branch and any other value the second; a region outside 0 to 2 logs
     * nothing.
     */
    private void getEventVoiceChoose() {
        if (typeVoiceGender == 0) {
            if (typeVoiceRegions == 0) {
                new FireBaseTracking().logEvent(this, "van_khan_mien_bac_nu");
            } else if (typeVoiceRegions == 1) {
                new FireBaseTracking().logEvent(this, "van_khan_mien_trung_nu");
            } else if (typeVoiceRegions == 2) {
                new FireBaseTracking().logEvent(this, "van_khan_mien_nam_nu");
            }
        } else {
            if (typeVoiceRegions == 0) {
                new FireBaseTracking().logEvent(this, "van_khan_mien_bac_nam");
            } else if (typeVoiceRegions == 1) {
                new FireBaseTracking().logEvent(this, "van_khan_mien_trung_nam");
            } else if (typeVoiceRegions == 2) {
                new FireBaseTracking().logEvent(this, "van_khan_mien_nam_nam");
            }
        }
    }

    private void loadFontSize(int size) {
        // The script text comes from JavaScript.scriptChangeFontSize and is run inside the loaded
        // page; its result callback is not used.
        webDetail.evaluateJavascript(JavaScript.scriptChangeFontSize(size), null);
    }

    /**
     * Copies the persisted speed, region and gender into the pending fields and syncs each button
     * group's selection. A stored value outside a group's known set leaves that group's selection
     * as it was.
     */
    private void setValueOption() {
        typeScroll = SharedPreferencesUtils.getSpeedAutoScroll(this);
        typeVoiceRegions = SharedPreferencesUtils.getTypeVoiceRegions(this);
        typeVoiceGender = SharedPreferencesUtils.getTypeVoiceGender(this);
        if (typeScroll == 25) {
            imv_activity_vankhan__025.setSelected(true);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
        } else if (typeScroll == 50) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(true);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
        } else if (typeScroll == 100) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(true);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
        } else if (typeScroll == 125) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(true);
            imv_activity_vankhan__150.setSelected(false);
        } else if (typeScroll == 150) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(true);
        }
        if (typeVoiceRegions == 0) {
            imv_activity_vankhan__mien_bac.setSelected(true);
            imv_activity_vankhan__mien_trung.setSelected(false);
            imv_activity_vankhan__mien_nam.setSelected(false);
        } else if (typeVoiceRegions == 1) {
            imv_activity_vankhan__mien_bac.setSelected(false);
            imv_activity_vankhan__mien_trung.setSelected(true);
            imv_activity_vankhan__mien_nam.setSelected(false);
        } else if (typeVoiceRegions == 2) {
            imv_activity_vankhan__mien_bac.setSelected(false);
            imv_activity_vankhan__mien_trung.setSelected(false);
            imv_activity_vankhan__mien_nam.setSelected(true);
        }

        if (typeVoiceGender == 0) {
            imv_activity_vankhan__giong_nu.setSelected(true);
            imv_activity_vankhan__giong_nam.setSelected(false);
        } else if (typeVoiceGender == 1) {
            imv_activity_vankhan__giong_nu.setSelected(false);
            imv_activity_vankhan__giong_nam.setSelected(true);
        }
    }

    private void startVoice() {
        // With no URL for the current combination it returns silently, with no message.
        if (!linkVoice.equals("")) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                //play music here
                try {
                    // Releases any previous player before building a new one, so only one player
                    // holds resources at a time.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.release();
                    }
                    mMediaPlayer = new MediaPlayer();
                    // Tags the stream as speech played through the media channel, which sets the
                    // volume stream and audio focus category it belongs to.
                    mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).setUsage(AudioAttributes.USAGE_MEDIA).build());

                    mMediaPlayer.setDataSource(linkVoice);
                    mMediaPlayer.setLooping(false);
                    mMediaPlayer.setVolume(1.0f, 1.0f);

                    // Playback and the switch to the on icon happen only after asynchronous
                    // preparation, which is why isPlaying stays false until then.
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            isPlaying = true;
                            imv_activity_vankhan__turn_voice.setImageResource(R.drawable.ic_turn_on_voice);
                            player.start();
                        }
                    });
                    // On natural completion the state and icon reset, so the next tap starts
                    // playback again.
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isPlaying = false;
                            imv_activity_vankhan__turn_voice.setImageResource(R.drawable.ic_turn_off_voice);
                        }
                    });
                    // Prepares off the main thread, because the data source is a network URL that
                    // could otherwise block the UI.
                    mMediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Reached when setDataSource rejects the URL; a short Vietnamese error message
                    // is shown.
                    Toast.makeText(this, "Có lỗi!Xin vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Without a network connection it only shows a Vietnamese message and creates no
                // player.
                Toast.makeText(this, "Bạn cần có kết nối mạng để dùng tính năng này!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Releases the current player if there is one; callers reset isPlaying and the icon
     * themselves.
     */
    public void stopVoice() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    /**
     * Builds the URL as the base URL plus "audio/" plus a file chosen by gender, region and
     * prayerId. Only ids 301, 302 and 802 have audio, in each of six gender-region combinations.
     * For example, gender 1, region 2 and id 302 give base +
     * "audio/nam_n_khan_gia_tien_mung_mot.mp3".
     */
    private void getLinkVoice() {
        // Resets first, so any combination without a matching file leaves the link empty.
        linkVoice = "";
        if (typeVoiceGender == 0) {
            if (typeVoiceRegions == 0) {
                if (prayerId == 301) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_b_khan_to_cong.mp3";
                } else if (prayerId == 302) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_b_khan_gia_tien_mung_mot.mp3";
                } else if (prayerId == 802) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_b_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 1) {
                if (prayerId == 301) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_t_khan_to_cong.mp3";
                } else if (prayerId == 302) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_t_khan_gia_tien_mung_mot.mp3";
                } else if (prayerId == 802) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_t_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 2) {
                if (prayerId == 301) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_n_khan_to_cong.mp3";
                } else if (prayerId == 302) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_n_khan_gia_tien_mung_mot.mp3";
                } else if (prayerId == 802) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nu_n_khan_than_tai.mp3";
                }
            }
        } else {
            if (typeVoiceRegions == 0) {
                if (prayerId == 301) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_b_khan_to_cong.mp3";
                } else if (prayerId == 302) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_b_khan_gia_tien_mung_mot.mp3";
                } else if (prayerId == 802) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_b_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 1) {
                if (prayerId == 301) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_t_khan_to_cong.mp3";
                } else if (prayerId == 302) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_t_khan_gia_tien_mung_mot.mp3";
                } else if (prayerId == 802) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_t_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 2) {
                if (prayerId == 301) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_n_khan_to_cong.mp3";
                } else if (prayerId == 302) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_n_khan_gia_tien_mung_mot.mp3";
                } else if (prayerId == 802) {
                    linkVoice = BaseActivity.getBaseUrl() + "audio/nam_n_khan_than_tai.mp3";
                }
            }
        }
        // The voice button is shown only when a URL was found, so prayers without audio never
        // expose it.
        if (linkVoice.equals("")) {
            imv_activity_vankhan__turn_voice.setVisibility(View.GONE);
        } else {
            imv_activity_vankhan__turn_voice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases audio and stops the scroll timer before the activity is torn down, so neither
        // keeps running afterward.
        stopVoice();
        if (repeatTask != null) {
            repeatTask.cancel();
        }
        // Drops the keep-screen-on flag that initView added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
