/*
 * Shared game for this scene, created on first use, that binds its world and asset types and
 * reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene18Game extends BaseSceneGame<MScene18World, MScene18Asset> {

    private static MScene18Game instance;

    public static MScene18Game getInstance() {
        // Built on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new MScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
