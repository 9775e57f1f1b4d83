/*
 * Keeps a count that is read from the preferences store by a background task posted when the
 * counter is constructed. getInstance lazily creates the shared counter. loadCount reads storage
 * only while the in-memory count is still zero, so once it is nonzero it is returned without
 * another read.
 */
package com.obmebex.lib.gdx.core.usage;

import com.obmebex.gdx.plugin.Plugins;

public class UsageCounter {

    public static final String EMPTY_KEY = "";

    private static UsageCounter instance;

    private int count;

    public UsageCounter() {
        Plugins.threadExecutor.post(new Runnable() {
            @Override
            public void run() {
                loadCount();
            }
        });
    }

    public static UsageCounter getInstance() {
        if (instance == null) {
            instance = new UsageCounter();
        }
        return instance;
    }

    private int loadCount() {
        if (count == 0) {
            if (Plugins.preferencesStore.containsKey(EMPTY_KEY)) {
                count = Plugins.preferencesStore.get(EMPTY_KEY, Integer.class);
            }
        }
        return count;
    }

    private void saveCount() {
        Plugins.preferencesStore.put(EMPTY_KEY, loadCount());
    }

    public void register(ValueProvider valueProvider) {

    }
}
