/*
 * Game entry for the scene, typed to ZScene16World and ZScene16Asset. getInstance lazily creates
 * one shared instance, and getAssetType links it to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene16Game extends BaseSceneGame<ZScene16World, ZScene16Asset> {

    private static ZScene16Game instance;

    /**
     * 获取单例，唯一
     */
    public static ZScene16Game getInstance() {
        if (instance == null) {
            instance = new ZScene16Game();
        }
        return instance;
    }

    /**
     * 对应AssetInfo文件 TYPE 变量值
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
