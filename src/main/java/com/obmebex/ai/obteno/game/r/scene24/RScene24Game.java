/*
 * Main game class for scene 24, kept as one lazily created instance that names its asset list
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.r.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主类
 */
public class RScene24Game extends BaseSceneGame<RScene24World, RScene24Asset> {

    private static RScene24Game instance;

    public static RScene24Game getInstance() {
        if (instance == null) {
            instance = new RScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
