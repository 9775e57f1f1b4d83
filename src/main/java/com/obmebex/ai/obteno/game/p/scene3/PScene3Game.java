/*
 * Lazily creates a single shared scene 3 game, typed over PScene3World and PScene3Asset, and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene3Game extends BaseSceneGame<PScene3World, PScene3Asset> {
    private static PScene3Game instance;
    public static PScene3Game getInstance() {
        if (instance == null) {
            instance = new PScene3Game();
        }
        return instance;
    }



    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
