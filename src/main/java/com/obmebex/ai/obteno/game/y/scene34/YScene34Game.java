/*
 * Provides one lazily created, shared game object for this scene, typed by its world and asset
 * classes, whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene34Game extends BaseSceneGame<YScene34World, YScene34Asset> {
    private static YScene34Game instance;

    public static YScene34Game getInstance() {
        if (instance == null) {
            instance = new YScene34Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
