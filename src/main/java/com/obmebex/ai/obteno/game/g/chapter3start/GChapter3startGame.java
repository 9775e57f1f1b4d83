/*
 * Shared game object for the chapter-3 start scene, binding its world and asset types and
 * reporting this package's asset key to the base class.
 */
package com.obmebex.ai.obteno.game.g.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class GChapter3startGame extends BaseChapterStartGame<GChapter3startWorld, GChapter3startAsset> {

    private static GChapter3startGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GChapter3startGame getInstance() {
        if (instance == null) {
            instance = new GChapter3startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
