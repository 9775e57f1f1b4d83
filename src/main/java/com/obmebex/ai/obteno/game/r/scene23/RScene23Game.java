/*
 * Binds scene 23's world and asset types into BaseSceneGame and exposes one shared instance.
 */
package com.obmebex.ai.obteno.game.r.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景23的Game类
 *
 */
public class RScene23Game extends BaseSceneGame<RScene23World, RScene23Asset> {

    private static RScene23Game instance;

    /**
     * Builds the game on the first call and returns that same object on every later call.
     */
    public static RScene23Game getInstance() {
        if (instance == null) {
            instance = new RScene23Game();
        }
        return instance;
    }

    /**
     * Links the game to the r.scene23 asset table.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
