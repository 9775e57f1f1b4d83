/*
 * Keeps one lazily created game for scene 00a, which pairs BScene00aWorld with BScene00aAsset and
 * is named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene00aGame extends BaseSceneGame<BScene00aWorld, BScene00aAsset> {
    private static BScene00aGame instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static BScene00aGame getInstance() {
        if (instance == null) {
            instance = new BScene00aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
