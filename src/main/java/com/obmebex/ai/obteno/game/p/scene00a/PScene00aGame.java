/*
 * Game entry for scene 00a, reached through a lazily created shared instance; it binds the world
 * and asset types and names its asset table by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene00aGame extends BaseSceneGame<PScene00aWorld, PScene00aAsset> {

    private static PScene00aGame instance = null;

    public static PScene00aGame getInstance() {
        if (instance == null) {
            instance = new PScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
