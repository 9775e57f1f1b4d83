/*
 * Chapter-finish game bound to this package's World and Asset types through
 * BaseChapterFinishGame's generics, and reached through a lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.e.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 *  e.chapter1finish
 */
public class EChapter1finishGame extends BaseChapterFinishGame<EChapter1finishWorld, EChapter1finishAsset> {
    private static EChapter1finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static EChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new EChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
