/*
 * Game entry for the scene: it binds the world and asset types and reports the asset type key.
 */
package com.obmebex.ai.obteno.game.d.scene36a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene36aGame extends BaseSceneGame<DScene36aWorld, DScene36aAsset> {
    private static DScene36aGame instance;

    /**
     * The instance is created on the first call and reused after that.
     */
    public static DScene36aGame getInstance() {
        if (instance == null) {
            instance = new DScene36aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
