/*
 * Game entry for scene 23, pairing PScene23World with PScene23Asset and naming its asset set by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene23Game extends BaseSceneGame<PScene23World, PScene23Asset> {

    static private PScene23Game instance;

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    static public PScene23Game getInstance() {
        if (instance == null) {
            instance = new PScene23Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
