/*
 * Lazily creates one shared game instance on the first getInstance call and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene3Game extends BaseSceneGame<ZScene3World, ZScene3Asset> {

    private static ZScene3Game instance;

    public static ZScene3Game getInstance() {
        if (instance == null) {
            instance = new ZScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
