/*
 * Lazily created singleton for the chapter-four closing scene, built on BaseChapterFinishGame with
 * its own world and asset types.
 */
package com.obmebex.ai.obteno.game.e.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class EChapter4finishGame extends BaseChapterFinishGame<EChapter4finishWorld, EChapter4finishAsset> {

    // 单例
    private static EChapter4finishGame instance;

    public static EChapter4finishGame getInstance() {
        // Built on the first call only; every later call gets the same object back.
        if (instance == null) {
            instance = new EChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
