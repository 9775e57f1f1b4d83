/*
 * Game entry for scene 1a that pairs DScene1aWorld with DScene1aAsset, is kept as one lazily built
 * shared instance, and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene1aGame extends BaseSceneGame<DScene1aWorld, DScene1aAsset> {

    private static DScene1aGame instance;

    public static DScene1aGame getInstance() {
        if (instance == null) {
            instance = new DScene1aGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
