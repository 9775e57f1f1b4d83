/*
 * Scene-two game bound to ZScene2World and ZScene2Asset, served as one lazily created instance.
 */
package com.obmebex.ai.obteno.game.z.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene2Game extends BaseSceneGame<ZScene2World, ZScene2Asset> {

    private static ZScene2Game instance;

    public static ZScene2Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new ZScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
