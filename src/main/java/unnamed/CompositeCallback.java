package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import app.ads2.NativeAdLoader;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.milerix.sdk.view.XsNativeAdView;

import app.network.ConsentFormCallback;
import app.network.ConsentManager;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

import net.pelvaro.lich365.ui.billing.BillingActivity;
import net.pelvaro.lich365.ui.billing.XsPaywallActivity;
import net.pelvaro.lich365.ui.dialog.PurchaseSuccessDialog;
import net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime;
import net.pelvaro.lich365.ui.theme_store.ThemeStoreActivity;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.CastCoinWGActivity;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * One class implementing many callback interfaces; each instance serves only the interface it was
 * registered as. Kind values share one numbering across all methods, so a kind meant for one
 * interface falls to the default branch of another.
 */
public final class CompositeCallback implements Interpolator, FragmentResultListener, SynchronizationGuard.CriticalSection, SuccessContinuation, Deferred.DeferredHandler, Continuation, Transformer, ConsentInformation.OnConsentInfoUpdateFailureListener, NativeAd.OnNativeAdLoadedListener, PurchaseSuccessDialog.PurchaseSuscessfulDialogListener, TabLayoutMediator.TabConfigurationStrategy, CallbackDateTime, EventListener.Factory {
    public final int kind;
    public final Object target;

    public CompositeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 21 expects a BillingActivity target; any other kind expects an XsPaywallActivity.
     */
    @Override // net.pelvaro.lich365.ui.dialog.PurchaseSuccessDialog.PurchaseSuscessfulDialogListener
    public final void OnDialogDismissed() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 21:
                BillingActivity.onPurchaseSuccessDismissed((BillingActivity) obj);
                return;
            default:
                XsPaywallActivity.goToSplash((XsPaywallActivity) obj);
                return;
        }
    }

    /**
     * Kinds 7, 9, 12 and 13 select their proxy or provider. Every other kind expects a
     * FirebaseAppCheckTokenProvider target.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) obj, provider);
                return;
            case 9:
                // For kind 9 the target must be a CrashlyticsRemoteConfigListener, not a
                // RemoteConfigDeferredProxy.
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) obj, provider);
                return;
            case 12:
                AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) obj, provider);
                return;
            case 13:
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) obj, provider);
                return;
            default:
                FirebaseAppCheckTokenProvider.b((FirebaseAppCheckTokenProvider) obj, provider);
                return;
        }
    }

    /**
     * Kind 6 needs a DefaultFirebaseAppCheck target and an AppCheckToken result. Otherwise the
     * target is a FetchResponse and the result a ConfigContainer.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 6:
                return DefaultFirebaseAppCheck.d((DefaultFirebaseAppCheck) obj2, (AppCheckToken) obj);
            default:
                return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) obj2, (ConfigContainer) obj);
        }
    }

    /**
     * Ignores kind; the target must be an EventGDTLogger.
     */
    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    /**
     * The target type depends on kind: a Runnable for 8, a coordinator for 10, a CountDownLatch
     * for 11, a Transaction for 15, and a Task for any other kind.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws FirebaseFirestoreException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 8:
                return CrashlyticsWorker.a((Runnable) obj, task);
            case 10:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) obj, task);
            case 11:
                return Utils.c((CountDownLatch) obj, task);
            case 15:
                return Transaction.b((Transaction) obj, task);
            default:
                return FirebaseRemoteConfig.h((Task) obj, task);
        }
    }

    /**
     * Ignores kind; the three ints are passed on in the order they arrive.
     */
    @Override // net.pelvaro.lich365.ui.dialog.WheelDialog.callbacks.CallbackDateTime
    public final void getDate(int i, int i2, int i3) {
        CastCoinWGActivity.setDateOfBirth((CastCoinWGActivity) this.target, i, i2, i3);
    }

    /**
     * Ignores kind; the target is a String handed to Transition.f together with the fraction.
     */
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.f((String) this.target, f);
    }

    /**
     * Ignores kind; every call is paired with the stored EventListener through Util.a.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    /**
     * Runs inside a SynchronizationGuard critical section. Kind 2 loads client metrics and 3
     * cleans the event store; 4 and the default go to the Uploader and WorkInitializer helpers.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 3:
                return ((EventStore) obj).cleanUp();
            case 4:
                return Uploader.i((Uploader) obj);
            default:
                return WorkInitializer.a((WorkInitializer) obj);
        }
    }

    /**
     * Ignores kind; the target must be a Function2 taking the request key and the bundle.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    /**
     * Ignores kind; failures go to ConsentManager together with the stored callback.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager.onConsentShowFailed((ConsentFormCallback) this.target, formError);
    }

    /**
     * Ignores kind; the stored ArrayList is passed along with each tab and its position.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ThemeStoreActivity.configureTabTitle((ArrayList) this.target, tab, i);
    }

    /**
     * Ignores kind; each loaded ad is bound into the stored view.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.bindNativeAd((XsNativeAdView) this.target, nativeAd);
    }
}
