/*
 * Entry point for this chapter-start game: it binds BaseChapterStartGame to this package's world
 * and asset classes and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class HChapter7startGame extends BaseChapterStartGame<HChapter7startWorld, HChapter7startAsset> {
    private static HChapter7startGame instance;

    public static HChapter7startGame getInstance() {
        // The object is built on the first call only, and each later call returns that same
        // object.
        if (instance == null) {
            instance = new HChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
