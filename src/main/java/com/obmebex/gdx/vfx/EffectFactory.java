package com.obmebex.gdx.vfx;

import com.obmebex.gdx.jade.JadeGame;

/**
 * 视觉效果的工厂。 创建视觉效果后需要调用play()来播放动画。
 */
@Deprecated
public interface EffectFactory<T> {

    /**
     * 创建默认效果
     */
    public T create(JadeGame game);

    /**
     * 在指定位置创建效果
     * 
     * @param x
     *            X坐标
     * @param y
     *            Y坐标
     * @param callback
     *            播放完毕后回调
     */
    public T createAt(JadeGame game, float x, float y, EffectCallback<T> callback);
}
