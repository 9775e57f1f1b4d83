package com.obmebex.gdx.touch;

import com.obmebex.gdx.entity.Entity;

/**
 * The type values are WorldTouchHandler.TOUCH_DOWN, TOUCH_DRAGGED and TOUCH_UP (1, 2, 3). Both world and screen coordinates
 * are passed.
 */
public interface EntityTouchListener<T extends Entity> {

    /**
     * 触碰时
     * 
     * @param target
     *            触碰目标
     * @param type
     *            类型 (1：触碰按下，2：触碰拖动，3：触碰松开)
     * @param x
     *            世界坐标 x
     * @param y
     *            世界坐标 y
     * @param screenX
     *            屏幕坐标 x
     * @param screenY
     *            屏幕坐标 y
     */
    void onTouch( T target, int type, float x, float y, float screenX, float screenY );
}
