package lib.rmad.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed values in the application's default SharedPreferences. Supports String, Boolean, Integer,
 * Long and Float; AppHolder must hold the application.
 */
public class AppPreferences {

	private static SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(AppHolder.getApplication());
	}

	/**
	 * The stored value, or defaultValue when the key is absent.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(String key, Class<T> type, T defaultValue) {
		SharedPreferences prefs = preferences();
		if (!prefs.contains(key)) {
			return defaultValue;
		}
		if (type == String.class) {
			return (T) prefs.getString(key, (String) defaultValue);
		} else if (type == Boolean.class) {
			return (T) (Boolean) prefs.getBoolean(key, (Boolean) defaultValue);
		} else if (type == Integer.class) {
			return (T) (Integer) prefs.getInt(key, (Integer) defaultValue);
		} else if (type == Long.class) {
			return (T) (Long) prefs.getLong(key, (Long) defaultValue);
		} else if (type == Float.class) {
			return (T) (Float) prefs.getFloat(key, (Float) defaultValue);
		}
		throw new IllegalArgumentException("Unsupported preference type: " + type);
	}

	/**
	 * Stores the value under key; a null value removes the key.
	 */
	public static void put(String key, Object value) {
		SharedPreferences.Editor editor = preferences().edit();
		if (value == null) {
			editor.remove(key);
		} else if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else {
			throw new IllegalArgumentException("Unsupported preference type: " + value.getClass());
		}
		editor.apply();
	}
}
