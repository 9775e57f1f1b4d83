/*
 * Scene 28's game is a lazily created singleton typed to its world and asset classes. It reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene28Game extends BaseSceneGame<WScene28World, WScene28Asset> {

    private static WScene28Game instance;

    public static WScene28Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new WScene28Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
