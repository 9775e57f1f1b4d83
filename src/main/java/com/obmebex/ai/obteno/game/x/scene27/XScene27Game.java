/*
 * Lazily creates one shared game instance and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene27Game extends BaseSceneGame<XScene27World, XScene27Asset> {

    private static XScene27Game instance;

    public static XScene27Game getInstance() {
        if (instance == null) {
            instance = new XScene27Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
