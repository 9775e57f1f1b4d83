/*
 * Lazily creates one shared game instance and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene28Game extends BaseSceneGame<XScene28World, XScene28Asset> {

    private static XScene28Game instance;

    public static XScene28Game getInstance() {
        if (instance == null) {
            instance = new XScene28Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
