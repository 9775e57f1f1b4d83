/*
 * Gives out one DisplayCompat per Context and passes each display query to that context's
 * DisplayManager, looked up anew on every call. The cache holds contexts weakly as keys and
 * instances through WeakReference, so while a caller keeps its instance, later calls with the same
 * context return that same object.
 */
package display.cache;

import annotation.NonNull;
import annotation.Nullable;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Per-context access to the displays reported by the {@link DisplayManager}.
 */
public final class DisplayCompat {

    /**
     * Category string a caller can pass to getDisplaysByCategory; nothing in this class reads it.
     */
    public static final String CATEGORY_PRESENTATION = "android.hardware.display.category.PRESENTATION";

    /**
     * Both reads and writes of this map happen only under its own monitor, in getInstance.
     */
    private static final WeakHashMap<Context, WeakReference<DisplayCompat>> INSTANCES
        = new WeakHashMap<Context, WeakReference<DisplayCompat>>();

    private final Context context;

    private DisplayCompat(Context context) {
        this.context = context;
    }

    @NonNull
    public static DisplayCompat getInstance(@NonNull Context context) {
        // Holding the lock across lookup and put means two threads asking for the same context at
        // once end up with one shared instance.
        synchronized (INSTANCES) {
            WeakReference<DisplayCompat> ref = INSTANCES.get(context);
            // An entry can remain with a cleared reference once no caller holds the instance; that
            // case is handled like a missing entry.
            DisplayCompat instance = ref != null ? ref.get() : null;

            if (instance == null) {
                instance = new DisplayCompat(context);
                INSTANCES.put(context, new WeakReference<DisplayCompat>(instance));
            }

            return instance;
        }
    }

    @Nullable
    public Display getDisplay(int displayId) {
        // Returns null when no display has this id.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
    }

    @NonNull
    public Display[] getDisplays() {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
    }

    @NonNull
    public Display[] getDisplaysByCategory(@Nullable String category) {
        // A null category returns every display, as getDisplays does.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays(
                category);
    }
}
