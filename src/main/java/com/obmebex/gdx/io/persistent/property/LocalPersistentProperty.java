package com.obmebex.gdx.io.persistent.property;

import com.obmebex.gdx.plugin.Plugins;

/**
 * Persistent property read from and written to Plugins.keyValueStore.
 */
public class LocalPersistentProperty<T> extends PersistentProperty<T> {

    public LocalPersistentProperty(String key, T defaultValue) {
        super(Plugins.keyValueStore, key, defaultValue);
    }

}
