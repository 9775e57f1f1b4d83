/*
 * Lazily created singleton for scene28, typed with its world and asset classes, reporting the
 * scene28 AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏管理。
 *
 */
public class ZScene28Game extends BaseSceneGame<ZScene28World, ZScene28Asset> {
    /**
     * 游戏单例对象。
     */
    private static ZScene28Game instance = null;

    /**
     * @return 获取游戏单例对象。
     */
    public static ZScene28Game getInstance() {
        // The first call creates the instance, and each later call returns that same object.
        if (instance == null) {
            instance = new ZScene28Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to this package's AssetInfo, so the value is "z.scene28".
        return AssetInfo.TYPE;
    }

}
