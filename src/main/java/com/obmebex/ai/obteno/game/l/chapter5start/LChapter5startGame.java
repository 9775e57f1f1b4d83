/*
 * Shared game object for the chapter 5 start scene, binding LChapter5startWorld and
 * LChapter5startAsset to the base start game.
 */
package com.obmebex.ai.obteno.game.l.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * Game template
 */
public class LChapter5startGame extends BaseChapterStartGame<LChapter5startWorld, LChapter5startAsset> {

    private static LChapter5startGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static LChapter5startGame getInstance() {
        if (instance == null) {
            instance = new LChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
