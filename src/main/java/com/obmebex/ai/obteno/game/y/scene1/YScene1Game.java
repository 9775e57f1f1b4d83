/*
 * Game entry for scene 1. getInstance creates the instance on its first call and returns the same
 * one afterwards, and getAssetType selects the y.scene1 asset table.
 */
package com.obmebex.ai.obteno.game.y.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene1Game extends BaseSceneGame<YScene1World, YScene1Asset> {

    private static YScene1Game instance;

    public static YScene1Game getInstance() {
        if (instance == null) {
            instance = new YScene1Game();
        }
        return instance;
    }

    /**
     * @return 游戏资源名称
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
