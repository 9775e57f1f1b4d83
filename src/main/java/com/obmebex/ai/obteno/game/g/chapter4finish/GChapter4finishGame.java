/*
 * Shared game object for the chapter-4 finish scene, binding its world and asset types and
 * reporting this package's asset key to the base class.
 */
package com.obmebex.ai.obteno.game.g.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class GChapter4finishGame extends BaseChapterFinishGame<GChapter4finishWorld, GChapter4finishAsset> {

    private static GChapter4finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new GChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
