/*
 * Creates one shared game lazily on the first getInstance call and returns it after that. It
 * reports the chapter 2 finish asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class HChapter2finishGame extends BaseChapterFinishGame<HChapter2finishWorld, HChapter2finishAsset> {

    private static HChapter2finishGame instance;

    public static HChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new HChapter2finishGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Reads the static AssetInfo.TYPE field on each call, which starts as h.chapter2finish.
        return AssetInfo.TYPE;
    }
}
