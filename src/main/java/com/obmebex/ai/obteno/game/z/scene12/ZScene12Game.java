/*
 * Entry point for scene z.scene12, pairing ZScene12World with ZScene12Asset and naming the asset
 * list to load.
 */
package com.obmebex.ai.obteno.game.z.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene12Game extends BaseSceneGame<ZScene12World, ZScene12Asset> {

    private static ZScene12Game instance;

    /**
     * Creates the game on the first call and returns that same object afterwards.
     */
    public static ZScene12Game getInstance() {
        if (instance == null) {
            instance = new ZScene12Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
