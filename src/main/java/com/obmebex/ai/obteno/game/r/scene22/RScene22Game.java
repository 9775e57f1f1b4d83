/*
 * Binds scene 22's world and asset types into BaseSceneGame and exposes one shared instance.
 */
package com.obmebex.ai.obteno.game.r.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景22的Game类
 *
 */
public class RScene22Game extends BaseSceneGame<RScene22World, RScene22Asset> {

    private static RScene22Game instance;

    /**
     * Builds the game on the first call and returns that same object on every later call.
     */
    public static RScene22Game getInstance() {
        if (instance == null) {
            instance = new RScene22Game();
        }
        return instance;
    }

    /**
     * Links the game to the r.scene22 asset table.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
