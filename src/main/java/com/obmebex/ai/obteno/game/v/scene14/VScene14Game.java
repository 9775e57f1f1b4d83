/*
 * Entry point for scene 14, kept as one lazily created instance that reports the scene's type
 * string as its name.
 */
package com.obmebex.ai.obteno.game.v.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene14Game extends BaseSceneGame<VScene14World, VScene14Asset> {

    private static VScene14Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene14Game getInstance() {
        if (instance == null) {
            instance = new VScene14Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
