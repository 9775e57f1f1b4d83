/*
 * Entry point for scene 38: getInstance builds one game on its first call and returns that same
 * object afterwards. getAssetType selects the asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口类
 */
public class TScene38Game extends BaseSceneGame<TScene38World, TScene38Asset> {

    private static TScene38Game instance = null;

    public static TScene38Game getInstance() {
        if (instance == null) {
            instance = new TScene38Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
