/*
 * Keeps a typed value in memory and persists it through AppCache as a StoredProperty holding the
 * serialized value and a version string. Construction loads at once: a matching version is
 * deserialized, a different one goes through the optional converter, and a miss or failure falls
 * back to the default. setValue writes through immediately, while setValueWithoutSave waits for
 * save.
 */
package lib.rmad.io.property;

import lib.rmad.app.AppCache;

import serialization.Serializer;

public class PersistentProperty<T> {

	static final String TAG = "AndroidPersistentProperty";

	private Class<T> type;
	private T defaultValue, value;
	private String key, version;
	private PropertyConverter<T> converter;

	/**
	 * @param converter optional converter used to upgrade property from stored version to current version. 
	 */
	protected PersistentProperty(Class<T> type, T defaultValue, String key, String version, PropertyConverter<T> converter) {
		this.type = type;
		this.key = key;
		this.version = version;
		this.converter = converter;
		this.defaultValue = defaultValue;
		// load must run last, after every field it reads has been set.
		load();
	}

	public PersistentProperty(Class<T> type, String key, String version) {
		this(type, null, key, version, null);
	}

	/**
	 * defaultValue must be non-null, because its runtime class becomes the type; a subclass
	 * instance makes that subclass the type.
	 */
	@SuppressWarnings("unchecked")
	public PersistentProperty(T defaultValue, String key, String version, PropertyConverter<T> converter) {
		this((Class<T>)defaultValue.getClass(), defaultValue, key, version, converter);
	}

	public PersistentProperty(T defaultValue, String key, String version) {
		this(defaultValue, key, version, null);
	}

	/**
	 * Deletes the stored entry but keeps the key, so a later save writes under the same key.
	 */
	public void reset() {
		value = defaultValue;
		AppCache.remove(key);
	}

	public T getValue() {
		return value;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	public String getKey() {
		return key;
	}

	public T getCurrentValue() {
		return value;
	}

	public String getVersion() {
		return version;
	}

	protected void load() {
		if (AppCache.contains(key)) {
			StoredProperty stored = AppCache.getObject(key, StoredProperty.class);
			if (stored != null) {
				if (stored.version != null) {
					// Versions must match exactly. For example, stored "1" with current "2" goes
					// to the converter, or, when there is none, to the default without deleting
					// the stored entry.
					if (stored.version.equals(version)) {
						try {
							value = Serializer.deserialize(stored.serializedValue, type);
						} catch (Exception e) {
							// A value that fails to deserialize is deleted, so later loads do not
							// retry it.
							reset();
						}
					} else if (converter != null) {
						value = converter.convert(stored.serializedValue, stored.version, version);
						if(value == null) {
							// A converter returning null deletes the stored entry and reverts to
							// the default.
							reset();
						}
					}
				}
			}
		}
		// Covers a missing key, a null version and an unconverted version mismatch.
		if (value == null) {
			value = defaultValue;
		}
	}

	/**
	 * A null value is skipped, so the previously stored entry stays in place.
	 */
	public void save() {
		if (value != null) {
			StoredProperty stored = new StoredProperty();
			stored.key = key;
			stored.serializedValue = Serializer.serialize(value);
			stored.version = version;
			AppCache.put(key, stored);
		}
	}

	public void setValue(T value) {
		this.value = value;
		save();
	}

	public void setDefaultValue(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * Changing the key neither reloads nor moves stored data; the next save writes under the new
	 * key.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	public void setValueWithoutSave(T value) {
		this.value = value;
	}

	/**
	 * Does not reload; the new version is written on the next save.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return value.toString();
	}
}
