/*
 * Scene 7 game with a lazily created shared instance, reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏信息.
 */
public class TScene7Game extends BaseSceneGame<TScene7World, TScene7Asset> {
    private static TScene7Game instance;

    public static TScene7Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new TScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
