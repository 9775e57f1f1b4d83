/*
 * Game object for scene h.scene13, pairing HScene13World with HScene13Asset and reporting the
 * scene's asset type.
 */
package com.obmebex.ai.obteno.game.h.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene13Game extends BaseSceneGame<HScene13World, HScene13Asset> {

    private static HScene13Game instance;

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static HScene13Game getInstance() {
        if (instance == null) {
            instance = new HScene13Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns "h.scene13", the value held in AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }
}
