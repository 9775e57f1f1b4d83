/*
 * Pairs the scene00g world and asset types and reports AssetInfo.TYPE as the asset type.
 * getInstance builds the game on its first call and returns that same object afterwards.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00gGame extends BaseSceneGame<AScene00gWorld, AScene00gAsset> {

    private static AScene00gGame instance;

    public static AScene00gGame getInstance() {
        if (instance == null) instance = new AScene00gGame();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
