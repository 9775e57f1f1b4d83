/*
 * Lazily created single game for this scene, typed by LScene13World and LScene13Asset, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene13Game extends BaseSceneGame<LScene13World, LScene13Asset> {

    private static LScene13Game instance;

    public static LScene13Game getInstance() {
        if (instance == null) {
            instance = new LScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
