/*
 * Holds a lazily created single game instance for scene 34, typed to its world and asset classes,
 * and reports AssetInfo.TYPE as the game name.
 */
package com.obmebex.ai.obteno.game.x.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene34Game extends BaseSceneGame<XScene34World, XScene34Asset> {
    private static XScene34Game instance;

    public static XScene34Game getInstance() {
        if (instance == null) {
            instance = new XScene34Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
