/*
 * Keeps one lazily created game object for scene 16 and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主进程管理器。
 */
public class SScene16Game extends BaseSceneGame<SScene16World, SScene16Asset> {

    private static SScene16Game instance;

    /**
     * Builds the instance on the first call and hands back that same object on every later call.
     */
    public static SScene16Game getInstance() {
        if (instance == null) {
            instance = new SScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
