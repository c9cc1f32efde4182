/*
 * Lets a directory listing choose crash-report persistence files with one of two static name tests
 * chosen at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class PersistenceFileFilter implements FilenameFilter {
    public final int _switching_field;

    public PersistenceFileFilter(int i) {
        this._switching_field = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        int i = this._switching_field;
        // Any nonzero selector uses the second test; only 0 uses the first.
        if (i != 0) {
            return CrashlyticsReportPersistence.d(file, name);
        }
        return CrashlyticsReportPersistence.b(file, name);
    }
}
