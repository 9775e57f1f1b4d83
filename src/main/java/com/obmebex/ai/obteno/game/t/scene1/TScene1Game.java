/*
 * Keeps one game object for the t.scene1 scene, pairing TScene1World with TScene1Asset.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene1Game extends BaseSceneGame<TScene1World, TScene1Asset> {

    private static TScene1Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static TScene1Game getInstance() {
        if (instance == null) {
            instance = new TScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to "t.scene1", the TYPE of this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
