/*
 * Game entry for scene 00d. getInstance builds one instance on its first call and returns that
 * same instance afterwards, and getAssetType selects the y.scene00d asset table.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene00dGame extends BaseSceneGame<YScene00dWorld, YScene00dAsset> {

    private static YScene00dGame instance;

    public static YScene00dGame getInstance() {
        if (instance == null) {
            instance = new YScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
