/*
 * Lazily created single game object for scene 21, pairing CScene21World with CScene21Asset and
 * naming its asset list.
 */
package com.obmebex.ai.obteno.game.c.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene21Game extends BaseSceneGame<CScene21World, CScene21Asset> {
    
    private static CScene21Game instance;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CScene21Game getInstance() {
        if (instance == null) {
            instance = new CScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }    
}
