/*
 * Single shared game object for l.scene1, binding LScene1World and LScene1Asset as the base game's
 * type arguments.
 */
package com.obmebex.ai.obteno.game.l.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene1Game extends BaseSceneGame<LScene1World, LScene1Asset> {

    private static LScene1Game instance;

    public static LScene1Game getInstance() {
        // The first call creates the instance; every later call returns that object.
        if (instance == null) {
            instance = new LScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
