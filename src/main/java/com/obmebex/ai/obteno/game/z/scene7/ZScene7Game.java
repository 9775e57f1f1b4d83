/*
 * Entry point for scene 7: getInstance creates one instance on first call and returns that same
 * one after.
 */
package com.obmebex.ai.obteno.game.z.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏场景的入口
 */
public class ZScene7Game extends BaseSceneGame<ZScene7World, ZScene7Asset> {

    private static ZScene7Game instance;

    public static ZScene7Game getInstance() {
        if (instance == null) {
            instance = new ZScene7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to the class in this package, so the value reported is scene 7's
        // TYPE.
        return AssetInfo.TYPE;
    }
}
