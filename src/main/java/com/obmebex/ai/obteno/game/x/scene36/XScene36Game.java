/*
 * Game object for this scene, binding XScene36World to XScene36Asset and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene36Game extends BaseSceneGame<XScene36World, XScene36Asset> {

    private static XScene36Game instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static XScene36Game getInstance() {
        if (instance == null) {
            instance = new XScene36Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
