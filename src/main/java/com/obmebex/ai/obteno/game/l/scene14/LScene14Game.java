/*
 * Lazily created single game object for this scene, which returns AssetInfo.TYPE as its asset key
 * to select the matching asset table.
 */
package com.obmebex.ai.obteno.game.l.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene14Game extends BaseSceneGame<LScene14World, LScene14Asset> {

    public static LScene14Game getInstance() {
        if (instance == null) {
            instance = new LScene14Game();
        }
        return instance;
    }

    private static LScene14Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
