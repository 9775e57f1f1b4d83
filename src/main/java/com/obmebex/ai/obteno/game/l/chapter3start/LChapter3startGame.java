/*
 * Keeps one lazily made game for the chapter 3 start scene and tells the base class to use
 * "l.chapter3start" assets.
 */
package com.obmebex.ai.obteno.game.l.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class LChapter3startGame extends BaseChapterStartGame<LChapter3startWorld, LChapter3startAsset> {

    private static LChapter3startGame instance;

    public static LChapter3startGame getInstance() {
        // Only the first call builds the game, and later calls reuse it.
        if (instance == null) {
            instance = new LChapter3startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
