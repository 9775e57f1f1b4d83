/*
 * Binds this scene's world and asset types to the base scene game and shares one lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.c.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏：修车，组装车轮
 * 
 */
public class CScene23Game extends BaseSceneGame<CScene23World, CScene23Asset> {

    private static CScene23Game instance;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static CScene23Game getInstance() {
        if (instance == null) {
            instance = new CScene23Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
