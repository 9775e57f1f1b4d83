/*
 * Single scene game object, created on first request, that reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 场景5主游戏 */
public class YScene5Game extends BaseSceneGame<YScene5World, YScene5Asset> {

    private static YScene5Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static YScene5Game getInstance() {
        if (instance == null) {
            instance = new YScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
