/*
 * Single shared game object for this scene, typed to CScene2World and CScene2Asset and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene2Game extends BaseSceneGame<CScene2World, CScene2Asset> {

    private static CScene2Game instance;
    
    public CScene2Game() {
    }
    
    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static CScene2Game getInstance() {
        if (instance == null) {
            instance = new CScene2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
