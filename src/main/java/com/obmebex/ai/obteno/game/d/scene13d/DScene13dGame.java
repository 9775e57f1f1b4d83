/*
 * Lazily creates one shared game for scene 13d on the first getInstance call and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene13d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene13dGame extends BaseSceneGame<DScene13dWorld, DScene13dAsset> {
    private static DScene13dGame instance;
    public static DScene13dGame getInstance() {
        if (instance == null) {
            instance = new DScene13dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
