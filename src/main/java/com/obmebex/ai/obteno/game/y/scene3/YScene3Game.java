/*
 * Game class tying YScene3World to YScene3Asset. getInstance creates one shared instance on its
 * first call and returns it afterward, and the asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene3Game extends BaseSceneGame<YScene3World, YScene3Asset> {
    private static YScene3Game instance;

    public static YScene3Game getInstance() {
        if (instance == null) {
            instance = new YScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
