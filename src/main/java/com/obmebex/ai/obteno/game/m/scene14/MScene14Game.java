/*
 * Lazily creates one shared game for this scene, pairing MScene14World with MScene14Asset and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene14Game extends BaseSceneGame<MScene14World, MScene14Asset> {

    private static MScene14Game instance;

    public static MScene14Game getInstance() {
        if (instance == null) {
            instance = new MScene14Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
