/*
 * Entry point for scene 15: it creates one instance the first time getInstance is called and
 * reports scene 15's asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.e.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene15Game extends BaseSceneGame<EScene15World, EScene15Asset> {

    private static EScene15Game instance;

    public static EScene15Game getInstance() {
        if (instance == null) {
            instance = new EScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
