package com.obmebex.lib.gdx.android.plugin;

import com.obmebex.gdx.plugin.IKeyValueStore;

import lib.rmad.app.LocalCache;

/**
 * Passes every call straight to LocalCache; results are LocalCache's own.
 */
public class StorageAdapter implements IKeyValueStore {

    @Override
    public <T> T get(String key, Class<T> classOfT) {
        return LocalCache.get(key, classOfT);
    }

    @Override
    public boolean put(String key, Object object) {
        return LocalCache.put(key, object);
    }

    @Override
    public boolean remove(String key) {
        return LocalCache.remove(key);
    }

    @Override
    public boolean containsKey(String key) {
        return LocalCache.containsKey(key);
    }
}
