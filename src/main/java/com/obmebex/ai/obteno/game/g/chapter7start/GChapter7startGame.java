/*
 * Entry point for this chapter-start scene, kept as one shared object and tied to its assets
 * through the key in AssetInfo.
 */
package com.obmebex.ai.obteno.game.g.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class GChapter7startGame extends BaseChapterStartGame<GChapter7startWorld, GChapter7startAsset> {

    private static GChapter7startGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static GChapter7startGame getInstance() {
        if (instance == null) {
            instance = new GChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
