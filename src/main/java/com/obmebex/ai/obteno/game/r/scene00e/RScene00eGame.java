/*
 * Lazily created single game instance for scene00e. It binds the world and asset types to
 * BaseSceneGame and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.r.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene00eGame extends BaseSceneGame<RScene00eWorld, RScene00eAsset> {

    private static RScene00eGame instance;

    public static RScene00eGame getInstance() {
        if (instance == null) {
            instance = new RScene00eGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
