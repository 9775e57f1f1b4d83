/*
 * Game for this scene, typed to its world and asset classes, with one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.a.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene19Game extends BaseSceneGame<AScene19World, AScene19Asset> {

    private static AScene19Game instance;

    public static AScene19Game getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (instance == null) {
            instance = new AScene19Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
