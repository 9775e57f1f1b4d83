package com.obmebex.gdx.touch;

/**
 * Receives one pointer event as a type and a position, with no pointer index.
 */
public interface TouchPointListener {

    /**
     * 触碰时
     * 
     * @param type
     *            类型
     * @param x
     *            坐标 x
     * @param y
     *            坐标 y
     */
    void onPointer( int type, float x, float y );
}
