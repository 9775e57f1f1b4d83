/*
 * Main game class for scene 3, kept as one lazily created instance that names its asset list
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.r.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主类
 */
public class RScene3Game extends BaseSceneGame<RScene3World, RScene3Asset> {

    private static RScene3Game instance;

    public static RScene3Game getInstance() {
        if (instance == null) {
            instance = new RScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
