/*
 * Gives out one lazily created game object for scene 27e and returns this package's AssetInfo.TYPE
 * as its asset type key.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene27eGame extends BaseSceneGame<AScene27eWorld, AScene27eAsset> {

    private static AScene27eGame instance;

    /**
     * 获得单实例对象
     *
     * @return
     */
    public static AScene27eGame getInstance() {
        if (instance == null) {
            instance = new AScene27eGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
