/*
 * Holds the scene's single game object, created on the first getInstance call and reused
 * afterwards, and reports the d.scene6 asset type.
 */
package com.obmebex.ai.obteno.game.d.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene6Game extends BaseSceneGame<DScene6World, DScene6Asset> {
    private static DScene6Game instance;

    public static DScene6Game getInstance() {
        if (instance == null) {
            instance = new DScene6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
