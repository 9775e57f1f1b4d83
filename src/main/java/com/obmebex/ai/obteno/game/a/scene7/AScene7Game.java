/*
 * Keeps one lazily created game instance for this scene and ties it to the AssetInfo list through
 * its asset type key.
 */
package com.obmebex.ai.obteno.game.a.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene7Game extends BaseSceneGame<AScene7World, AScene7Asset> {

    private static AScene7Game instance;

    public static AScene7Game getInstance() {
        if (instance == null) {
            instance = new AScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
