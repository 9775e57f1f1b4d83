/*
 * Creates one shared game lazily on the first getInstance call and returns it after that. It
 * reports the chapter 1 finish asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class HChapter1finishGame extends BaseChapterFinishGame<HChapter1finishWorld, HChapter1finishAsset> {

    private static HChapter1finishGame instance;

    public static HChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new HChapter1finishGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Reads the static AssetInfo.TYPE field on each call, which starts as h.chapter1finish.
        return AssetInfo.TYPE;
    }
}
