/*
 * Keeps one shared game instance, created on the first getInstance call, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene10Game extends BaseSceneGame<YScene10World, YScene10Asset> {
    private static YScene10Game instance;

    public static YScene10Game getInstance() {
        if (instance == null) {
            instance = new YScene10Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
