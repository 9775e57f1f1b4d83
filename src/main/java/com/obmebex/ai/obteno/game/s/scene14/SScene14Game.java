/*
 * Keeps one lazily created game object for scene 14 and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主进程管理器。
 */
public class SScene14Game extends BaseSceneGame<SScene14World, SScene14Asset> {

    private static SScene14Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SScene14Game getInstance() {
        if (instance == null) {
            instance = new SScene14Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
