/*
 * Holds one lazily created game instance for the scene and reports AssetInfo.TYPE as its name;
 * getInstance builds that instance on its first call.
 */
package com.obmebex.ai.obteno.game.x.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene15Game extends BaseSceneGame<XScene15World, XScene15Asset> {

    private static XScene15Game instance;

    public static XScene15Game getInstance() {
        if (instance == null) {
            instance = new XScene15Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
