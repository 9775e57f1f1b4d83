/*
 * Binds KScene1World and KScene1Asset to the base scene game and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.k.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * k.scene1 的游戏信息
 */
public class KScene1Game extends BaseSceneGame<KScene1World, KScene1Asset> {

    private static KScene1Game instance;
    /**
     * Creates the one shared instance on the first call, then returns it.
     */
    public static KScene1Game getInstance() {
        if (instance == null) {
            instance = new KScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
