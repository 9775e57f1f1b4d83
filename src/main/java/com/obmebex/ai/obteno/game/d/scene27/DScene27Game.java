/*
 * Entry point for scene 27: a single game object ties DScene27World and DScene27Asset together
 * through BaseSceneGame and names its asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏入口，可指定游戏资源、世界、设置、更新频率等 */
public class DScene27Game extends BaseSceneGame<DScene27World, DScene27Asset> {

    private static DScene27Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static DScene27Game getInstance() {
        if (instance == null) {
            instance = new DScene27Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
