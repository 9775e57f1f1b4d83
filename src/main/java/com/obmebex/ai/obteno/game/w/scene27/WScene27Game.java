/*
 * Binds WScene27World and WScene27Asset through BaseSceneGame and names the game by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene27Game extends BaseSceneGame<WScene27World, WScene27Asset> {

    private static WScene27Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static WScene27Game getInstance() {
        if (instance == null) {
            instance = new WScene27Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
