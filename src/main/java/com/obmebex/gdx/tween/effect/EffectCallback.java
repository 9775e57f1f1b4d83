package com.obmebex.gdx.tween.effect;

import com.obmebex.gdx.tween.BaseTween;

/**
 * Listener of an {@link Effect}: told of the tween events it was registered for
 * ({@code TweenCallback} event types).
 */
public interface EffectCallback {

    void onEvent(int type, BaseTween<?> source);
}
