/*
 * Provides one lazily created game instance for scene o.scene25, typed to its world and asset
 * classes, and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene25Game extends BaseSceneGame<OScene25World, OScene25Asset> {

    private static OScene25Game instance;

    public static OScene25Game getInstance() {
        if (instance == null) {
            instance = new OScene25Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
