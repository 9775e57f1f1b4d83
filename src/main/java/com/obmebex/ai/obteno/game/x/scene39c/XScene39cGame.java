/*
 * Binds the scene 39c world and asset types into the base scene game, and reports AssetInfo.TYPE
 * as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene39cGame extends BaseSceneGame<XScene39cWorld, XScene39cAsset> {

    private static XScene39cGame instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static XScene39cGame getInstance() {
        if (instance == null) {
            instance = new XScene39cGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
