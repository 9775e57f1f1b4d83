/*
 * Lazily created single game instance for this scene that pairs IScene15World with IScene15Asset
 * and names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene15Game extends BaseSceneGame<IScene15World, IScene15Asset> {

    private static IScene15Game instance;

    public static IScene15Game getInstance() {
        if (instance == null) {
            instance = new IScene15Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
