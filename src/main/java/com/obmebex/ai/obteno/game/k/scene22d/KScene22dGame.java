/*
 * Keeps one lazily created game object for scene 22d, which reports its asset type from
 * AssetInfo.TYPE and so binds itself to that scene's asset table.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22dGame extends BaseSceneGame<KScene22dWorld, KScene22dAsset> {

    static private KScene22dGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static KScene22dGame getInstance() {
        if (instance == null) {
            instance = new KScene22dGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
