/*
 * Entry point for scene j.scene21, held as one shared instance and keyed to its assets through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景入口
 *
 */
public class JScene21Game extends BaseSceneGame<JScene21World, JScene21Asset> {

    private static JScene21Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static JScene21Game getInstance() {
        if (instance == null) {
            instance = new JScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
