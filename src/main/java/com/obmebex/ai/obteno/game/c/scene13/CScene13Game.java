/*
 * Supplies scene 13's game as a lazily created singleton whose getAssetType returns
 * AssetInfo.TYPE, "c.scene13", which binds the game to that asset table.
 */
package com.obmebex.ai.obteno.game.c.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 第 13 关 游戏入口
 *
 */
public class CScene13Game extends BaseSceneGame<CScene13World, CScene13Asset> {

    private static CScene13Game instance;

    public static CScene13Game getInstance() {
        if (instance == null) {
            instance = new CScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
