/*
 * Creates one shared scene00a game on first request and reports the asset type from this package's
 * AssetInfo, which ties the game to that scene's asset table.
 */
package com.obmebex.ai.obteno.game.s.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene00aGame extends BaseSceneGame<SScene00aWorld, SScene00aAsset> {

    private static SScene00aGame instance;

    public static SScene00aGame getInstance() {
        if (instance == null) {
            instance = new SScene00aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
