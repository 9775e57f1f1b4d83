/*
 * Entry point for scene 4: getInstance builds one game on its first call and returns it
 * afterwards. getAssetType returns AssetInfo.TYPE to select the asset table.
 */
package com.obmebex.ai.obteno.game.t.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口类
 */
public class TScene4Game extends BaseSceneGame<TScene4World, TScene4Asset> {

    private static TScene4Game instance = null;

    public static TScene4Game getInstance() {
        if (instance == null) {
            instance = new TScene4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
