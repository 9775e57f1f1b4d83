/*
 * Scene game whose name comes from AssetInfo.TYPE and whose single instance is created lazily.
 */
package com.obmebex.ai.obteno.game.x.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene8Game extends BaseSceneGame<XScene8World, XScene8Asset> {
    private static XScene8Game instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static XScene8Game getInstance() {
        if (instance == null) {
            instance = new XScene8Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
