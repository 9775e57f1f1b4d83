/*
 * Binds WScene14World and WScene14Asset through BaseSceneGame, keeps one shared instance and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene14Game extends BaseSceneGame<WScene14World, WScene14Asset> {

    private static WScene14Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static WScene14Game getInstance() {
        if (instance == null) {
            instance = new WScene14Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
