/*
 * Gives the scene one lazily created shared game object and reports its asset type using
 * AssetInfo's TYPE value.
 */
package com.obmebex.ai.obteno.game.a.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口
 *
 */
public class AScene6Game extends BaseSceneGame<AScene6World, AScene6Asset> {

    private static AScene6Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AScene6Game getInstance() {
        if (instance == null) {
            instance = new AScene6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
