/*
 * Game entry for scene 2, pairing BScene2World with BScene2Asset; the single instance is built on
 * the first getInstance call and named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene2Game extends BaseSceneGame<BScene2World, BScene2Asset> {

    private static BScene2Game instance;

    public static BScene2Game getInstance() {
        if (instance == null) {
            instance = new BScene2Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
