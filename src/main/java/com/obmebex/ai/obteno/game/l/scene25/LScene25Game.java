/*
 * Keeps one lazily created scene 25 game object and reports its own package's AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene25Game extends BaseSceneGame<LScene25World, LScene25Asset> {

    private static LScene25Game instance;

    /**
     * The first call builds the instance and later calls return that same object.
     */
    public static LScene25Game getInstance() {
        if (instance == null) {
            instance = new LScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
