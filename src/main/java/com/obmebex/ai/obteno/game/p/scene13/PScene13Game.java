/*
 * Keeps one game object for this scene, created on the first getInstance call and reused
 * afterwards. It pairs PScene13World with PScene13Asset and takes its asset type from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene13Game extends BaseSceneGame<PScene13World, PScene13Asset> {

    private static PScene13Game instance;

    public static PScene13Game getInstance() {
        if (instance == null) {
            instance = new PScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
