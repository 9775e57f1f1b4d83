/*
 * Game entry for i.scene10, exposed as one shared instance whose game name is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene10Game extends BaseSceneGame<IScene10World, IScene10Asset> {

    private static IScene10Game instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every call after it.
     */
    public static IScene10Game getInstance() {
        if (instance == null) {
            instance = new IScene10Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
