/*
 * Lazily created singleton that binds MChapter2finishWorld and MChapter2finishAsset to
 * BaseChapterFinishGame and names the m.chapter2finish asset type.
 */
package com.obmebex.ai.obteno.game.m.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class MChapter2finishGame extends BaseChapterFinishGame<MChapter2finishWorld, MChapter2finishAsset> {

    // 单例启动
    private static MChapter2finishGame instance;

    /**
     * The first call creates the game, and later calls return the same instance.
     */
    public static MChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new MChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
