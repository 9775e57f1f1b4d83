/*
 * Creates one scene 8 game on the first getInstance call and returns it after that, and names
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene8Game extends BaseSceneGame<PScene8World, PScene8Asset> {
    private static PScene8Game instance;

    public static PScene8Game getInstance() {
        if (instance == null) {
            instance = new PScene8Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
