/*
 * Single lazily built game for scene11, typed to VScene11World and VScene11Asset.
 */
package com.obmebex.ai.obteno.game.v.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene11Game extends BaseSceneGame<VScene11World, VScene11Asset> {
    private static VScene11Game instance;
    public static VScene11Game getInstance() {
        if (instance == null) {
            instance = new VScene11Game();
        }
        return instance;
    }

    /**
     * Returns AssetInfo.TYPE as the game name, where VScene10Game returns its TYPE from
     * getAssetType instead.
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
