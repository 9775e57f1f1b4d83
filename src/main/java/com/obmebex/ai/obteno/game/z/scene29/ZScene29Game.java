/*
 * Lazily created singleton for scene29, typed with its world and asset classes, reporting the
 * scene29 AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏管理。
 *
 */
public class ZScene29Game extends BaseSceneGame<ZScene29World, ZScene29Asset> {
    /**
     * 游戏单例对象。
     */
    private static ZScene29Game instance = null;

    /**
     * @return 获取游戏单例对象。
     */
    public static ZScene29Game getInstance() {
        // The first call creates the instance, and each later call returns that same object.
        if (instance == null) {
            instance = new ZScene29Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to this package's AssetInfo, so the value is "z.scene29".
        return AssetInfo.TYPE;
    }

}
