/*
 * Wraps one non-null value with a reference count that starts at 1; retain raises it, release
 * lowers it, and setRefCount or set overwrite either directly.
 */
package com.badlogic.gdx.assets;

public class RefCountedHolder {

	Object value;
	int refCount = 1;

	public RefCountedHolder(Object value) {
		if (value == null) throw new IllegalArgumentException("Object must not be null");
		this.value = value;
	}

	public void release() {
		this.refCount--;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(Class<T> type) {
		// The type argument is not checked, so a mismatched type fails only later, where the
		// caller uses the result.
		return (T) this.value;
	}

	public int getRefCount() {
		return this.refCount;
	}

	public void retain() {
		this.refCount++;
	}

	public void set(Object value) {
		this.value = value;
	}

	public void setRefCount(int refCount) {
		this.refCount = refCount;
	}
}
