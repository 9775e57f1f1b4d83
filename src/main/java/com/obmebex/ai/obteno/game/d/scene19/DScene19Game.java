/*
 * Game entry for scene 19 that pairs DScene19World with DScene19Asset, is kept as one lazily built
 * shared instance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene19Game extends BaseSceneGame<DScene19World, DScene19Asset> {

    private static DScene19Game instance;

    public static DScene19Game getInstance() {
        if (instance == null) {
            instance = new DScene19Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
