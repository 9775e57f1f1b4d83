/*
 * Entry point for scene 15, kept as one lazily created instance that reports the scene's type
 * string as its name.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene15Game extends BaseSceneGame<VScene15World, VScene15Asset> {

    private static VScene15Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene15Game getInstance() {
        if (instance == null) {
            instance = new VScene15Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
