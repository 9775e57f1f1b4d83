/*
 * Shared game object for the chapter-4 start scene, binding its world and asset types and
 * reporting this package's asset key to the base class.
 */
package com.obmebex.ai.obteno.game.g.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class GChapter4startGame extends BaseChapterStartGame<GChapter4startWorld, GChapter4startAsset> {

    private static GChapter4startGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static GChapter4startGame getInstance() {
        if (instance == null) {
            instance = new GChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
