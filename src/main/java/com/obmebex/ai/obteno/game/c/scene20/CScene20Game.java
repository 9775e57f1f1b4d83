/*
 * Lazily created single game object for scene 20, pairing CScene20World with CScene20Asset and
 * naming its asset list.
 */
package com.obmebex.ai.obteno.game.c.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene20Game extends BaseSceneGame<CScene20World, CScene20Asset> {
    
    private static CScene20Game instance;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CScene20Game getInstance() {
        if (instance == null) {
            instance = new CScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }    
}
