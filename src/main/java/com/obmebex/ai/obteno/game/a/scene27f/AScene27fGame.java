/*
 * Keeps one lazily created game object for scene 27f, typed to AScene27fWorld and AScene27fAsset,
 * and reports this package's AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27fGame extends BaseSceneGame<AScene27fWorld, AScene27fAsset> {
    
    private static AScene27fGame instance;
    
    public static AScene27fGame getInstance () {
        if (instance == null) {
            instance = new AScene27fGame();
        }
        return instance;
    }
    
    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
