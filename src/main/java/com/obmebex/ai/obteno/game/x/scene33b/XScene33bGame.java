/*
 * Lazily creates one shared game object and names it with this scene's AssetInfo.TYPE key.
 */
package com.obmebex.ai.obteno.game.x.scene33b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene33bGame extends BaseSceneGame<XScene33bWorld, XScene33bAsset> {

    /**
     * Stays null until the first getInstance call; every call after that returns the same object.
     */
    private static XScene33bGame instance;

    public static XScene33bGame getInstance() {
        if( instance == null ){
            instance = new XScene33bGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
