/*
 * Binds the w.scene10 world and asset types to BaseSceneGame and names the game with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene10Game extends BaseSceneGame<WScene10World, WScene10Asset> {

    private static WScene10Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WScene10Game getInstance() {
        if (instance == null) {
            instance = new WScene10Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
