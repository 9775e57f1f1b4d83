/*
 * Lazily creates one shared game for scene 00d that ties GScene00dWorld to GScene00dAsset. It
 * names its asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene00dGame extends BaseSceneGame<GScene00dWorld, GScene00dAsset> {

    private static GScene00dGame instance;

    public static GScene00dGame getInstance() {
        if (null == instance) {
            instance = new GScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
