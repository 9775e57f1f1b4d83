/*
 * Lazily creates one shared game for scene 00a that ties GScene00aWorld to GScene00aAsset. It
 * names its asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene00aGame extends BaseSceneGame<GScene00aWorld, GScene00aAsset> {

    private static GScene00aGame instance;

    public static GScene00aGame getInstance() {
        if (null == instance) {
            instance = new GScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
