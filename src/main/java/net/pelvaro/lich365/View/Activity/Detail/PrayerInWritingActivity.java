/*
 * Shows one prayer text, loaded from a bundled HTML asset into a WebView and picked by the integer
 * id in the launch intent, and lets the reader resize the text, auto-scroll it and play a streamed
 * recording. A bottom options panel edits scroll speed, region and voice gender in fields only.
 * The save button writes those fields to shared preferences, while every other way of closing the
 * panel reloads them from preferences through setValueOption, which drops unsaved picks.
 * getLinkVoice derives a recording URL from id and the two voice fields, and startVoice streams
 * that URL with MediaPlayer. Auto-scroll runs on a Timer whose ticks hop to the UI thread to move
 * the WebView one pixel at a time, and a native banner is requested once per instance unless a
 * premium flag is set.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Extension.JavaScript;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

//xem chi tiet van khan
public class PrayerInWritingActivity extends BaseActivity {
    /**
     * Title text, filled from the intent's title extra in initViews with the bold Roboto typeface.
     */
    @BindView(R.id.tvTitleVanKhan)
    public TextView tvTitleVanKhan;
    /**
     * Bound through the tvDetail id but typed as a WebView. It shows the prayer HTML, receives the
     * font-size script and is the view that auto-scroll moves.
     */
    @BindView(R.id.tvDetail)
    public WebView webDetail;
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.imgOption)
    public ImageView imgOption;
    @BindView(R.id.layout_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.activity_vankhan__adViewContainer)
    public RelativeLayout adViewContainer;
    /**
     * Shrink and enlarge controls. Each tap moves currentSize by one within the bounds traced in
     * onClick.
     */
    @BindView(R.id.lnl_activity_vankhan__thu_nho)
    public LinearLayout lnl_activity_vankhan__thu_nho;
    @BindView(R.id.lnl_activity_vankhan__phong_to)
    public LinearLayout lnl_activity_vankhan__phong_to;
    /**
     * Auto-scroll toggle. Glide swaps its image between the play and pause drawables to show
     * whether the Timer is running.
     */
    @BindView(R.id.imv_activity_vankhan__cuon_tu_dong)
    public ImageView imv_activity_vankhan__cuon_tu_dong;
    /**
     * Prayer identifier from the intent, 101 when absent. It names the HTML asset, and only 301,
     * 302 and 802 map to a recording.
     */
    private int id;
    /**
     * Current player. A new one replaces it on each start, and stopVoice releases it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * An empty string means there is no recording for this id and voice choice. getLinkVoice
     * resets it first, so a previous URL never survives a new lookup.
     */
    private String linkVoice = "";
    /**
     * Ad container shown or hidden by loadNativeAdsBanner depending on the premium flags.
     */
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Dimmed layer behind the options panel. It is faded in and out together with the panel, and
     * tapping it closes the panel.
     */
    private View imv_activity_van_khan__background_dark;
    /**
     * Bottom options panel. Its visibility decides what back does in onBackPressed.
     */
    private LinearLayout lnl_activity_van_khan__option;
    private ImageView imv_activity_vankhan__close_option;
    private TextView imv_activity_vankhan__025;
    private TextView imv_activity_vankhan__050;
    private TextView imv_activity_vankhan__100;
    private TextView imv_activity_vankhan__125;
    private TextView imv_activity_vankhan__150;
    private TextView imv_activity_vankhan__mien_bac;
    private TextView imv_activity_vankhan__mien_trung;
    private TextView imv_activity_vankhan__mien_nam;
    private TextView imv_activity_vankhan__giong_nu;
    private TextView imv_activity_vankhan__giong_nam;
    private TextView imv_activity_vankhan__luu_cai_dat;
    /**
     * Voice button. getLinkVoice hides it when no recording exists, and the player callbacks
     * switch its icon between on and off.
     */
    private ImageView imv_activity_vankhan__turn_voice;
    /**
     * Set true only when the player reports prepared, and cleared on completion or manual stop.
     * The voice button reads it to choose between stopping and starting.
     */
    private boolean isPlaying = false; //Play voice
    /**
     * Font size step handed to the font-size script. It starts at 18, moves by one per tap and
     * stays within 8 to 37.
     */
    private int currentSize = 18;
    private boolean isAutoScroll = false;//Auto Scroll
    /**
     * Recreated on every auto-scroll start. Any earlier instance is cancelled first, so only one
     * schedule drives the WebView.
     */
    private Timer repeatTask;
    /**
     * Region is 0, 1 or 2, and gender is 0 or another value. setValueOption loads both from
     * preferences, and the panel buttons change them before saving.
     */
    private int typeVoiceRegions, typeVoiceGender;
    /**
     * Latch that lets loadNativeAdsBanner request an ad at most once for this activity instance,
     * even if it is called again.
     */
    private boolean isShowAds = false;
    private RelativeLayout layoutBannerAdHome;
    /**
     * Chosen auto-scroll speed: 25, 50, 100, 125 or 150 when picked in the panel. It is also the
     * divisor that sets the Timer period.
     */
    private int typeScroll;

    /**
     * Logs one analytics event that matches the speed. Any value outside the five known speeds
     * logs nothing.
     */
    private void getEventSpeedScroll() {
        if (typeScroll == 25) {
            FireBaseTracking.getInstance(this).logEvent("van_khan_toc_do_025");
        } else if (typeScroll == 50) {
            FireBaseTracking.getInstance(this).logEvent("van_khan_toc_do_050");
        } else if (typeScroll == 100) {
            FireBaseTracking.getInstance(this).logEvent("van_khan_toc_do_100");
        } else if (typeScroll == 125) {
            FireBaseTracking.getInstance(this).logEvent("van_khan_toc_do_125");
        } else if (typeScroll == 150) {
            FireBaseTracking.getInstance(this).logEvent("van_khan_toc_do_150");
        }
    }

    /**
     * Logs one of six events from the gender and region pair. Gender 0 takes the first block and
     * every other gender value the second, while a region outside 0 to 2 logs nothing.
     */
    private void getEventVoiceChoose() {
        if (typeVoiceGender == 0) {
            if (typeVoiceRegions == 0) {
                //mien bac
                FireBaseTracking.getInstance(this).logEvent("van_khan_mien_bac_nu");
            } else if (typeVoiceRegions == 1) {
                //mien trung
                FireBaseTracking.getInstance(this).logEvent("van_khan_mien_trung_nu");
            } else if (typeVoiceRegions == 2) {
                //mien nam
                FireBaseTracking.getInstance(this).logEvent("van_khan_mien_nam_nu");
            }
        } else {
            if (typeVoiceRegions == 0) {
                //mien bac
                FireBaseTracking.getInstance(this).logEvent("van_khan_mien_bac_nam");
            } else if (typeVoiceRegions == 1) {
                //mien trung
                FireBaseTracking.getInstance(this).logEvent("van_khan_mien_trung_nam");
            } else if (typeVoiceRegions == 2) {
                //mien nam
                FireBaseTracking.getInstance(this).logEvent("van_khan_mien_nam_nam");
            }
        }
    }

    /**
     * Derives the recording URL from gender, region and id, then shows or hides the voice button
     * to match. Example: gender 1, region 2 and id 302 land on the id-302 entry of the region-2
     * branch inside the else block. Any id other than 301, 302 or 802 leaves the link empty.
     */
    private void getLinkVoice() {
        linkVoice = "";
        // Gender 0 uses this block, and every other value falls to the else block.
        if (typeVoiceGender == 0) {
            //nu
            if (typeVoiceRegions == 0) {
                //Mien bac
                if (id == 301) {
                    //van khan to cong
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_b_khan_to_cong.mp3";
                } else if (id == 302) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_b_khan_gia_tien_mung_mot.mp3";
                } else if (id == 802) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_b_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 1) {
                //Mien trung
                if (id == 301) {
                    //van khan to cong
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_t_khan_to_cong.mp3";
                } else if (id == 302) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_t_khan_gia_tien_mung_mot.mp3";
                } else if (id == 802) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_t_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 2) {
                //Mien nam
                if (id == 301) {
                    //van khan to cong
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_n_khan_to_cong.mp3";
                } else if (id == 302) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_n_khan_gia_tien_mung_mot.mp3";
                } else if (id == 802) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nu_n_khan_than_tai.mp3";
                }
            }
        } else {
            //nam
            if (typeVoiceRegions == 0) {
                //Mien bac
                if (id == 301) {
                    //van khan to cong
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_b_khan_to_cong.mp3";
                } else if (id == 302) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_b_khan_gia_tien_mung_mot.mp3";
                } else if (id == 802) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_b_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 1) {
                //Mien trung
                if (id == 301) {
                    //van khan to cong
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_t_khan_to_cong.mp3";
                } else if (id == 302) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_t_khan_gia_tien_mung_mot.mp3";
                } else if (id == 802) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_t_khan_than_tai.mp3";
                }
            } else if (typeVoiceRegions == 2) {
                //Mien nam
                if (id == 301) {
                    //van khan to cong
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_n_khan_to_cong.mp3";
                } else if (id == 302) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_n_khan_gia_tien_mung_mot.mp3";
                } else if (id == 802) {
                    linkVoice = "http://calendar.example/app/calendar/ios/audio/nam_n_khan_than_tai.mp3";
                }
            }
        }
        // An empty link hides the voice button, so voice can only be started for the three ids
        // that have recordings under the current region and gender.
        if (linkVoice.equals("")) {
            imv_activity_vankhan__turn_voice.setVisibility(View.GONE);
        } else {
            imv_activity_vankhan__turn_voice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the generated script in the loaded page. The result callback is null because nothing is
     * read back, and the script needs JavaScript enabled, which initViews does.
     */
    private void loadFontSize(int size) {
        webDetail.evaluateJavascript(JavaScript.scriptChangeFontSize(size), null);
    }

    /**
     * All four ratio hooks return the same layout, so this screen looks the same on every aspect
     * ratio.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_van_khan;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_van_khan;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_van_khan;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_van_khan;
    }

    /**
     * Left empty: this screen does no work in this hook or in onSetupComplete.
     */
    @Override
    public void onPostInit() {

    }

    @Override
    public void onSetupComplete() {

    }

    /**
     * Applies the starting font size, then loads the preferences into the fields before
     * getLinkVoice, because the link depends on typeVoiceGender and typeVoiceRegions. Reversing
     * those two calls would pick the link from the fields' default zeros. The banner request comes
     * last.
     */
    @Override
    public void setupFirstFragment() {
        loadFontSize(currentSize);
        setValueOption();
        getLinkVoice();
        loadNativeAdsBanner();
    }


    @Override
    public void initViews() {
        // Keeps the display awake while reading or auto-scrolling, and onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Binds the annotated fields. It must run before the listener setup below, because several
        // of those listeners go on bound views.
        ButterKnife.bind(this);
        layoutGoogleNativeAdView = findViewById(R.id.activity_van_khan__admobNativeAdsBanner);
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
        // Fallback container that the offline ad path fills and the premium path hides.
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);
        
        // Every control routes to the single onClick dispatcher, which tells the clicked view
        // apart by reference identity.
        imgBack.setOnClickListener(this);
        imgOption.setOnClickListener(this);
        lnl_activity_vankhan__thu_nho.setOnClickListener(this);
        lnl_activity_vankhan__phong_to.setOnClickListener(this);
        imv_activity_vankhan__cuon_tu_dong.setOnClickListener(this);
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
        // The panel has its own listener but no branch in onClick. Being clickable, it absorbs
        // taps on its empty area instead of letting them reach the dimmed background beneath,
        // which would close it.
        lnl_activity_van_khan__option.setOnClickListener(this);

        // Falls back to 101 when no id extra is given. The same id later feeds getLinkVoice.
        id = getIntent().getIntExtra("id", 101);
        String title = getIntent().getStringExtra("title");
        // JavaScript must be on for the font-size script that loadFontSize sends.
        webDetail.getSettings().setJavaScriptEnabled(true);
        // Example: id 301 loads the asset 301.html from the vankhan data folder.
        String url = "file:///android_asset/data/vankhan/" + id + ".html";
        webDetail.loadUrl(url);
        tvTitleVanKhan.setTypeface(Globals.typefaceRobotoBold);
        tvTitleVanKhan.setText(title);
        // Pads the toolbar by the status bar height so the title is not drawn under it.
        ScreenUtils.setPaddingStatusBar(this, llToolbar);

        // A zero duration snaps the panel down and hides the dimmed layer at once, so the screen
        // opens with the panel closed.
        MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 0);
        AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 0L);
    }

    public void loadNativeAds() {

    }

    /**
     * Shows a native banner unless a monthly or yearly premium flag is set. The isShowAds latch is
     * raised before the check, so either outcome happens only once.
     */
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Either premium flag hides both the native ad view and the fallback container.
            if (!SharedPreferencesUtils.isPremiumMonth(this) && !SharedPreferencesUtils.isPremiumYear(this)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView mNativeBannerAdView = new NativeBannerAdView(this, layoutGoogleNativeAdView);
                mNativeBannerAdView.getNativeAd(this, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void offlineNativeAd() {
                        // With no connection, a NativeBannerCrossView is shown in
                        // layoutBannerAdHome instead and the offline event is logged.
                        NativeBannerCrossView mNativeBannerCrossView = new NativeBannerCrossView(PrayerInWritingActivity.this, PrayerInWritingActivity.this);
                        mNativeBannerCrossView.show(layoutBannerAdHome);
                        FireBaseTracking.getInstance(PrayerInWritingActivity.this).logEvent("van_khan_detail_net_off_native_banner_ad");
                    }

                    @Override
                    public void showedNativeAd() {
                        // The shown and failed callbacks only log an event here and leave the
                        // views as they are.
                        FireBaseTracking.getInstance(PrayerInWritingActivity.this).logEvent("van_khan_detail_showed_native_banner_ad");
                    }

                    @Override
                    public void failedNativeAd() {
                        FireBaseTracking.getInstance(PrayerInWritingActivity.this).logEvent("van_khan_detail_failed_native_banner_ad");
                    }
                });
            } else {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // While the options panel is up, back closes it and reloads the saved preferences, which
        // drops unsaved picks. Only with the panel hidden does back finish the activity.
        if (lnl_activity_van_khan__option.getVisibility() == View.VISIBLE) {
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400L);
            setValueOption();
        }else{
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon takes the same path as system back, so it also closes an open panel first.
        if (v == imgBack) {
            onBackPressed();
        } else if (v == imgOption) {
            // Opening the panel reloads the saved values so the buttons show what is stored. It
            // also stops any running auto-scroll and resets the icon to play.
            setValueOption();
            if (isAutoScroll) {
                isAutoScroll = false;
                if (repeatTask != null) {
                    repeatTask.cancel();
                }
                Glide.with(this).load(R.drawable.ic_play).into(imv_activity_vankhan__cuon_tu_dong);
            }
            MoveAnimator.openViewFromBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.visibleAnimation(imv_activity_van_khan__background_dark, 400L);
        } else if (v == imv_activity_vankhan__close_option) {
            // Closing without saving reloads the preferences, so panel changes made since opening
            // are discarded.
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400L);
            setValueOption();
        } else if (v == imv_activity_vankhan__025) {
            // Each speed button selects itself, clears the other four and stores the speed in
            // typeScroll only. Nothing is persisted until the save button.
            imv_activity_vankhan__025.setSelected(true);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 25;
        } else if (v == imv_activity_vankhan__050) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(true);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 50;
        } else if (v == imv_activity_vankhan__100) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(true);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 100;
        } else if (v == imv_activity_vankhan__125) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(true);
            imv_activity_vankhan__150.setSelected(false);
            typeScroll = 125;
        } else if (v == imv_activity_vankhan__150) {
            imv_activity_vankhan__025.setSelected(false);
            imv_activity_vankhan__050.setSelected(false);
            imv_activity_vankhan__100.setSelected(false);
            imv_activity_vankhan__125.setSelected(false);
            imv_activity_vankhan__150.setSelected(true);
            typeScroll = 150;
        } else if (v == imv_activity_vankhan__mien_bac) {
            // Region buttons set 0, 1 or 2 in the same select-one way. Gender buttons below set 0
            // or 1.
            imv_activity_vankhan__mien_bac.setSelected(true);
            imv_activity_vankhan__mien_trung.setSelected(false);
            imv_activity_vankhan__mien_nam.setSelected(false);
            typeVoiceRegions = 0;//mien bac
        } else if (v == imv_activity_vankhan__mien_trung) {
            imv_activity_vankhan__mien_bac.setSelected(false);
            imv_activity_vankhan__mien_trung.setSelected(true);
            imv_activity_vankhan__mien_nam.setSelected(false);
            typeVoiceRegions = 1;//mien trung
        } else if (v == imv_activity_vankhan__mien_nam) {
            imv_activity_vankhan__mien_bac.setSelected(false);
            imv_activity_vankhan__mien_trung.setSelected(false);
            imv_activity_vankhan__mien_nam.setSelected(true);
            typeVoiceRegions = 2;//Mien nam
        } else if (v == imv_activity_vankhan__giong_nu) {
            imv_activity_vankhan__giong_nu.setSelected(true);
            imv_activity_vankhan__giong_nam.setSelected(false);
            typeVoiceGender = 0;//giong nu
        } else if (v == imv_activity_vankhan__giong_nam) {
            imv_activity_vankhan__giong_nu.setSelected(false);
            imv_activity_vankhan__giong_nam.setSelected(true);
            typeVoiceGender = 1;//Giong nam
        } else if (v == imv_activity_vankhan__luu_cai_dat) {
            // Persists the three choices, closes the panel, reloads the fields and then logs
            // events from the reloaded values. The voice link is not recomputed here; the voice
            // button does that on its next tap.
            SharedPreferencesUtils.setSpeedAutoScroll(this, typeScroll);
            SharedPreferencesUtils.setTypeVoiceRegions(this, typeVoiceRegions);
            SharedPreferencesUtils.setTypeVoiceGender(this, typeVoiceGender);
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400L);
            setValueOption();

            getEventSpeedScroll();
            getEventVoiceChoose();
        } else if (v == imv_activity_van_khan__background_dark) {
            // Tapping the dimmed layer acts like the close button: the panel slides away and the
            // reload discards unsaved picks.
            MoveAnimator.closeViewToBottom(lnl_activity_van_khan__option, lnl_activity_van_khan__option.getHeight(), 400);
            AlphaAnimator.goneAnimation(imv_activity_van_khan__background_dark, 400L);
            setValueOption();
        } else if (v == lnl_activity_vankhan__thu_nho) {
            // Shrinks only while the size is at least 9, so the lowest reachable value is 8. From
            // the starting 18 that takes ten taps.
            if (currentSize >= 9) {
                FireBaseTracking.getInstance(this).logEvent("van_khan_thu_nho");
                currentSize--;
                loadFontSize(currentSize);
            }
        } else if (v == lnl_activity_vankhan__phong_to) {
            // Grows only while the size is at most 36, so the highest reachable value is 37. From
            // 18 that takes nineteen taps.
            if (currentSize <= 36) {
                FireBaseTracking.getInstance(this).logEvent("van_khan_phong_to");
                currentSize++;
                loadFontSize(currentSize);
            }
        } else if (v == imv_activity_vankhan__cuon_tu_dong) {
            // A second tap stops the Timer and restores the play icon.
            if (isAutoScroll) {
                isAutoScroll = false;
                if (repeatTask != null) {
                    repeatTask.cancel();
                }
                Glide.with(this).load(R.drawable.ic_play).into(imv_activity_vankhan__cuon_tu_dong);
            } else {
                isAutoScroll = true;
                FireBaseTracking.getInstance(this).logEvent("van_khan_cuon_tu_dong");
                // Cancels any leftover Timer before making a new one, so two schedules never
                // scroll at once.
                if (repeatTask != null) {
                    repeatTask.cancel();
                }
                Glide.with(this).load(R.drawable.ic_pause).into(imv_activity_vankhan__cuon_tu_dong);
                repeatTask = new Timer();
                // Fires at once, then every 2500 / typeScroll milliseconds using integer division:
                // 25 gives 100 ms, 50 gives 50 ms, 100 gives 25 ms, 125 gives 20 ms and 150 gives
                // 16 ms. Each tick moves one pixel.
                repeatTask.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer ticks arrive on a background thread, and the WebView may only be
                        // read and moved on the UI thread, so each tick posts its work there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                float webviewcontentHeight = webDetail.getContentHeight();
                                // getContentHeight is in unscaled page units, so it is multiplied
                                // by the zoom scale before comparing with view pixels. Example:
                                // 1000 at scale 2.0 gives 2000, and with a measured height of 1500
                                // the loop stops once scrollY reaches 500.
                                int contentHeight = (int) Math.floor( (webviewcontentHeight * webDetail.getScale()));
                                int measuredHeight = webDetail.getMeasuredHeight();
                                int scrollY = webDetail.getScrollY();
                                if ((measuredHeight + scrollY >= contentHeight)) {
                                    repeatTask.cancel();
                                    isAutoScroll = false;
                                    // Glide refuses to start a load for a destroyed activity, so
                                    // the icon swap is skipped when a queued tick reaches the end
                                    // after teardown.
                                    if (!isDestroyed()) {
                                        Glide.with(PrayerInWritingActivity.this).load(R.drawable.ic_play).into(imv_activity_vankhan__cuon_tu_dong);
                                    }
                                } else {
                                    // Moves exactly one pixel per tick, so speed comes only from
                                    // the tick period.
                                    webDetail.setScrollY(scrollY + 1);
                                }
                            }
                        });
                    }
                }, 0, 2500 / typeScroll);
            }
        } else if (v == imv_activity_vankhan__turn_voice) {
            // Stops only when a player exists and has reached prepared. A tap while it is still
            // preparing goes to the else branch and starts a fresh player instead.
            if (mMediaPlayer != null && isPlaying) {
                stopVoice();
                isPlaying = false;
                imv_activity_vankhan__turn_voice.setImageResource(R.drawable.ic_turn_off_voice);
            } else {
                FireBaseTracking.getInstance(this).logEvent("van_khan_doc_tu_dong");
                // Recomputes the link from the current field values before starting, which also
                // refreshes the voice button's visibility.
                getLinkVoice();
                startVoice();
            }
        }
    }

    /**
     * Copies the saved preferences into the three fields and mirrors them in the selected state of
     * the panel buttons. A stored value outside the known set still changes the field but leaves
     * that group's selection untouched.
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

    @Override
    public void onDestroy() {
        // Releases the player and cancels the Timer before the activity goes away, so neither
        // playback nor future ticks continue. The keep-awake flag is cleared before calling super.
        stopVoice();
        if (repeatTask != null) {
            repeatTask.cancel();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    private void startVoice() {
        // An empty link returns silently, with no toast.
        if (!linkVoice.equals("")) {
            // Streaming needs a connection, so without one only a toast is shown.
            if (NetworkUtils.isNetworkAvailable(this)) {
                try {
                    // Any previous player, whether playing or not, is released before the new one
                    // replaces it.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.release();
                    }
                    mMediaPlayer = new MediaPlayer();

                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build();
                    mMediaPlayer.setAudioAttributes(attributes);
                    // setDataSource can throw IOException, which the catch below reports with a
                    // toast.
                    mMediaPlayer.setDataSource(linkVoice);
                    mMediaPlayer.setLooping(false);
                    mMediaPlayer.setVolume(1.0f, 1.0f);
                    // prepareAsync returns at once, and playback begins only from this callback,
                    // which is also the only place that sets isPlaying to true and shows the on
                    // icon.
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            isPlaying = true;
                            imv_activity_vankhan__turn_voice.setImageResource(R.drawable.ic_turn_on_voice);
                            mp.start();
                        }
                    });
                    // Completion resets the flag and icon, so the next tap starts playback again
                    // rather than trying to stop it.
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isPlaying = false;
                            imv_activity_vankhan__turn_voice.setImageResource(R.drawable.ic_turn_off_voice);
                        }
                    });
                    mMediaPlayer.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Có lỗi!Xin vui lòng thử lại sau.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Bạn cần có kết nối mạng để dùng tính năng này!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Releases the player but keeps the reference. Callers clear isPlaying themselves, and the
     * voice button checks that flag to decide between stop and start.
     */
    public void stopVoice() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }


    /**
     * Scales by densityDpi / 160 and truncates toward zero. Example: 16 dp at 420 dpi gives 16 *
     * 2.625 = 42 px, and 10 dp at 420 dpi gives 26.25, cast to 26.
     */
    public int convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (metrics.densityDpi / 160f));
    }
}
