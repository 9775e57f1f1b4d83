/*
 * Lazily created single game instance for scene00d. It binds the world and asset types to
 * BaseSceneGame and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.r.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene00dGame extends BaseSceneGame<RScene00dWorld, RScene00dAsset> {

    private static RScene00dGame instance;

    public static RScene00dGame getInstance() {
        if (instance == null) {
            instance = new RScene00dGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
