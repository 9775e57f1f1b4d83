/*
 * Entry point for scene32, pairing TScene32World with TScene32Asset through BaseSceneGame and
 * keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 *
 */
public class TScene32Game extends BaseSceneGame<TScene32World, TScene32Asset> {

    private static TScene32Game instance;

    /**
     * @return 返回TScene32Game单例
     */
    public static TScene32Game getInstance() {
        // Created on the first call; later calls return that same object.
        if (instance == null) {
            instance = new TScene32Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
