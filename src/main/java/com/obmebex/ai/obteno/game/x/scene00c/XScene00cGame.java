/*
 * Lazily creates one shared game object for this scene and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene00cGame extends BaseSceneGame<XScene00cWorld, XScene00cAsset> {

    private static XScene00cGame instance;

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static XScene00cGame getInstance () {
        if (instance == null) {
            instance = new XScene00cGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
