/*
 * Scene 8 game, kept as one lazily built instance, that ties itself to the AssetInfo table by its
 * type key.
 */
package com.obmebex.ai.obteno.game.a.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene8Game extends BaseSceneGame<AScene8World, AScene8Asset> {

    // 尽量为懒汉式：需要时再初始化
    private static AScene8Game instance;

    /**
     * The instance is built on the first call, and each later call returns that same object.
     */
    public static AScene8Game getInstance() {
        if (instance == null) {
            instance = new AScene8Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // TYPE is read on each call and starts out as a.scene8.
        return AssetInfo.TYPE;
    }
    
}
