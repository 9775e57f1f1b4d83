/*
 * Binds WScene15World and WScene15Asset through BaseSceneGame, keeps one shared instance and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene15Game extends BaseSceneGame<WScene15World, WScene15Asset> {

    private static WScene15Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static WScene15Game getInstance() {
        if (instance == null) {
            instance = new WScene15Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
