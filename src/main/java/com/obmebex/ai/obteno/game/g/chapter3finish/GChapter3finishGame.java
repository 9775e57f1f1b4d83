/*
 * Shared game object for the chapter-3 finish scene, binding its world and asset types and
 * reporting this package's asset key to the base class.
 */
package com.obmebex.ai.obteno.game.g.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class GChapter3finishGame extends BaseChapterFinishGame<GChapter3finishWorld, GChapter3finishAsset> {

    private static GChapter3finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new GChapter3finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
