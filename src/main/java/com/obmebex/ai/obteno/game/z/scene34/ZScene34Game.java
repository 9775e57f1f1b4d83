/*
 * Single game object that ties ZScene34World to ZScene34Asset and names AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.z.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene34Game extends BaseSceneGame<ZScene34World, ZScene34Asset> {

    private static ZScene34Game instance;

    /**
     * The instance is created on the first call, and every later call returns that same instance.
     */
    public static ZScene34Game getInstance() {
        if (instance == null) {
            instance = new ZScene34Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
