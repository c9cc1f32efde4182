/*
 * Wraps one deferred no-argument call in a Runnable so it can be posted to a handler, executor or
 * view queue. The selector, fixed at construction, picks which of 23 actions `run` performs on the
 * single stored target. The branches cover toolbar menu refresh, ripple, content capture, text
 * input, carousel, database, worker, lifecycle, cache, transport, Firestore, installations,
 * repository, schedule and disposal work, and several app screens. The target is only cast when
 * the task runs, so the creator must pair each selector with an object of the matching class.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adapty.internal.utils.LifecycleManager;
import com.adapty.ui.internal.cache.CacheCleanupService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.installations.FirebaseInstallations;
import com.pelveno.core.data.repository.AppInboxRepositoryImpl;
import com.pelveno.core.domain.controller.ScheduleControllerImpl;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import net.pelvaro.lich365.ui.main.tab.vows.VowsListView;
import net.pelvaro.lich365.ui.theme_store.ThemePreviewActivity;
import net.pelvaro.lich365.ui.widget.calendar_widget.SplashCalendarActivity;
import net.pelvaro.lich365.ui.widget.cast_coin_widget.SplashCastCoinActivity;
import net.pelvaro.lich365.ui.widget.quotation_widget.SplashQuotationsActivity;

public final class DispatchTask implements Runnable {
    /**
     * Selector in the range 0–21 for the named cases; every other value runs the last case.
     */
    public final int _switching_field;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this._switching_field = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this._switching_field;
        Object target = this.target;
        // Each branch casts `target` at run time, so a selector paired with the wrong object type
        // throws a ClassCastException on the thread that runs the task, not where it was posted.
        switch (i) {
            case 0:
                ((Toolbar) target).invalidateMenu();
                return;
            case 1:
                RippleHostView.a((RippleHostView) target);
                return;
            case 2:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
                return;
            case 3:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                return;
            case 4:
                Carousel.f((Carousel) target);
                return;
            case 5:
                ((InvalidationTracker) target).onAutoCloseCallback$room_runtime_release();
                return;
            case 6:
                CoroutineWorker.a((CoroutineWorker) target);
                return;
            case 7:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) target);
                return;
            case 8:
                LifecycleManager.a((LifecycleManager) target);
                return;
            case 9:
                CacheCleanupService.a((CacheCleanupService) target);
                return;
            case 10:
                WorkInitializer.b((WorkInitializer) target);
                return;
            case 11:
                TransactionRunner.c((TransactionRunner) target);
                return;
            case 12:
                FirebaseInstallations.b((FirebaseInstallations) target);
                return;
            case 13:
                com.microsoft.clarity.e.r.a((com.microsoft.clarity.e.r) target);
                return;
            case 14:
                com.microsoft.clarity.f.f_2.a((com.microsoft.clarity.f.f_2) target);
                return;
            case 15:
                AppInboxRepositoryImpl.a((AppInboxRepositoryImpl) target);
                return;
            case 16:
                ScheduleControllerImpl.a((ScheduleControllerImpl) target);
                return;
            case 17:
                ((MainThreadDisposable) target).a();
                return;
            case 18:
                // Cases 18 to 22 call into the app's own screens, each through a static entry
                // point that takes the screen instance.
                VowsListView.invokeInitData((VowsListView) target);
                return;
            case 19:
                ThemePreviewActivity.runShowErrorDialog((ThemePreviewActivity) target);
                return;
            case 20:
                SplashCalendarActivity.runSplashTask((SplashCalendarActivity) target);
                return;
            case 21:
                SplashCastCoinActivity.runSplashTask((SplashCastCoinActivity) target);
                return;
            // Reached for selector 22 and for any value outside 0–21, so the target must then be a
            // SplashQuotationsActivity.
            default:
                SplashQuotationsActivity.runSplashTask((SplashQuotationsActivity) target);
                return;
        }
    }
}
