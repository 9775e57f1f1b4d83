/*
 * Scene 7 game object: one lazily created instance whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 这是一个 Singleton 类，请使用 getInstance 来获得全局实例，而不是直接实例化
 */
public class KScene7Game extends BaseSceneGame<KScene7World, KScene7Asset> {
    /**
     * 获取当前 Game 实例
     */
    public static KScene7Game getInstance() {
        // The first call creates the instance; every later call returns that same object.
        if (instance == null) {
            instance = new KScene7Game();
        }

        return instance;
    }

    private static KScene7Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
