/*
 * Scene game for LScene22World and LScene22Asset, kept as one shared instance and tied to the
 * l.scene22 asset table.
 */
package com.obmebex.ai.obteno.game.l.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene22Game extends BaseSceneGame<LScene22World, LScene22Asset> {

    /**
     * 单例
     */
    private static LScene22Game instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LScene22Game getInstance() {
        if (instance == null)
            instance = new LScene22Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
