/*
 * Consumes one database row at a time for a SQLiteDocumentOverlayCache. It passes the cache, a
 * BackgroundQueue and a Map, together with the row cast to Cursor, to one of three static cache
 * methods chosen by kind. The same queue and map instances go to every call made through one
 * consumer.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class OverlayCursorConsumer implements Consumer {

    public final SQLiteDocumentOverlayCache cache;
    public final BackgroundQueue queue;
    /**
     * The map is held by reference and never replaced, so the map passed to the constructor is the
     * one each call receives.
     */
    public final Map overlays;
    public final int kind;

    public OverlayCursorConsumer(SQLiteDocumentOverlayCache sQLiteDocumentOverlayCache, BackgroundQueue backgroundQueue, Map map, int kind) {
        this.kind = kind;
        this.cache = sQLiteDocumentOverlayCache;
        this.queue = backgroundQueue;
        this.overlays = map;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        BackgroundQueue backgroundQueue = this.queue;
        SQLiteDocumentOverlayCache sQLiteDocumentOverlayCache = this.cache;
        Map map = this.overlays;
        Object row = object;
        // Kind 0 calls f, kind 1 falls through to c, and any other kind calls e.
        switch (kind) {
            default: {
                SQLiteDocumentOverlayCache.e(sQLiteDocumentOverlayCache, backgroundQueue, map, (Cursor)row);
                return;
            }
            case 0: {
                SQLiteDocumentOverlayCache.f(sQLiteDocumentOverlayCache, backgroundQueue, map, (Cursor)row);
                return;
            }
            case 1: 
        }
        SQLiteDocumentOverlayCache.c(sQLiteDocumentOverlayCache, backgroundQueue, map, (Cursor)row);
    }
}
