/*
 * Keeps one game object for scene 27fa: the first getInstance call builds it and later calls
 * return the same one. getAssetType reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene27fa;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27faGame extends BaseSceneGame<AScene27faWorld, AScene27faAsset> {
    
    private static AScene27faGame instance;
    
    public static AScene27faGame getInstance () {
        if (instance == null) {
            instance = new AScene27faGame();
        }
        return instance;
    }
    
    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
