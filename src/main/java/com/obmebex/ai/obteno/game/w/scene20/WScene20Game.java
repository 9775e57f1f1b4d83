/*
 * Provides one lazily created game object for the scene and names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene20Game extends BaseSceneGame<WScene20World, WScene20Asset> {

    private static WScene20Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static WScene20Game getInstance() {
        if (instance == null) {
            instance = new WScene20Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
