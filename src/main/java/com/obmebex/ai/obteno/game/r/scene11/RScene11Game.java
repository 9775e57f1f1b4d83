/*
 * Game entry for scene 11. It binds RScene11World and RScene11Asset to the base scene game and
 * reports r.scene11 as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene11Game extends BaseSceneGame<RScene11World, RScene11Asset> {
    private static RScene11Game instance;

    /**
     * Creates the one shared instance on the first call and returns that same object on every
     * later call.
     */
    public static RScene11Game getInstance() {
        if (instance == null) {
            instance = new RScene11Game();
        }
        return instance;
    }

    /**
     * 返回 资源名称
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
