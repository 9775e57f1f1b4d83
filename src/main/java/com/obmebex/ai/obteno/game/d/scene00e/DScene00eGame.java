/*
 * Game entry for d.scene00e that pairs DScene00eWorld with DScene00eAsset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.d.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene00eGame extends BaseSceneGame<DScene00eWorld, DScene00eAsset> {

    /**
     * Set on the first getInstance call; every later call returns this same object.
     */
    private static DScene00eGame instance;

    /**
     * 返回全局唯一的游戏对象
     *
     * @return DScene00eGame
     */
    public static DScene00eGame getInstance() {
        if (instance == null) {
            instance = new DScene00eGame();
        }
        return instance;
    }

    /**
     * @return 游戏名称
     */
    @Override
    public String getGameName () {
        return AssetInfo.TYPE;
    }
}
