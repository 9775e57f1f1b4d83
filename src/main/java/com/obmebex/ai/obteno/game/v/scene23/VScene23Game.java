/*
 * Entry point for scene 23, tying VScene23World to VScene23Asset through BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.v.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene23Game extends BaseSceneGame<VScene23World, VScene23Asset> {

    private static VScene23Game instance;

    public static VScene23Game getInstance() {
        // The instance is created lazily on the first call, and later calls return the same
        // object.
        if (instance == null) {
            instance = new VScene23Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
