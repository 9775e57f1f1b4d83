/*
 * Single lazily created game object that pairs WScene33World with WScene33Asset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene33Game extends BaseSceneGame<WScene33World, WScene33Asset> {

    private static WScene33Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WScene33Game getInstance () {
        if (instance == null) {
            instance = new WScene33Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
