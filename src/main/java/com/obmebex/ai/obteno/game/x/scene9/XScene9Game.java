/*
 * Scene game whose name comes from AssetInfo.TYPE and whose single instance is created lazily.
 */
package com.obmebex.ai.obteno.game.x.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene9Game extends BaseSceneGame<XScene9World, XScene9Asset> {
    private static XScene9Game instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static XScene9Game getInstance() {
        if (instance == null) {
            instance = new XScene9Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
