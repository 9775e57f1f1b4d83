/*
 * Callback that applies a single float value to a target of type T.
 */
package com.obmebex.gdx.entity;

public interface ValueModifier<T> {
	public void apply(T entity, float value);
}
