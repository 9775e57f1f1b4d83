/*
 * Creates one shared game lazily on the first getInstance call and returns it after that. It
 * reports the chapter 2 start asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class HChapter2startGame extends BaseChapterStartGame<HChapter2startWorld, HChapter2startAsset> {

    private static HChapter2startGame instance;

    public static HChapter2startGame getInstance() {
        if (instance == null) {
            instance = new HChapter2startGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Reads the static AssetInfo.TYPE field on each call, which starts as h.chapter2start.
        return AssetInfo.TYPE;
    }
}
