/*
 * Fixed-size hash table from Type keys to values that compares keys by identity, not equals,
 * chaining colliding keys in each bucket. It neither resizes nor removes.
 */
package typeinfo;

import java.lang.reflect.Type;

public class TypeIdentityMap<V> {

	private final int mask;
	private final Bucket<V>[] buckets;

	public TypeIdentityMap(int tableSize) {
		// tableSize should be a power of two so hash & mask reaches every bucket; e.g. 16 gives
		// mask 15.
		this.mask = tableSize - 1;
		buckets = new Bucket[tableSize];
	}

	public final V get(Type key) {
		int hash = System.identityHashCode(key);
		int bucket = hash & mask;

		Bucket<V> entry = buckets[bucket];
		for (; entry != null; entry = entry.next) {
			if (key == entry.key) {
				return entry.value;
			}
		}

		return null;
	}

	public boolean put(Type key, V value) {
		int hash = System.identityHashCode(key);
		int bucket = hash & mask;
		for (Bucket<V> entry = buckets[bucket]; entry != null; entry = entry.next) {
			if (key == entry.key) {
				entry.value = value;
				return true;
			}
		}

		// New entries go at the head of the chain; put returns true only when it replaced an
		// existing key's value.
		Bucket<V> entry = new Bucket<V>(key, value, hash, buckets[bucket]);
		buckets[bucket] = entry;

		return false;
	}

	protected final static class Bucket<V> {
		public final Type key;
		public V value;
		public final Bucket<V> next;
		public final int hash;

		public Bucket(Type key, V value, int hash, Bucket<V> next) {
			this.key = key;
			this.value = value;
			this.next = next;
			this.hash = hash;
		}
	}
}
