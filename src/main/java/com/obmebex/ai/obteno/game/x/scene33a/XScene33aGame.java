/*
 * Gives scene 33a one shared game object and names it with the scene's asset type.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene33aGame extends BaseSceneGame<XScene33aWorld, XScene33aAsset> {

    private static XScene33aGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static XScene33aGame getInstance() {
        if (instance == null) {
            instance = new XScene33aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Returns "x.scene33a" unless AssetInfo.TYPE has been reassigned.
        return AssetInfo.TYPE;
    }
}
