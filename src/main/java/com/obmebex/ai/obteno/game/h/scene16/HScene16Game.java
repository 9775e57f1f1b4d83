/*
 * Shared game object for scene 16, made on first getInstance call and reused afterward.
 */
package com.obmebex.ai.obteno.game.h.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene16Game extends BaseSceneGame<HScene16World, HScene16Asset> {

    private static HScene16Game instance;

    public static HScene16Game getInstance() {
        if (instance == null) {
            instance = new HScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the entries in AssetInfo.
        return AssetInfo.TYPE;
    }
}
