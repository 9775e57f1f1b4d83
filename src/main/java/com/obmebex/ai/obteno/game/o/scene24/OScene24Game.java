/*
 * Holds one shared game object typed to OScene24World and OScene24Asset, and names its asset set
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主类
*/
public class OScene24Game extends BaseSceneGame<OScene24World, OScene24Asset> {

    private static OScene24Game instance;

    /**
     * The object is created on the first call, and later calls return the same object.
     */
    public static OScene24Game getInstance() {
        if (instance == null) {
            instance = new OScene24Game();
        }
        return instance;
    }

    /** {@inheritDoc} */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
