/*
 * Entry point for scene 14: getInstance builds one shared instance on its first call and returns
 * that same object afterwards, and getAssetType returns the scene-14 AssetInfo.TYPE key.
 */
package com.obmebex.ai.obteno.game.c.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 游戏入口类 */
public class CScene14Game extends BaseSceneGame<CScene14World, CScene14Asset> {

    private static CScene14Game instance;

    // 保持单例
    public static CScene14Game getInstance() {
        if (instance == null) {
            instance = new CScene14Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
