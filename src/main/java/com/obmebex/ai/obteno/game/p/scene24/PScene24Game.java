/*
 * Game entry for scene 24, pairing PScene24World with PScene24Asset and naming its asset set by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene24Game extends BaseSceneGame<PScene24World, PScene24Asset> {

    static private PScene24Game instance;

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    static public PScene24Game getInstance() {
        if (instance == null) {
            instance = new PScene24Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
