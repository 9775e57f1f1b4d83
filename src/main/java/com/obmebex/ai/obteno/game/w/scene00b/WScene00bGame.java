/*
 * Entry point for scene 00b, tied to its world and asset types and exposed as a lazily created
 * singleton named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 程序入口
 */
public class WScene00bGame extends BaseSceneGame<WScene00bWorld, WScene00bAsset> {
    
    private static WScene00bGame instance;
    
    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static WScene00bGame getInstance() {
        if (instance == null) {
            instance = new WScene00bGame();
        }
        return instance;
    }
    
    @Override    
    public String getGameName() {  
        return AssetInfo.TYPE;
    }

}
