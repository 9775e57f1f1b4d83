/*
 * Lazily created single game object for this scene that ties GScene1World and GScene1Asset
 * together and reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene1Game extends BaseSceneGame<GScene1World, GScene1Asset> {

    private static GScene1Game instance;

    public static GScene1Game getInstance() {
        if (instance == null) {
            instance = new GScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
