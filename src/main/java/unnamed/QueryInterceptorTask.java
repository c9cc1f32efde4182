/*
 * Defers one of six static operations on a query-interceptor database until the task is run, which
 * lets the caller hand the work to an executor instead of running it inline.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask implements Runnable {
    public final int _switching_field;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorTask(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this._switching_field = i;
        this.database = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this._switching_field;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        // Values 0 to 4 each pick one operation; any other value runs the sixth one.
        switch (i) {
            case 0:
                QueryInterceptorDatabase.l(queryInterceptorDatabase);
                break;
            case 1:
                QueryInterceptorDatabase.h(queryInterceptorDatabase);
                break;
            case 2:
                QueryInterceptorDatabase.f(queryInterceptorDatabase);
                break;
            case 3:
                QueryInterceptorDatabase.c(queryInterceptorDatabase);
                break;
            case 4:
                QueryInterceptorDatabase.g(queryInterceptorDatabase);
                break;
            // Selector 5 or any out-of-range value lands here.
            default:
                QueryInterceptorDatabase.b(queryInterceptorDatabase);
                break;
        }
    }
}
