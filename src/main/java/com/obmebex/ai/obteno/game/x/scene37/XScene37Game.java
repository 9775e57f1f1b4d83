/*
 * Game object for this scene, binding XScene37World to XScene37Asset and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene37Game extends BaseSceneGame<XScene37World, XScene37Asset> {

    private static XScene37Game instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static XScene37Game getInstance() {
        if (instance == null) {
            instance = new XScene37Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
