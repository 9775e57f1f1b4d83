/*
 * Lazily created singleton game for scene 33, tied to its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene33Game extends BaseSceneGame<DScene33World, DScene33Asset> {

    private static DScene33Game instance;

    /**
     * The first call builds the instance, and later calls return that same object.
     */
    public static DScene33Game getInstance() {
        if (instance == null) {
            instance = new DScene33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
