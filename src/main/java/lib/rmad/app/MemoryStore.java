/*
 * A static, unsynchronized key-value map held only in memory. Putting null deletes the key instead
 * of storing it.
 */
package lib.rmad.app;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

public class MemoryStore {

	public static boolean contains(String key) {
		return cache.containsKey(key);
	}

	public static <T> T getObject(String key, Class<T> type) {
		// Missing keys give null; a value of another class makes cast throw ClassCastException.
		return type.cast(cache.get(key));
	}

	@SuppressWarnings("unchecked")
	public static <T> T getObjectOfType(String key, Type type) {
		return (T)cache.get(key);
	}

	/**
	 * A live view of the map's keys, so later puts and removes show through it.
	 */
	public static Set<String> keys() {
		return cache.keySet();
	}

	public static Object put(String key, Object item) {
		if(item != null){
			return cache.put(key, item);			
		}else{
			return cache.remove(key);
		}
	}

	public static Object remove(String key) {
		return cache.remove(key);
	}

	protected static HashMap<String, Object> cache = new HashMap<String, Object>();
}
