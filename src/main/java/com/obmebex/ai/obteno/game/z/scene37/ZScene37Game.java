/*
 * Provides one lazily created, shared game object whose asset type is read from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene37Game extends BaseSceneGame<ZScene37World, ZScene37Asset> {

    private static ZScene37Game instance;

    public static ZScene37Game getInstance() {
        // Only the first call constructs the object; later calls return the same one.
        if (instance == null) {
            instance = new ZScene37Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE ;
    }

}
