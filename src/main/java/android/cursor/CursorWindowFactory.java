/*
 * Creates a CursorWindow, passing the requested size only on Android P (API 28) and later, where
 * the sized constructor exists. Earlier versions ignore windowSize.
 */
package android.cursor;

import annotation.NonNull;
import annotation.Nullable;

import android.database.CursorWindow;
import android.os.Build;

public final class CursorWindowFactory {

    private CursorWindowFactory() {
    }

    @NonNull
    public static CursorWindow create(@Nullable String name, long windowSize) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new CursorWindow(name, windowSize);
        } else {
            return new CursorWindow(name);
        }
    }
}
