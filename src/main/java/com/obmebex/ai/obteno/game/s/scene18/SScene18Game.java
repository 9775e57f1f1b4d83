/*
 * Lazily creates one shared scene18 game, binds it to SScene18World and SScene18Asset, and points
 * it at AssetInfo.TYPE for asset loading.
 */
package com.obmebex.ai.obteno.game.s.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene18Game extends BaseSceneGame<SScene18World, SScene18Asset> {

    private static SScene18Game instance;

    public static SScene18Game getInstance() {
        if (instance == null) {
            instance = new SScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
