/*
 * Scene6 game entry point, created lazily as a single shared object; it pairs BScene6World with
 * BScene6Asset and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene6Game extends BaseSceneGame<BScene6World, BScene6Asset> {
    private static BScene6Game instance;

    public static BScene6Game getInstance() {
        if (instance == null) {
            instance = new BScene6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
