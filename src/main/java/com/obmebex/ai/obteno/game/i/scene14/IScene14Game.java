/*
 * Lazily created singleton game typed to IScene14World and IScene14Asset; its name comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene14Game extends BaseSceneGame<IScene14World, IScene14Asset> {
    private static IScene14Game instance;

    public static IScene14Game getInstance() {
        if (instance == null) {
            instance = new IScene14Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so reassigning AssetInfo.TYPE changes this name.
        return AssetInfo.TYPE;
    }
}
