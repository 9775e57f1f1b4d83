/*
 * Scene 13 game class typed on GScene13World and GScene13Asset. getInstance lazily creates one
 * shared instance, and getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene13Game extends BaseSceneGame<GScene13World, GScene13Asset> {

    private static GScene13Game instance;

    public static GScene13Game getInstance() {
        if (instance == null) {
            instance = new GScene13Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
