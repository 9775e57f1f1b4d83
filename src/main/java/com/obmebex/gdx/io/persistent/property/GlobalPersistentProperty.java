package com.obmebex.gdx.io.persistent.property;

import com.obmebex.gdx.plugin.Plugins;

/**
 * Persistent property read from and written to Plugins.preferencesStore.
 */
public class GlobalPersistentProperty<T> extends PersistentProperty<T> {

    public GlobalPersistentProperty(String key, T defaultValue) {
        super(Plugins.preferencesStore, key, defaultValue);
    }
}
