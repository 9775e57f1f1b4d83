/*
 * Concrete StreamList for any element type. newEmpty and newFrom return ObjectList, so StreamList
 * operations that build new lists produce this type, and each constructor copies the given
 * elements into the backing ArrayList.
 */
package com.obmebex.gdx.util;

import java.util.Arrays;
import java.util.Collection;

public class ObjectList<T> extends StreamList<ObjectList<T>, T> {

	public ObjectList() {
	}

	public static <T> ObjectList<T> fromCollection(Collection<T> src) {
		return new ObjectList<>(src);
	}

	@SafeVarargs
	public static <T> ObjectList<T> of(T... elements) {
		return new ObjectList<T>(elements);
	}

	@Override
	public ObjectList<T> newEmpty() {
		return new ObjectList<T>();
	}

	@Override
	public ObjectList<T> newFrom(Collection<T> src) {
		return fromCollection(src);
	}

	@SafeVarargs
	public ObjectList(T... elements) {
		super(Arrays.asList(elements));
	}

	public ObjectList(Collection<? extends T> coll) {
		super(coll);
	}

}
