/*
 * Game entry for scene 22, typed with MScene22World and MScene22Asset and keyed to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * M Scene22 游戏入口
 */
public class MScene22Game extends BaseSceneGame<MScene22World, MScene22Asset> {

    private static MScene22Game instance;

    /**
     * Creates the instance on the first call and reuses it afterwards.
     */
    public static MScene22Game getInstance() {
        if (instance == null) {
            instance = new MScene22Game();
        }

        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
