/*
 * Runnable wrapping a Room query interceptor statement. On run, it passes the statement to one of
 * five static QueryInterceptorStatement helpers selected by kind: c, b, d and e for kinds 0 to 3,
 * and a for anything else.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.kind = i;
        this.statement = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
        switch (i) {
            case 0:
                QueryInterceptorStatement.c(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.b(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.d(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                return;
            // Any kind outside 0 to 3, negatives included, ends up here, so adding a helper means
            // adding a new case above this branch.
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
        }
    }
}
