/*
 * OnCompleteListener holding two untyped objects whose roles depend on kind; when the Task
 * completes, it casts them and forwards them with the Task to a static helper. Kinds 0 and 1 serve
 * a Firestore TransactionRunner, paired with a Transaction or another Task. Kind 2 pairs a Kotlin
 * callback with a config repository. Any other kind pairs a ReviewManager with a calendar view.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.pelveno.core.data.repository.ConfigRepositoryImpl;

import kotlin.jvm.functions.Function1;

import net.pelvaro.lich365.ui.on_boarding.intro.DayCalenderView;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order matters: first and second are cast by position in onComplete, so swapping
     * them throws ClassCastException when the task completes.
     */
    public TaskCompleteListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                TransactionRunner.a((TransactionRunner) first, (Transaction) second, task);
                return;
            case 1:
                TransactionRunner.b((TransactionRunner) first, (Task) second, task);
                return;
            case 2:
                // Here the callback is first and the repository second.
                ConfigRepositoryImpl.a((Function1) first, (ConfigRepositoryImpl) second, task);
                return;
            default:
                DayCalenderView.completeInAppReview((ReviewManager) first, (DayCalenderView) second, task);
                return;
        }
    }
}
