/*
 * Turns a target object into a tween; TweenDataBuilder's start relies on it.
 */
package com.obmebex.gdx.tween.data;

import com.obmebex.gdx.tween.BaseTween;

public interface TweenFactory<T> {

	public BaseTween<?> createTween(T object);

}
