/*
 * Callback that receives the effect object once the effect finishes playing.
 */
package com.obmebex.gdx.vfx;

/**
 * 视觉效果播放完毕后回调。
 */
public interface EffectCallback<T> {

    public void onComplete(T complete);

}
