/*
 * Scene 27's game, typed by its world and asset classes, reachable through one lazily created
 * shared object.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene27Game extends BaseSceneGame<ZScene27World, ZScene27Asset> {

    private static ZScene27Game instance;

    public static ZScene27Game getInstance() {
        // Built on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ZScene27Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
