/*
 * Entry point for scene 8: getInstance creates one instance on first call and returns that same
 * one after.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏场景的入口
 */
public class ZScene8Game extends BaseSceneGame<ZScene8World, ZScene8Asset> {

    private static ZScene8Game instance;

    public static ZScene8Game getInstance() {
        if (instance == null) {
            instance = new ZScene8Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to the class in this package, so the value reported is scene 8's
        // TYPE.
        return AssetInfo.TYPE;
    }
}
