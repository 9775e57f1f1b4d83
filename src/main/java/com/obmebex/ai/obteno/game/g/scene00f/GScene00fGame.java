/*
 * Game entry for this scene, created lazily as a singleton on the first getInstance call and tied
 * to its asset set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene00fGame extends BaseSceneGame<GScene00fWorld, GScene00fAsset> {

    private static GScene00fGame instance;

    public static GScene00fGame getInstance() {
        if (instance == null) {
            instance = new GScene00fGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() { return AssetInfo.TYPE; }
}
