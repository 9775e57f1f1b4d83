/*
 * Entry point for scene 13, kept as one lazily created instance that reports the scene's type
 * string as its name.
 */
package com.obmebex.ai.obteno.game.v.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene13Game extends BaseSceneGame<VScene13World, VScene13Asset> {

    private static VScene13Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene13Game getInstance() {
        if (instance == null) {
            instance = new VScene13Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
