/*
 * Lazily creates a single shared scene 29 game, typed over PScene29World and PScene29Asset, and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene29Game extends BaseSceneGame<PScene29World, PScene29Asset> {
    private static PScene29Game instance;
    public static PScene29Game getInstance() {
        if (instance == null) {
            instance = new PScene29Game();
        }
        return instance;
    }



    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
