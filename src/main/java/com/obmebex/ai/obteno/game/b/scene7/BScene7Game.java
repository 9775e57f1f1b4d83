/*
 * Keeps one game object for the scene, created on first use.
 */
package com.obmebex.ai.obteno.game.b.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene7Game extends BaseSceneGame<BScene7World, BScene7Asset> {

    private static BScene7Game instance;

    public static BScene7Game getInstance() {
        if (instance == null)
            instance = new BScene7Game();
        return instance;
    }

    @Override
    public String getGameName() {
        // The value is read on each call, so it gives "b.scene7".
        return AssetInfo.TYPE;
    }
}
