/*
 * Creates one shared game object the first time it is asked for, typed to UScene17World and
 * UScene17Asset. The game is named by AssetInfo.TYPE so that its name matches the asset table.
 */
package com.obmebex.ai.obteno.game.u.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene17Game extends BaseSceneGame<UScene17World, UScene17Asset> {

    private static UScene17Game sInstance;

    /**
     * Later calls return the same object.
     */
    public static UScene17Game getInstance() {
        if (sInstance == null) {
            sInstance = new UScene17Game();
        }
        return sInstance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
