package database;

import annotation.NonNull;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

/** Compatibility helpers for SQLiteCursor. */
public final class CursorCompat {
    private CursorCompat() {
    }

    /**
     * Sets whether the cursor fills its window forward only. It is ignored on
     * platforms before API 28.
     */
    public static void applyForwardOnly(@NonNull SQLiteCursor cursor, boolean forwardOnly) {
        // setFillWindowForwardOnly is called only from API 28 (P); older platforms keep the
        // cursor's default fill behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cursor.setFillWindowForwardOnly(forwardOnly);
        }
    }
}
