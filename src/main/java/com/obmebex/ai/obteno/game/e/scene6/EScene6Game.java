/*
 * Lazily created single game instance that binds EScene6World and EScene6Asset to BaseSceneGame
 * and reports AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.e.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene6Game extends BaseSceneGame<EScene6World, EScene6Asset> {

    private static EScene6Game instance;

    public static EScene6Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new EScene6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
