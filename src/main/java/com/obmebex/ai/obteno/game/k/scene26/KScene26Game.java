/*
 * Lazily creates one shared game for this scene and names its asset table through getAssetType.
 */
package com.obmebex.ai.obteno.game.k.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene26Game extends BaseSceneGame<KScene26World, KScene26Asset> {
    private static KScene26Game instance;

    /** 获取单例 */
    public static KScene26Game getInstance() {
        // The first call creates the game; every later call returns that same object.
        if (instance == null) {
            instance = new KScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
