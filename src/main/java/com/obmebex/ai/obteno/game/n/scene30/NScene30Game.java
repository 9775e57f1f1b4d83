/*
 * Scene 30 game: a single instance, created lazily, that binds NScene30World and NScene30Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene30Game extends BaseSceneGame<NScene30World, NScene30Asset> {

    private static NScene30Game instance;

    public static NScene30Game getInstance() {
        if (instance == null) {
            instance = new NScene30Game();
        }

        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
