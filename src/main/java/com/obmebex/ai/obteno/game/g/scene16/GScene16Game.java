/*
 * Single shared game object for scene 16, typed on GScene16World and GScene16Asset and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene16Game extends BaseSceneGame<GScene16World, GScene16Asset> {

    private static GScene16Game instance;

    public static GScene16Game getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) {
            instance = new GScene16Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
