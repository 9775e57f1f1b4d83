/*
 * Entry point for scene 16: it creates one instance the first time getInstance is called and
 * reports scene 16's asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.e.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene16Game extends BaseSceneGame<EScene16World, EScene16Asset> {

    private static EScene16Game instance;

    public static EScene16Game getInstance() {
        if (instance == null) {
            instance = new EScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
