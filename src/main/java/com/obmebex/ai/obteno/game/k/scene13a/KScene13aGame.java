/*
 * Singleton game for this scene, binding the world and asset classes and naming its asset list.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景
 */
public class KScene13aGame extends BaseSceneGame<KScene13aWorld, KScene13aAsset> {

    // 游戏实体，用于在其他类中获得引用。
    private static KScene13aGame instance;

    /** @return 游戏实例 */
    public static KScene13aGame getInstance() {
        // Built lazily on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new KScene13aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Uses AssetInfo.TYPE as the key for this scene's assets.
        return AssetInfo.TYPE;
    }

}
