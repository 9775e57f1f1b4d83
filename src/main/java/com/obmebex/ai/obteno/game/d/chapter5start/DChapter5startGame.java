/*
 * Entry point for the chapter 5 start scene: it pairs its world and asset types with the
 * chapter-start base and names its asset set.
 */
package com.obmebex.ai.obteno.game.d.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class DChapter5startGame extends BaseChapterStartGame<DChapter5startWorld, DChapter5startAsset> {

    private static DChapter5startGame instance;

    /**
     * Builds the instance only when none exists yet, so every caller gets the same object.
     */
    public static DChapter5startGame getInstance() {
        if (instance == null) {
            instance = new DChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
