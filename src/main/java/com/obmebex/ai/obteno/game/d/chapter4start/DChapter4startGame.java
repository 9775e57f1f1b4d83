/*
 * Entry point for the chapter 4 start scene: it pairs its world and asset types with the
 * chapter-start base and names its asset set.
 */
package com.obmebex.ai.obteno.game.d.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class DChapter4startGame extends BaseChapterStartGame<DChapter4startWorld, DChapter4startAsset> {

    private static DChapter4startGame instance;

    /**
     * Builds the instance only when none exists yet, so every caller gets the same object.
     */
    public static DChapter4startGame getInstance() {
        if (instance == null) {
            instance = new DChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
