/*
 * Scene 25a game: BaseSceneGame is bound to OScene25aWorld and OScene25aAsset, with one lazily
 * created shared instance.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class OScene25aGame extends BaseSceneGame<OScene25aWorld, OScene25aAsset> {
    private static OScene25aGame instance;

    public static OScene25aGame getInstance ()
    {
        // The first call creates the instance; later calls return that same object.
        if (instance == null)
        {
            instance = new OScene25aGame();
        }
        return instance;
    }

    @Override public String getAssetType () {
        // The base class gets the asset type from AssetInfo's constant.
        return AssetInfo.TYPE;
    }
}
