/*
 * Persists values in libGDX Preferences under one preferences name. String, Integer, Float,
 * Boolean and Long values are stored natively, and any other object is stored as a JSON string
 * through PluginBase.objectStore. Every write flushes immediately, so values survive restarts. get
 * chooses the native getter when the requested type is one of those five classes and otherwise
 * parses stored JSON; put chooses by the value's runtime class. All public methods are
 * synchronized on the instance.
 */
package storage;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Preferences;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.IDataStore;
import com.obmebex.gdx.plugin.IKeyValueStore;
import com.obmebex.gdx.plugin.PluginBase;

import java.util.List;

import app.config.DebugFlags;

/**
 * 使用libGDX偏好参数存储数据。并进行序列化和反序列化，可以存储各种类型的变量
 * <p>
 * libGDX偏好参数在支持的平台内均能持久存储（关闭应用程序后仍可保持）
 */
public class PreferencesStore implements IDataStore, IKeyValueStore {

    private static final String PREFERENCE_NAME = "preference";

    private Preferences preferences;

    public PreferencesStore(Application app) {
        preferences = app.getPreferences(PREFERENCE_NAME);
    }

    @Override
    public synchronized <T> T getOrDefault(String key, Class<T> type, T defaultValue) {
        // 值为空时返回默认值
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        T v = get(key, type);
        return v != null ? v : defaultValue;
    }

    public synchronized void clear() {
        // Removes every key under this preferences name and persists the removal at once.
        preferences.clear();
        preferences.flush();
    }

    // 获取列表
    public synchronized  <T> List<T> getList(String key, Class<T> componentType) {
        // A list is stored as one JSON string; componentType tells objectStore which element class
        // to build.
        String json = preferences.getString(key);
        if (json != null) {
            return PluginBase.objectStore.getList(componentType, json);
        }
        return null;
    }

    @Override
    public synchronized boolean containsKey(String key) {
        return preferences.contains(key);
    }

    @Override
    public synchronized <T> T get(String key, Class<T> type) {
        // Types are compared by identity with the wrapper classes, so a primitive class such as
        // int.class takes the JSON path instead.
        if ( type == String.class )
            return (T)preferences.getString( key );
        else if (type == Integer.class)
            return (T)(Integer)preferences.getInteger(key);
        else if (type == Float.class)
            return (T)(Float)preferences.getFloat(key);
        else if (type == Boolean.class)
            return (T)(Boolean)preferences.getBoolean(key);
        else if (type == Long.class)
            return (T)(Long)preferences.getLong(key);

        String json = preferences.getString(key);

        // An empty string counts as absent, so the result is null rather than a parse attempt.
        if ( json == null || json.equals("") ) {
            return null;
        }
        return PluginBase.objectStore.getObject(type, json);
    }

    @Override
    public synchronized boolean put(String key, Object obj) {

        // obj must be non-null, because getClass throws NullPointerException otherwise.
        Class c = obj.getClass();

        // 支持基础类型
        if ( c == String.class ) {
            preferences.putString(key, (String)obj);
            preferences.flush();
        } else if (c == Integer.class) {
            preferences.putInteger(key, (Integer)obj);
            preferences.flush();
        } else if (c == Float.class) {
            preferences.putFloat(key, (Float)obj);
            preferences.flush();
        } else if (c == Boolean.class) {
            preferences.putBoolean(key, (Boolean)obj);
            preferences.flush();
        } else if (c == Long.class) {
            preferences.putLong(key, (Long)obj);
            preferences.flush();
        } else {

            // Only the JSON branch catches exceptions; if serialization fails nothing is written
            // and the method returns false.
            try {
                String json = PluginBase.objectStore.serialize(obj);
                preferences.putString(key, json);
                preferences.flush();
            } catch (Exception e) {
                // In debug builds the exception is reported with this store as context; otherwise
                // it is wrapped in AppRuntimeException first.
                if (DebugFlags.DEBUG) {
                    ExceptionHandler.reportException(this, e);
                } else {
                    ExceptionHandler.reportException(new AppRuntimeException(e));
                }
                return false;
            }
        }

        return true;
    }

    @Override
    public synchronized boolean remove(String key) {
        // An absent key returns false without touching or flushing the preferences.
        if (preferences.contains(key)) {
            preferences.remove(key);
            preferences.flush();
            return true;
        }
        return false;
    }

}
