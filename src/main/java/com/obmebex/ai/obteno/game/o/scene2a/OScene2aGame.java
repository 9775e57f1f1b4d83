/*
 * Gives the o.scene2a game one lazily created instance, names it by AssetInfo.TYPE, and binds
 * OScene2aWorld and OScene2aAsset as its world and asset types.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene2aGame extends BaseSceneGame<OScene2aWorld, OScene2aAsset> {

    private static OScene2aGame instance;

    public static OScene2aGame getInstance() {
        if (instance == null) {
            instance = new OScene2aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
