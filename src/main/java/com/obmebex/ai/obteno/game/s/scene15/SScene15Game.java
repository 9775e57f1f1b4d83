/*
 * Keeps one lazily created game object for scene 15 and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主进程管理器。
 */
public class SScene15Game extends BaseSceneGame<SScene15World, SScene15Asset> {

    private static SScene15Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SScene15Game getInstance() {
        if (instance == null) {
            instance = new SScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
