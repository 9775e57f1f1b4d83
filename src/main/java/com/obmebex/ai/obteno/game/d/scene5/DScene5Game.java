/*
 * Creates a single lazily built game for scene 5, typed to DScene5World and DScene5Asset, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主类
 */
public class DScene5Game extends BaseSceneGame<DScene5World, DScene5Asset> {

    private static DScene5Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static DScene5Game getInstance() {
        if (instance == null) {
            instance = new DScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
