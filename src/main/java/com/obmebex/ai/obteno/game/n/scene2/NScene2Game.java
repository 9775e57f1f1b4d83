/*
 * Single game object for scene 2, tying NScene2World and NScene2Asset together through
 * BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.n.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene2Game extends BaseSceneGame<NScene2World, NScene2Asset> {

    private static NScene2Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static NScene2Game getInstance() {
        if (instance == null) {
            instance = new NScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
