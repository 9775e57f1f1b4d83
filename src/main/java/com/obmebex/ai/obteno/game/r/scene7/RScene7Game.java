/*
 * Lazily created scene-seven game, typed to its world and asset classes, that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene7Game extends BaseSceneGame<RScene7World, RScene7Asset> {

    private static RScene7Game instance;

    public static RScene7Game getInstance() {
        if (instance == null) {
            instance = new RScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
