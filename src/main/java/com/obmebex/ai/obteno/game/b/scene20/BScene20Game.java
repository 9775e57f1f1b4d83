/*
 * Game entry for scene 20, typed to BScene20World and BScene20Asset. One shared instance is
 * created on the first getInstance call, and its name is AssetInfo's type key.
 */
package com.obmebex.ai.obteno.game.b.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene20Game extends BaseSceneGame<BScene20World, BScene20Asset> {

    private static BScene20Game instance;

    public static BScene20Game getInstance() {
        // The instance is built lazily, so every later call returns the same object.
        if (instance == null) {
            instance = new BScene20Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
