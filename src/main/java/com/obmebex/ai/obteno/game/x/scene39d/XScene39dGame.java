/*
 * Binds the scene 39d world and asset types into the base scene game, and reports AssetInfo.TYPE
 * as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene39d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene39dGame extends BaseSceneGame<XScene39dWorld, XScene39dAsset> {

    private static XScene39dGame instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static XScene39dGame getInstance() {
        if (instance == null) {
            instance = new XScene39dGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
