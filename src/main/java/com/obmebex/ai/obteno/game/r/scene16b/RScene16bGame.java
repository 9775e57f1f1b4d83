/*
 * Lazily created single game instance for the scene, typed to RScene16bWorld and RScene16bAsset;
 * getGameName returns AssetInfo.TYPE, so the game and its asset list share one key.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene16bGame extends BaseSceneGame<RScene16bWorld, RScene16bAsset> {

    private static RScene16bGame instance;

    public static RScene16bGame getInstance() {
        if (instance == null) {
            instance = new RScene16bGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
