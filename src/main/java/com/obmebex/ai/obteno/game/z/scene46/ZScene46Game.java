/*
 * Binds ZScene46World and ZScene46Asset to the base scene game and exposes one lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.z.scene46;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene46Game extends BaseSceneGame<ZScene46World, ZScene46Asset> {


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static ZScene46Game instance;

    public static ZScene46Game getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new ZScene46Game();
        }
        return instance;
    }
}
