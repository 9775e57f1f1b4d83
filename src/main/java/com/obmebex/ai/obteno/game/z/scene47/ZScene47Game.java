/*
 * Binds ZScene47World and ZScene47Asset to the base scene game and exposes one lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.z.scene47;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene47Game extends BaseSceneGame<ZScene47World, ZScene47Asset> {


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static ZScene47Game instance;

    public static ZScene47Game getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new ZScene47Game();
        }
        return instance;
    }
}
