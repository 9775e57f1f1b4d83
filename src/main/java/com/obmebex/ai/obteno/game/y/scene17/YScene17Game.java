/*
 * Provides a single shared game object for this scene, created on the first getInstance call and
 * reused afterwards, and reports y.scene17 as its asset type through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene17Game extends BaseSceneGame<YScene17World, YScene17Asset> {

    private static YScene17Game instance;

    public static YScene17Game getInstance() {
        if (instance == null) {
            instance = new YScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
