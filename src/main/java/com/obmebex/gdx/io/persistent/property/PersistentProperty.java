/*
 * Keeps one value of type T in an IKeyValueStore under a string key and loads it on construction.
 * A scalar is stored as one PersistentPropertyData record. Lists and maps are split into one
 * record per element, under "key[i]" or "key[k]", plus a root record under the key holding a
 * ListInfo size or a MapInfo key list. load rebuilds the value from that layout, unwraps
 * JsonVersionable wrappers, converts records that hold a whole collection and falls back to a deep
 * copy of the default. Reads and writes are synchronized on the instance, and the save helpers can
 * run on Plugins.threadExecutor.
 */
package com.obmebex.gdx.io.persistent.property;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.esotericsoftware.kryo.Kryo;
import com.obmebex.gdx.json.JsonSafetyChecker;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.IKeyValueStore;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.proguard.JsonVersionable;

import app.config.ScreenConfig;
import marker.ActionInfoMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersistentProperty<T> {

    /**
     * Transient, so serializers that honour the modifier leave the store out.
     */
    private transient IKeyValueStore store;

    private String key;

    private T value;

    /**
     * Never handed out directly; load and copyDefaultValue hand out Kryo copies, so edits to the
     * live value leave it unchanged.
     */
    private T defaultValue;

    protected PersistentProperty(IKeyValueStore store, String key, T defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
        // Loading in the constructor means getValue already holds the stored value or a copy of
        // the default.
        this.load();
    }

    private void validateJsonValue(Object value) {
        // Checks run only when ScreenConfig.fullscreen is set; otherwise every value passes.
        if (!ScreenConfig.fullscreen) {
            return;
        }
        Object invalidValue = null;
        String type = null;
        if (value instanceof List) {
            for (Object v : (List<?>) value) {
                if (v != null && !JsonSafetyChecker.isPrimitive(v) && !(v instanceof JsonVersionable)) {
                    invalidValue = v;
                    break;
                }
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object k = entry.getKey();
                Object v = entry.getValue();
                // Map keys must be strings because each one becomes part of a "key[k]" record name
                // and of the MapInfo key list.
                if (!(k instanceof String)) {
                    if (k != null) {
                        type = k.getClass().getSimpleName() + " is not String and cannot be used for map key";
                    } else {
                        type = "null is not String and cannot be used for map key";
                    }
                    invalidValue = k;
                    break;
                }
                if (v != null && !JsonSafetyChecker.isPrimitive(v) && !(v instanceof JsonVersionable)) {
                    invalidValue = v;
                    break;
                }
            }
        } else if (!JsonSafetyChecker.isPrimitive(value) && !(value instanceof JsonVersionable)) {
            invalidValue = value;
        }
        // A failure is only reported, not thrown, so setValue and save still go ahead with the
        // value.
        if (invalidValue != null || type != null) {
            if (type == null) {
                type = invalidValue.getClass().getSimpleName() + " is not JsonVersionable and cannot be used for persistent property value";
            }
            ExceptionHandler.reportException(new SerializationException(new SerializationException(type)));
        }
    }

    public synchronized void remove() {
        // Only the root record is removed, so a later load finds no key and falls back to a copy
        // of the default.
        this.value = null;
        this.store.remove(this.key);
    }

    public synchronized T getValue() {
        return this.value;
    }

    public T copyDefaultValue() {
        // Makes a fresh Kryo deep copy on each call, so a caller can change the result without
        // touching the default; a null default gives null.
        return this.defaultValue != null ? new Kryo().copy(this.defaultValue) : null;
    }

    public String getKey() {
        return this.key;
    }

    public synchronized void load() {
        // With no record under the key, value keeps what it held and only the checks below apply.
        if (this.store.containsKey(this.key)) {
            try {
                PersistentPropertyData localPropertyData = this.store.get(this.key, PersistentPropertyData.class);
                if (localPropertyData != null && localPropertyData.value != null) {
                    Object value = localPropertyData.value;
                    // For a ListInfo root, elements are read back one by one from "key[0]" up to
                    // "key[size-1]", and a missing entry becomes null, so [3, null, 5] saved with
                    // size 3 loads as [3, null, 5].
                    if (value instanceof ListInfo) {
                        ListInfo listInfo = (ListInfo) value;
                        List<Object> list;
                        // The copy from copyDefaultValue() keeps the default's list class; it is
                        // cleared so the stored elements replace the default ones.
                        if (this.defaultValue != null && this.defaultValue instanceof List) {
                            list = (List<Object>) this.copyDefaultValue();
                            list.clear();
                        } else {
                            list = new ArrayList<>();
                        }
                        for (int i = 0; i < listInfo.size; i++) {
                            list.add(this.getListEntry(i));
                        }
                        this.resolveListValues(list);
                        this.setValue((T) list);
                    } else if (value instanceof MapInfo) {
                        Map<String, Object> map;
                        MapInfo mapInfo = (MapInfo) value;
                        // Starting from a copy of the default map keeps default keys that were
                        // never saved, while stored keys overwrite their defaults; for example,
                        // default {a=1, b=2} with saved keys [a] gives {a=<saved>, b=2}.
                        if (this.defaultValue != null && this.defaultValue instanceof Map) {
                            map = (Map<String, Object>) this.copyDefaultValue();
                        } else {
                            map = new HashMap<>();
                        }
                        for (String mapKey : mapInfo.keys) {
                            map.put(mapKey, this.getMapEntry(mapKey));
                        }
                        this.resolveMapValues(map);
                        this.setValue((T) map);
                    } else if (value instanceof List || value instanceof Array) {
                        // In this layout the root record holds the whole collection; after
                        // unwrapping, it is saved again in the background, which rewrites it in
                        // the split layout.
                        List<Object> list;
                        if (value instanceof List) {
                            list = (List<Object>) value;
                        } else {
                            if (this.defaultValue != null && this.defaultValue instanceof List) {
                                list = (List<Object>) this.copyDefaultValue();
                                list.clear();
                            } else {
                                list = new ArrayList<>();
                            }
                            // A libGDX Array is copied into a List, of the default's list class
                            // when there is one.
                            Array<?> array = (Array<?>)localPropertyData.value;
                            list.addAll(Arrays.asList(array.toArray()));
                        }
                        this.resolveListValues(list);
                        this.setValue((T) list);
                        this.saveInBackground();
                    } else if (value instanceof Map) {
                        Map<String, Object> map = (Map<String, Object>) value;
                        this.resolveMapValues(map);
                        this.setValue((T) map);
                        this.saveInBackground();
                    } else if (value instanceof JsonVersionable) {
                        // A wrapped scalar is kept as its unwrapped value.
                        this.setValue((T) ((JsonVersionable) value).getValue());
                    } else {
                        this.setValue((T) value);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading leaves value null, which the fallback below replaces
                // with the default.
                this.value = null;
                ExceptionHandler.reportException(e);
            }
        }
        // A loaded value must be an instance of the default's runtime class, for example an
        // ArrayList when the default is one; otherwise it is dropped and reported.
        if (this.value != null && this.defaultValue != null && !this.defaultValue.getClass().isInstance(this.value)) {
            this.value = null;
            ExceptionHandler.reportException(new AppRuntimeException("Persistent property value is not a valid instance of " + this.defaultValue.getClass().getSimpleName()));
        }
        // Reached whenever value is still null here, including a missing record and a failed read.
        if (this.value == null && this.defaultValue != null) {
            this.setValue(this.copyDefaultValue());
        }
    }

    /**
     * Replaces JsonVersionable elements in place with their getValue result and keeps other
     * elements unchanged.
     */
    private void resolveListValues(List<Object> targetList) {
        for (int i = 0; i < targetList.size(); ++i) {
            Object targetValue = targetList.get(i);
            if (targetValue instanceof JsonVersionable) {
                targetList.set(i, ((JsonVersionable) targetValue).getValue());
            }
        }
    }

    // 解析过版本的Map
    private void resolveMapValues(Map<String, Object> map) {
        // Only keys already present are put, so the key set does not grow while it is iterated.
        for (String key : map.keySet()) {
            Object value = map.get(key);
            if (value instanceof JsonVersionable) {
                map.put(key, ((JsonVersionable) value).getValue());
            }
        }
    }

    /**
     * For example, "scores" and 2 give "scores[2]".
     */
    private String indexedKey(String basekey, int index) {
        return basekey + "[" + index + "]";
    }

    /**
     * For example, "options" and "sound" give "options[sound]"; map keys use the same bracket form
     * as list indices.
     */
    private String mapKey(String basekey, String key) {
        return basekey + "[" + key + "]";
    }

    /**
     * Returns the stored element, or null when the record is missing.
     */
    public synchronized Object getListEntry(int index) {
        String listEntryKey = this.indexedKey(this.key, index);
        PersistentPropertyData localPropertyData = this.store.get(listEntryKey, PersistentPropertyData.class);
        return localPropertyData != null ? localPropertyData.value : null;
    }

    public synchronized Object getMapEntry(String key) {
        String mapEntryKey = this.mapKey(this.key, key);
        PersistentPropertyData localPropertyData = this.store.get(mapEntryKey, PersistentPropertyData.class);
        return localPropertyData != null ? localPropertyData.value : null;
    }

    public synchronized void save() {
        Map<String, Object> map;
        // A null value writes nothing, so records from an earlier save stay in the store.
        if (this.value == null) {
            return;
        }
        this.validateJsonValue(this.value);
        if (this.value instanceof List) {
            List<?> list = (List) this.value;
            for (int i = 0; i < list.size(); i++) {
                this.putListEntry(list, i);
            }
            // The root ListInfo is written after the elements and carries the list size that load
            // uses to know how many "key[i]" records to read.
            this.saveListInfo(list);
        } else if (this.value instanceof Map) {
            map = (Map<String, Object>) this.value;
            for (String key : map.keySet()) {
                this.putMapEntry(map, key);
            }
            this.saveMapInfo(map);
        } else {
            // Any other value, including a JsonVersionable, goes into the root record as it is.
            PersistentPropertyData localPropertyData = new PersistentPropertyData();
            localPropertyData.key = this.key;
            localPropertyData.value = this.value;
            this.store.put(this.key, localPropertyData);
        }
    }

    /**
     * 在背景执行存储
     */
    public void saveInBackground() {
        // Runs on Plugins.threadExecutor. save() is synchronized, so it does not interleave with setValue
        // or load.
        Plugins.threadExecutor.submit(new Runnable() {

            @Override
            public void run() {
                PersistentProperty.this.save();
            }
        });
    }

    private void putListEntry(List<?> list, int i) {
        Object entryValue = list.get(i);
        // Null elements are not written, and any earlier record is removed. On load, a missing
        // "key[i]" record reads back as null.
        if(entryValue == null){
            this.store.remove(this.indexedKey(this.key, i));
            return;
        }

        String listEntryKey = this.indexedKey(this.key, i);
        PersistentPropertyData localPropertyData = new PersistentPropertyData();
        localPropertyData.key = listEntryKey;
        localPropertyData.value = entryValue;
        this.store.put(listEntryKey, localPropertyData);
    }

    /**
     * Writes one element and refreshes the stored size, for example after appending at the last
     * index; other elements stay as last saved.
     */
    public synchronized void saveListItemNow(int i) {
        if (!(this.value instanceof List)) {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to save list entry because persistent property value is not a list"));
            return;
        }
        this.putListEntry((List) this.value, i);
        this.saveListInfo((List) this.value);
    }

    /**
     * 存储List的指定位置的元素
     */
    public void saveListItem(final int i, boolean inBackground) {
        // The index must be within the list when the save runs; in the background, that is the
        // list as it is at that later time.
        if (inBackground) {
            Plugins.threadExecutor.submit(new Runnable() {

                @Override
                public void run() {
                    PersistentProperty.this.saveListItemNow(i);
                }
            });
        } else {
            this.saveListItemNow(i);
        }
    }

    private void putMapEntry(Map<String, ?> map, String key) {
        Object entryValue = map.get(key);
        if(entryValue == null){
            this.store.remove(this.mapKey(this.key, key));
            return;
        }

        String mapEntryKey = this.mapKey(this.key, key);
        PersistentPropertyData localPropertyData = new PersistentPropertyData();
        localPropertyData.key = mapEntryKey;
        localPropertyData.value = entryValue;
        this.store.put(mapEntryKey, localPropertyData);
    }

    /**
     * Writes one entry and the full MapInfo key list, so a key added since the last save becomes
     * loadable.
     */
    public synchronized void saveMapItemNow(String key) {
        if (!(this.value instanceof Map)) {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to save map entry because persistent property value is not a map"));
            return;
        }
        this.putMapEntry((Map) this.value, key);
        this.saveMapInfo((Map) this.value);
    }

    /**
     * 存储Map的指定Key的值
     */
    public void saveMapItem(final String key, boolean inBackground) {

        if (inBackground) {
            Plugins.threadExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    PersistentProperty.this.saveMapItemNow(key);
                }
            });
        } else {
            saveMapItemNow(key);
        }
    }

    /**
     * Only validates and replaces the in-memory value; nothing is written until save or one of its
     * variants runs.
     */
    public synchronized void setValue(T value) {
        this.validateJsonValue(value);
        this.value = value;
    }

    /**
     * Later loads and saves use the new key; records under the old key are not moved.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Collections are refilled in place, so references obtained earlier from getValue see the new
     * contents, and newValue must then be the same kind of collection. As with setValue, nothing
     * is saved.
     */
    public synchronized void replaceValue(T newValue) {
        this.validateJsonValue(newValue);
        if (this.value instanceof List) {
            List list = (List) this.value;
            list.clear();
            list.addAll((List) newValue);
        } else if (this.value instanceof Map) {
            Map map = (Map) this.value;
            map.clear();
            map.putAll((Map) newValue);
        } else {
            this.value = newValue;
        }
    }

    private void saveListInfo(List<?> list) {
        ListInfo listInfo = new ListInfo();
        listInfo.size = list.size();
        PersistentPropertyData localPropertyData = new PersistentPropertyData();
        localPropertyData.key = this.key;
        localPropertyData.value = listInfo;
        this.store.put(this.key, localPropertyData);
    }

    /**
     * Stores a copy of the current key set as the MapInfo key list.
     */
    private void saveMapInfo(Map<String, ?> map) {
        MapInfo mapInfo = new MapInfo();
        mapInfo.keys = new ArrayList<>(map.keySet());
        PersistentPropertyData localPropertyData = new PersistentPropertyData();
        localPropertyData.key = this.key;
        localPropertyData.value = mapInfo;
        this.store.put(this.key, localPropertyData);
    }

    /**
     * Root record contents for a list: only its element count.
     */
    public static class ListInfo implements ActionInfoMarker {
        public int size;
    }

    /**
     * Root record contents for a map: its keys in the map's iteration order.
     */
    public static class MapInfo implements ActionInfoMarker {
        public List<String> keys;
    }
}
