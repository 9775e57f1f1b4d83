/*
 * Lazily creates one shared scene17 game, binds it to SScene17World and SScene17Asset, and points
 * it at AssetInfo.TYPE for asset loading.
 */
package com.obmebex.ai.obteno.game.s.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene17Game extends BaseSceneGame<SScene17World, SScene17Asset>  {
    private static SScene17Game instance;

    public static SScene17Game getInstance() {
        if (instance == null) {
            instance = new SScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
