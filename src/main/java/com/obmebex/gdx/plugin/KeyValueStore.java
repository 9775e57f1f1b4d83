/*
 * Puts one CachedStorage behind both IDataStore and IKeyValueStore. Every method forwards directly
 * to it, so defaults, missing keys and put or remove results are exactly what CachedStorage
 * returns. Each instance creates its own CachedStorage in the constructor.
 */
package com.obmebex.gdx.plugin;

import storage.CachedStorage;

/**
 * 键值对存储
 */
public class KeyValueStore implements IDataStore, IKeyValueStore {

    private CachedStorage store;

    public KeyValueStore() {
        this.store = new CachedStorage();
    }

    @Override
    public <T> T getOrDefault(String key, Class<T> valueType, T defaultValue) {
        return store.getOrDefault(key, valueType, defaultValue);
    }

    @Override
    public boolean containsKey(String key) {
        return store.contains(key);
    }

    @Override
    public <T> T get(String key, Class<T> valueType) {
        return store.get(key, valueType);
    }

    @Override
    public boolean put(String key, Object value) {
        return store.put(key, value);
    }

    @Override
    public boolean remove(String key) {
        return store.remove(key);
    }
}
