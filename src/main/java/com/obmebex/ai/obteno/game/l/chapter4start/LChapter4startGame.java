/*
 * Keeps one lazily made game for the chapter 4 start scene and tells the base class to use
 * "l.chapter4start" assets.
 */
package com.obmebex.ai.obteno.game.l.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class LChapter4startGame extends BaseChapterStartGame<LChapter4startWorld, LChapter4startAsset> {

    private static LChapter4startGame instance;

    public static LChapter4startGame getInstance() {
        // Only the first call builds the game, and later calls reuse it.
        if (instance == null) {
            instance = new LChapter4startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
