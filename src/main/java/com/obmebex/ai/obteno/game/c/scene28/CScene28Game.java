/*
 * Gives scene 28 one lazily created shared game object and reports its asset type from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene28Game extends BaseSceneGame<CScene28World, CScene28Asset> {

    private static CScene28Game instance;

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static CScene28Game getInstance () {
        if (instance == null) {
            instance = new CScene28Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
