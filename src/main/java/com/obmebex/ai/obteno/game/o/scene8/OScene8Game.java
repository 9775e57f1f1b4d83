/*
 * Entry point of scene 8: one lazily created instance that pairs OScene8World with OScene8Asset
 * and names its assets by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene8Game extends BaseSceneGame<OScene8World, OScene8Asset> {

    private static OScene8Game instance;

    /**
     * 获取 OScene8Game 的单例对象.
     *
     * @return OScene8Game 的单例对象.
     */
    public static OScene8Game getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new OScene8Game();
        }

        return instance;
    }

    /**
     * 返回区域名称
     *
     * @return 区域名称
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
