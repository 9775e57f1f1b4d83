/*
 * Scene 3 game bound to BScene3World and BScene3Asset, kept as one lazily built instance and named
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class BScene3Game extends BaseSceneAsrGame<BScene3World, BScene3Asset> {

    public static BScene3Game getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new BScene3Game();
        }
        return instance;
    }

    private static BScene3Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
