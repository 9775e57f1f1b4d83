/*
 * Game entry for scene 10. It binds RScene10World and RScene10Asset to the base scene game and
 * reports r.scene10 as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene10Game extends BaseSceneGame<RScene10World, RScene10Asset> {
    private static RScene10Game instance;

    /**
     * Creates the one shared instance on the first call and returns that same object on every
     * later call.
     */
    public static RScene10Game getInstance() {
        if (instance == null) {
            instance = new RScene10Game();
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
