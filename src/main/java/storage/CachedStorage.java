/*
 * Stores objects as JSON strings in a file-backed key-value store, with an optional in-memory map
 * in front of it while cacheEnabled is true. put serializes through PluginBase.objectStore; get
 * reads the JSON back and deserializes it to the requested type. The store and cache are static,
 * so every instance shares them, and each method locks both the instance and the class object.
 */
package storage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SerializationException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.PluginBase;

import storage2.FileStorage;
import storage2.KeyValueStore;

import java.util.HashMap;

/**
 * 使用libGDX文件存储数据。并进行序列化和反序列化，可以存储各种类型的变量
 */
public class CachedStorage {

    private static final String STORAGE_NAME = "storage";

    private static KeyValueStore store = new FileStorage(Gdx.files.local(STORAGE_NAME));

    private static HashMap<String, Object> memoryCache = new HashMap<>();

    /**
     * Switching this off does not clear memoryCache; while it is off, reads and writes bypass the
     * map entirely.
     */
    public static boolean cacheEnabled = false;

    public synchronized boolean contains(String key) {
        synchronized (CachedStorage.class) {
            // Checks memoryCache even when caching is disabled, so entries cached earlier still
            // count as present.
            return memoryCache.containsKey(key) || store.containsKey(key);
        }
    }

    public synchronized <T> T get(String key, Class<T> type) {
        synchronized (CachedStorage.class) {
            // The cached object is returned through an unchecked cast, whatever type is asked for.
            if (cacheEnabled && memoryCache.containsKey(key))
                return (T) memoryCache.get(key);

            // 检查key是否存在
            if (store.containsKey(key)) {
                String json = store.getString(key);
                try {
                    T v = PluginBase.objectStore.getObject(type, json);

                    if (cacheEnabled)
                        memoryCache.put(key, v);
                    return v;
                } catch (SerializationException e) {
                    // 所存储的JSON无法解析
                    store.remove(key);
                    ExceptionHandler.reportException(e);
                }
            }
            return null;
        }
    }

    public synchronized <T> T getOrDefault(String key, Class<T> type, T defaultValue) {
        // 值为空时返回默认值
        T v = get(key, type);
        // The default is also used when the stored JSON could not be parsed, since get returns
        // null in that case too.
        return v != null ? v : defaultValue;
    }

    public synchronized boolean put(String key, Object obj) {
        synchronized (CachedStorage.class) {
            if (cacheEnabled)
                memoryCache.put(key, obj);

            String json = PluginBase.objectStore.serialize(obj);
            return store.put(key, json);
        }
    }

    public synchronized boolean remove(String key) {
        synchronized (CachedStorage.class) {
            if (cacheEnabled)
                memoryCache.remove(key);
            // Returns the store's result; removing from memoryCache has no effect on that result.
            return store.remove(key);
        }
    }

}
