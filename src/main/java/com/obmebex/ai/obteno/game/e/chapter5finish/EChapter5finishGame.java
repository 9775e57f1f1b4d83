/*
 * Lazily created singleton for the chapter-five closing scene, built on BaseChapterFinishGame with
 * its own world and asset types.
 */
package com.obmebex.ai.obteno.game.e.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class EChapter5finishGame extends BaseChapterFinishGame<EChapter5finishWorld, EChapter5finishAsset> {

    // 单例
    private static EChapter5finishGame instance;

    public static EChapter5finishGame getInstance() {
        // Built on the first call only; every later call gets the same object back.
        if (instance == null) {
            instance = new EChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
