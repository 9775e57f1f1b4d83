/*
 * Keeps one lazily created game object for scene 22c, which reports its asset type from
 * AssetInfo.TYPE and so binds itself to that scene's asset table.
 */
package com.obmebex.ai.obteno.game.k.scene22c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene22cGame extends BaseSceneGame<KScene22cWorld, KScene22cAsset> {

    static private KScene22cGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static KScene22cGame getInstance() {
        if (instance == null) {
            instance = new KScene22cGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
