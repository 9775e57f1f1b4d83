/*
 * Entry point for scene 22, tying VScene22World to VScene22Asset through BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.v.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene22Game extends BaseSceneGame<VScene22World, VScene22Asset> {

    private static VScene22Game instance;

    public static VScene22Game getInstance() {
        // The instance is created lazily on the first call, and later calls return the same
        // object.
        if (instance == null) {
            instance = new VScene22Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
