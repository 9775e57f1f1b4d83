/*
 * Creates a single scene 4 game lazily on the first getInstance call and reports AssetInfo.TYPE as
 * its asset type, which ties it to the scene 4 asset list.
 */
package com.obmebex.ai.obteno.game.l.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene4Game extends BaseSceneGame<LScene4World, LScene4Asset> {

    private static LScene4Game instance;

    public static LScene4Game getInstance() {
        if (instance == null) {
            instance = new LScene4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
