/*
 * Lazily creates one shared BScene25Game on the first getInstance call, returns that same object
 * afterwards, and names the game by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene25Game extends BaseSceneGame<BScene25World, BScene25Asset> {

    private static BScene25Game instance;

    public static BScene25Game getInstance() {
        if (instance == null) {
            instance = new BScene25Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
