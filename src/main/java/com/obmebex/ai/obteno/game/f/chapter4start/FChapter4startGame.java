/*
 * Supplies one shared game object for this chapter's start scene, typed to its world and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.f.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class FChapter4startGame extends BaseChapterStartGame<FChapter4startWorld, FChapter4startAsset> {

    private static FChapter4startGame instance;

    public static FChapter4startGame getInstance() {
        // The object is created on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new FChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
