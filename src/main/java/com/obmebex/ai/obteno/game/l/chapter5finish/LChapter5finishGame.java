/*
 * Shared game object for the chapter 5 finish scene, binding LChapter5finishWorld and
 * LChapter5finishAsset to the base finish game.
 */
package com.obmebex.ai.obteno.game.l.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * Game template
 */
public class LChapter5finishGame extends BaseChapterFinishGame<LChapter5finishWorld, LChapter5finishAsset> {

    private static LChapter5finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static LChapter5finishGame getInstance() {
        if (instance == null) {
            instance = new LChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Points the game at this package's asset list.
        return AssetInfo.TYPE;
    }
}
