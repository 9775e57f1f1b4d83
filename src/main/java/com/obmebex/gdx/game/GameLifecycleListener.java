/*
 * Callbacks for readiness and for resizing to a new width and height.
 */
package com.obmebex.gdx.game;

public interface GameLifecycleListener {

    /**
     * 准备就绪时
     */
    void onReady();

    /**
     * 大小改变时
     */
    void onResize(int width, int height);
}
