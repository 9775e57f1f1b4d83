/*
 * Implements the key-value store interface over AppCache, mapping get, put, remove and containsKey
 * to getObject, put, remove and contains.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.obmebex.gdx.plugin.IKeyValueStore;

import lib.rmad.app.AppCache;

/**
 * Passes every call straight to AppCache; results are AppCache's own.
 */
public class StorageAdapter implements IKeyValueStore {

    @Override
    public <T> T get(String key, Class<T> classOfT) {
        return AppCache.getObject(key, classOfT);
    }

    @Override
    public boolean put(String key, Object object) {
        return AppCache.put(key, object);
    }

    @Override
    public boolean remove(String key) {
        return AppCache.remove(key);
    }

    @Override
    public boolean containsKey(String key) {
        return AppCache.contains(key);
    }
}
