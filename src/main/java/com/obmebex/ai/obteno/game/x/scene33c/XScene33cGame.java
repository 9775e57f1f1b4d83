/*
 * Lazily creates one shared game object and names it with this scene's AssetInfo.TYPE key.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene33cGame extends BaseSceneGame<XScene33cWorld, XScene33cAsset> {

    /**
     * Stays null until the first getInstance call; every call after that returns the same object.
     */
    private static XScene33cGame instance;

    public static XScene33cGame getInstance() {
        if( instance == null ){
            instance = new XScene33cGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
