/*
 * Runnable that holds a Room query interceptor database and an SQL string. When run, it passes
 * both to one of two static QueryInterceptorDatabase helpers chosen by kind: k for 0, i for every
 * other value.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public QueryInterceptorRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.sql = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // The string is handed on unchanged; nothing here validates or escapes it.
        String str = this.sql;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.k(queryInterceptorDatabase, str);
                return;
            default:
                QueryInterceptorDatabase.i(queryInterceptorDatabase, str);
                return;
        }
    }
}
