/*
 * Lazily creates one shared game for scene 00c that ties GScene00cWorld to GScene00cAsset. It
 * names its asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene00cGame extends BaseSceneGame<GScene00cWorld, GScene00cAsset> {

    private static GScene00cGame instance;

    public static GScene00cGame getInstance() {
        if (null == instance) {
            instance = new GScene00cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
