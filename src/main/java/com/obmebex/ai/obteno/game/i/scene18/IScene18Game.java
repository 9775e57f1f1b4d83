/*
 * Lazily created single game whose name is AssetInfo.TYPE and whose world and asset types are the
 * scene 18 classes.
 */
package com.obmebex.ai.obteno.game.i.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene18Game extends BaseSceneGame<IScene18World, IScene18Asset> {

    private static IScene18Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    public static IScene18Game getInstance() {
        // The first call builds the instance and later calls return that same one.
        if (instance == null) instance = new IScene18Game();
        return instance;
    }
}
