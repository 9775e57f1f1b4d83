/*
 * Scene game typed to its world and asset classes, shared through one lazily built instance,
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.q.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * Q - Scene - 1
 */
public class QScene1Game extends BaseSceneGame<QScene1World, QScene1Asset> {

    // 单例
    private static QScene1Game instance;

    /**
     * Builds the instance on the first call; later calls return that same object.
     */
    public static QScene1Game getInstance() {
        if (instance == null) {
            instance = new QScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
