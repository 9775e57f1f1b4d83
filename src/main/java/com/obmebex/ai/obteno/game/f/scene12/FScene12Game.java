/*
 * Lazily created single game object for scene12 that pairs FScene12World with FScene12Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene12Game extends BaseSceneGame<FScene12World, FScene12Asset> {

    private static FScene12Game instance;

    public static FScene12Game getInstance() {
        if (instance == null) {
            instance = new FScene12Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
