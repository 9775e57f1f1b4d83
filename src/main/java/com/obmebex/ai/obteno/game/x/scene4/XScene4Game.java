/*
 * Game entry for the scene, pairing XScene4World with XScene4Asset and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene4Game extends BaseSceneGame<XScene4World, XScene4Asset> {

    private static XScene4Game instance;
    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static XScene4Game getInstance() {
        if (instance == null) {
            instance = new XScene4Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
