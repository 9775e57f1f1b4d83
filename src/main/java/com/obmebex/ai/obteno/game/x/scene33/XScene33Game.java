/*
 * Gives scene 33 one shared game object and names it with the scene's asset type.
 */
package com.obmebex.ai.obteno.game.x.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene33Game extends BaseSceneGame<XScene33World, XScene33Asset> {

    private static XScene33Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static XScene33Game getInstance() {
        if (instance == null) {
            instance = new XScene33Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // Returns "x.scene33" unless AssetInfo.TYPE has been reassigned.
        return AssetInfo.TYPE;
    }
}
