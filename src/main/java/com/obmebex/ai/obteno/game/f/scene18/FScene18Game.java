/*
 * Lazily creates one game instance on the first getInstance call and reports the AssetInfo type
 * key as its game name.
 */
package com.obmebex.ai.obteno.game.f.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene18Game extends BaseSceneGame<FScene18World, FScene18Asset> {

    private static FScene18Game instance;

    public static FScene18Game getInstance() {
        if (instance == null) {
            instance = new FScene18Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
