/*
 * Lazily created singleton game for this scene, typed to its world and asset classes, which
 * reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.b.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene18Game extends BaseSceneGame<BScene18World, BScene18Asset> {

    static private BScene18Game instance;

    static public BScene18Game getInstance() {
        if (instance == null) {
            instance = new BScene18Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
