/*
 * Chapter-finish game bound to this package's World and Asset types through
 * BaseChapterFinishGame's generics, and reached through a lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.e.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 *  e.chapter3finish
 */
public class EChapter3finishGame extends BaseChapterFinishGame<EChapter3finishWorld, EChapter3finishAsset> {
    private static EChapter3finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static EChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new EChapter3finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
