/*
 * Holds one lazily created game for the scene, pairing VScene1World with VScene1Asset and naming
 * the v.scene1 asset set.
 */
package com.obmebex.ai.obteno.game.v.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene1Game extends BaseSceneGame<VScene1World, VScene1Asset> {

    private static VScene1Game instance;

    public static VScene1Game getInstance() {
        if (instance == null) {
            instance = new VScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
