/*
 * Lazily creates one shared scene 29 game on the first getInstance call and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene29Game extends BaseSceneGame<FScene29World,FScene29Asset> {
    private static FScene29Game instance;

    public static FScene29Game getInstance() {
        if (instance == null) {
            instance = new FScene29Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
