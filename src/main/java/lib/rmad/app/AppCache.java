/*
 * A static two-level cache: an in-memory HashMap in front of a file-backed ObjectStore. Reads
 * check memory first while enabled, fall back to the store and copy store hits into memory. Writes
 * and removals go to both levels. Every method except join and setEnabled locks on the memory map,
 * so callers on different threads are serialised.
 */
package lib.rmad.app;

import android.os.Parcelable;

import app.cache.ObjectStore;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Uses the common app ObjectStore; holds a copy of all cached data in memory.
 * 
 */
public class AppCache {

	/**
	 * True if either level holds the key; memory is checked even when caching is disabled.
	 */
	public static boolean contains(String key) {
		synchronized (memory) {
			return memory.containsKey(key) || store1.contains(key);
		}
	}

	/**
	 * Returns the memory copy while enabled, else reads from the store and caches that result. Any
	 * exception from the store read yields null.
	 */
	public static <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
		synchronized (memory) {
			if(enabled) {
				if(memory.containsKey(key)) {
					return (T) memory.get(key);
				}
			}
			if(store1.contains(key)) {
				try {
					T object = store1.getParcelable(key, creator);
					if(enabled) {
						memory.put(key, object);
					}
					return object;
				} catch (Exception e) {}
			}
			// Reached on a miss or a failed read, so callers cannot tell the two apart.
			return null;
		}
	}

	/**
	 * The default also replaces a stored value that is itself null.
	 */
	public static <T> T getParcelable(String key, Parcelable.Creator<T> creator, T defaultValue) {
		T object = getParcelable(key, creator);
		if(object != null) {
			return object;
		}
		return defaultValue;
	}

	/**
	 * Same lookup order as getParcelable, but the store deserializes to the given class.
	 */
	public static <T> T getObject(String key, Class<T> type) {
		synchronized (memory) {
			if(enabled) {
				if(memory.containsKey(key)) {
					return (T) memory.get(key);
				}
			}
			if(store1.contains(key)) {
				try {
					T object = store1.getObject(key, type);
					if(enabled) {
						memory.put(key, object);
					}
					return object;
				} catch (Exception e) {
				}
			}
			return null;
		}
	}

	public static <T> T getObject(String key, Class<T> type, T defaultValue) {
		T object = getObject(key, type);
		if(object != null) {
			return object;
		}
		return defaultValue;
	}

	/**
	 * Same lookup order, using a reflective Type so that generic types such as lists can be read.
	 */
	public static <T> T getObjectOfType(String key, Type type) {
		synchronized (memory) {
			if(enabled) {
				if(memory.containsKey(key)) {
					return (T) memory.get(key);
				}
			}
			if(store1.contains(key)) {
				try {
					T object = store1.getObjectOfType(key, type);
					if(enabled) {
						memory.put(key, object);
					}
					return object;
				} catch (Exception e) {}
			}
			return null;
		}
	}

	public static <T> T getObjectOfType(String key, Type type, T defaultValue) {
		T object = getObjectOfType(key, type);
		if(object != null) {
			return object;
		}
		return defaultValue;
	}

	/**
	 * Joins the arguments with '+', e.g. join("user", "42") gives "user+42".
	 */
	public static String join(String ... args) {
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<args.length;i++) {
			if(i!=0){
				sb.append("+");
			}
			sb.append(args[i]);
		}
		return sb.toString();
	}
	/**
	 * Memory is updated first. If the store reports itself unavailable, it is rebuilt from
	 * AppHolder's current file cache before writing. The store's result is returned.
	 */
	public static boolean put(String key, Object value) {
		synchronized (memory) {
			if(enabled) {
				memory.put(key, value);
			}
			if(!store1.isAvailable()) {
				store1 = new ObjectStore(AppHolder.getFileCache());
			}
			return store1.put(key, value);
		}
	}

	/**
	 * The return value reflects only the store removal, not the memory one.
	 */
	public static boolean remove(String key) {
		synchronized (memory) {
			if(enabled) {
				memory.remove(key);
			}
			return store1.remove(key);
		}
	}

	/**
	 * Copies every memory entry into the store on a new thread, holding the memory lock for the
	 * whole loop so other cache calls wait.
	 */
	@Deprecated
	public static void flush() {
		new Thread(new Runnable() {
			public void run() {
				synchronized (memory) {
					for (String key : memory.keySet()) {
						store1.put(key, memory.get(key));
					}
				}		
			}
		}).start();
	}

	/**
	 * Disabling stops new memory reads and writes but keeps entries already in memory, which
	 * contains still sees.
	 */
	public static void setEnabled(boolean value) {
		enabled = value;
	}

	private static boolean enabled = true;

	/**
	 * Also the lock object for every synchronized block in this class.
	 */
	protected static HashMap<String, Object> memory = new HashMap<String, Object>();
	/**
	 * Built when the class loads, so AppHolder.setFileCache must run before AppCache is first
	 * touched.
	 */
	private static ObjectStore store1 = new ObjectStore(AppHolder.getFileCache());
}
