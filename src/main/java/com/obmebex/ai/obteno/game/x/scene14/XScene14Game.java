/*
 * Lazily built single game instance for scene 14, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene14Game extends BaseSceneGame<XScene14World, XScene14Asset> {

    private static XScene14Game instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static XScene14Game getInstance() {
        if (instance == null) {
            instance = new XScene14Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


}
