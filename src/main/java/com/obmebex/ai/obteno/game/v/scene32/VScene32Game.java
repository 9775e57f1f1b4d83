/*
 * Lazily created single game instance for scene 32, whose asset type is AssetInfo.TYPE, which
 * links the game to the asset table declared in AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene32Game extends BaseSceneGame<VScene32World, VScene32Asset> {

    private static VScene32Game instance;

    public static VScene32Game getInstance() {
        if (instance == null) {
            instance = new VScene32Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
