/*
 * Main game object for the pronunciation lesson, binding its world and asset types and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

/**
 * 主游戏
 *
 */
public class TPronunciationGame extends BasePronunciationGame<TPronunciationWorld, TPronunciationAsset> {

    private static TPronunciationGame instance;

    /**
     * Creates the game on the first call and hands back that same object on every later call.
     */
    public static TPronunciationGame getInstance() {
        if (instance == null) {
            instance = new TPronunciationGame();
        }
        return instance;
    }

    /**
     * 获取资源类型
     *
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
