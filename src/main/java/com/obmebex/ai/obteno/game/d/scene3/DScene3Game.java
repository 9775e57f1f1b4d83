/*
 * Lazily creates one shared game object on the first getInstance call and reports AssetInfo.TYPE
 * as the key for this scene's assets.
 */
package com.obmebex.ai.obteno.game.d.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene3Game extends BaseSceneGame<DScene3World, DScene3Asset> {

    private static DScene3Game instance = null;

    public static DScene3Game getInstance() {
        if (instance == null) {
            instance = new DScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
