/*
 * Scene game typed on IScene4World and IScene4Asset, held as one lazily created instance.
 */
package com.obmebex.ai.obteno.game.i.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene4Game extends BaseSceneGame<IScene4World, IScene4Asset> {
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    private static IScene4Game instance;

    /**
     * First call creates the instance; later calls return it.
     */
    public static IScene4Game getInstance() {
        if (instance == null)
            instance = new IScene4Game();
        return instance;
    }

}
