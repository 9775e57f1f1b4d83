/*
 * Lazily created single PScene34Game that ties PScene34World to PScene34Asset and names its assets
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene34Game extends BaseSceneGame<PScene34World, PScene34Asset> {

    private static PScene34Game instance;

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static PScene34Game getInstance() {
        if (instance == null) {
            instance = new PScene34Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
