/*
 * A Runnable holding a kind code, a target and an argument, which on run forwards them to one
 * static handler of the app's loading-ads view, main screen, onboarding calendar view or splash
 * view model, or to the EventBus AsyncExecutor. Kinds 0 to 5 each fix the target and argument
 * types, and any other value goes to AsyncExecutor. Casts happen only inside run, so a mismatched
 * pair fails with ClassCastException only when the runnable executes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import net.pelvaro.lich365.base.models.LunarDateImageModel;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.models.SolarCalendarModel;
import net.pelvaro.lich365.base.models.WishVideoEventModel;
import net.pelvaro.lich365.ui.ads.LoadingAdsView;
import net.pelvaro.lich365.ui.ads.LoadingAdsView$handleShowLoadingView$2;
import net.pelvaro.lich365.ui.main.MainActivity;
import net.pelvaro.lich365.ui.on_boarding.intro.DayCalenderView;
import net.pelvaro.lich365.ui.splash.SplashActivityViewModel;

import org.greenrobot.eventbus.util.AsyncExecutor;

public final class UiRunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public UiRunnableDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Kinds 1 to 3 all target MainActivity and differ only in the model they deliver: solar
        // calendar, quotations or lunar date image.
        switch (kind) {
            case 0:
                LoadingAdsView$handleShowLoadingView$2.runCallback((LoadingAdsView) target, (Function0) argument);
                return;
            case 1:
                MainActivity.handleSolarCalendar((MainActivity) target, (SolarCalendarModel) argument);
                return;
            case 2:
                MainActivity.handleQuotations((MainActivity) target, (QuotationsModel) argument);
                return;
            case 3:
                MainActivity.handleLunarDateImage((MainActivity) target, (LunarDateImageModel) argument);
                return;
            case 4:
                DayCalenderView.postBackgroundUpdate((DayCalenderView) target, (WishVideoEventModel) argument);
                return;
            case 5:
                // The argument here is an int array, not a model object.
                SplashActivityViewModel.advanceProgress((SplashActivityViewModel) target, (int[]) argument);
                return;
            default:
                // Every kind outside 0 to 5 reaches this branch and must supply an AsyncExecutor
                // with a RunnableEx.
                AsyncExecutor.a((AsyncExecutor) target, (AsyncExecutor.RunnableEx) argument);
                return;
        }
    }
}
