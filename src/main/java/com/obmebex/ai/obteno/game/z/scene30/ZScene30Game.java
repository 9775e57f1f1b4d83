/*
 * Supplies one lazily created game object for this scene and reports its name as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene30Game extends BaseSceneGame<ZScene30World, ZScene30Asset> {

    /**
     * Stays null until the first getInstance call, then holds that same object for every later
     * call.
     */
    private static ZScene30Game instance;

    public static ZScene30Game getInstance() {
        if (instance == null) {
            instance = new ZScene30Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
