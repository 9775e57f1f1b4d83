/*
 * Game entry for d.scene00f that pairs DScene00fWorld with DScene00fAsset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.d.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00fGame extends BaseSceneGame<DScene00fWorld, DScene00fAsset> {
    /**
     * Set on the first getInstance call; every later call returns this same object.
     */
    private static DScene00fGame instance;

    /**
     * 返回全局唯一的游戏对象
     *
     * @return DScene00fGame
     */
    public static DScene00fGame getInstance() {
        if (instance == null) {
            instance = new DScene00fGame();
        }
        return instance;
    }

    /**
     * @return 游戏名称
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
