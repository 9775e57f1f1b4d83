/*
 * Entry point for scene 15: getInstance creates one shared instance on its first call and returns
 * it afterwards, and getAssetType returns the scene-15 TYPE key.
 */
package com.obmebex.ai.obteno.game.c.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏入口类 */
public class CScene15Game extends BaseSceneGame<CScene15World, CScene15Asset> {

    private static CScene15Game instance;

    // 保持单例
    public static CScene15Game getInstance() {
        if (instance == null) {
            instance = new CScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
