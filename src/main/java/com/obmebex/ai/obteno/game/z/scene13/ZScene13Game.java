/*
 * Keeps one lazily created game object for this scene, bound to ZScene13World and ZScene13Asset,
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene13Game extends BaseSceneGame<ZScene13World, ZScene13Asset> {

    private static ZScene13Game instance;

    public static ZScene13Game getInstance() {
        if (instance == null) {
            instance = new ZScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
