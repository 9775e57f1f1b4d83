/*
 * Binds the w.scene00f world and asset types to BaseSceneGame and names the game with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene00fGame extends BaseSceneGame<WScene00fWorld, WScene00fAsset> {

    private static WScene00fGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WScene00fGame getInstance() {
        if (instance == null) {
            instance = new WScene00fGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
