/*
 * Callback that receives an entity's index.
 */
package com.obmebex.gdx.tv.manager;

public interface IndexCallback {
    /**
     * 按下标回调
     */
    void onIndex(int entityIndex);
}
