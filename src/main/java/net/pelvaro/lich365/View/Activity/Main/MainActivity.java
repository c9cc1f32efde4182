/*
 * Hosts the app's main screen: a five-tab pager switched only from the bottom navigation bar, with
 * full-screen fragments, a quote-detail overlay and a video view stacked over it.
 * setupFirstFragment builds the pager and the billing client and defers the daily-calendar banner
 * load. Billing connects there and again in onResume; a successful setup queries one-time
 * purchases, then subscriptions, and each owned purchase can turn on the no-ads flag of the
 * InterstitialAdView singleton. Bus commands arrive only between onStart and onStop. Back presses
 * close the topmost overlay or inner result panel before popping fragments by class name.
 */
package net.pelvaro.lich365.View.Activity.Main;

import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Models.EventBusEntity;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.PermissionUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Adapter.MainPagerAdapter;
import net.pelvaro.lich365.View.Dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.View.Extension.DetailQuoteView;
import net.pelvaro.lich365.View.Extension.FixedViewPager;
import net.pelvaro.lich365.View.Extension.ShowVideoWishView;
import net.pelvaro.lich365.View.Extension.ViewGroup.BottomNavigationView;
import net.pelvaro.lich365.View.Fragment.Culture.EventsBaseFragment;
import net.pelvaro.lich365.View.Fragment.Culture.HolidayFragment;
import net.pelvaro.lich365.View.Fragment.Culture.QuotationsFragment;
import net.pelvaro.lich365.View.Fragment.Culture.QuotationsListFragment;
import net.pelvaro.lich365.View.Fragment.Culture.SeeColorByAgeFragment;
import net.pelvaro.lich365.View.Fragment.Culture.TraditionFragment;
import net.pelvaro.lich365.View.Fragment.Detail.EventDetailFragment;
import net.pelvaro.lich365.View.Fragment.Detail.HoroscopeDetailFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.AddWidgetBaseFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.BrokeGroundFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.ChangeYinAndYangDateFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.Horoscope2022Fragment;
import net.pelvaro.lich365.View.Fragment.Favorite.NotificationSettingBaseFragment;
import net.pelvaro.lich365.View.Fragment.Favorite.UndoingDestinyFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.FengShuiHomeDirectionFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.KienThucPhongThuyBaseFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.PhongThuyCaiMenhBaseFragment;
import net.pelvaro.lich365.View.Fragment.FengShui.PhongThuyKinhDoanhBaseFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.DestinyFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.Horoscope12AnimalsFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.HoroscopeForLifeFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.OptionSettingFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.PalaceOfDestinyFragment;
import net.pelvaro.lich365.View.Fragment.Horoscope.ReciprocityFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabDailyCalendarFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabDailyCastCoinsFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabHoroscopeFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabMonthlyCalendarFragment;
import net.pelvaro.lich365.View.Fragment.Main.TabVowsFragment;
import net.pelvaro.lich365.View.Fragment.Setting.AuthorBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.GuideBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.PoliceBaseFragment;
import net.pelvaro.lich365.View.Fragment.Setting.WhyAdvertisingBaseFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.CupDevilHoroscopeFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.FriendshipFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.LegendFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.LoveFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.RankingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.WorkFortuneTellingFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.ZodiacFragment;
import net.pelvaro.lich365.View.Fragment.Zodiac.ZodiacSecretFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own listener three times over: purchase updates through the BillingClient
 * builder, connection state through startConnection, and tab taps through the bottom bar callback
 * set in initViews.
 */
public class MainActivity extends BaseActivity implements PurchasesUpdatedListener,
        BillingClientStateListener, BottomNavigationView.ISelectMenuMain {
    /**
     * Value 1 is both the request code passed with the app-settings intent and the literal that
     * onRequestPermissionsResult compares against.
     */
    public static final int DRAW_OVERLAY_PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds the fully qualified class name, which getLogTag returns.
     */
    private static final String TAG = MainActivity.class.getName();
    /**
     * Pager whose swiping is turned off, so pages change only through onSelectItemMenu.
     */
    private FixedViewPager layoutViewpagerContainer;
    private BottomNavigationView layoutBottomNavigation;
    private ShowVideoWishView layoutUpcomingEventVideo;
    /**
     * Quote-detail overlay; while visible it takes the first back press and allows the share retry
     * after a permission result.
     */
    private DetailQuoteView layoutQuotations;
    /**
     * Adapter whose fragment list is read by index and cast to each tab's concrete type; the
     * index-to-type mapping in onSelectItemMenu must match the adapter's order.
     */
    private MainPagerAdapter mPagerAdapter;

    /**
     * Built in setupFirstFragment; onResume and onDestroy dereference it, so setupFirstFragment
     * must have run before either.
     */
    private BillingClient mBillingClient;
    /**
     * True after a setup that reports OK, false after a disconnect; not reset on a failed setup.
     */
    private boolean isBillingServiceConnected = false;

    /**
     * Each ratio hook and the default return the same layout, so screen ratio never changes this
     * screen's layout.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_main;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_main;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_main;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        layoutQuotations = findViewById(R.id.layout_main_quotations);
        layoutViewpagerContainer = findViewById(R.id.view_pager_container);
        layoutBottomNavigation = findViewById(R.id.bottom_navigation_main);
        layoutUpcomingEventVideo = findViewById(R.id.layout_main_upcoming_event_video);

        // Swiping off means only setCurrentItem calls from the bottom bar or setupFirstFragment
        // move the pager.
        layoutViewpagerContainer.setPagingEnabled(false);
        // The tabs used here are indexes 0 to 4, so a limit of 5 keeps every one within range of
        // any current page. From page 2, pages 0 through 4 all stay attached while switching tabs.
        layoutViewpagerContainer.setOffscreenPageLimit(5);
        layoutBottomNavigation.setISelectMenuMain(this);
    }

    @Override
    public void onSetupComplete() {

    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onPostInit() {

    }

    /**
     * Runs the first-screen setup: marks onboarding as done, opens the daily calendar tab, starts
     * billing, and schedules the banner load.
     */
    @Override
    public void setupFirstFragment() {
        SharedPreferencesUtils.setOnBoardingDone(MainActivity.this, true);
        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        layoutViewpagerContainer.setAdapter(mPagerAdapter);
        // Index 2 is the daily calendar tab, matching the cast in loadCalendarAdsBanner and
        // position 2 in onSelectItemMenu.
        layoutViewpagerContainer.setCurrentItem(2);
        // enablePendingPurchases is required before build; pending purchases then reach
        // onPurchasesUpdated but handleSubscription acts only on PURCHASED ones.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // A fresh client is not ready yet, so this starts the connection; the result arrives in
        // onBillingSetupFinished.
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(this);
        }

        // The Handler binds to the calling thread's Looper and runs the banner load 400 ms later
        // rather than inline.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            runPostInitOnUiThread();
        }, 400);
    }

    private void runPostInitOnUiThread() {
        MainActivity activity = MainActivity.this;
        // runOnUiThread runs the action at once when already on the main thread and otherwise
        // posts it there.
        activity.runOnUiThread(() -> {
            activity.loadCalendarAdsBanner();
        });
    }

    /**
     * Casts the adapter's fragment at index 2; a different type at that index throws
     * ClassCastException.
     */
    private void loadCalendarAdsBanner() {
        ((TabDailyCalendarFragment)mPagerAdapter.getFragmentArrayList().get(2)).loadNativeAdsBanner();
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Classifies every requested permission: -1 if a rationale should be shown, -2 if still not
     * granted without one, 0 if granted. Any -2 sends the user to the app's system settings. Only
     * when there is no -1 or -2 and the quote overlay is visible is the share retried. For
     * example, results [0, -2] open settings, [0, -1] does nothing, and [0, 0] with the overlay
     * shown retries the share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled; other codes get the base class handling alone.
        if (requestCode == 1) {

            List<Integer> permissionResults = new ArrayList<>();

            for (String permission : permissions) {
                // Checked first, so a permission that can still be asked about again counts as -1
                // even though it is denied.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    permissionResults.add(-1);
                } else {
                    // Reached only without a rationale; a denied permission here is counted -2 and
                    // triggers the settings redirect.
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionResults.add(-2);
                    } else {
                        permissionResults.add(0);
                    }
                }
            }

            // -2 takes priority: a list holding both -1 and -2 still opens settings.
            if (permissionResults.contains(-2)) {
                Toast.makeText(MainActivity.this, "Chọn \"Quyền\", sau đó kích hoạt Bộ nhớ. Thực hiện điều này giúp cho ứng dụng hoạt động bình thường", Toast.LENGTH_LONG).show();
                // Builds an intent for the app's own details page in system settings, identified
                // by a package URI built from getPackageName.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings screen runs in a new task, is kept out of the history stack and is
                // hidden from recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(intent, DRAW_OVERLAY_PERMISSION_REQUEST_CODE);
            } else if (!permissionResults.contains(-1) && layoutQuotations.getVisibility() == View.VISIBLE) {
                // Re-runs the overlay's share action now that every requested permission is
                // granted.
                layoutQuotations.performShareClick();
            }
        }
    }

    /**
     * Static accessor that lets other code reach a given activity's quote overlay.
     */
    public static DetailQuoteView getLayoutQuotations(MainActivity activity) {
        return activity.layoutQuotations;
    }

    /**
     * Replaces whatever is in layoutId with newFragment and records a back-stack entry named after
     * the fragment's class. onBackPressed pops by that same name, so fragments shown through here
     * can be popped by class. The four animation ids are forwarded positionally to
     * setCustomAnimations.
     */
    public void nextFragment(Fragment newFragment, int layoutId, int popEnter, int popExit, int enter, int exit) {
        try {
            // The class name serves as the back-stack entry name, so two instances of one class
            // share a name.
            String backStateName = newFragment.getClass().getName();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(popEnter, popExit, enter, exit);
            transaction.replace(layoutId, newFragment);
            transaction.addToBackStack(backStateName);
            // Allows commit after state has been saved instead of throwing; such a transaction can
            // be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(MainActivity.this, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back handling runs in strict priority: quote overlay, video view, then an open result panel
     * inside the current fragment, then popping that fragment, then finishing. For example, in
     * FengShuiHomeDirectionFragment with its result open, the first press closes only the result;
     * the next press finds it closed, falls through to the pop list and removes the fragment.
     */
    @Override
    public void onBackPressed() {
        try {
            // The quote overlay sits above everything, so it is closed before any fragment is
            // considered.
            if (layoutQuotations.getVisibility() == View.VISIBLE) {
                layoutQuotations.closeResult();
            }else if(layoutUpcomingEventVideo.getVisibility() == View.VISIBLE){
                layoutUpcomingEventVideo.closeView();
            }else{
                FragmentManager fm = getSupportFragmentManager();
                // Looks only at the fragment now inside new_main_container; null when it is empty,
                // which matches no branch and ends in showBackApp.
                Fragment currentFragment = fm.findFragmentById(R.id.new_main_container);
                // The result-panel checks must stay ahead of the pop branches below, since many of
                // these classes also appear in the pop list; moving them after it would pop the
                // fragment with its panel still open.
                if (currentFragment instanceof FengShuiHomeDirectionFragment
                        && ((FengShuiHomeDirectionFragment) currentFragment).isXemHuongNhaResultOpened()
                ) {
                    // Call back button ở màn xem hướng nhà
                    ((FengShuiHomeDirectionFragment) currentFragment).closeXemHuongNhaResult();
                }else if(currentFragment instanceof SeeColorByAgeFragment
                    && ((SeeColorByAgeFragment) currentFragment).isXemMauTheoTuoiResultOpened()
                ){
                    // Call back button ở màn xem màu theo tuổi
                    ((SeeColorByAgeFragment) currentFragment).closeXemMauTheoTuoiResult();
                }else if(currentFragment instanceof CupDevilHoroscopeFragment
                        && ((CupDevilHoroscopeFragment) currentFragment).isQuyCocResultOpened()
                ){
                    // Call back button ở màn quỷ cốc
                    ((CupDevilHoroscopeFragment) currentFragment).closeQuyCocResult();
                }else if(currentFragment instanceof Horoscope12AnimalsFragment
                        &&  ((Horoscope12AnimalsFragment) currentFragment).is12ConGiapResultOpened()
                ){
                    // Call back button ở vòng 12 con giáp
                    ((Horoscope12AnimalsFragment) currentFragment).close12ConGiapResult();
                }else if(currentFragment instanceof PalaceOfDestinyFragment
                    &&  ((PalaceOfDestinyFragment) currentFragment).isCungMenhResultOpened()
            ){
                // Call back button ở cung mệnh
                ((PalaceOfDestinyFragment) currentFragment).closeCungMenhResult();
                }else if(currentFragment instanceof HoroscopeForLifeFragment
                        &&  ((HoroscopeForLifeFragment) currentFragment).isTuViTronDoiResultOpened()
                ){
                    ((HoroscopeForLifeFragment) currentFragment).closeTuViTronDoiResult();
                }else if(currentFragment instanceof NotificationSettingBaseFragment
                        &&  ((NotificationSettingBaseFragment) currentFragment).isOptionViewOpened()
                ){
                    ((NotificationSettingBaseFragment) currentFragment).closeAllView();
                }else if(currentFragment instanceof UndoingDestinyFragment
                        &&  ((UndoingDestinyFragment) currentFragment).isSaoGiaiHanResultOpened()
                ){
                    ((UndoingDestinyFragment) currentFragment).closeSaoGiaiHanResult();
                }else if(currentFragment instanceof DestinyFragment
                        &&  ((DestinyFragment) currentFragment).isVanMenhResultOpened()
                ){
                    ((DestinyFragment) currentFragment).closeVanMenhResult();
                }else if(currentFragment instanceof ReciprocityFragment
                        &&  ((ReciprocityFragment) currentFragment).isTuongSinhTuongKhacResultOpened()
                ){
                    ((ReciprocityFragment) currentFragment).closeTuongSinhTuongKhacResult();
                }else if(currentFragment instanceof ZodiacFragment
                        &&  ((ZodiacFragment) currentFragment).is12CungHoangDaoResultOpened()
                ){
                    ((ZodiacFragment) currentFragment).close12CungHoangDaoResult();
                }else if(currentFragment instanceof LegendFragment
                        &&  ((LegendFragment) currentFragment).isTruyenThuyetResultOpened()
                ){
                    ((LegendFragment) currentFragment).closeTruyenThuyetResult();
                }else if(currentFragment instanceof RankingFragment
                        &&  ((RankingFragment) currentFragment).isBxhResultOpened()
                ){
                    ((RankingFragment) currentFragment).closeBxhResult();
                }else if(currentFragment instanceof LoveFortuneTellingFragment
                        &&  ((LoveFortuneTellingFragment) currentFragment).isBoiCungHoangDaoResultOpened()
                ){
                    ((LoveFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
                }else if(currentFragment instanceof FriendshipFortuneTellingFragment
                        &&  ((FriendshipFortuneTellingFragment) currentFragment).isBoiCungHoangDaoResultOpened()
                ){
                    ((FriendshipFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
                }else if(currentFragment instanceof WorkFortuneTellingFragment
                        &&  ((WorkFortuneTellingFragment) currentFragment).isBoiCungHoangDaoResultOpened()
                ){
                    ((WorkFortuneTellingFragment) currentFragment).closeBoiCungHoangDaoResult();
                }else if(currentFragment instanceof ZodiacSecretFragment
                        &&  ((ZodiacSecretFragment) currentFragment).isBiMatResultOpened()
                ){
                    ((ZodiacSecretFragment) currentFragment).closeBiMatResult();
                }else if(currentFragment instanceof KienThucPhongThuyBaseFragment
                        &&  ((KienThucPhongThuyBaseFragment) currentFragment).isKienThucPhongThuyResultOpened()
                ){
                    ((KienThucPhongThuyBaseFragment) currentFragment).closeKienThucPhongThuyResult();
                }else if(currentFragment instanceof PhongThuyCaiMenhBaseFragment
                        &&  ((PhongThuyCaiMenhBaseFragment) currentFragment).isKienThucPhongThuyResultOpened()
                ){
                    ((PhongThuyCaiMenhBaseFragment) currentFragment).closeKienThucPhongThuyResult();
                }
                else if(currentFragment instanceof PhongThuyKinhDoanhBaseFragment
                        &&  ((PhongThuyKinhDoanhBaseFragment) currentFragment).isKienThucPhongThuyResultOpened()
                ){
                    ((PhongThuyKinhDoanhBaseFragment) currentFragment).closeKienThucPhongThuyResult();
                }
                else if(currentFragment instanceof BrokeGroundFragment
                        &&  ((BrokeGroundFragment) currentFragment).isXongDatResultOpened()
                ){
                    ((BrokeGroundFragment) currentFragment).closeXongDatResult();
                }
                else if (currentFragment instanceof EventDetailFragment) {
                    // Pops the entry named after this class, which nextFragment recorded, together
                    // with any entries above it; if no entry has that name nothing is popped.
                    getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else if (currentFragment instanceof HoroscopeDetailFragment) {
                    getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else if(currentFragment instanceof QuotationsListFragment
                        ||currentFragment instanceof EventsBaseFragment
                ){
                    // Both list screens are removed the same way, by their own class name.
                    getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }else if(currentFragment instanceof Horoscope2022Fragment
                    || currentFragment instanceof QuotationsFragment
                    || currentFragment instanceof HolidayFragment
                    || currentFragment instanceof TraditionFragment
                        ||currentFragment instanceof OptionSettingFragment
                        ||currentFragment instanceof TabVowsFragment
                        ||currentFragment instanceof GuideBaseFragment
                        ||currentFragment instanceof AuthorBaseFragment
                        ||currentFragment instanceof PoliceBaseFragment
                        ||currentFragment instanceof WhyAdvertisingBaseFragment
                        ||currentFragment instanceof ChangeYinAndYangDateFragment
                        ||currentFragment instanceof FengShuiHomeDirectionFragment
                        ||currentFragment instanceof BrokeGroundFragment
                        ||currentFragment instanceof SeeColorByAgeFragment
                        ||currentFragment instanceof CupDevilHoroscopeFragment
                        ||currentFragment instanceof Horoscope12AnimalsFragment
                        ||currentFragment instanceof PalaceOfDestinyFragment
                        ||currentFragment instanceof HoroscopeForLifeFragment
                        ||currentFragment instanceof NotificationSettingBaseFragment
                        ||currentFragment instanceof UndoingDestinyFragment
                        ||currentFragment instanceof DestinyFragment
                        ||currentFragment instanceof ReciprocityFragment
                        ||currentFragment instanceof ZodiacFragment
                        ||currentFragment instanceof LegendFragment
                        ||currentFragment instanceof RankingFragment
                        ||currentFragment instanceof LoveFortuneTellingFragment
                        ||currentFragment instanceof FriendshipFortuneTellingFragment
                        ||currentFragment instanceof WorkFortuneTellingFragment
                        ||currentFragment instanceof ZodiacSecretFragment
                        ||currentFragment instanceof KienThucPhongThuyBaseFragment
                        ||currentFragment instanceof PhongThuyCaiMenhBaseFragment
                        ||currentFragment instanceof PhongThuyKinhDoanhBaseFragment
                        ||currentFragment instanceof AddWidgetBaseFragment){
                    // Reached only after the matching result-panel check above found no open
                    // panel, so these fragments pop only once their inner view is closed.
                    getSupportFragmentManager().popBackStack(currentFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                else {
                    // No overlay, no open panel and a fragment outside every list, or none at all,
                    // so the activity closes.
                    showBackApp();
                }
            }
        } catch (Exception ex) {
            // Any exception inside the chain, for example from a fragment's panel check, falls
            // back to the default back behaviour.
            super.onBackPressed();
        }
    }
    private void showBackApp() {
        finish();
    }

    /**
     * Makes the overlay visible as the slide starts and loads the quote list and selected quote
     * only once the slide ends, so the content appears after the motion.
     */
    private void showDetailQuote(ArrayList<QuotationsModel> quotations, QuotationsModel quotation) {
        // Slide the quote detail view in from the right
        MoveAnimator.translateLeft(layoutQuotations, ScreenUtils.getScreenWidth(this), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shown at animation start so the view is visible for the whole slide.
                layoutQuotations.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layoutQuotations.setDanhNgons(quotations, quotation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    /**
     * Handles bus commands by string; an unknown command is ignored. It touches views, and with
     * EventBus's default thread mode it runs on the posting thread, so posts must come from the
     * main thread.
     */
    @Subscribe
    public void getEventBus(EventBusEntity event) {
        switch (event.getCommand()) {
            // Opens DetailQuotationsActivity with one bundle holding the full quote list and the
            // chosen quote; the receiving screen must read the same three keys.
            case "on_share_quote":
                Intent i = new Intent(MainActivity.this, DetailQuotationsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA_ALL_QUOTATIONS_MODEL", event.getDanhNgons());
                bundle.putSerializable("DATA_ONLY_QUOTATIONS_MODEL", event.getDanhNgon());
                i.putExtra("BUNDLE_QUOTATIONS", bundle);
                startActivity(i);
                break;
            case "on_show_video_wish":
                // Shows the video view, which the second back-press check then closes.
                layoutUpcomingEventVideo.openView();
                break;
            default:
                break;
        }
    }

    /**
     * Reconnects billing whenever the screen comes back and the client is not ready, which also
     * covers the retry after onBillingServiceDisconnected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(this);
        }
    }

    /**
     * Only an OK setup marks the connection and queries owned items; any other code leaves state
     * as it was until the next onResume retry.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            isBillingServiceConnected = true;
            // One-time products are queried before subscriptions; each query can only clear the
            // no-ads flag when its own list is empty.
            queryPurchase();
            querySubscription();
        }
    }

    /**
     * No reconnect happens here; the next onResume restarts the connection because the client is
     * no longer ready.
     */
    @Override
    public void onBillingServiceDisconnected() {
        // Try to restart the connection on the next request to
        // Google Play by calling the startConnection() method.
        isBillingServiceConnected = false;
    }

    /**
     * Closes the billing connection only when it is ready, before the base teardown.
     */
    @Override
    public void onDestroy() {
        // When the activity is destroyed, BillingClient.endConnection() will be called.
        if (mBillingClient.isReady()) {
            mBillingClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Only an OK result with a non-null list is processed; canceled or failed flows change
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handleSubscription(purchase);
            }
        }
    }

    /**
     * Acts only on non-null purchases in PURCHASED state. An unacknowledged purchase sets the
     * no-ads flag only after Play confirms the acknowledgement; an acknowledged one sets it at
     * once. It never clears the flag, so pending purchases leave it unchanged.
     */
    private void handleSubscription(Purchase purchase) {
        if (purchase != null) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Grant entitlement to the user.
                if (!purchase.isAcknowledged()) {
                    // The purchase token identifies which purchase is acknowledged.
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                            int responseCode = billingResult.getResponseCode();
                            String debugMessage = billingResult.getDebugMessage();
                            // A failed acknowledgement leaves the flag untouched; the purchase
                            // stays unacknowledged and is retried when the next query returns it.
                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                InterstitialAdView.getInstance().setNoAdsUser(true);
                            }
                        }
                    });
                } else {
                    InterstitialAdView.getInstance().setNoAdsUser(true);
                }
            }
        }
    }

    /**
     * Synchronously reads cached one-time purchases when the client is ready. A null list does
     * nothing, a non-empty list goes through handleSubscription, and an empty list sets the no-ads
     * flag to false.
     */
    public void queryPurchase() {
        if (mBillingClient.isReady()) {
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
            if (purchasesResult.getPurchasesList() != null) {
                String str = purchasesResult.getPurchasesList().toString();

                if (purchasesResult.getPurchasesList().size() > 0) {
                    for (Purchase purchase : purchasesResult.getPurchasesList()) {
                        handleSubscription(purchase);
                    }
                } else {
                    // Only an empty list clears the flag; a list holding only pending purchases
                    // neither sets nor clears it.
                    InterstitialAdView.getInstance().setNoAdsUser(false);
                }
            }
        }
    }

    /**
     * Same logic as queryPurchase for subscriptions. Because it runs second in
     * onBillingSetupFinished, an empty subscription list sets the flag to false after the one-time
     * query.
     */
    public void querySubscription() {
        if (mBillingClient.isReady()) {
            Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
            if (purchasesResult.getPurchasesList() != null) {
                String str = purchasesResult.getPurchasesList().toString();

                if (purchasesResult.getPurchasesList().size() > 0) {
                    for (Purchase purchase : purchasesResult.getPurchasesList()) {
                        handleSubscription(purchase);
                    }
                } else {
                    InterstitialAdView.getInstance().setNoAdsUser(false);
                }
            }
        }
    }

    /**
     * Registers for bus events each time the screen starts; the isRegistered guard avoids the
     * exception EventBus throws on a second registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unregisters before the base stop, so no bus events reach this screen while it is stopped.
     */
    @Override
    public void onStop() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException ex) {
            ex.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Shows the notification prompt at most once: only when the activity is not finishing,
     * notifications are off, and the preference says the dialog was never shown. The preference is
     * set right after showing, whatever the user picks.
     */
    private void openNotification(){
        if(!isFinishing()) {
            if (!PermissionUtils.isNotificationEnabled(this) && !SharedPreferencesUtils.isShowDialogTurnNotification(this)) {
                TurnOnNotificationDialog dialog = new TurnOnNotificationDialog(this, new TurnOnNotificationDialog.IOnClickListener() {
                    @Override
                    public void onEnable() {
                        // Enabling only opens the system notification settings; whether the user
                        // turns them on is checked again next time by isNotificationEnabled.
                        PermissionUtils.openPushNotificationSetting(MainActivity.this);
                    }
                });
                dialog.show();
                SharedPreferencesUtils.setShowDialogTurnNotification(MainActivity.this, true);
            }
        }
    }

    /**
     * Removes the tooltip, switches the pager page, prepares that tab's fragment and logs an
     * analytics event named after the tab. Each position is cast to a fixed fragment type, so the
     * adapter's order must match: 0 vows, 1 coin casting, 2 daily calendar, 3 monthly calendar, 4
     * horoscope. A position outside 0 to 4 only removes the tooltip.
     */
    @Override
    public void onSelectItemMenu(int position) {
        // Runs on every tap, including one on the tab already shown.
        layoutBottomNavigation.removeTuViToolTipView();
        if (position == 0) {
            layoutViewpagerContainer.setCurrentItem(0);
            ((TabVowsFragment) mPagerAdapter.getFragmentArrayList().get(0)).loadNativeAds();
            ((TabVowsFragment) mPagerAdapter.getFragmentArrayList().get(0)).createDataOnFirstLaunch();
            FireBaseTracking.getInstance(this).logEvent("van_khan");
        } else if (position == 1) {
            layoutViewpagerContainer.setCurrentItem(1);
            ((TabDailyCastCoinsFragment) mPagerAdapter.getFragmentArrayList().get(1)).createDataOnFirstLaunch();
            ((TabDailyCastCoinsFragment) mPagerAdapter.getFragmentArrayList().get(1)).loadNativeAds();
            FireBaseTracking.getInstance(this).logEvent("xin_xam");
        } else if (position == 2) {
            // The daily tab only reloads its banner, the same call setupFirstFragment defers at
            // startup.
            layoutViewpagerContainer.setCurrentItem(2);
            ((TabDailyCalendarFragment) mPagerAdapter.getFragmentArrayList().get(2)).loadNativeAdsBanner();
            FireBaseTracking.getInstance(this).logEvent("lich_ngay");
        } else if (position == 3) {
            layoutViewpagerContainer.setCurrentItem(3);
            ((TabMonthlyCalendarFragment) mPagerAdapter.getFragmentArrayList().get(3)).loadNativeAds();
            ((TabMonthlyCalendarFragment) mPagerAdapter.getFragmentArrayList().get(3)).createMonthlyCalendarFirstLaunch();
            FireBaseTracking.getInstance(this).logEvent("lich_thang");
        } else if (position == 4) {
            // The horoscope tab only builds its data; no ad load is started here.
            layoutViewpagerContainer.setCurrentItem(4);
            ((TabHoroscopeFragment) mPagerAdapter.getFragmentArrayList().get(4)).createDataOnFirstLaunch();
            FireBaseTracking.getInstance(this).logEvent("kham_pha");
        }
    }
}
