/*
 * Chapter-finish game bound to this package's World and Asset types through
 * BaseChapterFinishGame's generics, and reached through a lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.e.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 *  e.chapter2finish
 */
public class EChapter2finishGame extends BaseChapterFinishGame<EChapter2finishWorld, EChapter2finishAsset> {
    private static EChapter2finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static EChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new EChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
