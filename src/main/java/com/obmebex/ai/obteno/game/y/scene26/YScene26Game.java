/*
 * Scene game bound to YScene26World and YScene26Asset, reached through one shared instance and
 * naming its assets by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene26Game extends BaseSceneGame<YScene26World, YScene26Asset> {
    private static YScene26Game instance;

    /**
     * The first call builds the instance and later calls return that same object.
     */
    public static YScene26Game getInstance() {
        if (instance == null) {
            instance = new YScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
