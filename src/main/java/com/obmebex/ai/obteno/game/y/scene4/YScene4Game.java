/*
 * Lazily created singleton game for scene 4, typed to its world and asset classes, that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene4Game extends BaseSceneGame<YScene4World, YScene4Asset> {
    private static YScene4Game instance;

    public static YScene4Game getInstance() {
        if (instance == null) {
            instance = new YScene4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
