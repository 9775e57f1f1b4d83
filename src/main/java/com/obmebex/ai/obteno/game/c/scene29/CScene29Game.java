/*
 * Gives scene 29 one lazily created shared game object and reports its asset type from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene29Game extends BaseSceneGame<CScene29World, CScene29Asset> {

    private static CScene29Game instance;

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static CScene29Game getInstance () {
        if (instance == null) {
            instance = new CScene29Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
