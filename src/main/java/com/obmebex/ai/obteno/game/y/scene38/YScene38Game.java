/*
 * Scene 38 game, typed by its world and asset classes, served as one shared instance.
 */
package com.obmebex.ai.obteno.game.y.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene38Game extends BaseSceneGame<YScene38World, YScene38Asset> {

    private static YScene38Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static YScene38Game getInstance() {
        if (instance == null) {
            instance = new YScene38Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
