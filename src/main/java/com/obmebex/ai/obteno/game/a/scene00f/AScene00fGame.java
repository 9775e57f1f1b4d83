/*
 * Pairs the scene00f world and asset types and reports AssetInfo.TYPE as the asset type.
 * getInstance builds the game on its first call and returns that same object afterwards.
 */
package com.obmebex.ai.obteno.game.a.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00fGame extends BaseSceneGame<AScene00fWorld, AScene00fAsset> {

    private static AScene00fGame instance;

    public static AScene00fGame getInstance() {
        if (instance == null) instance = new AScene00fGame();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
