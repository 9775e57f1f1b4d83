/*
 * Ties SScene21World and SScene21Asset to BaseSceneGame, keeps one instance created on first
 * request, and reports the asset type s.scene21.
 */
package com.obmebex.ai.obteno.game.s.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene21Game extends BaseSceneGame<SScene21World, SScene21Asset> {

    private static SScene21Game instance;

    public static SScene21Game getInstance() {
        if (instance == null) instance = new SScene21Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
