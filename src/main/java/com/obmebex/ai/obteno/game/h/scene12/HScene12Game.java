/*
 * Game object for scene h.scene12, pairing HScene12World with HScene12Asset and reporting the
 * scene's asset type.
 */
package com.obmebex.ai.obteno.game.h.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene12Game extends BaseSceneGame<HScene12World, HScene12Asset> {

    private static HScene12Game instance;

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static HScene12Game getInstance() {
        if (instance == null) {
            instance = new HScene12Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns "h.scene12", the value held in AssetInfo.TYPE.
        return AssetInfo.TYPE;
    }
}
