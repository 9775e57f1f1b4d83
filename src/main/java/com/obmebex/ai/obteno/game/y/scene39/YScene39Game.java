/*
 * Lazily created singleton game for scene 39, typed to its world and asset classes, that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene39Game extends BaseSceneGame<YScene39World, YScene39Asset> {
    private static YScene39Game instance;

    public static YScene39Game getInstance() {
        if (instance == null) {
            instance = new YScene39Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
