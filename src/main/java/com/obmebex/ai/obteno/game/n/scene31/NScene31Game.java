/*
 * Scene 31 game: a single instance, created lazily, that binds NScene31World and NScene31Asset and
 * reports scene 31's AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene31Game extends BaseSceneGame<NScene31World, NScene31Asset> {

    private static NScene31Game instance;

    public static NScene31Game getInstance() {
        if (instance == null) {
            instance = new NScene31Game();
        }

        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
