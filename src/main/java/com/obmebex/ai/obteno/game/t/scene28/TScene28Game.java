/*
 * Keeps one game object for this scene, created lazily, and names its asset type. The base class
 * generics link it to TScene28World and TScene28Asset.
 */
package com.obmebex.ai.obteno.game.t.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene28Game extends BaseSceneGame<TScene28World, TScene28Asset> {

    private static TScene28Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static TScene28Game getInstance() {
        if (instance == null) {
            instance = new TScene28Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
