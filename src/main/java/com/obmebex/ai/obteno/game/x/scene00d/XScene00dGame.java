/*
 * Lazily creates one shared game object for the tracing scene and reports AssetInfo.TYPE as its
 * name.
 */
package com.obmebex.ai.obteno.game.x.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene00dGame extends BaseSceneGame<XScene00dWorld, XScene00dAsset> {

    private static XScene00dGame instance;

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static XScene00dGame getInstance () {
        if (instance == null) {
            instance = new XScene00dGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
