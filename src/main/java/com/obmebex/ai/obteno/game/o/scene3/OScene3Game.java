/*
 * Gives the o.scene3 game one lazily created instance, named by AssetInfo.TYPE, with OScene3World
 * and OScene3Asset as its world and asset types.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene3Game extends BaseSceneGame<OScene3World, OScene3Asset> {

    private static OScene3Game instance;

    public static OScene3Game getInstance() {
        if (instance == null) {
            instance = new OScene3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
