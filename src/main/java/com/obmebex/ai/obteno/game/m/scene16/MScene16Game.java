/*
 * Game class for this scene, typed to MScene16World and MScene16Asset and reached through one
 * lazily created instance.
 */
package com.obmebex.ai.obteno.game.m.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene16Game extends BaseSceneGame<MScene16World, MScene16Asset> {

    private static MScene16Game instance;

    /**
     * Builds the instance on the first call and returns the same object afterwards.
     */
    public static MScene16Game getInstance() {
        if (instance == null) {
            instance = new MScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the resource list in AssetInfo.
        return AssetInfo.TYPE;
    }
    
}
